/*
 * Meets the ResourceManager contract with empty or minimal values: no tips, empty FAQ and policy
 * URIs, and a splash-theme removal that does nothing. The global indeterminate drawable is the
 * logo, or an empty GradientDrawable if getDrawable returns null, so callers never get null.
 */
package com.valdavik.mobile.android

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.dratetec.cardinal.components.tips.model.TipData
import com.dratetec.cardinal.core.data.ResourceManager

class LocalResourceManager : ResourceManager() {
    override val tipData: List<TipData> = emptyList()
    override val faqUri: Uri = Uri.EMPTY
    override val policyUrl: Uri = Uri.EMPTY
    override fun removeSplashTheme(activity: AppCompatActivity) {
    }

    override fun getGlobalIndeterminate(applicationContext: Context): Drawable {
        return applicationContext.getDrawable(R.drawable.logo_with_signal)
            ?: GradientDrawable()
    }
}
