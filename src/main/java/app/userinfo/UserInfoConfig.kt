/*
 * Stores user settings in AppConfig under fixed keys and answers display and targeting questions
 * from them. The recommend switch and home store have private setters, so only code inside this
 * object changes them, through saveUserData and saveHomeStore; the home store id is also written
 * to a cookie.
 */
package app.userinfo

import android.content.Context
import com.ch999.jiujibase.data.BaseUserInfoData
import com.ch999.jiujibase.data.LocationCity
import com.ch999.jiujibase.util.SellPadUtils
import com.ch999.util.CookieTools
import config.AppConfig

object UserInfoConfig {

    @JvmStatic
    var homeStoreId: String
        get() = AppConfig.getString("KEY_HOME_STORE_ID", "")
        private set(value) = AppConfig.putString("KEY_HOME_STORE_ID", value)

    @JvmStatic
    var crowdIds: String?
        get() = AppConfig.getString("userCrowdIds","")
        set(value) = AppConfig.putString("userCrowdIds",value ?:"")

    @JvmStatic
    var recommendSwitch: Boolean
        get() = AppConfig.getBoolean("KEY_RECOMMEND_SWITCH",false)
        private set(value) = AppConfig.putBoolean("KEY_RECOMMEND_SWITCH",value)

    @JvmStatic
    fun getRecommendTitle(title :String?):String{
        return if(recommendSwitch){
            title ?: ""
        }else{
            "精选好物"
        }
    }

    @JvmStatic
    fun isInCrowd(crowdIds: String?): Boolean {
        // An empty or null target list matches every user.
        if (crowdIds.isNullOrEmpty()) {
            return true
        }
        val userIds = this.crowdIds
        // Targets exist but the user has none stored, so there is no match.
        if (userIds.isNullOrEmpty()) {
            return false
        }
        val userStr = crowdIds.split(",")
        val userIdsList = userIds.split(",")
        // Example: targets "3,5" and stored "1,5" share "5", so true; items compare as exact
        // strings.
        return userIdsList.any { it in userStr }
    }

    @JvmStatic
    fun saveUserData(data: BaseUserInfoData?){
        data?.run {
            this@UserInfoConfig.crowdIds = this.crowdIds
            SellPadUtils.setAndroidPad(this.isAndroidPad())
            recommendSwitch = this.isRecommend()
        }
    }

    @JvmStatic
    fun saveHomeStore(context: Context, store: LocationCity.StoreInfo?) {
        // A null store writes an empty id to both the cookie and AppConfig.
        val id = store?.id ?: ""
        CookieTools.setCookie(context, ".store.example", "localStoreId=$id")
        homeStoreId = id
    }
}
