/*
 * Contributes no services and one start-up task. interception returns null for every class and
 * parameter list. addFlowTask adds album_init_agreed, which depends on AgreePrivacy and runs
 * initAfterAgreed with the given context.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.cs.bd.album.initAfterAgreed
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

/**
 * 请勿手动修改此文件
 * Auto-generated class, created by TheRouter-ksp-processor:1.2.2
 */
@Keep
class ServiceProvider__TheRouter__1108448881 : Interceptor {
    override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        val noOp = {}
        return null
    }

    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val FLOW_TASK_JSON = "{\"album_init_agreed\":\"AgreePrivacy\"}"

        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {
            // Unlike the other tasks in these files, the leading flag is true here. log() returns
            // the called function's qualified name as text.
            digraph.addTask(Task(true, "album_init_agreed", "AgreePrivacy", object : FlowTaskRunnable {
                override fun run() {
                    initAfterAgreed(context)
                }

                override fun log(): String {
                    return "com.cs.bd.album.initAfterAgreed(context)"
                }
            }))

        }

    }

}
