/*
 * Binds the item_store_comment_and_album layout, whose root is a LinearLayoutCompat, to typed,
 * final fields. inflate creates the view tree and passes its root to bind. bind finds each
 * required child in turn and wraps the shop_coupons_header include in ItemNativeBlockBinding. It
 * builds the instance only after every lookup succeeds, and the first absent child ends binding
 * with a NullPointerException carrying that child's resource name.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStoreCommentAndAlbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextImageView seeMore;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final ImageView userVip;

    /**
     * Named storeCommentLayout but filled from the view with id R.id.cl_store_comment, which the
     * constructor receives as clStoreComment.
     */
    @NonNull
    public final ConstraintLayout storeCommentLayout;

    @NonNull
    public final RecyclerView historyList;

    /**
     * bind casts the view under R.id.horizontal_refresh to SmartRefreshHorizontal, so the layout
     * must use that class there or binding fails with ClassCastException.
     */
    @NonNull
    public final SmartRefreshHorizontal horizontalRefresh;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final AppCompatTextView commentNumber;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final TextView userNickName;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * Nested binding for the include under R.id.shop_coupons_header; its root is that included
     * view.
     */
    @NonNull
    public final ItemNativeBlockBinding  shopCouponsHeader;

    /**
     * Arguments arrive in a different order from the lookups in bind. The final call in bind must
     * match this signature position by position, and because several parameters share the TextView
     * type, a swapped pair would still compile and bind fields to the wrong views.
     */
    private ItemStoreCommentAndAlbumBinding(@NonNull LinearLayoutCompat rootView,
                                            @NonNull TextImageView seeMore,
                                            @NonNull CircleImageView userAvatar, @NonNull ImageView userVip,
                                            @NonNull ConstraintLayout clStoreComment,
                                            @NonNull RecyclerView historyList,
                                            @NonNull SmartRefreshHorizontal horizontalRefresh,
                                            @NonNull TextView commentContent,
                                            @NonNull AppCompatTextView commentNumber,
                                            @NonNull TextView commentTime, @NonNull TextView userNickName,@NonNull LinearLayout   titleLayout,@NonNull ItemNativeBlockBinding shopCouponsHeader) {
        this.rootView = rootView;
        this.seeMore = seeMore;
        this.userAvatar = userAvatar;
        this.userVip = userVip;
        this.storeCommentLayout = clStoreComment;
        this.historyList = historyList;
        this.horizontalRefresh = horizontalRefresh;
        this.commentContent = commentContent;
        this.commentNumber = commentNumber;
        this.commentTime = commentTime;
        this.userNickName = userNickName;
        this.titleLayout = titleLayout;
        this.shopCouponsHeader = shopCouponsHeader;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreCommentAndAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreCommentAndAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached, with parent supplying only layout params; addView below attaches
        // the root only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_store_comment_and_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreCommentAndAlbumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that was not found.
        int id;
        // Lookup order here is not the constructor order. After a break, id holds the first
        // missing view in this lookup order, and later views are never checked.
        missingId: {

            id = R.id.cl_store_comment;
            ConstraintLayout clStoreComment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clStoreComment == null) {
                break missingId;
            }

            id = R.id.history_list;
            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.horizontal_refresh;
            SmartRefreshHorizontal horizontalRefresh = (SmartRefreshHorizontal) ViewBindings.findChildViewById(rootView, id);
            if (horizontalRefresh == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.iv_user_vip;
            ImageView userVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userVip == null) {
                break missingId;
            }
            id = R.id.ll_store_comment_title;
            LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.shop_coupons_header;
            // Found as a plain View and wrapped by ItemNativeBlockBinding.bind before the
            // remaining lookups run.
            View shopCouponsHeader = ViewBindings.findChildViewById(rootView, id);
            if (shopCouponsHeader == null) {
                break missingId;
            }
            ItemNativeBlockBinding shopCouponsHeaderBinding = ItemNativeBlockBinding.bind(shopCouponsHeader);


            id = R.id.tiv_see_more;
            TextImageView seeMore = (TextImageView) ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            TextView commentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_number;
            AppCompatTextView commentNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (commentNumber == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView commentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentTime == null) {
                break missingId;
            }

            id = R.id.tv_user_nick_name;
            TextView userNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userNickName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayoutCompat; any other
            // root type throws ClassCastException.
            return new ItemStoreCommentAndAlbumBinding((LinearLayoutCompat) rootView, seeMore, userAvatar, userVip,
                    clStoreComment, historyList, horizontalRefresh, commentContent, commentNumber, commentTime,
                    userNickName,titleLayout,shopCouponsHeaderBinding);
        }
        // Builds the message from the resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
