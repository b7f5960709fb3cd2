/*
 * Implements the presenter's view contract but acts only on the overview load. The presenter is
 * created once the view exists, and each resume asks it for page 1. When the result arrives, the
 * server's rows are joined in a shared static list with one row per kept conversation, added only
 * if the chat database is open. The adapter here and the search both read that list. The adapter
 * owns no data of its own, so replacing the list and calling notifyDataSetChanged go together.
 */
package com.ch999.msgcenter.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.im.IMFacade
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.StaffWechatInfo
import com.ch999.jiujibase.util.ChatNavigator
import com.ch999.msgcenter.R
import com.ch999.msgcenter.databinding.ItemMsgCustomerChatBinding
import com.ch999.msgcenter.databinding.NewFragmentMsgcenterBinding
import com.ch999.msgcenter.model.bean.MsgCenterDataModel
import com.ch999.msgcenter.model.bean.MsgCenterNewData
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData
import com.ch999.msgcenter.presenter.MsgCenterPresenter
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper
import contract.MsgCenterContract
import java.util.Vector

/**
 * The message centre that NewMsgCenterActivity hosts: one row a message type from msgCenter/v3
 * (its name, latest message, time and unread count); a tap opens that type's list in
 * MsgCenterListActivity. After them, the chats kept as conversations; a tap opens the chat. The rows
 * are kept in [msgDataList], where the message search reads them.
 */
class NewMsgCenterFragment : Fragment(), MsgCenterContract.View {
    /**
     * Kept on the class, not the instance, so it outlives the fragment and holds the last load
     * until the next one replaces it. It is null before the first load.
     */
    companion object {
        /** The rows last shown, for the message search. */
        @JvmField
        var msgDataList: Vector<MsgCenterDataModel>? = null
    }

