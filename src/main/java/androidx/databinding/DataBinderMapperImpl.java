package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil loads: it adds the mapper of com.renbera.general
 * and, through it, the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renbera.general.DataBinderMapperImpl());
    }
}
