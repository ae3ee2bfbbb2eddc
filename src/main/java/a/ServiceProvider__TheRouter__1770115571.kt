package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bs.splash.camera.initAfterBusiness
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

/**
 * > Automatically created by TheRouter KSP. DO NOT EDIT.
 */
@Keep
class ServiceProvider__TheRouter__1770115571 : Interceptor {

  @Suppress("UNCHECKED_CAST")
  override fun <T> interception(
    clazz: Class<T>?,
    vararg params: Any?,
  ): T? {
    return when {
      else -> null
    }
  }

  companion object {
    const val FLOW_TASK_JSON = "{\"splash_init\":\"business_init_agreed\"}"
    const val TAG = "Created by routerdev, and KSP Version is 1.2.2."
    const val THEROUTER_APT_VERSION = "1.2.2"
    @JvmStatic
    fun addFlowTask(context: Context, digraph: Digraph) {
      digraph.addTask(
        Task(false, "splash_init", "business_init_agreed", object : FlowTaskRunnable {
          override fun log(): String {
            return "com.cs.bs.splash.camera.initAfterBusiness(context)"
          }
          override fun run() {
           initAfterBusiness(context)
          }
        })
      )
    }
  }
}
