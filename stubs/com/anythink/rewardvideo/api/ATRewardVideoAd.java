// Stand-in for the ad SDK's rewarded video: load() makes an ad ready at once; show() plays it
// through the listener (start, end, reward, close) and uses it up.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
  private ATRewardVideoListener listener;
  private boolean adReady;

  public ATRewardVideoAd(Context context, String placementId) {
  }

  public void setAdListener(ATRewardVideoListener listener) {
    this.listener = listener;
  }

  /**
   * Calls the listener synchronously inside load(), so setAdListener must come first; the SDK
   * loads over the network and calls back later.
   */
  public void load() {
    adReady = true;
    listener.onRewardedVideoAdLoaded();
  }

  public boolean isAdReady() {
    return adReady;
  }

  public void show(Activity activity) {
    ATAdInfo adInfo = new ATAdInfo();
    if (!adReady) {
      listener.onRewardedVideoAdPlayFailed(new AdError("no ad is ready"), adInfo);
      return;
    }
    adReady = false;
    listener.onRewardedVideoAdPlayStart(adInfo);
    listener.onRewardedVideoAdPlayEnd(adInfo);
    listener.onReward(adInfo);
    listener.onRewardedVideoAdClosed(adInfo);
  }
}
