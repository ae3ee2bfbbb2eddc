/*
 * Registers two routes when addRoute is called, feature/splash and feature/home, each bound to an
 * activity class name with an empty action through TheRouter's addRouteItem. ROUTERMAP lists both
 * entries as JSON in the same order.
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
class RouterMap__TheRouter__1767718994 {
    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val ROUTERMAP = "[{\"path\":\"feature/splash\",\"className\":\"com.cs.bd.kemixiangce.splash.SplashActivity\",\"action\":\"\",\"description\":\"开屏页 - 可米相册\",\"params\":{}},{\"path\":\"feature/home\",\"className\":\"com.cs.bd.kemixiangce.main.MainActivity\",\"action\":\"\",\"description\":\"主页 - 可米相机\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/splash",
                    "com.cs.bd.kemixiangce.splash.SplashActivity",
                    "",
                    "开屏页 - 可米相册"))

            // Second registration; the two calls are independent, and each adds one RouteItem with
            // its own path.
            addRouteItem(RouteItem("feature/home",
                    "com.cs.bd.kemixiangce.main.MainActivity",
                    "",
                    "主页 - 可米相机"))

        }

    }

}
