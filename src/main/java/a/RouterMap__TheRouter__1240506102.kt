/*
 * Registers four routes under the feature/oldFace prefix when addRoute is called. Each is a
 * RouteItem of path, activity class name, empty action and description, passed to TheRouter's
 * addRouteItem. Two paths point at classes in a youngFace package and two at classes in an oldface
 * package. ROUTERMAP lists the same four entries as JSON, in the same order as the calls.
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
class RouterMap__TheRouter__1240506102 {
    companion object {
        const val THEROUTER_APT_VERSION = "1.2.2"

        const val TAG = "Created by jdoe, and KSP Version is 1.2.2."

        const val ROUTERMAP = "[{\"path\":\"feature/oldFace/youngFaceAnalyze\",\"className\":\"com.cs.bd.youngFace.YoungFaceAnalyzeActivity\",\"action\":\"\",\"description\":\"变年轻页面人脸检测\",\"params\":{}},{\"path\":\"feature/oldFace/youngFace\",\"className\":\"com.cs.bd.youngFace.YoungFaceActivity\",\"action\":\"\",\"description\":\"变年轻页面\",\"params\":{}},{\"path\":\"feature/oldFace/analyze\",\"className\":\"com.cs.bd.oldface.FaceAnalyzeActivity\",\"action\":\"\",\"description\":\"变老页面人脸检测\",\"params\":{}},{\"path\":\"feature/oldFace/faceAging\",\"className\":\"com.cs.bd.oldface.FaceAgingActivity\",\"action\":\"\",\"description\":\"变老页面\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            // The four paths share feature/oldFace/ and differ only in their last segment, such as
            // youngFaceAnalyze versus youngFace, so that segment alone tells the entries apart.
            addRouteItem(RouteItem("feature/oldFace/youngFaceAnalyze",
                    "com.cs.bd.youngFace.YoungFaceAnalyzeActivity",
                    "",
                    "变年轻页面人脸检测"))

            addRouteItem(RouteItem("feature/oldFace/youngFace",
                    "com.cs.bd.youngFace.YoungFaceActivity",
                    "",
                    "变年轻页面"))

            addRouteItem(RouteItem("feature/oldFace/analyze",
                    "com.cs.bd.oldface.FaceAnalyzeActivity",
                    "",
                    "变老页面人脸检测"))

            addRouteItem(RouteItem("feature/oldFace/faceAging",
                    "com.cs.bd.oldface.FaceAgingActivity",
                    "",
                    "变老页面"))

        }

    }

}
