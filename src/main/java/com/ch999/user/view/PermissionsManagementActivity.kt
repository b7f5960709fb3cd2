/*
 * Lists the permissions the app asks for as rows of PermissionInfoAdapter, in a list added in code
 * below the shared toolbar layout. onCreate builds the page and starts one coroutine that asks the
 * server for the recommendation setting. It then hands the adapter the fixed rows with that
 * setting filled in, and onResume only asks the adapter to bind its rows again.
 */
package com.ch999.user.view

import android.Manifest
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.View.MDToolbar
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.user.R
import com.ch999.user.adapter.PermissionInfoAdapter
import com.ch999.user.model.PermissionInfoEntity
import com.ch999.user.request.PermissionsManagementRepository
import kotlinx.coroutines.launch

/**
 * The page 权限管理 (router "app/native/permissionPage"): each permission that the app asks for,
 * whether it is on, and the personalised recommendation that the server keeps for the user; a tap
 * opens the settings where it is changed. The states are read again when the page comes back.
 */
class PermissionsManagementActivity : PririlixBaseActivity() {

    private val permissionAdapter = PermissionInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_page)
        val toolbar = findViewById<MDToolbar>(R.id.toolbar)!!
        toolbar.setBackTitle("")
        toolbar.setMainTitle("权限管理")
        toolbar.setOnMenuClickListener(object : MDToolbar.OnMenuClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        // activity_user_page gives the page only its toolbar, so this list is added to the
        // toolbar's parent and fills it in both directions.
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = permissionAdapter
        (toolbar.parent as ViewGroup).addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        lifecycleScope.launch {
            // getOrNull turns a failed request into null, and only a value of exactly 1 counts as
            // on, so null, 0 and 2 all show the recommendation row as off.
            val recommend = PermissionsManagementRepository().getRecommend().getOrNull()
            permissionAdapter.setList(permissions(recommend == 1))
        }
    }

    override fun onResume() {
        super.onResume()
        // notifyDataSetChanged makes the adapter bind its rows again, so whatever it reads while
        // binding is read anew after the settings the tap opened.
        permissionAdapter.notifyDataSetChanged()
    }

    /**
     * The recommendation row carries no permission name, so its state comes only from enable; each
     * of the other four carries a permission name or PermissionInfoAdapter.MSG_PERMISSION.
     */
    private fun permissions(recommendOn: Boolean) = mutableListOf(
        PermissionInfoEntity(R.mipmap.default_log, "相机", "用于扫码、拍照上传图片", Manifest.permission.CAMERA),
        PermissionInfoEntity(R.mipmap.default_log, "位置信息", "用于推荐附近门店和收货地址", Manifest.permission.ACCESS_FINE_LOCATION),
        PermissionInfoEntity(R.mipmap.default_log, "存储", "用于选择和保存图片", Manifest.permission.READ_EXTERNAL_STORAGE),
        PermissionInfoEntity(R.mipmap.default_log, "通知", "用于接收订单和物流消息", PermissionInfoAdapter.MSG_PERMISSION),
        PermissionInfoEntity(R.mipmap.default_log, "个性化推荐", "根据浏览记录推荐商品", enable = recommendOn)
    )
}
