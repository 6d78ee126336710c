package androidx.databinding;

/**
 * The merged mapper the data-binding build step generates for the app module: it hands
 * DataBindingUtil the app's own mapper (and, through its collectDependencies, the library ones).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pribevo.testing.DataBinderMapperImpl());
  }
}
