/*
 * Stores and reads the last check time for one of two dilution settings, chosen by type. Type 1
 * uses the Amazon app-id key in the config preferences, and every other type uses the MoPub supply
 * dilute key in the MoPub preferences. It also counts per-ad uses in the stats database, while its
 * bitmap and release callbacks do nothing.
 */
package media.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import checktime.CheckTimeStore;
import db.StatsDbManager;
import dilute.BitmapDilutePolicy;
import dilute.CheckTimeEntry;
import lifecycle.Releasable;
import prefs.AmazonPrefs;
import settings.ConfigHolder;

public final class CheckTimeRecord implements CheckTimeStore, BitmapDilutePolicy, Releasable {

	public final int type;

	public CheckTimeRecord(int type) {
		this.type = type;
	}

	@Override
	public long getCheckTime(Context context) {
		// Returns -1 when no check time has been saved yet.
		switch (this.type) {
			case 1:
				return ConfigHolder.get(context).prefs.getLongValue(
						"ad_sdk_amazon_app_id_last_check_time", -1L);
			default:
				return ConfigHolder.get(context).mopubPrefs.getLong(
						"ad_sdk_mopub_supply_dilute_ab_check_time", -1L);
		}
	}

	@Override
	public void incrementCounter(Context context, int adId, String key) {
		// The entry from newEntry is incremented by one and saved back through the same manager.
		CheckTimeEntry entry = StatsDbManager.getInstance(context).newEntry(adId, key);
		entry.count++;
		StatsDbManager.getInstance(context).save(entry);
	}

	@Override
	public void saveCheckTime(Context context) {
		switch (this.type) {
			case 1: {
				AmazonPrefs prefs = ConfigHolder.get(context).prefs;
				prefs.putLong("ad_sdk_amazon_app_id_last_check_time", System.currentTimeMillis());
				prefs.commit();
				break;
			}
			default: {
				SharedPreferences.Editor editor = ConfigHolder.get(context).mopubPrefs.edit();
				editor.putLong("ad_sdk_mopub_supply_dilute_ab_check_time",
						System.currentTimeMillis());
				// commit writes the value before it returns rather than in the background.
				editor.commit();
				break;
			}
		}
	}

	@Override
	public void onBitmapChanged(Bitmap bitmap, Bitmap otherBitmap) {
	}

	@Override
	public boolean onBitmapCheck(Context context, Bitmap bitmap, float factor) {
		return false;
	}

	@Override
	public void release() {
	}

	@Override
	public void clearCache() {
	}

	@Override
	public int getDiluteType() {
		// Type 1 reports dilute type 12 and every other type reports 9.
		switch (this.type) {
			case 1:
				return 12;
			default:
				return 9;
		}
	}
}
