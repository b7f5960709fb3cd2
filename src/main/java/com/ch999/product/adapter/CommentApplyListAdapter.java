/*
 * Shows one comment followed by its replies, driven by a list of CommentApplyStyleBean whose style
 * value is used directly as the view type: 0 builds the header row and any other value a reply
 * row. Both row kinds take a reply bean from the style object, while the header's top text comes
 * from the ProductCommentReplyEntity passed to setData. Whether a row counts as praised is read
 * from the "user_praise_record" preferences, keyed by the bean id; this class only reads that
 * record. Taps on praise, on a reply and on the header's content are forwarded to the
 * ReplyActionListener, and nothing happens while no listener is set.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.product.R;
import com.ch999.product.data.ProductCommentReplyEntity;
import com.ch999.product.model.CommentApplyStyleBean;
import com.ch999.util.CenterAlignImageSpan;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentApplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so the list has zero rows before setData is called.
     */
    private List<CommentApplyStyleBean> styles = new ArrayList<>();
    private Context context;
    private ReplyActionListener replyListener;
    /**
     * Read only when the header row is bound, for the text placed after the tag icon.
     */
    private ProductCommentReplyEntity replyEntity;
    /**
     * Opened once in the constructor; each key is a comment or reply id and its value says whether
     * it was praised.
     */
    private SharedPreferences praisePrefs;

    public CommentApplyListAdapter(Context context) {
        this.context = context;
        // 初始化存储点赞状态的偏好设置
        this.praisePrefs = context.getSharedPreferences("user_praise_record", Context.MODE_PRIVATE);
    }

    /**
     * 检查当前回复是否被当前用户点过赞
     */
    private boolean isPraised(ProductCommentReplyEntity.ReviewReplyBean.ListBean reply) {
        // 用回复的id作为key，存储是否点过赞
        return praisePrefs.getBoolean(reply.getId(), false);
    }

    /**
     * Every click handler checks this listener, so with none set taps have no effect, not even the
     * already-praised toast.
     */
    public void setReplyListener(ReplyActionListener listener) {
        this.replyListener = listener;
    }

    /**
     * Replaces the list and the entity together and redraws every row, since the header depends on
     * the entity.
     */
    public void setData(List<CommentApplyStyleBean> styles, ProductCommentReplyEntity replyEntity) {
        this.styles = styles;
        this.replyEntity = replyEntity;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    /**
     * The style value passes through unchanged; onCreateViewHolder treats 0 as the header and any
     * other value as a reply.
     */
    @Override
    public int getItemViewType(int position) {
        return styles.get(position).getStyle();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches cast the style object to the same reply bean type, so every style entry
        // must carry one.
        if (holder instanceof HeaderViewHolder) {
            ProductCommentReplyEntity.ReviewReplyBean.ListBean header = (ProductCommentReplyEntity.ReviewReplyBean.ListBean) styles.get(position).getObject();
            bindHeaderViewHolder((HeaderViewHolder) holder, header);
        } else if (holder instanceof ReplyViewHolder) {
            ProductCommentReplyEntity.ReviewReplyBean.ListBean reply = (ProductCommentReplyEntity.ReviewReplyBean.ListBean) styles.get(position).getObject();
            bindReplyViewHolder((ReplyViewHolder) holder, reply);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 selects the header layout; each holder is inflated with the parent but not
        // attached, so its layout params come from the RecyclerView.
        if (viewType == 0) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_comment_reply_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_product_comment_reply_list, parent, false);
            return new ReplyViewHolder(view);
        }
    }

    /**
     * Views for the commented item: the tagged top text, the author's avatar, level and bought
     * tag, the content, time, praise controls, reply count and a mine tag.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        TextView contentText;
        CircleImageView avatar;
        ImageView levelImage;
        ImageView boughtTagImage;
        TextView userName;
        TextView content;
        TextView timeText;
        LinearLayout praiseLayout;
        TextView praiseCount;
        ImageView praiseIcon;
        TextView replyCount;
        ImageView myCommentTag;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_comment_content);
            contentText = itemView.findViewById(R.id.comment_content);
            avatar = itemView.findViewById(R.id.head);
            levelImage = itemView.findViewById(R.id.ivLevel);
            boughtTagImage = itemView.findViewById(R.id.iv_bought_tag);
            userName = itemView.findViewById(R.id.name);
            content = itemView.findViewById(R.id.content);
            timeText = itemView.findViewById(R.id.time);
            praiseLayout = itemView.findViewById(R.id.llPraise);
            praiseCount = itemView.findViewById(R.id.praiseText);
            praiseIcon = itemView.findViewById(R.id.praiseImg);
            replyCount = itemView.findViewById(R.id.tv_replyCounts);
            myCommentTag = itemView.findViewById(R.id.evaluate_mine);
        }
    }

    /**
     * Views for one reply; the nested replies layout exists in the layout but is hidden on every
     * bind.
     */
    class ReplyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        TextView userName;
        TextView contentText;
        TextView timeText;
        LinearLayout repliesLayout;
        ImageView levelImage;
        ImageView boughtTagImage;
        LinearLayout praiseLayout;
        TextView praiseCount;
        ImageView praiseIcon;
        ImageView myCommentTag;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.head);
            userName = itemView.findViewById(R.id.name);
            contentText = itemView.findViewById(R.id.content);
            timeText = itemView.findViewById(R.id.time);
            repliesLayout = itemView.findViewById(R.id.llReplys);
            levelImage = itemView.findViewById(R.id.ivLevel);
            boughtTagImage = itemView.findViewById(R.id.iv_bought_tag);
            praiseLayout = itemView.findViewById(R.id.llPraise);
            praiseCount = itemView.findViewById(R.id.praiseText);
            praiseIcon = itemView.findViewById(R.id.praiseImg);
            myCommentTag = itemView.findViewById(R.id.evaluate_mine);

        }
    }


    /**
     * Every view gets a value on each bind, including the hidden and default cases, because
     * holders are reused across rows.
     */
    private void bindReplyViewHolder(ReplyViewHolder holder, ProductCommentReplyEntity.ReviewReplyBean.ListBean reply) {
        // A missing or empty avatar URL falls back to the default icon.
        if (reply.getAvatar() != null && !TextUtils.isEmpty(reply.getAvatar())) {
            ImageLoaderHelper.loadImage(reply.getAvatar(), holder.avatar);
        } else {
            holder.avatar.setImageResource(R.mipmap.default_icon);
        }
        holder.userName.setText(reply.getUserName());
        // The colour span runs from index 2 to toUserName length + 5, which covers "@name: ". For
        // example, with the name "Tom" the text is "回复 @Tom: ..." and the span is 2 to 8. A reply
        // without a toUserName shows only its content.
        if (reply.getToUserName() == null) {
            holder.contentText.setText(reply.getContent());
        } else {
            String text = "回复 @" + reply.getToUserName() + ": " + reply.getContent();
            holder.contentText.setText(UiHelper.applyColorSpan(
                    text,
                    Color.parseColor("#37517a"), 2,
                    reply.getToUserName().length() + 5
            ));
        }
        holder.timeText.setText(reply.getAddTimeStr());
        // Replies in this list never show nested replies.
        holder.repliesLayout.setVisibility(View.GONE);

        // 设置徽章
        if (!StringUtils2.isEmpty(reply.getLevelImg())) {
            // The level badge appears only when a level image URL is present.
            holder.levelImage.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadImage(reply.getLevelImg(), holder.levelImage);
        } else {
            holder.levelImage.setVisibility(View.GONE);
        }

        // Shown only when the bean's buy flag is set.
        holder.boughtTagImage.setVisibility(reply.isBuyFlag() ? View.VISIBLE : View.GONE);

        // 设置点赞数和图标状态
        holder.praiseCount.setText("" + reply.getPraiseCount());
        // isPraised looks up the reply id in the praise record; a stored true gives the es_r
        // colour and the ic_like icon, and anything else, including an id never stored, gives
        // es_gr and ic_not_like.
        holder.praiseCount.setTextColor(isPraised(reply) ?
                context.getResources().getColor(R.color.es_r) :
                context.getResources().getColor(R.color.es_gr));
        holder.praiseIcon.setImageResource(isPraised(reply) ?
                R.mipmap.ic_like :
                R.mipmap.ic_not_like);

        // 回复的点赞点击事件
        holder.praiseLayout.setOnClickListener(v -> onDislikeClick(reply, v));

        // A tap anywhere else on the row starts a reply to this reply's author.
        holder.itemView.setOnClickListener(v -> onReplyClick(reply, v));
        // Shown only when the bean marks the reply as the current user's.
        holder.myCommentTag.setVisibility(reply.isMyselfComment() ? View.VISIBLE : View.GONE);
    }

    /**
     * Two sources feed the header: the entity from setData supplies the text after the icon, while
     * the row's bean supplies the author, content, counts and praise state.
     */
    public void bindHeaderViewHolder(HeaderViewHolder holder, ProductCommentReplyEntity.ReviewReplyBean.ListBean header) {
        // 设置评论内容

        SpannableString ss = new SpannableString("image  " + replyEntity.getContent());//"image"为图标占位符

        // The tag icon is scaled to a fixed 23 by 14 size before it is wrapped in a span.
        Drawable drawable = UiHelper.getSizedDrawable(context, R.mipmap.icon_comment_tag, 23, 14);

        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // The image span replaces indexes 0 to 5, the five letters of "image", leaving the two
        // spaces as a gap before the text.
        ss.setSpan(imageSpan, 0, 5, 1);
        holder.contentText.setText(ss);
        // A tap on the top content block asks the listener to show more.
        holder.contentLayout.setOnClickListener(this::onHeaderClick);
        // The count is followed by the word for replies; for example 12 gives "12回复".
        holder.replyCount.setText(header.getReplyConut() + "回复");
        if (header.getAvatar() != null && !TextUtils.isEmpty(header.getAvatar())) {
            ImageLoaderHelper.loadImage(header.getAvatar(), holder.avatar);
        } else {
            holder.avatar.setImageResource(R.mipmap.default_icon);
        }
        if (!StringUtils2.isEmpty(header.getLevelImg())) {
            holder.levelImage.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadImage(header.getLevelImg(), holder.levelImage);
        } else {
            holder.levelImage.setVisibility(View.GONE);
        }
        holder.boughtTagImage.setVisibility(header.isBuyFlag() ? View.VISIBLE : View.GONE);
        holder.userName.setText(header.getUserName());
        holder.content.setText(header.getContent());

        holder.praiseCount.setText("" + header.getPraiseCount());
        // Same praise lookup as the reply rows, keyed by the header bean's id.
        holder.praiseCount.setTextColor(isPraised(header) ?
                context.getResources().getColor(R.color.es_r) :
                context.getResources().getColor(R.color.es_gr));
        holder.praiseIcon.setImageResource(isPraised(header) ?
                R.mipmap.ic_like :
                R.mipmap.ic_not_like);

        // Header praise goes through onPraiseClick, which reports true as the second argument.
        holder.praiseLayout.setOnClickListener(v -> onPraiseClick(header, v));
        holder.timeText.setText(header.getAddTimeStr());


        holder.myCommentTag.setVisibility(header.isMyselfComment() ? View.VISIBLE : View.GONE);//是否是我发表的评价
    }

    private void onHeaderClick(View view) {
        if (replyListener != null) {
            replyListener.onMoreClick();
        }
    }

    /**
     * 头部评价的点赞点击
     */
    private void onPraiseClick(ProductCommentReplyEntity.ReviewReplyBean.ListBean header, View view) {
        // A stored true in the praise record only shows a toast; otherwise the header id is
        // reported with true. This method does not update the record, so the toast appears only
        // once the record holds true for that id.
        if (replyListener != null) {
            if (praisePrefs.getBoolean(header.getId(), false)) {
                ToastUtils2.showToast(context, "您已经点过赞了~");

            } else {

                replyListener.onPraise(header.getId(), true);
            }

        }
    }

    /**
     * Works like onPraiseClick for a reply: an id already stored as true shows the toast,
     * otherwise the id is reported with false, which tells the listener the tap came from a reply
     * row rather than the header.
     */
    private void onDislikeClick(ProductCommentReplyEntity.ReviewReplyBean.ListBean reply, View view) {
        if (replyListener != null) {
            if (praisePrefs.getBoolean(reply.getId(), false)) {
                ToastUtils2.showToast(context, "您已经点过赞了~");

            } else {
                // 点赞
                replyListener.onPraise(reply.getId(), false);
            }
        }
    }

    /**
     * Hands the listener the reply id and its author's name.
     */
    private void onReplyClick(ProductCommentReplyEntity.ReviewReplyBean.ListBean reply, View view) {
        if (replyListener != null) {
            replyListener.onReply(reply.getId(), reply.getUserName());
        }
    }

    /**
     * onPraise gets true from the header and false from a reply row, onReply comes from a tap on a
     * reply row, and onMoreClick comes from a tap on the header's content block.
     */
    public interface ReplyActionListener {
        void onPraise(String replyId, boolean isPraise);

        void onReply(String replyId, String name);

        void onMoreClick();
    }
}
