/*
 * Binds item_product_detail_comment_and_album into a holder with its root LinearLayout, a nested
 * LayoutProDetailCommentBinding for the included comment block, two TextViews and a layoutMore
 * LinearLayout. inflate creates the tree and delegates to bind. bind checks the ids in a fixed
 * order: layoutComment, tvMore, tvCommentTitle, layoutMore. It wraps the comment block as soon as
 * it is found, and throws naming the first id that is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_product_detail_comment_and_album.
 */
public final class ItemProductDetailCommentAndAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sub-holder for the included comment layout, produced by LayoutProDetailCommentBinding.bind on
   * the view found under id layoutComment.
   */
  @NonNull
  public final LayoutProDetailCommentBinding layoutComment;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final LinearLayout layoutMore;

  private ItemProductDetailCommentAndAlbumBinding(@NonNull LinearLayout rootView, @NonNull LayoutProDetailCommentBinding layoutComment, @NonNull TextView tvMore, @NonNull TextView tvCommentTitle, @NonNull LinearLayout layoutMore) {
    this.rootView = rootView;
    this.layoutComment = layoutComment;
    this.tvMore = tvMore;
    this.tvCommentTitle = tvCommentTitle;
    this.layoutMore = layoutMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailCommentAndAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailCommentAndAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_comment_and_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailCommentAndAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutComment;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }
      // Bound right away, before tvMore is looked up, so any exception from the nested bind
      // propagates ahead of a missing-id error for the later views.
      LayoutProDetailCommentBinding binding_layoutComment = LayoutProDetailCommentBinding.bind(layoutComment);

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      return new ItemProductDetailCommentAndAlbumBinding((LinearLayout) rootView, binding_layoutComment, tvMore, tvCommentTitle, layoutMore);
    }
    // Example: if layoutComment, tvMore and tvCommentTitle exist but layoutMore does not, id holds
    // R.id.layoutMore and the message ends with id/layoutMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
