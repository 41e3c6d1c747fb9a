// Stand-in for the ad SDK's test-device callback.
package com.anythink.core.api;

public interface DeviceInfoCallback {
  void deviceInfo(String deviceInfo);
}
