package androidx.databinding;

/**
 * The data binding runtime looks this class up by name to find the app's mappers; the app's own
 * mapper is com.cyrebex.LayoutBindingMapper, which brings the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyrebex.LayoutBindingMapper());
    }
}
