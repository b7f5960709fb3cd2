// Generated view binding of res/layout/im_online_service_in_queue_dialog.xml.
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.imjiuji.R;

/**
 * Binds the in-queue dialog layout: a LinearLayout root with the title, content and close texts.
 */
public final class ImOnlineServiceInQueueDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvClose;

  private ImOnlineServiceInQueueDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the root's layout params take effect only once
   * the view is added somewhere.
   */
  @NonNull
  public static ImOnlineServiceInQueueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflation; when attachToParent is true the view is
   * added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ImOnlineServiceInQueueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_online_service_in_queue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout and looks each of the three texts up by id beneath it.
   */
  @NonNull
  public static ImOnlineServiceInQueueDialogBinding bind(@NonNull View rootView) {
    return new ImOnlineServiceInQueueDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvTitle), rootView.findViewById(R.id.tvContent), rootView.findViewById(R.id.tvClose));
  }
}
