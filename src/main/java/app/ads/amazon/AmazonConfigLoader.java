/*
 * Fetches remote config and stores the Amazon app id from it in shared preferences under
 * "ad_sdk_amazon_app". On every load the stored value is first reset to empty and saved. A blank
 * response or a parse failure therefore leaves it empty rather than keeping the earlier id. The id
 * is read from datas, then infos, through AdConfig.
 */
package app.ads.amazon;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import configloader.BaseConfigLoader;
import media.loader.CheckTimeRecord;
import remoteconfig.ConfigResponse;
import settings.PrefsManager;
import storage.PreferenceStore;

import org.json.JSONObject;

public final class AmazonConfigLoader extends BaseConfigLoader {
  public static AmazonConfigLoader instance;

  public AmazonConfigLoader(Context context) {
    super(context, "534", new CheckTimeRecord(1));
  }

  @Override public void onReady() {
  }

  @Override public void onConfigLoaded(ConfigResponse config) {
    PreferenceStore store = PrefsManager.getInstance(context).preferences;
    SharedPreferences.Editor editor = store.editor;
    if (editor != null) {
      editor.putString("ad_sdk_amazon_app", "");
    }
    store.save();
    String json = config.content;
    // Null or empty content returns here, after the reset has already been saved.
    if (TextUtils.isEmpty(json)) {
      return;
    }
    try {
      JSONObject root = new JSONObject(json);
      JSONObject datas = root.getJSONObject("datas");
      JSONObject infos = datas.getJSONObject("infos");
      AdConfig adConfig = new AdConfig(infos);
      AdConfig.AmazonAppId app = adConfig.amazonApp;
      PreferenceStore appStore = PrefsManager.getInstance(context).preferences;
      SharedPreferences.Editor appEditor = appStore.editor;
      if (appEditor != null) {
        appEditor.putString("ad_sdk_amazon_app", app.appId);
      }
      appStore.save();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
