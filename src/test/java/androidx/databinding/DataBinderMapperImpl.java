package androidx.databinding;

/**
 * Test helper: the app-level mapper (src/main/java/androidx/databinding) stays out of the build
 * until every module's mapper compiles, so the tests use this one with the webview module's mapper.
 * Delete it when the app-level mapper comes off build/excluded-sources.txt.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.com.talbetec.webview.DataBinderMapperImpl());
  }
}
