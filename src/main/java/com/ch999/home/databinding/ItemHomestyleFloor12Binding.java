/*
 * Binds a layout whose LinearLayout root holds two LinearLayout containers and six ImageViews
 * numbered one to six. inflate creates the tree from R.layout.item_homestyle_floor12 and hands it
 * to bind, which looks up all eight ids in a fixed order. The result is either a binding with
 * every view set or a NullPointerException naming the first id that was not found.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleFloor12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Each of the six images is a separate lookup; this class does not record which container holds
   * which image.
   */
  @NonNull
  public final ImageView imgFloor1;

  @NonNull
  public final ImageView imgFloor2;

  @NonNull
  public final ImageView imgFloor3;

  @NonNull
  public final ImageView imgFloor4;

  @NonNull
  public final ImageView imgFloor5;

  @NonNull
  public final ImageView imgFloor6;

  /**
   * Containers bound alongside the images; this class does not list their children.
   */
  @NonNull
  public final LinearLayout llFloor1;

  @NonNull
  public final LinearLayout llFloor2;

  /**
   * Private; instances come only from bind, once all eight lookups have succeeded.
   */
  private ItemHomestyleFloor12Binding(@NonNull LinearLayout root, @NonNull ImageView imgFloor1,
      @NonNull ImageView imgFloor2, @NonNull ImageView imgFloor3, @NonNull ImageView imgFloor4,
      @NonNull ImageView imgFloor5, @NonNull ImageView imgFloor6, @NonNull LinearLayout llFloor1,
      @NonNull LinearLayout llFloor2) {
    this.root = root;
    this.imgFloor1 = imgFloor1;
    this.imgFloor2 = imgFloor2;
    this.imgFloor3 = imgFloor3;
    this.imgFloor4 = imgFloor4;
    this.imgFloor5 = imgFloor5;
    this.imgFloor6 = imgFloor6;
    this.llFloor1 = llFloor1;
    this.llFloor2 = llFloor2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomestyleFloor12Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleFloor12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; attaching, when
    // requested, happens next.
    View root = inflater.inflate(R.layout.item_homestyle_floor12, parent, false);
    // parent must be non-null when this is true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleFloor12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All six images are checked before either container. For example, if img_floor4 and ll_floor2
    // are both absent, the exception names img_floor4.
    missingId: {
      id = R.id.img_floor1;
      ImageView imgFloor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor1 == null) {
        break missingId;
      }

      id = R.id.img_floor2;
      ImageView imgFloor2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor2 == null) {
        break missingId;
      }

      id = R.id.img_floor3;
      ImageView imgFloor3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor3 == null) {
        break missingId;
      }

      id = R.id.img_floor4;
      ImageView imgFloor4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor4 == null) {
        break missingId;
      }

      id = R.id.img_floor5;
      ImageView imgFloor5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor5 == null) {
        break missingId;
      }

      id = R.id.img_floor6;
      ImageView imgFloor6 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor6 == null) {
        break missingId;
      }

      id = R.id.ll_floor1;
      LinearLayout llFloor1 = ViewBindings.findChildViewById(rootView, id);
      if (llFloor1 == null) {
        break missingId;
      }

      id = R.id.ll_floor2;
      LinearLayout llFloor2 = ViewBindings.findChildViewById(rootView, id);
      if (llFloor2 == null) {
        break missingId;
      }

      // All eight views exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemHomestyleFloor12Binding((LinearLayout) rootView, imgFloor1, imgFloor2,
          imgFloor3, imgFloor4, imgFloor5, imgFloor6, llFloor1, llFloor2);
    }
    // id is the constant set just before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
