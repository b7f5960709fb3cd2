/*
 * Binds the views of the dialog_addr_confirm layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up thirty-five descendants by id in a fixed order and passes them, with the
 * root, to the private constructor. The root fills both rootView and mapSearchLayout, so those two
 * references point to one RelativeLayout. A binding is built only when every id is found;
 * otherwise bind throws, naming the first id it could not find.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.map.widget.PririlixMapView;

/**
 * Holds one reference for each view with an id in the layout. Each field is assigned once in the
 * constructor and never reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class DialogAddrConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as mapSearchLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a child lookup: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mapSearchLayout;

  @NonNull
  public final CustomBoldTextView btnBackward;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClearDoorNum;

  @NonNull
  public final ImageView btnClearPhone;

  @NonNull
  public final ImageView btnClearReceiverName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomBoldTextView btnModify;

  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imageLoad;

  @NonNull
  public final EditText inputDoorNum;

  @NonNull
  public final EditText inputReceiverName;

  @NonNull
  public final EditText inputReceiverPhone;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final LinearLayout layoutAddr;

  @NonNull
  public final ConstraintLayout layoutAddrConfirm;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final RecyclerView listSuggestions;

  @NonNull
  public final ConstraintLayout llMapView;

  @NonNull
  public final PririlixMapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextImageView tvArea;

  @NonNull
  public final CustomBoldTextView tvConfirm;

  @NonNull
  public final CustomBoldTextView tvCurAddr;

  @NonNull
  public final TextView tvCurAddr2;

  @NonNull
  public final CustomBoldTextView tvDoorNumLabel;

  @NonNull
  public final CustomBoldTextView tvReceiverNameLabel;

  @NonNull
  public final CustomBoldTextView tvReceiverPhoneLabel;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Typed as plain View, so any kind of widget carrying the view_hook id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View viewHook;

  /**
   * Private, so bind is the only way to build a binding. The constructor only stores references
   * and checks nothing; it relies on bind having found every view first.
   */
  private DialogAddrConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mapSearchLayout, @NonNull CustomBoldTextView btnBackward,
      @NonNull TextView btnCancel, @NonNull ImageView btnClearDoorNum,
      @NonNull ImageView btnClearPhone, @NonNull ImageView btnClearReceiverName,
      @NonNull ImageView btnClose, @NonNull CustomBoldTextView btnModify,
      @NonNull ConstraintLayout clSearchLayout, @NonNull EditText edSearch,
      @NonNull ImageView imageLoad, @NonNull EditText inputDoorNum,
      @NonNull EditText inputReceiverName, @NonNull EditText inputReceiverPhone,
      @NonNull ImageView ivClearInput, @NonNull ImageView ivLocal, @NonNull LinearLayout layoutAddr,
      @NonNull ConstraintLayout layoutAddrConfirm, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView listSearch, @NonNull RecyclerView listSuggestions,
      @NonNull ConstraintLayout llMapView, @NonNull PririlixMapView mapView,
      @NonNull TextView tvAddress, @NonNull TextImageView tvArea,
      @NonNull CustomBoldTextView tvConfirm, @NonNull CustomBoldTextView tvCurAddr,
      @NonNull TextView tvCurAddr2, @NonNull CustomBoldTextView tvDoorNumLabel,
      @NonNull CustomBoldTextView tvReceiverNameLabel,
      @NonNull CustomBoldTextView tvReceiverPhoneLabel, @NonNull EditText tvSearch,
      @NonNull TextView tvTips, @NonNull CustomBoldTextView tvTitle, @NonNull View viewHook) {
    this.rootView = rootView;
    this.mapSearchLayout = mapSearchLayout;
    this.btnBackward = btnBackward;
    this.btnCancel = btnCancel;
    this.btnClearDoorNum = btnClearDoorNum;
    this.btnClearPhone = btnClearPhone;
    this.btnClearReceiverName = btnClearReceiverName;
    this.btnClose = btnClose;
    this.btnModify = btnModify;
    this.clSearchLayout = clSearchLayout;
    this.edSearch = edSearch;
    this.imageLoad = imageLoad;
    this.inputDoorNum = inputDoorNum;
    this.inputReceiverName = inputReceiverName;
    this.inputReceiverPhone = inputReceiverPhone;
    this.ivClearInput = ivClearInput;
    this.ivLocal = ivLocal;
    this.layoutAddr = layoutAddr;
    this.layoutAddrConfirm = layoutAddrConfirm;
    this.layoutBottom = layoutBottom;
    this.listSearch = listSearch;
    this.listSuggestions = listSuggestions;
    this.llMapView = llMapView;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
    this.tvCurAddr = tvCurAddr;
    this.tvCurAddr2 = tvCurAddr2;
    this.tvDoorNumLabel = tvDoorNumLabel;
    this.tvReceiverNameLabel = tvReceiverNameLabel;
    this.tvReceiverPhoneLabel = tvReceiverPhoneLabel;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewHook = viewHook;
  }

  /**
   * Satisfies ViewBinding. The RelativeLayout return type narrows the interface's View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it where it is needed.
   */
  @NonNull
  public static DialogAddrConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated from it, and
   * always with attach set to false. It then adds the root itself when attachToParent is true, so
   * in that case parent must be non-null.
   */
  @NonNull
  public static DialogAddrConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_addr_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, for example by a dialog or an adapter. rootView must be a
   * RelativeLayout, or the casts in this method throw ClassCastException.
   */
  @NonNull
  public static DialogAddrConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first and breaks out only on null, so after the block id holds the
    // id that failed. A successful run returns from inside the block and never reaches the throw.
    missingId: {
      // The root is used directly rather than searched for, because mapSearchLayout is the
      // layout's top-level view.
      RelativeLayout mapSearchLayout = (RelativeLayout) rootView;

      // Lookups run in a fixed order, so when several ids are absent only the first in this
      // sequence is reported. For example, if both tvArea and tvTips were absent, the block would
      // break at tvArea and the message would name only tvArea.
      id = R.id.btnBackward;
      // findChildViewById searches the root's descendants and returns null when nothing has this
      // id. The result is cast to the declared type, so a view of a different type under this id
      // fails with ClassCastException rather than producing null.
      CustomBoldTextView btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearDoorNum;
      ImageView btnClearDoorNum = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDoorNum == null) {
        break missingId;
      }

      id = R.id.btnClearPhone;
      ImageView btnClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPhone == null) {
        break missingId;
      }

      id = R.id.btnClearReceiverName;
      ImageView btnClearReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearReceiverName == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnModify;
      CustomBoldTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.cl_search_layout;
      ConstraintLayout clSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSearchLayout == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.image_load;
      ImageView imageLoad = ViewBindings.findChildViewById(rootView, id);
      if (imageLoad == null) {
        break missingId;
      }

      id = R.id.inputDoorNum;
      EditText inputDoorNum = ViewBindings.findChildViewById(rootView, id);
      if (inputDoorNum == null) {
        break missingId;
      }

      id = R.id.inputReceiverName;
      EditText inputReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverName == null) {
        break missingId;
      }

      id = R.id.inputReceiverPhone;
      EditText inputReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.layoutAddr;
      LinearLayout layoutAddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddr == null) {
        break missingId;
      }

      id = R.id.layoutAddrConfirm;
      ConstraintLayout layoutAddrConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddrConfirm == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The lookup id is spelled list_sesrch, which differs from the field name listSearch; the
      // layout must use that exact id.
      id = R.id.list_sesrch;
      RecyclerView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.list_suggestions;
      RecyclerView listSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestions == null) {
        break missingId;
      }

      id = R.id.ll_map_view;
      ConstraintLayout llMapView = ViewBindings.findChildViewById(rootView, id);
      if (llMapView == null) {
        break missingId;
      }

      id = R.id.mapView;
      PririlixMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextImageView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurAddr;
      CustomBoldTextView tvCurAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurAddr == null) {
        break missingId;
      }

      id = R.id.tvCurAddr2;
      TextView tvCurAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurAddr2 == null) {
        break missingId;
      }

      id = R.id.tvDoorNumLabel;
      CustomBoldTextView tvDoorNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorNumLabel == null) {
        break missingId;
      }

      id = R.id.tvReceiverNameLabel;
      CustomBoldTextView tvReceiverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverNameLabel == null) {
        break missingId;
      }

      id = R.id.tvReceiverPhoneLabel;
      CustomBoldTextView tvReceiverPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_hook;
      View viewHook = ViewBindings.findChildViewById(rootView, id);
      if (viewHook == null) {
        break missingId;
      }

      // Every local here is non-null, matching the constructor's @NonNull parameters. The root is
      // cast again and passed as both rootView and mapSearchLayout.
      return new DialogAddrConfirmBinding((RelativeLayout) rootView, mapSearchLayout, btnBackward,
          btnCancel, btnClearDoorNum, btnClearPhone, btnClearReceiverName, btnClose, btnModify,
          clSearchLayout, edSearch, imageLoad, inputDoorNum, inputReceiverName, inputReceiverPhone,
          ivClearInput, ivLocal, layoutAddr, layoutAddrConfirm, layoutBottom, listSearch,
          listSuggestions, llMapView, mapView, tvAddress, tvArea, tvConfirm, tvCurAddr, tvCurAddr2,
          tvDoorNumLabel, tvReceiverNameLabel, tvReceiverPhoneLabel, tvSearch, tvTips, tvTitle,
          viewHook);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; for example, a missing inputDoorNum yields a message ending in
    // id/inputDoorNum.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception means the layout lacks a view the binding requires. No partial binding is
    // ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
