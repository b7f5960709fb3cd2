package ch999.app.UI.helper

import android.app.Application
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.lib.statistics.filler.BaseClientInfo

/**
 * The fields of each statistics event that BaseClientInfo leaves to the app: the signed-in user,
 * the device id, the chosen city and the last position, read from BaseInfo at each event.
 */
class AppStatisticsClientInfo(private val app: Application) : BaseClientInfo(app) {

    override val saasTenant: String
        get() = ""

    override val xtenant: String
        get() = "0"

    override val userId: String
        get() = BaseInfo.getInstance(app).info?.userId.orEmpty()

    override val productType: String
        get() = "app"

    override val uuid: String
        get() = BaseInfo.getInstance(app).info?.uuid.orEmpty()

    override val cityId: String
        get() = (BaseInfo.getInstance(app).info?.cityId ?: 0).toString()

    override val gps: String
        get() = BaseInfo.getInstance(app).info?.latLngStr.orEmpty()
}
