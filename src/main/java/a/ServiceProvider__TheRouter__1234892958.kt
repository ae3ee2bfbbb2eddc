/*
 * Contributes no services and one start-up task. interception returns null for every request.
 * addFlowTask adds genderSwap_init, which runs moduleInit with the given context and depends on
 * business_init_agreed rather than directly on AgreePrivacy.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.genderSwap.moduleInit
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

/**
 * 请勿手动修改此文件
 * Auto-generated class, created by TheRouter-ksp-processor:1.2.2
 */
@Keep
class ServiceProvider__TheRouter__1234892958 : Interceptor {
    override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        val noOp = {}
        return null
    }

    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val FLOW_TASK_JSON = "{\"genderSwap_init\":\"business_init_agreed\"}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // The dependencies form a chain: AgreePrivacy, then business_init_agreed, then
            // genderSwap_init. Renaming business_init_agreed would leave this task pointing at a
            // name that none of these tasks registers.
            digraph.addTask(Task(false, "genderSwap_init", "business_init_agreed", object : FlowTaskRunnable {
                override fun run() {
                    moduleInit(context)
                }

                override fun log(): String {
                    return "com.cs.bd.genderSwap.moduleInit(context)"
                }
            }))

        }

    }

}
