package com.ch999.product.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.databinding.ActivitySimpleProductDetailBinding
import com.ch999.product.viewmodel.SimpleProDetailViewModel
import kotlinx.coroutines.launch

/**
 * The short product detail shown from a package or from the cart's store picker: the product of
 * "ppid" (in the group "groupId", or beside the main product "mainPpid" of "sourceType"), its
 * name as the title.
 */
class SimpleProDetailActivity : PririlixBaseActivity() {
    private lateinit var binding: ActivitySimpleProductDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimpleProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener { finish() }
        val viewModel = ViewModelProvider(this)[SimpleProDetailViewModel::class.java]
        val ppid = intent.getStringExtra("ppid").orEmpty()
        val mainPpid = intent.getStringExtra("mainPpid")
        lifecycleScope.launch {
            val result = if (mainPpid.isNullOrEmpty()) {
                viewModel.getPackageDetailInfo(ppid, intent.getStringExtra("groupId"))
            } else {
                viewModel.getShunshoumaiProDetail(ppid, mainPpid, intent.getStringExtra("sourceType").orEmpty())
            }
            result.onSuccess { binding.tvTitle.text = it.productName }
                .onFailure { binding.tvTitle.text = it.message }
        }
    }
}
