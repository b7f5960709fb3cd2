/*
 * Gives typed, non-null access to the eleven views of the list_order_detail_log layout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which resolves each
 * child by id in a fixed order. The instance is built only after all eleven are found, and the
 * first absent one aborts with an exception naming it. Several fields have names unlike their ids,
 * such as photos for rv_photos and moreTitle for more_title_tv, so bind is where the field-to-id
 * mapping is defined.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ListOrderDetailLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id cl_wuliu. Renaming that id in the layout means changing the lookup in bind, not
   * this field.
   */
  @NonNull
  public final ConstraintLayout wuliuLayout;

  @NonNull
  public final View endLine;

  @NonNull
  public final LinearLayout wuliuListLayout;

  /**
   * Declared as AutoLinkTextView, so the log_content view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView logContent;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final LinearLayout splittingLayout;

  /**
   * Bound to id splitting_point and typed as RoundButton, so the same class-match rule applies.
   */
  @NonNull
  public final RoundButton splittingPoint;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView wuliuState;

  @NonNull
  public final TextView wuliuTime;

  private ListOrderDetailLogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout wuliuLayout, @NonNull View endLine,
      @NonNull LinearLayout wuliuListLayout, @NonNull AutoLinkTextView logContent,
      @NonNull TextView moreTitle, @NonNull RecyclerView photos,
      @NonNull LinearLayout splittingLayout, @NonNull RoundButton splittingPoint,
      @NonNull TextView time, @NonNull TextView wuliuState, @NonNull TextView wuliuTime) {
    this.rootView = rootView;
    this.wuliuLayout = wuliuLayout;
    this.endLine = endLine;
    this.wuliuListLayout = wuliuListLayout;
    this.logContent = logContent;
    this.moreTitle = moreTitle;
    this.photos = photos;
    this.splittingLayout = splittingLayout;
    this.splittingPoint = splittingPoint;
    this.time = time;
    this.wuliuState = wuliuState;
    this.wuliuTime = wuliuTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, not parent; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.list_order_detail_log, parent, false);
    // attachToParent true requires a non-null parent, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderDetailLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches the root's descendants but
    // not the root itself. id holds the current resource id, so a break reports the view that was
    // missing.
    missingId: {
      id = R.id.cl_wuliu;
      ConstraintLayout wuliuLayout = ViewBindings.findChildViewById(rootView, id);
      if (wuliuLayout == null) {
        break missingId;
      }

      id = R.id.end_line;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.ll_viewWuliu;
      LinearLayout wuliuListLayout = ViewBindings.findChildViewById(rootView, id);
      if (wuliuListLayout == null) {
        break missingId;
      }

      id = R.id.log_content;
      AutoLinkTextView logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.more_title_tv;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.splitting_layout;
      LinearLayout splittingLayout = ViewBindings.findChildViewById(rootView, id);
      if (splittingLayout == null) {
        break missingId;
      }

      id = R.id.splitting_point;
      RoundButton splittingPoint = ViewBindings.findChildViewById(rootView, id);
      if (splittingPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_state;
      TextView wuliuState = ViewBindings.findChildViewById(rootView, id);
      if (wuliuState == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_time;
      TextView wuliuTime = ViewBindings.findChildViewById(rootView, id);
      if (wuliuTime == null) {
        break missingId;
      }

      return new ListOrderDetailLogBinding((LinearLayout) rootView, wuliuLayout, endLine,
          wuliuListLayout, logContent, moreTitle, photos, splittingLayout, splittingPoint, time,
          wuliuState, wuliuTime);
    }
    // Converts the numeric id into its resource name for the message, so the exception says which
    // of the eleven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
