/*
 * Gives typed, pre-checked access to the views of the fragment_receive_address_input_edit layout.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass a root they already have to bind directly. bind resolves each required child by
 * resource id in a fixed sequence. The first lookup that returns null stops the sequence and
 * raises a NullPointerException naming that id. The private constructor runs only after every
 * lookup succeeds, so an instance never holds a null view; its fields are final and it keeps no
 * other state.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.dd.ShadowLayout;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentReceiveAddressInputEditBinding implements ViewBinding {
  /**
   * The root is kept private, apart from the public fields. It is the same view that was handed to
   * bind, cast to LinearLayout, and it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each public view field below is final and set once by the constructor. bind never reaches the
   * constructor with a null view, so callers may use these fields without null checks, even though
   * the lookups that fill them can return null.
   */
  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView addressTextHint;

  @NonNull
  public final ImageView addressLocateIcon;

  @NonNull
  public final TextView clipboardClearButton;

  @NonNull
  public final TextView clipboardCommitButton;

  @NonNull
  public final EditText clipboardAddressInput;

  @NonNull
  public final ConstraintLayout clipboardInputLayout;

  @NonNull
  public final ImageView clearNameIcon;

  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final ImageView clearDoorNumIcon;

  @NonNull
  public final ImageView clearAddressIcon;

  @NonNull
  public final CustomBoldTextView deliveryAddressSave;

  @NonNull
  public final SwitchButton defaultSwitch;

  /**
   * divider1 is typed TextView, while divider2 and divider3 are plain View. The generic lookup in
   * bind casts on assignment, so changing this view's tag in the layout without changing this type
   * fails with a ClassCastException during binding.
   */
  @NonNull
  public final TextView divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View hintViewHook;

  @NonNull
  public final TextImageView areaText;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText doorNumberInput;

  @NonNull
  public final LinearLayout doorNumLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final EditText userPhoneInput;

  @NonNull
  public final LinearLayout locateLayout;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final RelativeLayout relateCheckLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View areaLineView;

  @NonNull
  public final ShadowLayout streetAreaLayout;

  @NonNull
  public final RecyclerView streetContentList;

  @NonNull
  public final TextView text1Label;

  @NonNull
  public final TextView text2Label;

  /**
   * Parameter order follows the lookup order in bind, not the field order above. Several
   * parameters share a type (four plain View, and several TextView, EditText and ImageView), so
   * the compiler would not catch two same-typed arguments swapped at the call in bind.
   */
  private FragmentReceiveAddressInputEditBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView addressTextHint, @NonNull TextView clipboardClearButton,
      @NonNull TextView clipboardCommitButton, @NonNull ConstraintLayout contentLayout,
      @NonNull CustomBoldTextView deliveryAddressSave, @NonNull SwitchButton defaultSwitch,
      @NonNull TextView divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull EditText clipboardAddressInput, @NonNull View hintViewHook,
      @NonNull ImageView addressLocateIcon, @NonNull ImageView clearNameIcon,
      @NonNull ImageView clearPhoneIcon, @NonNull ImageView clearAddressIcon,
      @NonNull ImageView clearDoorNumIcon, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout doorNumLayout, @NonNull LinearLayout locateLayout,
      @NonNull LinearLayout personLayout, @NonNull RelativeLayout relateCheckLayout,
      @NonNull ConstraintLayout clipboardInputLayout, @NonNull ScrollView scrollView,
      @NonNull ShadowLayout streetAreaLayout, @NonNull RecyclerView streetContentList,
      @NonNull TextView text1Label, @NonNull TextView text2Label, @NonNull EditText addressInput,
      @NonNull TextImageView areaText, @NonNull EditText doorNumberInput,
      @NonNull EditText userNameInput, @NonNull EditText userPhoneInput, @NonNull View areaLineView) {
    this.rootLayout = rootLayout;
    this.addressTextHint = addressTextHint;
    this.clipboardClearButton = clipboardClearButton;
    this.clipboardCommitButton = clipboardCommitButton;
    this.contentLayout = contentLayout;
    this.deliveryAddressSave = deliveryAddressSave;
    this.defaultSwitch = defaultSwitch;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.clipboardAddressInput = clipboardAddressInput;
    this.hintViewHook = hintViewHook;
    this.addressLocateIcon = addressLocateIcon;
    this.clearNameIcon = clearNameIcon;
    this.clearPhoneIcon = clearPhoneIcon;
    this.clearAddressIcon = clearAddressIcon;
    this.clearDoorNumIcon = clearDoorNumIcon;
    this.areaLayout = areaLayout;
    this.doorNumLayout = doorNumLayout;
    this.locateLayout = locateLayout;
    this.personLayout = personLayout;
    this.relateCheckLayout = relateCheckLayout;
    this.clipboardInputLayout = clipboardInputLayout;
    this.scrollView = scrollView;
    this.streetAreaLayout = streetAreaLayout;
    this.streetContentList = streetContentList;
    this.text1Label = text1Label;
    this.text2Label = text2Label;
    this.addressInput = addressInput;
    this.areaText = areaText;
    this.doorNumberInput = doorNumberInput;
    this.userNameInput = userNameInput;
    this.userPhoneInput = userPhoneInput;
    this.areaLineView = areaLineView;
  }

  /**
   * Returns the root captured at bind time. Every public field was found beneath this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes are not turned into
   * LayoutParams until some container adds the view.
   */
  @NonNull
  public static FragmentReceiveAddressInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentReceiveAddressInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. The inflater then uses parent only to build matching
    // LayoutParams, and the addView below does the attaching. This way bind always receives the
    // layout root itself, never the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_receive_address_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. rootView must be the layout's LinearLayout root, or
   * the cast at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentReceiveAddressInputEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block serves as a jump target. A break skips the constructor call and falls
    // through to the error path with id still holding the failed lookup. Example: if both divider2
    // and user_phone are missing, divider2 is tried first, so only divider2 is reported and
    // user_phone is never checked.
    missingId: {
      id = R.id.address_text_hint;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // id, which is what lets this null check route to the error path.
      TextView addressTextHint = ViewBindings.findChildViewById(rootView, id);
      if (addressTextHint == null) {
        break missingId;
      }

      id = R.id.btn_clipboard_clear;
      TextView clipboardClearButton = ViewBindings.findChildViewById(rootView, id);
      if (clipboardClearButton == null) {
        break missingId;
      }

      id = R.id.btn_clipboard_commit;
      TextView clipboardCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (clipboardCommitButton == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delivery_address_save;
      CustomBoldTextView deliveryAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressSave == null) {
        break missingId;
      }

      id = R.id.delivery_adress_edit_default_switch;
      SwitchButton defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.et_addr_clipboard;
      EditText clipboardAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (clipboardAddressInput == null) {
        break missingId;
      }

      id = R.id.hintViewHook;
      View hintViewHook = ViewBindings.findChildViewById(rootView, id);
      if (hintViewHook == null) {
        break missingId;
      }

      id = R.id.iv_addr_location;
      ImageView addressLocateIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressLocateIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancle_name;
      ImageView clearNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancle_phone;
      ImageView clearPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneIcon == null) {
        break missingId;
      }

      id = R.id.ivClearAddress;
      ImageView clearAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearAddressIcon == null) {
        break missingId;
      }

      id = R.id.ivClearDoorNum;
      ImageView clearDoorNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearDoorNumIcon == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.llDoorNum;
      LinearLayout doorNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorNumLayout == null) {
        break missingId;
      }

      id = R.id.llLocate;
      LinearLayout locateLayout = ViewBindings.findChildViewById(rootView, id);
      if (locateLayout == null) {
        break missingId;
      }

      id = R.id.person;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.relate_check;
      RelativeLayout relateCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (relateCheckLayout == null) {
        break missingId;
      }

      id = R.id.rl_addr_clipboard_input;
      ConstraintLayout clipboardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipboardInputLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.street_area;
      ShadowLayout streetAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAreaLayout == null) {
        break missingId;
      }

      id = R.id.street_content;
      RecyclerView streetContentList = ViewBindings.findChildViewById(rootView, id);
      if (streetContentList == null) {
        break missingId;
      }

      id = R.id.te_1;
      TextView text1Label = ViewBindings.findChildViewById(rootView, id);
      if (text1Label == null) {
        break missingId;
      }

      id = R.id.te_2;
      TextView text2Label = ViewBindings.findChildViewById(rootView, id);
      if (text2Label == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextImageView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_door_number;
      EditText doorNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (doorNumberInput == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneInput == null) {
        break missingId;
      }

      id = R.id.viewAreaLine;
      View areaLineView = ViewBindings.findChildViewById(rootView, id);
      if (areaLineView == null) {
        break missingId;
      }

      // Reached only when each lookup found a view. Arguments are positional and must match the
      // constructor's parameter order exactly.
      return new FragmentReceiveAddressInputEditBinding((LinearLayout) rootView, addressTextHint,
          clipboardClearButton, clipboardCommitButton, contentLayout, deliveryAddressSave,
          defaultSwitch, divider1, divider2, divider3, clipboardAddressInput, hintViewHook,
          addressLocateIcon, clearNameIcon, clearPhoneIcon, clearAddressIcon, clearDoorNumIcon,
          areaLayout, doorNumLayout, locateLayout, personLayout, relateCheckLayout,
          clipboardInputLayout, scrollView, streetAreaLayout, streetContentList, text1Label,
          text2Label, addressInput, areaText, doorNumberInput, userNameInput, userPhoneInput,
          areaLineView);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ and the entry, such
    // as id/divider2, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException, which propagates out of bind and
    // out of both inflate methods unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
