// Stand-in for the ad SDK's entry point: there is no ad network here, so init and the debug calls
// only log what they are given.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class ATSDK {
  private static final String TAG = "ATSDK";

  private ATSDK() {
  }

  public static void init(Context context, String appId, String appKey) {
    Log.d(TAG, "init " + appId);
  }

  public static void setNetworkLogDebug(boolean debug) {
    Log.d(TAG, "network log debug " + debug);
  }

  public static void integrationChecking(Context context) {
    Log.d(TAG, "integration checking " + context.getPackageName());
  }

  public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
    callback.deviceInfo(Build.MODEL);
  }

  public static void setDebuggerConfig(Context context, String deviceId, ATDebuggerConfig config) {
    Log.d(TAG, "debugger config for " + deviceId);
  }
}
