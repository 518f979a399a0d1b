/*
 * Integer ids for bindable variables, passed to setVariable and notifyPropertyChanged.
 */
package cn.com.talbetec.stock;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewmodel = 2;
}
