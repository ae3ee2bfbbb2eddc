/*
 * Callback given to each interstitial ad request; onSuccess and onFailure have empty bodies.
 */
package app.ads.amazon;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

public final class InterstitialAdCallback implements DTBAdCallback {
  @Override public void onFailure(AdError adError) {
  }

  @Override public void onSuccess(DTBAdResponse response) {

  }
}