    private lateinit var binding: NewFragmentMsgcenterBinding
    private lateinit var presenter: MsgCenterContract.Presenter
    /**
     * Reads msgDataList instead of holding its own list, so it shows whatever the latest load
     * stored.
     */
    private val adapter = TypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewFragmentMsgcenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.msgTypeListView.layoutManager = LinearLayoutManager(requireContext())
        binding.msgTypeListView.adapter = adapter
        binding.ivClose.setOnClickListener { closePage() }
        // the search box opens the message search, which searches the rows shown here
        binding.msgSearch.setOnClickListener { RouterHelper.RouterBuilder().setPath("MsgSearch").setContext(requireContext()).navigate() }
        // Created after the binding exists and before the first load in onResume.
        presenter = MsgCenterPresenter(requireContext(), this)
    }

    /** Loaded whenever the centre shows, so that a chat read meanwhile shows read. */
    override fun onResume() {
        super.onResume()
        // Always page 1; this view does no paging, and hasMoreData answers false.
        presenter.loadNewData(requireContext(), 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers a fragment destroyed before onViewCreated ran.
        if (this::presenter.isInitialized) presenter.cancelRequests(requireContext())
    }

    override fun onNewDataLoaded(newData: MsgCenterNewData) {
        // A result that arrives after the fragment was detached is dropped, because its context
        // and views can no longer be used.
        if (!isAdded) return
        // Server rows come first, then conversations, and a null msgList adds nothing. Four types
        // and two conversations give six rows, with the chats at positions 4 and 5.
        msgDataList = Vector(newData.msgList.orEmpty() + chatRows())
        adapter.notifyDataSetChanged()
        // The empty hint shows only when both sources are empty.
        if (adapter.itemCount > 0) showList() else showEmpty()
    }

    /** The chats kept as conversations (once a chat has opened its stores), after the message types, as the message search reads them. */
    private fun chatRows(): List<MsgCenterDataModel> =
        if (!IMFacade.isDatabaseInitialized) emptyList() else IMFacade.getConversations2().map { conversation ->
            MsgCenterDataModel().apply {
                // rowid is copied so that a tap on this row opens the chat; any row with a
                // non-zero rowid takes that path.
                cid = conversation.cid
                rowid = conversation.rowid
                nickname = conversation.name
                avatar = conversation.avatar
                // The last message goes into content too, because content is what both lists
                // display.
                lastIMsgContent = conversation.lastMsgContent
                content = conversation.lastMsgContent
                lastMsgTime = conversation.lastMsgTime
                // Likewise, the time goes into time, the field both lists format.
                time = conversation.lastMsgTime
                unReadMsgCnt = conversation.unreadCount
            }
        }

    override fun showList() {
        binding.emptyMsgHintLayout.visibility = View.GONE
        binding.msgTypeListView.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        binding.emptyMsgHintLayout.visibility = View.VISIBLE
        binding.msgTypeListView.visibility = View.GONE
    }

    override fun showError(message: String?) {
        // Empty messages and any containing "Exception" are not shown, so "SocketTimeoutException"
        // stays silent.
        if (!message.isNullOrEmpty() && !message.contains("Exception")) ToastUtils2.show(context, message)
    }

    override fun closePage() {
        activity?.finish()
    }

    override fun hasMoreData(): Boolean = false

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun finishRefresh() {
        // Ends the load-more state of the refresh layout.
        binding.msgListRefreshLayout.finishLoadMore()
    }

    override fun openDetail() {}

    override fun showFirstPage(data: NewEditionMsgCenterData) {}

    override fun onMoreDataLoaded(data: NewEditionMsgCenterData) {}

    override fun onMsgStatusUpdated(msgDataModel: MsgCenterDataModel) {}

    override fun onMsgDeleted(msgDataModel: MsgCenterDataModel) {}

    override fun onMsgCleared(msgDataModel: MsgCenterDataModel) {}

    override fun onMsgTopUpdated(msgDataModel: MsgCenterDataModel, top: Int) {}

    override fun onPushIntoFlag(showFlag: Boolean) {}

    override fun onUserInfoLoaded() {}

    override fun onEditionLoaded() {}

    override fun onStaffWechatLoaded(succ: Boolean, wechatInfo: StaffWechatInfo?, type: Int, orderNo: String?) {}

    private inner class TypeAdapter : RecyclerView.Adapter<TypeAdapter.Holder>() {
        inner class Holder(val item: ItemMsgCustomerChatBinding) : RecyclerView.ViewHolder(item.root)

        /**
         * 0 before the first load, while msgDataList is still null.
         */
        override fun getItemCount(): Int = msgDataList?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemMsgCustomerChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Not null here, since the item count is 0 while the list is null.
            val row = msgDataList!![position]
            holder.item.tvCustonName.text = row.nickname
            holder.item.tvContent.text = row.content
            // Seconds times 1000 for DateFormat; 0 or less yields null, which leaves the time
            // blank.
            holder.item.tvTime.text = row.time.takeIf { it > 0 }?.let { android.text.format.DateFormat.format("MM-dd HH:mm", it * 1000) }
            holder.item.tvLastCount.text = row.unReadMsgCnt.toString()
            // The count text is always set, but hidden at 0 or below.
            holder.item.tvLastCount.visibility = if (row.unReadMsgCnt > 0) View.VISIBLE else View.GONE
            ImageLoaderHelper.loadImage(row.avatar, holder.item.ivCustomIcon, R.mipmap.default_log)
            holder.item.root.setOnClickListener {
                // a chat's row (a kept conversation) opens the chat, as the message search opens it
                if (row.rowid != 0L) {
                    // Opens by conversation id alone, with "" and null for the other arguments.
                    ChatNavigator.open(requireContext(), "", null, row.cid)
                    return@setOnClickListener
                }
                // A type row opens its own list and passes type, name and avatar as extras. The
                // row captured here is the one bound at this position.
                startActivity(
                    Intent(requireContext(), MsgCenterListActivity::class.java)
                        .putExtra("itemType", row.type)
                        .putExtra("itemName", row.nickname)
                        .putExtra("avatar", row.avatar)
                )
            }
        }
    }
}
