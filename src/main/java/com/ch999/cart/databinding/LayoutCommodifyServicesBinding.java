/*
 * Binds the five views of layout_commodify_services, a layout that is inflated straight into a
 * container the caller supplies instead of producing a root of its own. inflate adds the layout's
 * views to the parent and then binds the parent itself. As a result getRoot returns that
 * container, and the fields point at views that now live inside it. bind checks the ids in a fixed
 * order and throws on the first one not found.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutCommodifyServicesBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, which inflate sets to
   * the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlowLayout noServiceLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextImageView servicesSelectTv;

  @NonNull
  public final AppCompatTextView servicesTitleTv;

  @NonNull
  public final AppCompatTextView subsidyDescritionTv;

  private LayoutCommodifyServicesBinding(@NonNull View rootView,
      @NonNull FlowLayout noServiceLayout, @NonNull LinearLayout serviceLayout,
      @NonNull TextImageView servicesSelectTv, @NonNull AppCompatTextView servicesTitleTv,
      @NonNull AppCompatTextView subsidyDescritionTv) {
    this.rootView = rootView;
    this.noServiceLayout = noServiceLayout;
    this.serviceLayout = serviceLayout;
    this.servicesSelectTv = servicesSelectTv;
    this.servicesTitleTv = servicesTitleTv;
    this.subsidyDescritionTv = subsidyDescritionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommodifyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent. The returned view is ignored and parent itself is bound.
    inflater.inflate(R.layout.layout_commodify_services, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommodifyServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming the missing id.
    int id;
    missingId: {
      id = R.id.noServiceLayout;
      FlowLayout noServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noServiceLayout == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.services_select_tv;
      TextImageView servicesSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (servicesSelectTv == null) {
        break missingId;
      }

      id = R.id.services_title_tv;
      AppCompatTextView servicesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitleTv == null) {
        break missingId;
      }

      id = R.id.subsidy_descrition_tv;
      AppCompatTextView subsidyDescritionTv = ViewBindings.findChildViewById(rootView, id);
      if (subsidyDescritionTv == null) {
        break missingId;
      }

      // No cast is needed here, since the root is stored as a plain View.
      return new LayoutCommodifyServicesBinding(rootView, noServiceLayout, serviceLayout,
          servicesSelectTv, servicesTitleTv, subsidyDescritionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
