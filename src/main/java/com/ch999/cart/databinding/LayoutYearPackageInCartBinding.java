/*
 * Binds layout_year_package_in_cart, whose LinearLayout root holds a TextImageView content view
 * and a TextView title. It follows the same inflate-then-bind path as the other bindings here,
 * checking tvContent before tvTitle and throwing on the first one not found.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutYearPackageInCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutYearPackageInCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYearPackageInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYearPackageInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so bind always sees the
    // layout's own root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_year_package_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYearPackageInCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the missing id.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextImageView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The lookup is limited to rootView, so a tvTitle in the preferential-info layout shown
      // elsewhere is not bound by mistake.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after both
      // lookups have passed.
      return new LayoutYearPackageInCartBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
