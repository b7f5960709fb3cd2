/*
 * Binds a flat list of search rows in which a non-empty headType marks a section head and any
 * other row is a result. Each bind switches the same recycled view between the head title and the
 * result layout, so one layout serves both kinds. Result text goes through highlight, which
 * colours every occurrence of the current keyword. updateData swaps the list and the keyword
 * together and redraws all rows. Taps on results reach the listener as adapter positions.
 */
package com.ch999.msgcenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ch999.im.util.MessageFormatter;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The rows of the message search: section heads (a row with a headType) and the matching
 * conversations or chat records under them, with the keyword marked in the shown text. A
 * conversation with several matching records shows their count instead of a record.
 */
public class MsgSearchListAdapter extends RecyclerView.Adapter<MsgSearchListAdapter.ViewHolder> {

    /**
     * Result rows report their taps here as positions; head rows get no click listener.
     */
    public interface OnItemClickListener {
        void onItemSelected(int position);

        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Held by reference and replaced whole by updateData; null counts as an empty list.
     */
    private List<MsgCenterDataModel> data;
    private String keyword;
    private OnItemClickListener onItemClickListener;

    public MsgSearchListAdapter(Context context, List<MsgCenterDataModel> data, String keyword) {
        this.context = context;
        this.data = data;
        this.keyword = keyword;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateData(List<MsgCenterDataModel> data, String keyword) {
        this.data = data;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msg_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MsgCenterDataModel model = data.get(position);
        boolean isHead = !TextUtils.isEmpty(model.getHeadType());
        holder.headTitle.setVisibility(isHead ? View.VISIBLE : View.GONE);
        holder.itemLayout.setVisibility(isHead ? View.GONE : View.VISIBLE);
        // Cleared first because a recycled holder may still carry a result row's click listener,
        // and head rows must stay unclickable.
        holder.itemView.setOnClickListener(null);
        if (isHead) {
            holder.headTitle.setText(model.getHeadTitle());
            return;
        }
        holder.nickname.setText(highlight(model.getNickname()));
        String content;
        // A searchType 1 row with matchCount 3 shows "3条相关聊天记录". With one match and a message set,
        // it shows that message's body text; otherwise it shows the stored content.
        if (model.getSearchType() == 1 && model.getMatchCount() > 1) {
            content = model.getMatchCount() + "条相关聊天记录";
        } else if (model.getSearchType() == 1 && model.getMessage() != null) {
            content = MessageFormatter.INSTANCE.getMessageBodyText(model.getMessage());
        } else {
            content = model.getContent();
        }
        holder.content.setText(highlight(content));
        // time is in seconds and is multiplied by 1000 for Date, so 90 becomes 90000 ms. Zero or
        // below shows an empty string rather than the epoch.
        long time = model.getTime();
        holder.time.setText(time > 0
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time * 1000))
                : "");
        Glide.with(holder.avatar).load(model.getAvatar()).into(holder.avatar);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, because rows can move
            // after binding; NO_POSITION is ignored.
            int at = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(at);
            }
        });
    }

    /**
     * Returns "" for null or empty text, and the text uncoloured when the keyword is empty. The
     * search resumes after each match, so matches never overlap: "aa" in "aaaa" is marked at 0 and
     * 2. Matching is case-sensitive, as indexOf is.
     */
    private CharSequence highlight(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            int start = text.indexOf(keyword);
            while (start >= 0) {
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#1890FF")), start,
                        start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(keyword, start + keyword.length());
            }
        }
        return span;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView headTitle;
        final View itemLayout;
        final ImageView avatar;
        final TextView nickname;
        final TextView content;
        final TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            headTitle = itemView.findViewById(R.id.tv_head_title);
            itemLayout = itemView.findViewById(R.id.layout_item);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = itemView.findViewById(R.id.tv_nickname);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}
