/*
 * Wraps the item_vip_adlist layout, whose LinearLayout root holds a BGABanner. inflate builds the
 * layout and passes its root to bind, which finds the banner by id. bind then either returns a
 * binding holding both views or throws, naming the absent id. This class holds no banner data
 * itself.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.ch999.user.R;

/**
 * Binds item_vip_adlist: the vip club's ad banner.
 */
public final class ItemVipAdlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerAdList;

  private ItemVipAdlistBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bannerAdList) {
    this.rootView = rootView;
    this.bannerAdList = bannerAdList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to addView, so bind receives the item root even when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_vip_adlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAdlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerAdList;
      BGABanner bannerAdList = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdList == null) {
        break missingId;
      }

      return new ItemVipAdlistBinding((LinearLayout) rootView, bannerAdList);
    }
    // Here id can only be R.id.bannerAdList, the single lookup, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

