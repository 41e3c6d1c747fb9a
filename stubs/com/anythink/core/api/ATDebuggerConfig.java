// Stand-in for the ad SDK's debugger settings: it only keeps the network firm id it is built with.
package com.anythink.core.api;

public class ATDebuggerConfig {
  private final int networkFirmId;

  private ATDebuggerConfig(int networkFirmId) {
    this.networkFirmId = networkFirmId;
  }

  public static class Builder {
    private final int networkFirmId;

    public Builder(int networkFirmId) {
      this.networkFirmId = networkFirmId;
    }

    public ATDebuggerConfig build() {
      return new ATDebuggerConfig(networkFirmId);
    }
  }
}
