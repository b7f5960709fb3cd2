/*
 * Measures great-circle distance in metres between two LatLng points, and reads application
 * manifest meta-data to pick a map platform and its IMapManager implementation class. Meta-data
 * keys are the header, an underscore, then a platform's getKey(). findMapPlatform scans all keys
 * to choose the platform. findMapManagerClass takes a platform, such as the one findMapPlatform
 * returns, and loads the class named under that platform's key.
 */
package maputil

import android.content.Context
import android.content.pm.PackageManager
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.MapPlatform
import com.ch999.lib.map.core.interfaces.IMapManager
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtils {

    private const val META_DATA_MAP_HEADER = "PririlixMap"
    private const val METE_DATA_SPLIT_SYMBOL = "_"

    @JvmStatic
    fun distanceBetween(lng1: LatLng?, lng2: LatLng?):Float{
        // Stays 0f when either point is null, so the caller gets zero instead of an error.
        var distance = .0f
        if (lng1!=null&&lng2!=null){
            val lon1 = lng1.lng
            val lat1 = lng1.lat
            val lon2 = lng2.lng
            val lat2 = lng2.lat

            val DEF_PI180= 0.01745329251994329; // PI/180.0

            val DEF_R =6371000.7899272 // radius of earth

            val ew1:Double = lon1*DEF_PI180
            val ns1:Double = lat1*DEF_PI180
            val ew2:Double = lon2*DEF_PI180
            val ns2:Double = lat2*DEF_PI180
            // 求大圆劣弧与球心所夹的角(弧度)
            val sinew1:Double = sin(ew1)
            val sinns1:Double = sin(ns1)
            val cosew1:Double = cos(ew1)
            val cosns1:Double = cos(ns1)
            val sinew2:Double = sin(ew2)
            val sinns2:Double = sin(ns2)
            val cosew2:Double = cos(ew2)
            val cosns2:Double = cos(ns2)
            // 求大圆劣弧长度
            val t1:DoubleArray= doubleArrayOf(cosns1*cosew1, cosns1*sinew1, sinns1)
            val t2:DoubleArray= doubleArrayOf(cosns2*cosew2, cosns2*sinew2, sinns2)
            // The chord between the two unit vectors is halved, passed to asin and doubled to give
            // the central angle, then scaled by the radius in metres. Example: (0°,0°) and
            // (0°,90°E) give (1,0,0) and (0,1,0), chord √2, asin(0.7071)=π/4, angle π/2, about
            // 10,007,500 m.
            distance = (asin(sqrt( (t1[0]-t2[0])*(t1[0]-t2[0])+(t1[1]-t2[1])*(t1[1]-t2[1])+(t1[2]-t2[2])*(t1[2]-t2[2])  )/2) * 2 * DEF_R).toFloat()
        }else{
            // Thrown and caught on the spot only to print a stack trace, so nothing reaches the
            // caller.
            try {
                throw Exception("非法坐标值")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return distance
    }

    /**
     * 获取地图sdk实现
     */
    fun findMapManagerClass(context: Context, platform: MapPlatform?): Class<*>? {
        if (platform == null) return null
        val className: String?
        try {
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                ?: return null
            // Looked-up key is header, underscore, then platform key, such as "PririlixMap_" +
            // getKey().
            className = metaData.getString("$META_DATA_MAP_HEADER$METE_DATA_SPLIT_SYMBOL${platform.getKey()}")
            // A null platform, absent meta-data or absent key all give null, not an exception.
            if (className == null) return null
            try {
                val currentClz = Class.forName(className)
                // Class.interfaces lists only interfaces declared on this class itself, so a class
                // that inherits IMapManager from a superclass is rejected here.
                if (!currentClz.interfaces.contains(IMapManager::class.java)) {
                    throw IllegalArgumentException("$className is not implements ${IMapManager::class.java.name}");
                }
                return currentClz
            } catch (e: ClassNotFoundException) {
                // This and the exception above reach the caller, because the outer catch handles
                // only NameNotFoundException.
                throw IllegalArgumentException("can not find class $className");
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取地图平台类型
     */
    fun findMapPlatform(context: Context): MapPlatform? {
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (info.metaData == null) {
                return null
            }
            val nameSet = info.metaData.keySet()
            if (nameSet != null) {
                for (key in nameSet) {
                    // The first key in the Bundle's iteration order whose suffix matches a
                    // platform's getKey() wins, and keys with unknown suffixes are skipped.
                    if (key.startsWith(META_DATA_MAP_HEADER)) {
                        // Strips the header and the one-character separator, so "PririlixMap_x"
                        // yields "x".
                        val name = key.substring(META_DATA_MAP_HEADER.length + METE_DATA_SPLIT_SYMBOL.length)
                        val platformArray = MapPlatform.values()
                        for (platform in platformArray) {
                            if (platform.getKey() == name) {
                                return platform
                            }
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
}
