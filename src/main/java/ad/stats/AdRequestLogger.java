/*
 * Sends request timing statistics through logRequestStatistic, putting its arguments into fixed
 * slots: operation name, URL, the SDK type as a string, an error or module code, elapsed time and
 * two extra values. Timing and server-time requests use id 995, while screen-off and refresh
 * requests share id 904.
 */
package ad.stats;

import android.content.Context;
import android.content.SharedPreferences;

import settings.ConfigHolder;
import text.BuilderHelpers;
import app.util.ComposeHelpers;

/**
 * 此处存放远程接口消耗的时间请求等相关的统计.
 */
public final class AdRequestLogger extends StatsRequestBase {

	public static void sendRequest(final Context context, final String operation, final String offerUrl, long timeElapsed, final String sData2, final String errorCode, final String sData4) {
		logRequestStatistic(context, 995, offerUrl, operation, BuilderHelpers.buildIntString(new StringBuilder(), StatsBase.sdkType, ""), errorCode, String.valueOf(timeElapsed), sData2, sData4);
	}
	
	public static void sendScreenOffRequest(final int timeElapsed, final int adId, final Context context, final String uri, final String sData2, final String errorCode) {
		// Shares id 904 with the refresh request. timeElapsed is reported as a string in the time
		// slot, and adId goes in the last slot.
		logRequestStatistic(context, 904, uri, "mopub_screen0ff_request", BuilderHelpers.buildIntString(new StringBuilder(), StatsBase.sdkType, ""), errorCode, String.valueOf(timeElapsed), sData2, ComposeHelpers.concatIntString(adId, ""));
	}
	
	/**
	 * The module id read from the config preferences goes in the error-code slot, adMobRelease in
	 * the time slot and valueOf in the last slot. The module id is null when the holder has no
	 * preferences.
	 */
	public static void sendRefreshRequest(final Context context, final String adSdkDevice, int adMobRelease, int valueOf) {
		String sdkTypeString = BuilderHelpers.buildIntString(new StringBuilder(), StatsBase.sdkType, "");
		ConfigHolder holder = ConfigHolder.get(context);
		SharedPreferences prefs = holder.prefs != null ? holder.prefs.prefs : null;
		logRequestStatistic(context, 904, adSdkDevice, "mopub_refresh_request", sdkTypeString,
				prefs != null ? prefs.getString("ad_sdk_module_id", null) : null, String.valueOf(adMobRelease), null,
				String.valueOf(valueOf));
	}
	
	public static void sendServerTimeRequest(final Context context, final String uri, long timeElapsed) {
		// Server time requests leave the error code and both extra values null.
		sendRequest(context, "server_time_request", uri, timeElapsed, null, null, null);
	}
}
