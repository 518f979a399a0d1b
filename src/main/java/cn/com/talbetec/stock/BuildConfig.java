package cn.com.talbetec.stock;

public final class BuildConfig {
  public static final Boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.talbetec.stock";
  public static final String BUILD_TYPE = "release";
}
