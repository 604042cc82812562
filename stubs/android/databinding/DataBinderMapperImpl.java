// Stand-in for the android.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for the application module (it registers the app's own mapper).
package android.databinding;

/**
 * The application's entry mapper: com.galnelia.smartdog.DataBinderMapperImpl plus, through its
 * collectDependencies(), the library mappers.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galnelia.smartdog.DataBinderMapperImpl());
    }
}
