/*
 * Holds one process-wide manager around an AdSdkConfig and starts the ad stack. init keeps the
 * application context and registers the network callback. It then fills the config with channel,
 * sub id, trd and package name, takes the stats log level from it, and runs a fixed sequence of
 * network, session, analytics, social, app config, client, subscription, audit and attribution
 * initializers. checkShowLimit decides whether a placement may show, using a per-module last show
 * time and daily count from multi-process preferences, and reports refusals through AdListener.
 * isListedChannel and getChannelId read back the channel that init stored.
 */
package app.ads;

import ad.stats.StatsLog;

import adinfo.AdInfo;

import adnetwork.AdNetworkInit;

import analytics.AnalyticsInit;

import android.content.Context;
import android.text.TextUtils;

import app.support.util.AdUtils;

import appconfig.AppConfigLoader;

import audit.AuditSdkImpl;

import com.cs.bd.commerce.util.DebugUtils;
import com.cs.bd.commerce.util.io.MultiprocessSharedPreferences;
import com.cs.bd.utils.DayUtils;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;

import config.AdSdkConfig;

import control.AdShowControl;

import core.AppContextHolder;
import core.DebugMode;

import net.SharedClient;

import netwatch.NetworkWatch;

import placement.AdPlacement;

import reflect.ClassLookup;

import social.FbSdkInit;

import startup.StartupTasks;

import subscription.InstallAttribution;
import subscription.SubManagerUtils;

/**
 * 广告SDK工具类
 **/
public final class AdSdkManager {

    /**
     * Volatile so a thread that sees a non-null value from the unlocked check in getInstance also
     * sees the fully built config.
     */
    public static volatile AdSdkManager instance;

    // 广告SDK配置
    public final AdSdkConfig config;

    public AdSdkManager(Context context) {
        super();
        context.getApplicationContext();
        this.config = new AdSdkConfig(context);
    }

    /**
     * Double-checked locking: the outer check keeps the usual path free of the lock, and the inner
     * check stops two threads that both passed the outer check from each building a manager. The
     * context from the first call wins and later contexts are ignored.
     */
    public static AdSdkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Only reads the stored time and count; nothing here writes them. Code 25 means the last show
     * was too recent, and code 24 means the daily limit is used up. A zero or negative interval or
     * limit turns that check off. Example: minShowInterval 30000 and a last show 10000 ms ago
     * gives 10000 < 30000, so onAdFail(25) and false. With no stored time, lastShowTime is 0, so
     * any interval shorter than the current epoch millis passes.
     */
    public static boolean checkShowLimit(AdSdkManager adSdkManager, Context context, AdPlacement controlConfig, AdListener listener) {
        Object value = AdShowControl.instance;
        MultiprocessSharedPreferences pref = new MultiprocessSharedPreferences(context, "adsdk_ad_control");
        String keyLastShowTime = "ad_daily_show_time_" + controlConfig.moduleId;
        String keyShowCount = "ad_daily_show_count_" + controlConfig.moduleId;
        long lastShowTime = pref.getLong(keyLastShowTime, 0L);
        if (controlConfig.minShowInterval > 0 && (System.currentTimeMillis() - lastShowTime < controlConfig.minShowInterval)) {
            listener.onAdFail(25);
            return false;
        }
        // The stored count only applies when the stored last show falls on the same day as now, so
        // a new day lifts the limit without clearing the key.
        if (controlConfig.dailyShowLimit > 0 && DayUtils.isSameDay(lastShowTime, System.currentTimeMillis()) && pref.getInt(keyShowCount, 0) >= controlConfig.dailyShowLimit) {
            listener.onAdFail(24);
            return false;
        }
        return true;
    }

    public static void init(Context context,
                            String packageName,
                            String channel,
                            String subId,
                            String trd,
                            NetworkWatch callback) {
        // A null context is passed on as null to every call below.
        Context appContext = context != null ? context.getApplicationContext() : null;
        AppContextHolder.set(appContext);
        NetworkWatch.addStateListener(appContext, callback);

        AdSdkManager adSdkManager = getInstance(appContext);
        AdSdkConfig config = adSdkManager.config;

        // The config values are set before the rest of the startup sequence runs.
        config.setChannel(channel);
        config.setSubId(subId);
        config.setTrd(trd);
        config.setPackageName(packageName);

        AdUtils.ensureMainHandler();

        String name;
        if (config != null) {
            // The level goes through a string and is parsed back, and a parse failure falls back
            // to -1. An exception here is printed and startup goes on.
            name = "" + config.logLevel;
            try {
                int lvl = AdUtils.parseIntOrDefault(name, -1);
                StatsLog.level = lvl;
            } catch (Throwable t1) {
                t1.printStackTrace();
            }
        }

        AdNetworkInit.init(appContext);
        StartupTasks.run(appContext);
        SharedCache.initInstance(appContext);
        AdSessionInit.init(appContext);

        // Debug mode is only ever switched on here, never off.
        if (DebugUtils.isDebugEnabled()) {
            DebugMode.enable();
        }

        AnalyticsInit.init(appContext);
        // The app config load sits between FbSdkInit.preInit and FbSdkInit.init.
        FbSdkInit.preInit(appContext);
        AppConfigLoader.get(appContext).load();
        FbSdkInit.init(appContext);
        SharedClient.prepare(appContext);
        SharedClient.start(appContext);
        SubManagerUtils.getInstance(appContext).init();
        AuditSdkImpl.getInstance(appContext).start();
        InstallAttribution.getInstance(appContext).start(false);

        // Mopub
        if (ClassLookup.exists("com.mopub.network.ImpressionsEmitter")) {
            ImpressionListener listener = new ImpressionListener() {
            };
            ImpressionsEmitter.addListener(listener);
        }


    }

    /**
     * True only when a config exists, DEBUG is off, and the channel is one of the six listed
     * values. For example "31" gives true and "32" gives false. If init has not run, this builds
     * the manager from the given context, with the channel left as AdSdkConfig sets it.
     */
    public static boolean isListedChannel(Context context) {
        AdSdkManager adSdkManager = getInstance(context);
        AdSdkConfig config = adSdkManager.config;
        boolean ok;
        if (config == null || config.DEBUG) {
            ok = false;
        } else {
            String channel = config.channel;
            if (TextUtils.isEmpty(channel)) ok = false;
            else {
                switch (channel) {
                    case "4":
                    case "9":
                    case "31":
                    case "39":
                    case "90":
                    case "53":
                        ok = true;
                        break;
                    default:
                        ok = false;
                }
            }
        }
        return ok;
    }

    /**
     * Gives "-1" only when there is no config. Otherwise it returns the stored channel as is.
     */
    public final String getChannelId() {
        AdSdkConfig config = this.config;
        return config == null ? "-1" : config.channel;
    }

    /**
     * Callback set for one ad request. In this file only onAdFail is called, with codes 24 and 25
     * from checkShowLimit.
     */
    public interface AdListener {

        void onAdInfoFinish(boolean ok, AdInfo ad);

        void onRequest(AdPlacement tag);

        void onAdShowed(Object unit);

        void onAdClicked(Object unit);

        void onAdRevenueFetched(Object unit);

        void onAdFail(int reason);

        void onRewardGained(Object unit);

        void onVideoPlayStart(Object unit);

        void onVideoPlayFinish(Object unit);

        void onAdClosed(Object unit);
    }

    public interface AdSdkTag {
    }
}
