/*
 * A second layout of the demo screen. Like ShowPlayActivity, it takes the product id from the
 * intent or from ShowPlayHelper and loads it through ShowPlayPresenter. When the callback fires,
 * it writes the name and price into its title and price texts. Its companion keeps a foreground
 * flag, set by onResume and cleared by onPause and read through isForeground, plus a needWait flag
 * that setNeedWait writes.
 */
package com.ch999.product.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.data.GoodsInfoApp
import com.ch999.product.data.ShowPlayVerifyBean
import com.ch999.product.databinding.ActivityShowplayNewBinding
import com.ch999.product.helper.ShowPlayHelper
import com.ch999.product.presenter.ShowPlayPresenter
import product.contracts.ShowPlayCallback

/**
 * The new demo-machine show: the kept product's name and price, loaded through ShowPlayPresenter;
 * a long press on the close area leaves it.
 */
class ShowPlayNewActivity : PririlixBaseActivity(), ShowPlayCallback {
    private lateinit var binding: ActivityShowplayNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowplayNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Leaving takes a long press, so a plain tap on the close area does nothing; returning
        // true marks the long press as consumed.
        binding.tvCloseArea.setOnLongClickListener {
            finish()
            true
        }
        val ppid = intent.getStringExtra("ppid") ?: ShowPlayHelper.getPpid()
        ShowPlayPresenter(this, this).loadGoodsInfo(ppid, ShowPlayHelper.getShopId(), ShowPlayHelper.getMachineType())
    }

    override fun onResume() {
        super.onResume()
        foreground = true
    }

    override fun onPause() {
        super.onPause()
        foreground = false
    }

    override fun onGoodsLoaded(data: GoodsInfoApp?) {
        binding.spnTitle.text = data?.productName
        binding.spnTvPrice.text = data?.price
    }

    override fun onVerifyLoaded(data: ShowPlayVerifyBean?) {
    }

    override fun onError(exception: Exception?) {
        // A failed load puts the exception's message in the title, which shows empty when the
        // exception or its message is null.
        binding.spnTitle.text = exception?.message
    }

    companion object {
        private var foreground = false
        private var needWait = false

        @JvmStatic
        fun setNeedWait(wait: Boolean) {
            needWait = wait
        }

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, ShowPlayNewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        fun isForeground(): Boolean = foreground
    }
}
