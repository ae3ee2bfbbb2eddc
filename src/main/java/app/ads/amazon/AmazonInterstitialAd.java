/*
 * Sends an Amazon interstitial ad request for the inherited placement id and passes the result to
 * an InterstitialAdCallback. SDK registration happens in the base constructor.
 */
package app.ads.amazon;

import android.content.Context;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.mopub.mobileads.MoPubInterstitial;

import adloader.InterstitialLoader;
import adslot.AdSlotConfig;

public final class AmazonInterstitialAd extends AmazonAdsBase
    implements InterstitialLoader {

  public AmazonInterstitialAd(Context context, AdSlotConfig slotConfig) {
    super(context, slotConfig);
  }

  @Override public void loadInterstitial(MoPubInterstitial moPubInterstitial) {
    DTBAdRequest loader = new DTBAdRequest();
    loader.setSizes(new DTBAdSize.DTBInterstitialAdSize(placementId));
    loader.loadAd(new InterstitialAdCallback());
  }
}
