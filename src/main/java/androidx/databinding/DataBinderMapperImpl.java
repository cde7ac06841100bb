package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates. The app's mapper comes first, so for a layout name
 * that both the app and a library define, the app's binding is the one built. Each mapper's
 * collectDependencies adds the library mappers after it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dratetec.mobile.client.DataBinderMapperImpl());
    addMapper(new com.dratetec.cardinal.components.DataBinderMapperImpl());
    addMapper(new com.dratetec.cardinal.DataBinderMapperImpl());
  }
}
