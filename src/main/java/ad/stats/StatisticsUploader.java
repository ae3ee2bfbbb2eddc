/*
 * Uploads a statistics string through the statistics manager and picks the upload option from the
 * function id n2 and any extra arguments.
 */
package ad.stats;

import android.content.Context;

import com.cs.bd.commerce.util.io.MultiprocessSharedPreferences;
import com.cs.statistic.OnInsertDBListener;
import com.cs.statistic.StatisticsManager;
import com.cs.statistic.beans.OptionBean;

import app.support.util.AdUtils;

public abstract class StatisticsUploader {
	public static MultiprocessSharedPreferences prefs;

	public static void uploadStatistics(final Context context, final int n, final int n2,
			final StringBuffer sb, final Object... array) {
		if (com.cs.bd.commerce.util.ll1l1ll1I1lIl.I1IlI1Ill11) {
			StatisticsManager.getInstance(context).enableLog(true);
		}
		AdUtils.toTrimmedString(sb);
		// Uploads for the current SDK type use option 3 with TRUE. Otherwise a first extra
		// argument, which must be a Boolean, goes into option 0. With no extra arguments, a plain
		// upload is made with no insert listener.
		if (n2 == StatsBase.sdkType) {
			StatisticsManager.getInstance(context).uploadStaticDataForOptions(n, n2,
					AdUtils.toTrimmedString(sb), null, new OptionBean(3, Boolean.TRUE));
		} else if (array.length > 0) {
			StatisticsManager.getInstance(context).uploadStaticDataForOptions(n, n2,
					AdUtils.toTrimmedString(sb), null, new OptionBean(0, (Boolean) array[0]));
		} else {
			StatisticsManager.getInstance(context).uploadStaticData(n, n2, AdUtils.toTrimmedString(sb), (OnInsertDBListener) null);
		}
	}
}
