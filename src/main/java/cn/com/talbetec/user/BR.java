/*
 * Integer ids for bindable variables, named by the mapper's InnerBrLookup table.
 */
package cn.com.talbetec.user;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;
}
