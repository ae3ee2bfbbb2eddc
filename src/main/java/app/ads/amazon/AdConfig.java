/*
 * Wraps a JSON object of ad settings, keeping its text form and reading an Amazon app id from the
 * first entry of its "cfgs" array.
 */
package app.ads.amazon;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig {

  public final String json;

  public AdConfig(JSONObject infos) {
    json = infos.toString();
    // A missing "cfgs" key, an empty array or a non-object first entry throws here. The error is
    // printed, and amazonApp keeps the empty id set by its field initializer, which runs before
    // this body.
    try {
      JSONArray cfgs = infos.getJSONArray("cfgs");
      JSONObject cfg = cfgs.getJSONObject(0);
      amazonApp = new AmazonAppId(cfg.optString("amazon_app_id"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public final String toString() {
    return json == null ? "" : json;
  }

  public AmazonAppId amazonApp = new AmazonAppId("");

  public static final class AmazonAppId {
    public final String appId;

    public AmazonAppId(String appValue) {
      appId = appValue;
    }
  }
}
