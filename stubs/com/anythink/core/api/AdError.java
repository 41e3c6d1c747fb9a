// Stand-in for the ad SDK's error: a message.
package com.anythink.core.api;

public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  /**
   * Gives back only the message, whereas the SDK's version also carries error codes.
   */
  public String getFullErrorInfo() {
    return message;
  }
}
