package android.databinding;

/**
 * The mapper DataBindingUtil loads, as the data binding compiler would write it: it hands each
 * layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup is delegated to the app's own generated mapper; this class maps none
        // itself.
        addMapper(new com.weldatra.advodroid.DataBinderMapperImpl());
    }
}
