package androidx.databinding;

/** The app's binding glue that DataBindingUtil asks: the app module's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.brarafen.oullq.DataBinderMapperImpl());
  }
}
