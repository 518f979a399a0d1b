package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by this name: it hands on to the app module's mapper,
 * which brings in the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.com.talbetec.nbdmobile.DataBinderMapperImpl());
  }
}
