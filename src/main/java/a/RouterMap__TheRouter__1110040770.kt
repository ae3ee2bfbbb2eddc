/*
 * Registers one route when addRoute is called, binding the path feature/intro to the IntroActivity
 * class name with an empty action through TheRouter's addRouteItem.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * 请勿手动修改此文件
 * Auto-generated class, created by TheRouter-ksp-processor:1.2.2
 */
@Keep
class RouterMap__TheRouter__1110040770 {
    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        /**
         * Mirrors the RouteItem in addRoute as JSON, with an empty params object; editing one
         * without the other leaves the two disagreeing.
         */
        const val ROUTERMAP = "[{\"path\":\"feature/intro\",\"className\":\"com.cs.bd.intro.IntroActivity\",\"action\":\"\",\"description\":\"功能介绍页\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/intro",
                    "com.cs.bd.intro.IntroActivity",
                    "",
                    "功能介绍页"))
        }

    }

}
