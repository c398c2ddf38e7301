package androidx.databinding;

// Loaded by name by DataBindingUtil: the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selritro.singletv.DataBinderMapperImpl());
  }
}
