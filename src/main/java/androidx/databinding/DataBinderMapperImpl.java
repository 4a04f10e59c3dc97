package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name; the data binding compiler
 * normally generates it in the application module. It merges the mappers of the app's packages.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // MergedDataBinderMapper keeps one mapper per class, hence one anonymous class per package whose own
    // mapper is not in the build yet.
    addMapper(new com.p97.common.ModuleDataBinderMapper("com.p97.phillips") {});
    addMapper(new com.p97.components.DataBinderMapperImpl());
    addMapper(new com.p97.common.ModuleDataBinderMapper("com.p97.ui.notifications") {});
    addMapper(new com.p97.ui.stations.DataBinderMapperImpl());
    addMapper(new com.p97.ui.stations.details.DataBinderMapperImpl());
    addMapper(new com.p97.ui.stations.filter.DataBinderMapperImpl());
    addMapper(new com.p97.uitransactions.DataBinderMapperImpl());
    addMapper(new com.p97.walletui.DataBinderMapperImpl());
    addMapper(new com.p97.authui.DataBinderMapperImpl());
    addMapper(new com.p97.uiuserprofile.DataBinderMapperImpl());
    addMapper(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    addMapper(new com.p97.ui.payatpump.DataBinderMapperImpl());
    addMapper(new com.p97.ui.payinside.DataBinderMapperImpl());
    addMapper(new com.p97.uireferral.DataBinderMapperImpl());
  }
}
