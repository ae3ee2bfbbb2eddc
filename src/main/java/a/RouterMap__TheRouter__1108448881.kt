/*
 * Registers one route when addRoute is called, binding the path album/AlbumActivity to the
 * AlbumActivity class name with an empty action through TheRouter's addRouteItem.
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
class RouterMap__TheRouter__1108448881 {
    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        /**
         * Same entry that addRoute registers, written as a JSON array, plus an empty params
         * object.
         */
        const val ROUTERMAP = "[{\"path\":\"album/AlbumActivity\",\"className\":\"com.cs.bd.album.AlbumActivity\",\"action\":\"\",\"description\":\"相册\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("album/AlbumActivity",
                    "com.cs.bd.album.AlbumActivity",
                    "",
                    "相册"))
        }

    }

}
