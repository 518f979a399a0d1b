/*
 * Fixed integer ids, one per bindable name, shared by data-binding classes.
 */
package cn.com.talbetec.news;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;
}
