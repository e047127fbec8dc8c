/*
 * Holds the JPush message permission name as a string constant.
 */
package com.ixleno.rclh;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.ixleno.rclh.permission.JPUSH_MESSAGE";
  }
}
