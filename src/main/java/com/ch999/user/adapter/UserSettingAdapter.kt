/*
 * Builds a settings page as a list of titled groups, each with its own nested list of entries.
 * When a group is bound, its children are cut down to Android-enabled entries. The "系统设置" group
 * also gets locally built entries: server user settings, dark mode, demo-device entries, the
 * permission page and the theme page, placed after the clear-cache entry. Taps on child entries go
 * to onMenuItemClicked unless the entry's action is 1. updateUserSettings stores new settings and
 * rebinds only that group.
 */
package com.ch999.user.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.jiujibase.helper.ThemeHelper
import com.ch999.jiujibase.model.PageConfigBean
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.user.R
import com.ch999.user.databinding.ItemUserSettingParentBinding
import com.ch999.user.model.UserSettingData
import com.chad.library.adapter.base.BaseQuickAdapter
import config.AppConfig

class UserSettingAdapter :
    PririlixViewBindingAdapter<ItemUserSettingParentBinding, PageConfigBean>() {

    /**
     * While this is null, taps on child entries are dropped.
     */
    var onMenuItemClicked: (
        (adapter: BaseQuickAdapter<*, *>, position: Int, title: String?, link: String?) -> Unit
    )? = null

    /**
     * Read only when the "系统设置" group binds; replace it through updateUserSettings so that group
     * is redrawn.
     */
    private var userSettingList: List<UserSettingData>? = null

    override fun bindItem(
        binding: ItemUserSettingParentBinding,
        item: PageConfigBean
    ) {
        // The index counts within data only, without header views; indexOf uses equals, so equal
        // groups resolve to the first one.
        val groupPosition = data.indexOf(item)
        // Only the first group's title gets a top-to-bottom gradient into the page background; the
        // others are reset to transparent because views are recycled.
        if (groupPosition == 0) {
            binding.tvTitle.background = UiHelper.createGradientDrawable(
                0,
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    context.getColorCompat(R.color.c_ffffff_day_night_new),
                    context.getColorCompat(R.color.c_bg_f7f8fa_day_night)
                )
            )
        } else {
            binding.tvTitle.setBackgroundColor(0)
        }
        binding.tvTitle.text = item.title ?: ""
        binding.tvTitle.isVisible = item.title?.isNotEmpty() == true
        // A fresh mutable copy, so appending local entries never changes item.children.
        val children = (item.children?.filter {
            it.isAndroidApp
        }?.toMutableList() ?: mutableListOf())
        if (item.title == "系统设置") {
            val settingItems = mutableListOf<PageConfigBean>()
            userSettingList?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        val item = PageConfigBean(it.title).apply {
                            link = it.link
                            action = it.action
                            image = it.picUrl
                        }
                        settingItems.add(item)
                    }
                }
            }
            // The dark mode entry needs both the platform check and device support.
            if (PririlixCommonUtils.isZlfPlatform() && DarkModeUtils.canSwitchToDarkMode()) {
                PageConfigBean("深色模式", R.mipmap.ic_setting_dark_mode).let {
                    it.description = DarkModeUtils.getNightModeText()
                    settingItems.add(it)
                }
            }
            // Demo-device entries appear only while this config value is non-empty.
            if (!TextUtils.isEmpty(AppConfig.getString("SHOWPLAYPPID", ""))) {
                PageConfigBean("演示机盘点", R.mipmap.ic_setting_demo_inventory).let {
                    settingItems.add(it)
                }
                PageConfigBean("退出演示机模式", R.mipmap.ic_setting_demo_exit).let {
                    settingItems.add(it)
                }
            }
            PageConfigBean("系统权限管理", R.mipmap.ic_setting_permission).let {
                it.link = "app/native/permissionPage"
                settingItems.add(it)
            }
            if (ThemeHelper.isThemeEnabled()) {
                PageConfigBean("主题换肤", R.mipmap.ic_setting_theme).let {
                    it.link = "member/theme"
                    settingItems.add(it)
                }
            }
            // 结合原有的数据
            val index = children.indexOfFirst { it.link?.contains("member/clearCache") == true }
            // Local entries follow the clear-cache entry; [A, clearCache, B] becomes [A,
            // clearCache, settings…, B], and without that entry they are appended at the end.
            if (index >= 0) {
                children.addAll(index + 1, settingItems)
            } else {
                children.addAll(settingItems)
            }
        }
        // A new layout manager and child adapter are created on every bind.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = UserSettingChildAdapter(children)
        binding.recyclerView.adapter = adapter
        binding.root.layoutParams.apply {
            (this as? MarginLayoutParams)?.let {
                // Only the last group gets a bottom margin; with three groups, positions 0 and 1
                // get 0 and position 2 gets 16dp.
                it.bottomMargin = if (groupPosition + 1 < data.size) 0 else 16.dpToPx()
                // Height 0 collapses a group left with no children after filtering.
                it.height = if (children.isNotEmpty()) {
                    MarginLayoutParams.WRAP_CONTENT
                } else 0
            }
        }
        // The listener uses this bind's children list, so positions match the entries the child
        // adapter was given.
        adapter.setOnItemClickListener { adapter1, _, position ->
            if (children[position].action != 1) {
                onMenuItemClicked?.invoke(adapter1, position, children[position].title, children[position].link)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemUserSettingParentBinding.inflate(
        inflater,
        parent,
        false
    )

    fun updateUserSettings(userSettings: List<UserSettingData>?) {
        userSettingList = userSettings
        val position = data.indexOfFirst { it.title == "系统设置" }
        if (position >= 0) {
            // notifyItemChanged expects adapter positions, which include header views, so the data
            // index is offset by headerLayoutCount.
            notifyItemChanged(position + headerLayoutCount)
        }
    }
}
