/*
 * Binds each settings entry into a row with an icon, a title and, on the right, either a toggle or
 * an optional remark with an arrow. Rows whose action is 1 show a switch that reads and writes one
 * of two WebCacheUtil cache flags, chosen by the link text. Other rows pick a remark by title or
 * link prefix: the dark-mode description, the app version, a phone number or the GPS address tip.
 * A red dot is worked out along the way and is applied only after the branches finish. Rows are
 * recycled, so every bind sets each view's visibility, colour and listener again.
 */
package com.ch999.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ch999.jiujibase.model.PageConfigBean
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.WebCacheUtil
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.upgrade.UpgradeManager
import com.ch999.user.R
import com.ch999.user.databinding.ItemUserSettingChildBinding
import com.ch999.user.helper.GpsInvalidStateManager
import com.gardevex.mylib.Tools.StringUtils2
import imageloader.ImageLoader
import app.userinfo.AppUrls

/**
 * 个人中心-我的设置 item adapter
 */
class UserSettingChildAdapter(data: MutableList<PageConfigBean>) :
    PririlixViewBindingAdapter<ItemUserSettingChildBinding, PageConfigBean>(data) {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserSettingChildBinding {
        return ItemUserSettingChildBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemUserSettingChildBinding, item: PageConfigBean) {
        // Starts false on every bind so a recycled row never keeps a dot; only the about and
        // address branches can set it, and it is applied at the end.
        var showRedDot = false
        if (item.image != null && item.image?.isNotEmpty() == true) {
            with(ImageLoader) {
                binding.ivLabel.loadUrl(
                    item.image,
                    R.mipmap.ic_setting_default
                )
            }
        } else {
            with(ImageLoader) {
                // An iconResId of 0 means no resource was given, so the default setting icon is
                // used, as it is when the image URL is null or empty.
                binding.ivLabel.loadResource(if (item.iconResId == 0) {
                    R.mipmap.ic_setting_default
                } else item.iconResId)
            }
        }
        with(DarkModeUtils) { binding.ivLabel.setImageTintDefault() }
        binding.tvName.text = item.title
        binding.tvName.setTextColor(context.getColorCompat(R.color.c_333333_day_night))
        if (item.action == 1) {
            binding.tvRemark.visibility = View.GONE
            binding.ivRightIcon.visibility = View.GONE
            binding.switchButton.visibility = View.VISIBLE
            // The old listener is cleared before isChecked is set, because setting it
            // programmatically would otherwise fire the listener left by a previously bound row
            // and overwrite that row's cache flag.
            binding.switchButton.setOnCheckedChangeListener(null)
            if (item.link!=null && item.link!!.contains("member/web-nocache")) {
                binding.switchButton.isChecked = WebCacheUtil.isWebNoCache()
                binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    onWebNoCacheChanged(buttonView, isChecked)
                }
            } else if (item.link !=null && item.link!!.contains("member/nginx-nocache")) {
                binding.switchButton.isChecked =
                    WebCacheUtil.isFrontEndNoCache()
                binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    onFrontEndNoCacheChanged(buttonView, isChecked)
                }
            }
        } else {
            binding.switchButton.visibility = View.GONE
            binding.ivRightIcon.visibility = View.VISIBLE
            // The colour is reset to the normal subtitle colour because the phone and address
            // branches switch it to red, and a recycled row would otherwise keep red text.
            binding.tvRemark.setTextColor(context.getColorCompat(R.color.font_sub))

            // The first matching branch wins, so the title check comes before any link check. For
            // example, a link of "tel:123" shows the remark "123" in red.
            when {
                "深色模式" == item.title -> {
                    binding.tvRemark.visibility = View.VISIBLE
                    binding.tvRemark.text = item.description
                }

                item.link!= null && item.link!!.contains("member/app-about") -> {
                    binding.tvRemark.visibility = View.VISIBLE
                    binding.tvRemark.text =
                        "Android V" + StringUtils2.getAppVersionName(context)
                    // The dot reflects UpgradeManager's new-version flag as it stands when the row
                    // is bound.
                    showRedDot = UpgradeManager.hasNewVersion
                }

                item.link != null && item.link!!.startsWith("tel:") -> {

                    binding.tvRemark.visibility = View.VISIBLE
                    binding.tvRemark.setTextColor(context.getColorCompat(R.color.es_red1))
                    binding.tvRemark.text = item.link!!.replace("tel:", "")
                }
                item.link!= null && item.link!!.startsWith(
                        AppUrls.baseUrl() + "/member/address"
                    ) -> {

                    binding.tvRemark.setTextColor(context.getColorCompat(R.color.es_red1))
                    // No visibility is set explicitly here; the remark is handled by setTextOrHide
                    // with the current GPS invalid-address tip, and the dot follows the
                    // GPS-invalid state.
                    binding.tvRemark.setTextOrHide(GpsInvalidStateManager.gpsInvalidAddressTips)
                    showRedDot = GpsInvalidStateManager.isGpsAddressInvalid()
                }

                else -> {
                    binding.tvRemark.visibility = View.GONE
                }
            }
        }
        binding.viewRedDot.visibility = if (showRedDot) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Persists the new switch state as soon as the user toggles it; the button view itself is not
     * used.
     */
    private fun onWebNoCacheChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        WebCacheUtil.setWebNoCache(isChecked)
    }

    private fun onFrontEndNoCacheChanged(
        buttonView:CompoundButton,
        isChecked: Boolean
    ) {
        WebCacheUtil.setFrontEndNoCache(isChecked)
    }
}
