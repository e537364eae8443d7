package androidx.databinding;

/**
 * What the data binding compiler would generate; DataBindingUtil loads it by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil creates this class by name, so the constructor takes no arguments.
     */
    DataBinderMapperImpl() {
        // Without this mapper, binding lookups for the app's layouts find no binding class.
        addMapper(new app.databinding.LayoutDataBinderMapper());
    }
}
