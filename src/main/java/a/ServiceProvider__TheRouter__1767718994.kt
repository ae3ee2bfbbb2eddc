package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.business.providers.IApplicationStateStatisticProvider
import com.cs.bd.kemixiangce.providers.providerIApplicationStateStatistic
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

/**
 * > Automatically created by TheRouter KSP. DO NOT EDIT.
 */
@Keep
public class ServiceProvider__TheRouter__1767718994 : Interceptor {

  @Suppress("UNCHECKED_CAST")
  override fun <T> interception(
    clazz: Class<T>?,
    vararg params: Any?,
  ): T? {
    return when {
      IApplicationStateStatisticProvider::class.java == clazz && params.isEmpty() ->
      providerIApplicationStateStatistic() as T?
      else -> null
    }
  }

  public companion object {
    const val FLOW_TASK_JSON = "{}"
    const val TAG = "Created by routerdev, and KSP Version is 1.2.2."
    const val THEROUTER_APT_VERSION = "1.2.2"
    @JvmStatic
    fun addFlowTask(context: Context, digraph: Digraph) {
    }
  }
}
