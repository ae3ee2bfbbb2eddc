/*
 * Supplies one service on request and adds two start-up tasks to TheRouter's flow graph.
 * interception answers only a request for IBuyInfoServiceProvider made with no parameters,
 * returning providerBuyInfoService(); any other request yields null. addFlowTask adds
 * business_init_agreed, which depends on AgreePrivacy, and business_init, which depends on
 * TheRouter_Before_Initialization; each runs an init function with the given context.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.business.initAfterUserAgreement
import com.cs.bd.business.initBeforeUserAgreement
import com.cs.bd.business.providers.providerBuyInfoService
import com.cs.bd.flavors.provider.IBuyInfoServiceProvider
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

/**
 * 请勿手动修改此文件
 * Auto-generated class, created by TheRouter-ksp-processor:1.2.2
 */
@Keep
class ServiceProvider__TheRouter__1087761475 : Interceptor {
    override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? = when {
        // Both the class match and an empty params array are required, so passing even one
        // parameter makes this return null.
        IBuyInfoServiceProvider::class.java == clazz && params.isEmpty() -> providerBuyInfoService() as T?
        else -> null
    }

    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val FLOW_TASK_JSON = "{\"business_init_agreed\":\"AgreePrivacy\",\"business_init\":\"TheRouter_Before_Initialization\"}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // Other tasks can name business_init_agreed as their dependency, as genderSwap_init
            // does.
            digraph.addTask(Task(false, "business_init_agreed", "AgreePrivacy", object : FlowTaskRunnable {
                override fun run() {
                    initAfterUserAgreement(context)
                }

                override fun log(): String {
                    return "com.cs.bd.business.initAfterUserAgreement(context)"
                }
            }))

            digraph.addTask(Task(false, "business_init", "TheRouter_Before_Initialization", object : FlowTaskRunnable {
                override fun run() {
                    initBeforeUserAgreement(context)
                }

                override fun log(): String {
                    return "com.cs.bd.business.initBeforeUserAgreement(context)"
                }
            }))

        }

    }

}
