/*
 * Builds statistic records for ad request limits, re-requests, A/B requests and refreshes, and
 * passes them to the inherited logStatistic or logEvent. Numbers are turned into strings by the
 * compose helpers. Request error codes go through mapErrorCode before they are reported.
 * logRequest and logReRequest do nothing when the given StatsConfig is disabled.
 */
package ad.stats;

import android.content.Context;

import config.StatsConfig;
import request.RequestRecord;
import app.ui.AdViewHelpers;
import app.util.ComposeHelpers;

public final class RequestStatLogger extends StatsBase {
    /**
     * 记录单个 ad sdk adsource 的请求次数限制
     *
     * @param sdkSourceId adsource
     */
    public static void logAdSdkLimit(Context context, int sdkSourceId, int limit) {
        logStatistic(context, getSdkType(), ComposeHelpers.concatIntString(sdkSourceId, ""), "rs_req_limit_adsdk", "", ComposeHelpers.concatIntString(limit, ""), "", "", null, null);
    }

    /**
     * 单个应用请求次数限制
     */
    public static void logAppLimit(Context context, String pkg, int req, int limit, int replyCodeNull) {
        // pkg must not be null, because concat is called on it. replyCodeNull is reported in the
        // fourth slot, with the request count and the limit after it.
        logStatistic(context, getSdkType(), pkg.concat(""), "rs_req_app_limit", ComposeHelpers.concatStringInt("", replyCodeNull), ComposeHelpers.concatIntString(req, ""), ComposeHelpers.concatIntString(limit, ""), null, null, null);
    }

    /**
     * Writes two events for one re-request. The first carries the class key and the second carries
     * the duration in that same slot. Both share the source id, request index, mapped error code
     * and queue index.
     */
    public static void logReRequest(Context context, String dotSdkType, String dotClsKey, int queueIndex, RequestRecord record, long reqDuration, StatsConfig statsConfig) {
        if (statsConfig.enabled) {
            String adSourceId = String.valueOf(record.adSourceId);
            String requestIndex = String.valueOf(record.requestIndex);
            String queueIndexStr = String.valueOf(queueIndex);
            String errorCode = mapErrorCode(record.errorCode);
            logEvent(context, dotSdkType, "ad_requst_re", adSourceId, dotClsKey, requestIndex, errorCode, queueIndexStr, "-1");
            logEvent(context, dotSdkType, "re_duration", adSourceId, AdViewHelpers.concatStringLong("", reqDuration), requestIndex, errorCode, queueIndexStr, "-1");
        }
    }

    public static void logRequest(Context context, String dotSdkType, String dotClsKey, RequestRecord record, StatsConfig statsConfig) {
        if (statsConfig.enabled) {
            String adSourceId = String.valueOf(record.adSourceId);
            String requestIndex = String.valueOf(record.requestIndex);
            String errorCode = mapErrorCode(record.errorCode);
            // Unlike a re-request, this leaves the queue-index slot empty.
            logEvent(context, dotSdkType, "ad_requst", adSourceId, dotClsKey, requestIndex, errorCode, "", "-1");
        }
    }

    public static void logLimitRequest(int sourceId, Context context) {
        logStatistic(context, getSdkType(), ComposeHelpers.concatIntString(sourceId, ""), "rs_req_limit_request", "", "", "", "", null, null);
    }

    public static void logAbRequest(Context context, int requestId, int sourceId) {
        logStatistic(context, getSdkType(), ComposeHelpers.concatIntString(requestId, ""), "rs_ab_request", "", ComposeHelpers.concatIntString(sourceId, ""), "", "", null, null);
    }

    // Maps a request error code to the code reported in statistics
    public static String mapErrorCode(int errorCode) {
        // Codes not listed here pass through as their decimal value, so 20 gives "20". Both 2 and
        // 11 report "511", and both 9 and 10 report "514".
        switch (errorCode) {
            case 0:
                return "500";
            case 1:
                return "501";
            case 3:
                return "502";
            case 4:
                return "503";
            case 5:
                return "504";
            case 6:
                return "505";
            case 7:
                return "506";
            case 11:
            case 2:
                return "511";
            case 12:
                return "507";
            case 13:
                return "508";
            case 14:
                return "509";
            case 15:
                return "510";
            case 8:
                return "512";
            case 9:
            case 10:
                return "514";
            default:
                return String.valueOf(errorCode);
        }
    }

    public static void logRefresh(int refreshCount, int moduleId, Context context, String pkg, String ad, String sdkSourceId) {
        // The slots are ordered as ad, then refreshCount, then sdkSourceId, then null, with the
        // module id in the last slot.
        logStatistic(context, getSdkType(), pkg, "rs_do_refresh", "", ad, ComposeHelpers.concatIntString(refreshCount, ""), sdkSourceId, null, ComposeHelpers.concatIntString(moduleId, ""));
    }
}
