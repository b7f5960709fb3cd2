/*
 * Binds item_electronic_cigarettes_bt, whose LinearLayout root holds three required children kept
 * only as plain View. inflate routes every caller through bind. bind resolves btCustomerService,
 * customerServiceListener and btAnnexStores in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_electronic_cigarettes_bt.
 */
public final class ItemElectronicCigarettesBtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three children are typed as View, so listeners and visibility can be set directly but
   * subclass methods need a cast.
   */
  @NonNull
  public final View btCustomerService;

  @NonNull
  public final View customerServiceListener;

  @NonNull
  public final View btAnnexStores;

  private ItemElectronicCigarettesBtBinding(@NonNull LinearLayout rootView, @NonNull View btCustomerService, @NonNull View customerServiceListener, @NonNull View btAnnexStores) {
    this.rootView = rootView;
    this.btCustomerService = btCustomerService;
    this.customerServiceListener = customerServiceListener;
    this.btAnnexStores = btAnnexStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronicCigarettesBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronicCigarettesBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding always wraps the layout root. Attaching is then
    // done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_electronic_cigarettes_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronicCigarettesBtBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it identifies the missing view for
    // the message below.
    missingId: {
      id = R.id.btCustomerService;
      View btCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btCustomerService == null) {
        break missingId;
      }

      id = R.id.customerServiceListener;
      View customerServiceListener = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceListener == null) {
        break missingId;
      }

      id = R.id.btAnnexStores;
      View btAnnexStores = ViewBindings.findChildViewById(rootView, id);
      if (btAnnexStores == null) {
        break missingId;
      }

      return new ItemElectronicCigarettesBtBinding((LinearLayout) rootView, btCustomerService, customerServiceListener, btAnnexStores);
    }
    // Only reached through break; getResourceName gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
