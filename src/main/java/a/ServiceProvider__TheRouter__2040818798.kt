package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.common.app.initAfterUserAgreement
import com.cs.bd.common.app.initBeforeUserAgreement
import com.cs.bd.common.providers.providerAppConfigService
import com.cs.bd.flavors.provider.IAppConfigServiceProvider
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

/**
 * > Automatically created by TheRouter KSP. DO NOT EDIT.
 */
@Keep
class ServiceProvider__TheRouter__2040818798 : Interceptor {

  @Suppress("UNCHECKED_CAST")
  override fun <T> interception(
    clazz: Class<T>?,
    vararg params: Any?,
  ): T? {
    return when {
      IAppConfigServiceProvider::class.java == clazz && params.isEmpty() ->
      providerAppConfigService() as T?
      else -> null
    }
  }

  companion object {
    const val FLOW_TASK_JSON = "{\"common_init_agreed\":\"AgreePrivacy\",\"common_init\":\"TheRouter_Before_Initialization\"}"
    const val TAG = "Created by routerdev, and KSP Version is 1.2.2."
    const val THEROUTER_APT_VERSION = "1.2.2"
    @JvmStatic
    fun addFlowTask(context: Context, digraph: Digraph) {
      digraph.addTask(
        Task(false, "common_init_agreed", "AgreePrivacy", object : FlowTaskRunnable {
          override fun log(): String {
            return "com.cs.bd.common.app.initAfterUserAgreement(context)"
          }
          override fun run() {
           initAfterUserAgreement(context)
          }
        })
      )
      digraph.addTask(
        Task(false, "common_init", "TheRouter_Before_Initialization", object : FlowTaskRunnable {
          override fun log(): String {
            return "com.cs.bd.common.app.initBeforeUserAgreement(context)"
          }
          override fun run() {
           initBeforeUserAgreement(context)
          }
        })
      )
    }
  }
}
