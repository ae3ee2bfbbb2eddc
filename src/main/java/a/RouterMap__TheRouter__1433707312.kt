/*
 * Registers one route when addRoute is called, binding feature/setting to the SettingActivity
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
class RouterMap__TheRouter__1433707312 {
    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        /**
         * The same single entry as JSON, with an empty params object that addRoute does not pass
         * on.
         */
        const val ROUTERMAP = "[{\"path\":\"feature/setting\",\"className\":\"com.cs.bd.setting.SettingActivity\",\"action\":\"\",\"description\":\"设置页\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("feature/setting",
                    "com.cs.bd.setting.SettingActivity",
                    "",
                    "设置页"))
        }

    }

}
