package androidx.databinding;

/**
 * The class DataBindingUtil looks up for the app's mappers; it hands on to LayoutBindingMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyrebex.LayoutBindingMapper());
    }
}
