package com.ch999.product.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.adapter.SimpleProDetailAdapter
import com.ch999.product.databinding.ActivitySimpleProductDetailBinding
import com.ch999.product.viewmodel.SimpleProDetailViewModel
import kotlinx.coroutines.launch

/**
 * The short product detail shown from a package or from the cart's store picker: the product of
 * "ppid" (in the group "groupId", or beside the main product "mainPpid" of "sourceType"), its
 * name as the title and its floors (pictures, name, profile, price, chosen specs, params and the
 * picture-and-text page) drawn by SimpleProDetailAdapter.
 */
class SimpleProDetailActivity : PririlixBaseActivity() {
    private lateinit var binding: ActivitySimpleProductDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimpleProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        val viewModel = ViewModelProvider(this)[SimpleProDetailViewModel::class.java]
        val ppid = intent.getStringExtra("ppid").orEmpty()
        val adapter = SimpleProDetailAdapter()
        adapter.ppid = ppid
        adapter.webViewImgTxt = binding.webImgTxt
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = adapter
        binding.rvDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                adapter.rvScrollY += dy
            }
        })
        binding.btnUp.setOnClickListener { adapter.scrollToFloor(0) }
        val mainPpid = intent.getStringExtra("mainPpid")
        lifecycleScope.launch {
            val result = if (mainPpid.isNullOrEmpty()) {
                viewModel.getPackageDetailInfo(ppid, intent.getStringExtra("groupId"))
            } else {
                viewModel.getShunshoumaiProDetail(ppid, mainPpid, intent.getStringExtra("sourceType").orEmpty())
            }
            result.onSuccess {
                binding.tvTitle.text = it.productName
                adapter.loadEntity(it)
            }
                .onFailure { binding.tvTitle.text = it.message }
        }
    }
}
