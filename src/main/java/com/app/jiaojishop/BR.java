/*
 * Integer constants naming bindable fields: _all is 0 and orderdata is 1.
 */
package com.app.jiaojishop;

public class BR {
  public static final int _all = 0;

  public static final int orderdata = 1;
}
