package androidx.databinding;

/**
 * The mapper DataBindingUtil creates when it loads. It merges the app's mapper, and through its
 * collectDependencies() the mappers of the modules the app uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.zenrarix.DataBinderMapperImpl());
  }
}
