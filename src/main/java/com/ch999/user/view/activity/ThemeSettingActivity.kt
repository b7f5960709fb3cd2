/*
 * Lets the user pick a skin and an app icon from two grids, and saves the picked skin through
 * ThemeSettingViewModel. Both adapters call updateConfirm on each pick, and load fills them from
 * viewModel.getTheme. save stores the new skin and then marks it as the one in use, so the button
 * turns off again.
 */
package com.ch999.user.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ch999.View.MDToolbar
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.user.adapter.ThemeIconAdapter
import com.ch999.user.adapter.ThemeSkinAdapter
import com.ch999.user.databinding.ActivityThemeSettingBinding
import com.ch999.user.viewmodel.ThemeSettingViewModel
import kotlinx.coroutines.launch

/**
 * The theme page (router "member/theme"): the skins (and app icons) the user may pick, the one in
 * use marked; a skin another than the one in use, once picked, is saved by the confirm button.
 */
class ThemeSettingActivity : PririlixBaseActivity() {
    private lateinit var binding: ActivityThemeSettingBinding
    private val viewModel: ThemeSettingViewModel by viewModels()
    /**
     * The pick callbacks use binding, which is set only in onCreate; they run on taps, after it is
     * set.
     */
    private val skinAdapter = ThemeSkinAdapter { updateConfirm() }
    private val iconAdapter = ThemeIconAdapter { updateConfirm() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setBackTitle("")
        binding.toolbar.setMainTitle("主题换肤")
        binding.toolbar.setOnMenuClickListener(object : MDToolbar.OnMenuClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        binding.skinsRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.skinsRecycler.adapter = skinAdapter
        binding.iconsRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.iconsRecycler.adapter = iconAdapter
        binding.btnConfirm.setOnClickListener { save() }
        // Called before load so the button starts off while both lists are empty.
        updateConfirm()
        load()
    }

    private fun load() {
        lifecycleScope.launch {
            // On success, copying selected into checked makes each list start with its item in use
            // picked, so nothing counts as a new pick yet. Only the skin adapter's pick decides
            // the button.
            viewModel.getTheme()
                .onSuccess { theme ->
                    theme.skins?.forEach { it.checked = it.selected }
                    theme.icons?.forEach { it.checked = it.selected }
                    skinAdapter.setList(theme.skins)
                    iconAdapter.setList(theme.icons)
                    // With no skins the whole skin container is hidden, but with no icons only
                    // their grid is hidden.
                    binding.skinContainer.visibility = if (theme.skins.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.iconsRecycler.visibility = if (theme.icons.isNullOrEmpty()) View.GONE else View.VISIBLE
                    updateConfirm()
                }
                .onFailure { ToastUtils2.showMessage(this@ThemeSettingActivity, it.message) }
        }
    }

    /** The confirm button is on while a skin other than the one in use is picked. */
    private fun updateConfirm() {
        binding.btnConfirm.isEnabled = skinAdapter.newCheckedItem != null
    }

    private fun save() {
        // A tap with no new skin picked does nothing.
        val skin = skinAdapter.newCheckedItem ?: return
        lifecycleScope.launch {
            viewModel.saveTheme(skin.type)
                .onSuccess {
                    // The saved skin becomes the one in use only after the save succeeds. A
                    // failure shows its message and leaves the pick and the button as they were,
                    // for another try.
                    skinAdapter.setSelectedItem(skin)
                    updateConfirm()
                    ToastUtils2.showMessage(this@ThemeSettingActivity, it ?: "")
                }
                .onFailure { ToastUtils2.showMessage(this@ThemeSettingActivity, it.message) }
        }
    }
}
