package com.ch999.msgcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.R;
import com.ch999.msgcenter.databinding.ItemMsgCenterChatBinding;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one list page after page: title, text, time and picture; a tap opens the
 * message's link. Reversed, the list reads from the bottom up, the newest message last, and each
 * further (older) page goes on top.
 */
public class MixtureMessageAdapter extends RecyclerView.Adapter<MixtureMessageAdapter.MessageHolder> {
    private final Context context;
    private final boolean isReversed;
    private final List<NewEditionMsgCenterData.MsgItemData> messages = new ArrayList<>();

    public MixtureMessageAdapter(Context context, boolean isReversed) {
        this.context = context;
        this.isReversed = isReversed;
    }

    /** Answers a tapped message, in place of opening its link (the received replies are answered). */
    public interface OnReplyListener {
        void onReply(NewEditionMsgCenterData.MsgItemData item);
    }

    private OnReplyListener replyListener;

    public void setOnReplyListener(OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    /** The first page: replaces what the list showed. */
    public void setList(List<NewEditionMsgCenterData.MsgItemData> msgList) {
        messages.clear();
        if (msgList != null) {
            messages.addAll(msgList);
        }
        notifyDataSetChanged();
    }

    /** A further page, after the ones shown. */
    public void appendList(List<NewEditionMsgCenterData.MsgItemData> msgList) {
        if (msgList == null || msgList.isEmpty()) {
            return;
        }
        messages.addAll(msgList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(ItemMsgCenterChatBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        NewEditionMsgCenterData.MsgItemData item = messages.get(isReversed ? messages.size() - 1 - position : position);
        ItemMsgCenterChatBinding binding = holder.binding;
        binding.itemTvTitle.setText(item.getTitle());
        binding.itemTvDesc.setText(item.getContent());
        binding.tvTime.setText(item.getTime());
        ImageLoaderHelper.loadImage(item.getImagePath(), binding.itemIvIcon, R.mipmap.default_log);
        if (replyListener != null) {
            binding.getRoot().setOnClickListener(v -> replyListener.onReply(item));
            return;
        }
        binding.getRoot().setOnClickListener(StringUtils2.isEmpty(item.getLink()) ? null
                : v -> new RouterHelper.RouterBuilder().setPath(item.getLink()).setContext(context).navigate());
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final ItemMsgCenterChatBinding binding;

        MessageHolder(ItemMsgCenterChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
