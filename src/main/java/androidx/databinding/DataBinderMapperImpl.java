package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name; the data binding compiler
 * normally generates it in the application module. It hands on to the app's mapper, which
 * lists the mappers of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.p97.phillips.DataBinderMapperImpl());
  }
}
