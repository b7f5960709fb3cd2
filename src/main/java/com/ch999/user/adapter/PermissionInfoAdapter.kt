/*
 * Shows one row per permission entry with its icon, name and description, plus a status of "去设置"
 * (go to settings) or "已开启" (enabled). The status is checked at bind time, using a check chosen by
 * the entry's permission key. Tapping a row opens the entry's link if it has one; otherwise it
 * opens notification settings or the app details settings screen. The status changes only when the
 * row is bound again, for example after a data refresh.
 */
package com.ch999.user.adapter

import android.Manifest
import android.annotation.SuppressLint
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.user.R
import com.ch999.user.databinding.ItemPermissionSettingsBinding
import com.ch999.user.model.PermissionInfoEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper

class PermissionInfoAdapter : BaseQuickAdapter<PermissionInfoEntity, BaseViewHolder>(R.layout.item_permission_settings) {

    /**
     * Marker keys stored in PermissionInfoEntity.permission for entries that are not single
     * runtime permissions. MSG_PERMISSION is matched below for both the status check and the click
     * routing.
     */
    companion object PermissionKeys {
        const val RECOMMEND_PERMISSION = "recommend_permission"
        const val MSG_PERMISSION = "msg_permission"
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PermissionInfoEntity) {
        with(ItemPermissionSettingsBinding.bind(holder.itemView)) {
            ImageLoaderHelper.loadResource(item.permissionIc, ivIcon)
            tvName.text = item.permissionName
            tvDesc.text = item.permissionDec
            if (item.permission.isNotEmpty()) {
                when(item.permission) {
                    MSG_PERMISSION -> tvStatus.text = if (!NotificationUtils.areNotificationsEnabled()) "去设置" else "已开启"
                    // Storage status is not judged from the single manifest permission.
                    // StringUtils2.hasPermissions checks it against the permission list built on
                    // the next line.
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        val mList = l8.a_2.e(context, com.luck.picture.lib.config.b_2.r())
                        tvStatus.text = if (!StringUtils2.hasPermissions(context, mList)) "去设置" else "已开启"
                    }

                    else -> tvStatus.text = if (!PermissionUtils.isGranted(item.permission)) "去设置" else "已开启"
                }
            } else {
                // An empty key means the entry carries its own state in the enable flag.
                tvStatus.text = if (!item.enable) "去设置" else "已开启"
            }

            root.setClickListener {
                // A non-empty link takes priority over both settings screens, even for the
                // notification entry.
                if (item.clipLink.isNotEmpty()) {
                    UrlNavigator.routeTo(context, item.clipLink)
                } else {
                    if (item.permission == MSG_PERMISSION) {
                        PririlixCommonUtils.openNotificationSettings()
                    } else {
                        AppUtils.launchAppDetailsSettings()
                    }
                }
            }
        }
    }

}
