/*
 * Lists product comments together with fold rows that report how many comments of little help are
 * folded. getItemViewType sends item types 2 and 3 to a BoldViewHolder and every other type to a
 * CommentListCommentViewHolder, which also receives the CommentParam. A type-2 row shows the
 * folded count and can open an explanation block whose second message is a tappable link; a type-3
 * row shows only its third section. Binding and the click handler share the expanded flag, and
 * each toggle reports the new state to the FoldListener. bindData must run before the RecyclerView
 * queries the adapter, since getItemCount reads the list directly.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.product.R;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.detail.comment.list.view.CommentListCommentViewHolder;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.List;

import commentparam.CommentParam;

public class CommentAdapter extends RecyclerView.Adapter {

    private FoldListener foldListener;
    private Context context;
    private List<CommentDataListBean> comments;
    private ProductDetailCommentDataEntity.CommentDesBean commentDes;
    private boolean expanded = false;
    private String productId;
    private int foldCount;

    private CommentParam dataProvider;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the fold count, explanation data and product id from the provider, so the provider
     * must not be null; no notify call is made here, so the caller refreshes the list.
     */
    public void bindData(List<CommentDataListBean> comments, CommentParam dataProvider) {
        this.comments = comments;
        this.dataProvider = dataProvider;
        foldCount = dataProvider.getFoldCount();
        commentDes = dataProvider.getCommentDes();
        productId = dataProvider.getProductId();
    }

    /**
     * Only consulted when a type-2 row is bound, so it sets the state shown on the next bind.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Item types 2 and 3 keep their own view type; any other value, such as 0 or 5, becomes 1,
        // the ordinary comment.
        if (comments.get(position).getItemType() == 2)
            return 2;
        if (comments.get(position).getItemType() == 3)
            return 3;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentDataListBean bean = comments.get(position);
        // Only view type 1 creates this holder, so ordinary comments reach this branch while types
        // 2 and 3 share BoldViewHolder.
        if (holder instanceof CommentListCommentViewHolder) {
            CommentListCommentViewHolder commentListCommentViewHolder = (CommentListCommentViewHolder) holder;
            commentListCommentViewHolder.bind(bean,dataProvider);
        } else if (holder instanceof BoldViewHolder) {
            BoldViewHolder boldViewHolder = (BoldViewHolder) holder;
            if(bean.getItemType() == 2)
            {
                String status;
                // The expanded flag controls whether the explanation block starts open. When it
                // starts open, the explanation texts are filled in here as well.
                if (expanded){
                    boldViewHolder.foldItemTwo.setVisibility(View.VISIBLE);
                    bindExplanation(boldViewHolder);
                    boldViewHolder.foldArrow.setBackgroundResource(R.mipmap.comment_down_arrow_up);
                    status = "已展开";
                }else {
                    boldViewHolder.foldItemTwo.setVisibility(View.GONE);
                    boldViewHolder.foldArrow.setBackgroundResource(R.mipmap.comment_down_arrow_down);
                    status = "已折叠";
                }
                // A fold row always shows its header section and hides the third; for example a
                // fold count of 4 while collapsed reads "已折叠4条对您帮助不大的评价".
                boldViewHolder.foldItemOne.setVisibility(View.VISIBLE);
                boldViewHolder.foldItemThree.setVisibility(View.GONE);
                boldViewHolder.foldItemOneTitle.setText(status+foldCount+"条对您帮助不大的评价");
            }
            else
            {
                // Rows of type 3 show only the third section and hide both fold sections.
                boldViewHolder.foldItemOne.setVisibility(View.GONE);
                boldViewHolder.foldItemTwo.setVisibility(View.GONE);
                boldViewHolder.foldItemThree.setVisibility(View.VISIBLE);
            }
            // The toggle reads the current visibility of the explanation block rather than the
            // expanded flag, so it flips whatever state this holder is showing.
            boldViewHolder.foldItemOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String status;
                    if (boldViewHolder.foldItemTwo.getVisibility() == View.VISIBLE){
                        boldViewHolder.foldItemTwo.setVisibility(View.GONE);
                        boldViewHolder.foldArrow.setBackgroundResource(R.mipmap.comment_down_arrow_down);
                        status = "已折叠";
                    } else {
                        boldViewHolder.foldItemTwo.setVisibility(View.VISIBLE);
                        boldViewHolder.foldArrow.setBackgroundResource(R.mipmap.comment_down_arrow_up);
                        // Texts are filled in only when the block opens, so a block that is never
                        // shown never reads the explanation data.
                        bindExplanation(boldViewHolder);
                        status = "已展开";
                    }
                    boldViewHolder.foldItemOneTitle.setText(status+foldCount+"条对您帮助不大的评价");
                    // Storing the new state keeps later binds of this row in the same open or
                    // closed state.
                    expanded = status.equals("已展开");
                    // The listener receives the folded state, the inverse of expanded.
                    if(foldListener != null)
                        foldListener.onFoldChanged(!expanded);
                }
            });
        }
    }

    /**
     * Needs at least two entries in the explanation messages: the first is plain text, and the
     * second supplies both the link text and its target.
     */
    private void bindExplanation(BoldViewHolder holder) {
        holder.foldItemTwoTitle.setText(commentDes.getDes());
        String msg = commentDes.getDesMsgs().get(0).getMsg();
        String msgLink = commentDes.getDesMsgs().get(1).getMsg();
        String link = commentDes.getDesMsgs().get(1).getLink();
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append(msg + msgLink);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The link is opened through the router with this adapter's context.
                new RouterHelper.RouterBuilder().setUrl(link).setContext(context).go();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the default link look with a fixed blue and no underline.
                ds.setColor(Color.parseColor("#4D88FF"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers only the link text placed after the plain message; with a 3-character
        // message and a 2-character link text it spans indexes 3 to 5.
        spanStr.setSpan(clickableSpan, msg.length(), msg.length() + msgLink.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        holder.foldItemTwoContent.setMovementMethod(LinkMovementMethod.getInstance());
        holder.foldItemTwoContent.setText(spanStr);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets the comment holder; types 2 and 3 both inflate the fold layout.
        if (viewType == 1) {
            return CommentListCommentViewHolder.Companion.create(parent);
        }
        return new BoldViewHolder(View.inflate(context, R.layout.item_product_fold_view, null));
    }

    /**
     * Holds the three sections of the fold layout: the header with its title and arrow, the
     * explanation block, and the third section that type 3 shows alone.
     */
    class BoldViewHolder extends RecyclerView.ViewHolder{
        LinearLayout foldItemOne;
        TextView foldItemOneTitle;
        ImageView foldArrow;
        LinearLayout foldItemTwo;
        TextView foldItemTwoTitle;
        TextView foldItemTwoContent;
        LinearLayout foldItemThree;
        public BoldViewHolder(View itemView) {
            super(itemView);
            foldItemOne = itemView.findViewById(R.id.fold_item_one);
            foldItemOneTitle = itemView.findViewById(R.id.fold_item_one_title);
            foldArrow = itemView.findViewById(R.id.fold_img);
            foldItemTwo = itemView.findViewById(R.id.fold_item_two);
            foldItemTwoTitle = itemView.findViewById(R.id.fold_item_two_title);
            foldItemTwoContent = itemView.findViewById(R.id.fold_item_two_content);
            foldItemThree = itemView.findViewById(R.id.fold_item_three);
        }
    }

    /**
     * folded is true after a tap closes the explanation block and false after a tap opens it.
     */
    public interface FoldListener{
        void onFoldChanged(boolean folded);
    }

    public void setFoldListener(FoldListener listener){
        this.foldListener = listener;
    }
}
