// Generated view binding of res/layout/im_chat_item_file.xml.
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.im.imui.R;

/**
 * Binds the file chat item: the root row plus three children, namely the file-type icon, the file
 * name and the file size, each looked up once by id when bind runs.
 */
public final class ImChatItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Stores the views that bind found; the fields are final, so a binding always points at the same
   * views.
   */
  private ImChatItemFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileType, @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the XML root's layout parameters take effect only once the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; when attaching is asked for, it is added to the
    // parent afterwards, and that fails if the parent is null.
    View root = inflater.inflate(R.layout.im_chat_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatItemFileBinding bind(@NonNull View rootView) {
    // Each child is searched for inside the given root; if an id were absent from the layout, its
    // field would be null. Throws ClassCastException if the root is not a LinearLayout.
    return new ImChatItemFileBinding((LinearLayout) rootView, rootView.findViewById(R.id.ivFileType), rootView.findViewById(R.id.tvFileName), rootView.findViewById(R.id.tvFileSize));
  }
}
