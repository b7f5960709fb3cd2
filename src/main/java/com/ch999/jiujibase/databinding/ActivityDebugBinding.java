/*
 * Binds the views of the activity_debug layout so callers can reach each child through a typed
 * final field instead of repeated lookups. Either inflate overload creates the view tree from the
 * layout resource and hands its root to bind. bind resolves every child by resource ID and only
 * then calls the private constructor. A binding therefore exists only when every listed child was
 * found. The instance holds no state beyond these view references, all fixed at construction.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it is
   * given to ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUploadLog;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RoundButton resetVersionCode;

  @NonNull
  public final RoundButton resetVersionName;

  @NonNull
  public final SwitchButton sbDevUrl;

  @NonNull
  public final SwitchButton sbProductCache;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvAuditMode;

  @NonNull
  public final TextView tvAuditModeContent;

  @NonNull
  public final TextView tvAuditModePackage;

  @NonNull
  public final TextView tvAuditModePackageContent;

  @NonNull
  public final TextView tvAuditModeTitle;

  @NonNull
  public final TextView tvConfigTitle;

  @NonNull
  public final TextView tvDevUrl;

  @NonNull
  public final TextView tvProductCache;

  @NonNull
  public final TextView tvUpgradeConfig;

  @NonNull
  public final TextView tvUpgradeConfigContent;

  @NonNull
  public final TextView tvUrlIm;

  @NonNull
  public final TextView tvUrlImContent;

  @NonNull
  public final TextView tvUrlMain;

  @NonNull
  public final TextView tvUrlMainContent;

  @NonNull
  public final TextView tvUrlPc;

  @NonNull
  public final TextView tvUrlPcContent;

  @NonNull
  public final TextView tvUrlTitle;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Typed as EditText rather than TextView, so callers get the EditText API, such as its editable
   * text, without casting.
   */
  @NonNull
  public final EditText tvVersionCodeContent;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final EditText tvVersionNameContent;

  /**
   * Private, so bind is the only way to build an instance, and each argument reaching it has
   * already been checked for null.
   */
  private ActivityDebugBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUploadLog,
      @NonNull View fakeStatusBar, @NonNull TextView hint, @NonNull RoundButton resetVersionCode,
      @NonNull RoundButton resetVersionName, @NonNull SwitchButton sbDevUrl,
      @NonNull SwitchButton sbProductCache, @NonNull MDToolbar toolbar,
      @NonNull TextView tvAuditMode, @NonNull TextView tvAuditModeContent,
      @NonNull TextView tvAuditModePackage, @NonNull TextView tvAuditModePackageContent,
      @NonNull TextView tvAuditModeTitle, @NonNull TextView tvConfigTitle,
      @NonNull TextView tvDevUrl, @NonNull TextView tvProductCache,
      @NonNull TextView tvUpgradeConfig, @NonNull TextView tvUpgradeConfigContent,
      @NonNull TextView tvUrlIm, @NonNull TextView tvUrlImContent, @NonNull TextView tvUrlMain,
      @NonNull TextView tvUrlMainContent, @NonNull TextView tvUrlPc,
      @NonNull TextView tvUrlPcContent, @NonNull TextView tvUrlTitle,
      @NonNull TextView tvVersionCode, @NonNull EditText tvVersionCodeContent,
      @NonNull TextView tvVersionName, @NonNull EditText tvVersionNameContent) {
    this.rootView = rootView;
    this.btnUploadLog = btnUploadLog;
    this.fakeStatusBar = fakeStatusBar;
    this.hint = hint;
    this.resetVersionCode = resetVersionCode;
    this.resetVersionName = resetVersionName;
    this.sbDevUrl = sbDevUrl;
    this.sbProductCache = sbProductCache;
    this.toolbar = toolbar;
    this.tvAuditMode = tvAuditMode;
    this.tvAuditModeContent = tvAuditModeContent;
    this.tvAuditModePackage = tvAuditModePackage;
    this.tvAuditModePackageContent = tvAuditModePackageContent;
    this.tvAuditModeTitle = tvAuditModeTitle;
    this.tvConfigTitle = tvConfigTitle;
    this.tvDevUrl = tvDevUrl;
    this.tvProductCache = tvProductCache;
    this.tvUpgradeConfig = tvUpgradeConfig;
    this.tvUpgradeConfigContent = tvUpgradeConfigContent;
    this.tvUrlIm = tvUrlIm;
    this.tvUrlImContent = tvUrlImContent;
    this.tvUrlMain = tvUrlMain;
    this.tvUrlMainContent = tvUrlMainContent;
    this.tvUrlPc = tvUrlPc;
    this.tvUrlPcContent = tvUrlPcContent;
    this.tvUrlTitle = tvUrlTitle;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionCodeContent = tvVersionCodeContent;
    this.tvVersionName = tvVersionName;
    this.tvVersionNameContent = tvVersionNameContent;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers can hand it to whatever hosts
   * the view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_debug and binds it; parent, when given, supplies the root's layout params.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent is still passed so
    // LayoutParams are generated for the root, and attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, and findChildViewById searches only beneath root, so the
    // lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding, so it also works for views inflated elsewhere,
   * as long as the root is a ConstraintLayout holding every required ID.
   */
  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the search.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, so reaching the constructor call means all lookups succeeded.
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.btnUploadLog;
      Button btnUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLog == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.reset_version_code;
      RoundButton resetVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (resetVersionCode == null) {
        break missingId;
      }

      id = R.id.reset_version_name;
      RoundButton resetVersionName = ViewBindings.findChildViewById(rootView, id);
      if (resetVersionName == null) {
        break missingId;
      }

      id = R.id.sb_dev_url;
      SwitchButton sbDevUrl = ViewBindings.findChildViewById(rootView, id);
      if (sbDevUrl == null) {
        break missingId;
      }

      id = R.id.sbProductCache;
      SwitchButton sbProductCache = ViewBindings.findChildViewById(rootView, id);
      if (sbProductCache == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audit_mode;
      TextView tvAuditMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditMode == null) {
        break missingId;
      }

      id = R.id.tv_audit_mode_content;
      TextView tvAuditModeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditModeContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_mode_package;
      TextView tvAuditModePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditModePackage == null) {
        break missingId;
      }

      id = R.id.tv_audit_mode_package_content;
      TextView tvAuditModePackageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditModePackageContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_mode_title;
      TextView tvAuditModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_config_title;
      TextView tvConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTitle == null) {
        break missingId;
      }

      id = R.id.tv_dev_url;
      TextView tvDevUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDevUrl == null) {
        break missingId;
      }

      id = R.id.tvProductCache;
      TextView tvProductCache = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCache == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_config;
      TextView tvUpgradeConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeConfig == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_config_content;
      TextView tvUpgradeConfigContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeConfigContent == null) {
        break missingId;
      }

      id = R.id.tv_url_im;
      TextView tvUrlIm = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlIm == null) {
        break missingId;
      }

      id = R.id.tv_url_im_content;
      TextView tvUrlImContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlImContent == null) {
        break missingId;
      }

      id = R.id.tv_url_main;
      TextView tvUrlMain = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlMain == null) {
        break missingId;
      }

      id = R.id.tv_url_main_content;
      TextView tvUrlMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlMainContent == null) {
        break missingId;
      }

      id = R.id.tv_url_pc;
      TextView tvUrlPc = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlPc == null) {
        break missingId;
      }

      id = R.id.tv_url_pc_content;
      TextView tvUrlPcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlPcContent == null) {
        break missingId;
      }

      id = R.id.tv_url_title;
      TextView tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The result is assigned to an EditText, so a view with this ID of another type fails with
      // ClassCastException rather than being reported missing.
      id = R.id.tv_version_code_content;
      EditText tvVersionCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCodeContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_name_content;
      EditText tvVersionNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameContent == null) {
        break missingId;
      }

      // This cast is the one place the root's type is checked; every child reference passed here
      // is non-null because each null result broke out above.
      return new ActivityDebugBinding((ConstraintLayout) rootView, btnUploadLog, fakeStatusBar,
          hint, resetVersionCode, resetVersionName, sbDevUrl, sbProductCache, toolbar,
          tvAuditMode, tvAuditModeContent, tvAuditModePackage, tvAuditModePackageContent,
          tvAuditModeTitle, tvConfigTitle, tvDevUrl, tvProductCache, tvUpgradeConfig,
          tvUpgradeConfigContent, tvUrlIm, tvUrlImContent, tvUrlMain, tvUrlMainContent, tvUrlPc,
          tvUrlPcContent, tvUrlTitle, tvVersionCode, tvVersionCodeContent, tvVersionName,
          tvVersionNameContent);
    }
    // getResourceName gives the full package:type/entry name; for example, if btnUploadLog and
    // fake_status_bar are found but hint is not, id still holds R.id.hint and the message ends
    // with the package name followed by ":id/hint".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so a mismatch between
    // the layout and this class fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
