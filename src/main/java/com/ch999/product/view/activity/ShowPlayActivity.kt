/*
 * Shows one product on a demo screen. onCreate takes the product id from the launch intent or,
 * failing that, from ShowPlayHelper, and asks ShowPlayPresenter to load it with the helper's shop
 * id and machine type. The presenter answers through the ShowPlayCallback methods, which fill the
 * name, price and configuration texts. A companion flag, set by onResume and cleared by onPause,
 * lets other code ask isForeground whether the screen is in front.
 */
package com.ch999.product.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.data.GoodsInfoApp
import com.ch999.product.data.ShowPlayVerifyBean
import com.ch999.product.databinding.ActivityShowplayBinding
import com.ch999.product.helper.ShowPlayHelper
import com.ch999.product.presenter.ShowPlayPresenter
import product.contracts.ShowPlayCallback

/**
 * The demo-machine show: the product kept by ShowPlayHelper (or the "ppid" handed in), its name,
 * price and configuration, loaded through ShowPlayPresenter.
 */
class ShowPlayActivity : PririlixBaseActivity(), ShowPlayCallback {
    private lateinit var binding: ActivityShowplayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeV.setOnClickListener { finish() }
        // An intent without "ppid" falls back to the id kept by ShowPlayHelper.
        val ppid = intent.getStringExtra("ppid") ?: ShowPlayHelper.getPpid()
        ShowPlayPresenter(this, this).loadGoodsInfo(ppid, ShowPlayHelper.getShopId(), ShowPlayHelper.getMachineType())
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the companion object, so all instances share it and it follows
        // whichever one last resumed or paused.
        foreground = true
    }

    override fun onPause() {
        super.onPause()
        foreground = false
    }

    override fun onGoodsLoaded(data: GoodsInfoApp?) {
        binding.productName.text = data?.productName
        binding.productPrice.text = data?.price
        binding.productConfig.text = data?.config
    }

    override fun onVerifyLoaded(data: ShowPlayVerifyBean?) {
    }

    override fun onError(exception: Exception?) {
        binding.productName.text = exception?.message
    }

    companion object {
        private var foreground = false

        @JvmStatic
        fun launch(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an activity.
            context.startActivity(Intent(context, ShowPlayActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        fun isForeground(): Boolean = foreground
    }
}
