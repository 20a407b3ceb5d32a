/*
 * Declares the permission name string used for JPush messages.
 */
package com.tencent.gcloudvoice;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.gt.lobby.gtyxzx10007.permission.JPUSH_MESSAGE";
  }
}
