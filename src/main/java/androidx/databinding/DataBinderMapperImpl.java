package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: the project's layouts and, through its
 * dependencies, the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syvetra.pandaav.DataBinderMapperImpl());
    }
}
