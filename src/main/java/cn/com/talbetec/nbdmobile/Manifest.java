/*
 * Holds the app's custom push-message permission name as a string constant nested in a permission
 * class.
 */
package cn.com.talbetec.nbdmobile;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.com.talbetec.nbdmobile.permission.JPUSH_MESSAGE";
  }
}
