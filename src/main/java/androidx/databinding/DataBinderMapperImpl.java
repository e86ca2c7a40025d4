package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: it registers the app's mapper
 * (which in turn brings in the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talvotro.hercules.DataBinderMapperImpl());
    }
}
