/*
 * Base for statistic upload classes. Subclasses build a record in a StringBuffer, using
 * appendStatisticField so that null fields become empty text, then pass the record to
 * uploadStatisticData. That method picks an upload mode from its optional policy argument.
 */
package com.cs.bd.business.statistic.base;

import helper.PendingIntentHelper;

import android.content.Context;

import com.cs.bd.business.statistic.StatisticsManagerProxy;
import com.cs.bd.common.app.AppConfig;
import com.cs.statistic.beans.OptionBean;

/**
 * 統計上傳基礎
 */
public abstract class StatisticBase {

    protected static final String LOG_TAG = "LoopArtStatistic";

    protected static final String SEPARATOR = "||";

    /**
     * 替換null生成StringBuffer
     */
    public static StringBuffer appendStatisticField(StringBuffer buffer, String str) {
        // Mapping null to an empty string keeps StringBuffer.append from writing the four
        // characters "null" into the record.
        buffer.append((str == null) ? "" : str);
        return buffer;
    }

    /**
     * Only the first policy is read. With no policy, or with default_policy, the plain upload call
     * is used; the two immediate policies use the options call with OptionBean arguments 3 or 0.
     */
    public static void uploadStatisticData(Context context, int event, int catalog, StringBuffer buffer, UploadPolicy... policy) {

        if (AppConfig.INSTANCE.isLoggable()) {
            PendingIntentHelper.stringOf(buffer);
        }
        if (policy.length > 0 && policy[0] == UploadPolicy.immediately_always) {
            //立即上傳
            StatisticsManagerProxy.INSTANCE.uploadStaticDataForOptions(context, event, catalog, PendingIntentHelper.stringOf(buffer), null,
                    new OptionBean(3, true));
        } else if (policy.length > 0 && policy[0] == UploadPolicy.immediately_care_switch) {
            StatisticsManagerProxy.INSTANCE.uploadStaticDataForOptions(context, event, catalog, PendingIntentHelper.stringOf(buffer), null,
                    new OptionBean(0, true));
        } else {
            //默認行為
            StatisticsManagerProxy.INSTANCE.uploadStaticData(context, event, catalog, PendingIntentHelper.stringOf(buffer), null);
        }
    }

    public enum UploadPolicy {
        default_policy,             //默認行為
        immediately_always,         //立即上傳
        immediately_care_switch     //立即上傳,注意開關
    }
}
