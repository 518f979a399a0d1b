// Test stand-in for the app's data-binding mapper (src/main/java/androidx/databinding/DataBinderMapperImpl.java),
// which stays out of the build until every module's mapper compiles. Drop this file when that one comes in.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.com.talbetec.stock.DataBinderMapperImpl());
  }
}
