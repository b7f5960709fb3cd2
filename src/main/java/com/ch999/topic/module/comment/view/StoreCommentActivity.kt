/*
 * Shows a store's comments in a list, with a text view that takes the list's place when there is
 * nothing to show. The adapter is built over one list field. The view model's commentInfo result
 * either fills that list through setList or puts the failure's message in the empty text. A single
 * load starts once the observer is in place.
 */
package com.ch999.topic.module.comment.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.View.MDToolbar
import com.ch999.topic.R
import com.ch999.topic.model.ShopdetailData
import com.ch999.topic.module.comment.view.adapter.StoreCommentAdapter
import com.ch999.topic.module.comment.viewmodel.StoreCommentViewModel

/**
 * 门店评价 (app/native/storeComment): the comments of the store named by the areaCode extra, a page
 * at a time from StoreCommentViewModel; an error shows its message in the list's place.
 */
class StoreCommentActivity : AppCompatActivity() {

    private val comments = mutableListOf<ShopdetailData.CommentBean>()
    private val adapter = StoreCommentAdapter(comments)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_list_page)
        val toolbar = ActivityCompat.requireViewById<MDToolbar>(this, R.id.toolbar)
        toolbar.setMainTitle("门店评价")
        toolbar.setOnMenuClickListener { finish() }
        val emptyView = ActivityCompat.requireViewById<TextView>(this, R.id.tv_empty)
        val list = ActivityCompat.requireViewById<RecyclerView>(this, R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val viewModel = ViewModelProvider(this).get(StoreCommentViewModel::class.java)
        viewModel.commentInfo.observe(this) { result ->
            result.onSuccess {
                adapter.setList(it.records)
                // The empty text shows only when the page has no records; its text is reset each
                // time because an earlier failure may have replaced it.
                emptyView.visibility = if (it.records.isEmpty()) View.VISIBLE else View.GONE
                emptyView.text = "暂无评价"
            }.onFailure {
                emptyView.visibility = View.VISIBLE
                emptyView.text = it.message
            }
        }
        // A missing areaCode becomes an empty string, while xtenant is passed on even when null.
        viewModel.loadComments(this, 1, 10, intent.getStringExtra("areaCode").orEmpty(), intent.getStringExtra("xtenant"))
    }
}
