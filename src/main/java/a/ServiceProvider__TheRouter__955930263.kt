package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.framework.ext.initBeforeUserAgreement
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

/**
 * > Automatically created by TheRouter KSP. DO NOT EDIT.
 */
@Keep
public class ServiceProvider__TheRouter__955930263 : Interceptor {

  @Suppress("UNCHECKED_CAST")
  override fun <T> interception(
    clazz: Class<T>?,
    vararg params: Any?,
  ): T? {
    return when {
      else -> null
    }
  }

  public companion object {
    const val FLOW_TASK_JSON = "{\"framework_init\":\"TheRouter_Before_Initialization\"}"
    const val TAG = "Created by routerdev, and KSP Version is 1.2.2."
    const val THEROUTER_APT_VERSION = "1.2.2"
    @JvmStatic
    fun addFlowTask(context: Context, digraph: Digraph) {
      digraph.addTask(
        Task(false, "framework_init", "TheRouter_Before_Initialization", object :
          FlowTaskRunnable {
          override fun log(): String {
            return "com.cs.bd.framework.ext.initBeforeUserAgreement(context)"
          }
          override fun run() {
           initBeforeUserAgreement(context)
          }
        })
      )
    }
  }
}
