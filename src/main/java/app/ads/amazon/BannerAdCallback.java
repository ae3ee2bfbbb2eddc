/*
 * Callback given to each banner ad request; its success and failure handlers take no action.
 */
package app.ads.amazon;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

public final class BannerAdCallback implements DTBAdCallback {
  @Override public void onFailure(AdError adError) {
  }

  @Override public void onSuccess(DTBAdResponse response) {

  }
}
