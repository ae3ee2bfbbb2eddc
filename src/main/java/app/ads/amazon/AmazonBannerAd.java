/*
 * Builds an Amazon display ad request whose size depends on the slot type, and passes the result
 * to a BannerAdCallback.
 */
package app.ads.amazon;

import android.content.Context;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.mopub.mobileads.MoPubView;

import adloader.BannerLoader;
import adslot.AdSlotConfig;

/**
 * 横幅广告
 */
public final class AmazonBannerAd extends AmazonAdsBase implements BannerLoader {

  public AmazonBannerAd(Context context,
      AdSlotConfig slotConfig) {
    super(context, slotConfig);
  }

  @Override public void loadBanner(
      MoPubView moPubView) {
    DTBAdRequest dtbAdRequest = new DTBAdRequest();
    // Banner slots ask for 320x50 and medium-rectangle slots for 300x250. Any other slot type
    // sends the request with no size set.
    if (AdSlotConfig.isBanner(config)) {
      DTBAdSize dtbAdSize = new DTBAdSize(320, 50, placementId);
      dtbAdRequest.setSizes(dtbAdSize);
    } else if (AdSlotConfig.isMediumRect(config)) {
      DTBAdSize dtbAdSize = new DTBAdSize(300, 250, placementId);
      dtbAdRequest.setSizes(dtbAdSize);
    }
    dtbAdRequest.loadAd(new BannerAdCallback());
  }
}
