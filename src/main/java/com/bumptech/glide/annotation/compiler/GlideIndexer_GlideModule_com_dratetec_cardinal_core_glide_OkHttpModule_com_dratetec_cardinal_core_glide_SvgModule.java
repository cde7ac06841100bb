package com.bumptech.glide.annotation.compiler;

/**
 * Generated to group {@link com.bumptech.glide.annotation.GlideModule} classes into indexes.
 */
@Index(
    modules = {
     "com.dratetec.cardinal.core.glide.OkHttpModule", 
      "com.dratetec.cardinal.core.glide.SvgModule", 
    }
)
@SuppressWarnings("ALL")
public class GlideIndexer_GlideModule_com_dratetec_cardinal_core_glide_OkHttpModule_com_dratetec_cardinal_core_glide_SvgModule {}
