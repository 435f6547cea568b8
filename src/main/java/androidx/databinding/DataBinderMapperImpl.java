package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: it adds the app module's mapper, whose
 * collectDependencies() names every other module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sw.footprint.DataBinderMapperImpl());
  }
}
