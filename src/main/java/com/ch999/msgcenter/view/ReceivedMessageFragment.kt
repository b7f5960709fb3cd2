package com.ch999.msgcenter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ch999.msgcenter.adapter.MixtureMessageAdapter
import com.ch999.msgcenter.databinding.FragmentMsgcenterlistBinding
import com.ch999.msgcenter.dialog.MessageReplyDialog
import com.ch999.msgcenter.viewmodel.ReceivedMessageListViewModel

/**
 * The list of type 6, the replies and likes that the user received, as MsgCenterListActivity
 * shows it: the first page of [ReceivedMessageListViewModel.loadMessageList]; a tapped one is answered
 * through [MessageReplyDialog] and [ReceivedMessageListViewModel.replyComment].
 */
class ReceivedMessageFragment : Fragment() {
    private lateinit var binding: FragmentMsgcenterlistBinding
    private lateinit var adapter: MixtureMessageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMsgcenterlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MixtureMessageAdapter(requireContext(), false)
        binding.msgMixtureRecyclerView.adapter = adapter
        val viewModel = ViewModelProvider(this)[ReceivedMessageListViewModel::class.java]
        viewModel.msgListResult.observe(viewLifecycleOwner) { result ->
            adapter.setList(if (result.isSucc) result.data?.msgList else null)
            binding.loadingLayout.setDisplayViewLayer(if (adapter.itemCount > 0) 4 else 1)
        }
        // a tapped reply is answered in the reply dialog; the server's answer is shown
        adapter.setOnReplyListener { item ->
            MessageReplyDialog(requireContext()) { text -> viewModel.replyComment(requireContext(), item.id.orEmpty(), text) }
                .showWithHint("回复：${item.title.orEmpty()}")
        }
        viewModel.replayResult.observe(viewLifecycleOwner) { result ->
            Toast.makeText(requireContext(), if (result.isSucc) result.data else result.msg, Toast.LENGTH_SHORT).show()
        }
        viewModel.loadMessageList(requireContext(), "6", 1, 0)
    }
}
