/*
 * Declares the app's custom permission string for the Getui push service.
 */
package com.app.jiaojishop;

public final class Manifest {
  public static final class permission {
    public static final String jiaojishop = "getui.permission.GetuiService.com.app.jiaojishop";
  }
}
