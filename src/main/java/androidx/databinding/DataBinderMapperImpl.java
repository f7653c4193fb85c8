package androidx.databinding;

/**
 * Looked up by DataBindingUtil; merges the app's mapper (and through it its libraries').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only the app's mapper is added here; its collectDependencies brings in the base adapters
   * mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.prisavo.mobile.DataBinderMapperImpl());
  }
}
