package androidx.databinding;

/**
 * What the data-binding compiler generates in the app module: DataBindingUtil does
 * {@code new androidx.databinding.DataBinderMapperImpl()}. The app mapper
 * (com.ralvanix.obleto.DataBinderMapperImpl, loaded by name on first use) brings in the util and
 * widget mappers through its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ralvanix.obleto");
  }
}
