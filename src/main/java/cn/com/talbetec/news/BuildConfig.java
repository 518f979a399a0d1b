package cn.com.talbetec.news;

public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.talbetec.news";
  public static final String BUILD_TYPE = "release";
}
