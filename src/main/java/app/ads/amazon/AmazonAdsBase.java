/*
 * Shared setup for Amazon ad loaders. Each construction registers the Amazon ad SDK with a key
 * built from the app's channel id. It then sets SDK logging from the debug flag and testing from
 * the test flag.
 */
package app.ads.amazon;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.amazon.device.ads.AdRegistration;
import com.cs.bd.commerce.util.DebugUtils;

import adslot.AdSlotConfig;
import adtest.AdTestConfig;
import app.ads.AdSdkManager;
import keys.AppKeyGenerator;

public class AmazonAdsBase {

  public final String placementId;
  public final AdSlotConfig config;

  public AmazonAdsBase(Context context, AdSlotConfig slotConfig) {
    config = slotConfig;
    AdSdkManager manager = AdSdkManager.getInstance(context);
    String channelId = manager.getChannelId();
    String key = AppKeyGenerator.getKey(context, channelId);
    AdRegistration.getInstance(key, context);
    AdRegistration.enableLogging(DebugUtils.isDebugEnabled());
    AdRegistration.enableTesting(AdTestConfig.ENABLED);
    // Geolocation is turned on only when both fine and coarse location are granted. If either is
    // missing, useGeoLocation is not called at all.
    if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      AdRegistration.useGeoLocation(true);
    }
    placementId = "";
  }
}
