package androidx.databinding;

/**
 * The merged mapper the data-binding compiler generates for the app: DataBindingUtil loads it by
 * this name. Each module mapper is added once; the app mapper brings its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.co.peldaria.audiobook.ebooks.DataBinderMapperImpl());
  }
}
