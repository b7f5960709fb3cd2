/*
 * Gives typed access to the views of R.layout.fragment_product_detail_image_text, including a
 * nested binding for the question list view. inflate inflates the layout and passes the root to
 * bind. bind resolves each child in a fixed order and wraps the llQuestionList view with
 * AiResponseQuestionListBinding.bind. It throws naming the first id it cannot find.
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

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;

public final class FragmentProductDetailImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextImageView expandClickText;

  /**
   * Holds the nested binding built from the llQuestionList view, not that view itself.
   */
  @NonNull
  public final AiResponseQuestionListBinding questionListBinding;

  @NonNull
  public final TextView productIntroText;

  /**
   * CustomWebView bound from the wv id; expandClickText above comes from expand_click_tv and
   * productIntroText from tvProductIntroduction.
   */
  @NonNull
  public final CustomWebView webView;

  private FragmentProductDetailImageTextBinding(@NonNull LinearLayout root,
      @NonNull TextImageView expandClickText,
      @NonNull AiResponseQuestionListBinding questionListBinding,
      @NonNull TextView productIntroText, @NonNull CustomWebView webView) {
    this.root = root;
    this.expandClickText = expandClickText;
    this.questionListBinding = questionListBinding;
    this.productIntroText = productIntroText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductDetailImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_product_detail_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailImageTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.expand_click_tv;
      TextImageView expandClickText = ViewBindings.findChildViewById(rootView, id);
      if (expandClickText == null) {
        break missingId;
      }

      id = R.id.llQuestionList;
      View llQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionList == null) {
        break missingId;
      }
      // The nested bind runs before tvProductIntroduction and wv are looked up, so anything it
      // throws comes ahead of their checks.
      AiResponseQuestionListBinding questionListBinding = AiResponseQuestionListBinding.bind(llQuestionList);

      id = R.id.tvProductIntroduction;
      TextView productIntroText = ViewBindings.findChildViewById(rootView, id);
      if (productIntroText == null) {
        break missingId;
      }

      id = R.id.wv;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root for the cast to succeed.
      return new FragmentProductDetailImageTextBinding((LinearLayout) rootView, expandClickText,
          questionListBinding, productIntroText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
