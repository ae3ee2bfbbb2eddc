/*
 * Registers one route when addRoute is called, binding feature/genderSwap to the
 * GenderSwapActivity class name with an empty action through TheRouter's addRouteItem.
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
class RouterMap__TheRouter__1234892958 {
    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        /**
         * JSON copy of the route added in addRoute; its params object is empty and has no
         * counterpart among the four RouteItem arguments.
         */
        const val ROUTERMAP = "[{\"path\":\"feature/genderSwap\",\"className\":\"com.cs.bd.genderSwap.GenderSwapActivity\",\"action\":\"\",\"description\":\"性别转换\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/genderSwap",
                    "com.cs.bd.genderSwap.GenderSwapActivity",
                    "",
                    "性别转换"))
        }

    }

}
