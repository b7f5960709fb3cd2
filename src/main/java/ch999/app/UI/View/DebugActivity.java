/*
 * Shows the current base, IM and mobile host addresses, the audit mode flag, and the build's
 * package name, version code and version name. It also writes the dev-host switch's state to
 * AppConfig on each toggle.
 */
package ch999.app.UI.View;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.userinfo.AppUrls;

import ch999.app.UI.BuildConfig;

import com.ch999.jiujibase.databinding.ActivityDebugBinding;

import config.AppConfig;

/**
 * The developer page (route "app/develop_page"): the server addresses in use, the dev-host switch
 * ("IS_DEV_URL", read by the application's router), the audit mode and the app's version.
 */
public class DebugActivity extends AppCompatActivity {

    private ActivityDebugBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDebugBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setMainTitle("开发者选项");
        binding.toolbar.setOnMenuClickListener(this::finish);

        binding.tvUrlMainContent.setText(AppUrls.getBaseUrl());
        binding.tvUrlImContent.setText(AppUrls.getImBaseUrl());
        binding.tvUrlPcContent.setText(AppUrls.getMobileHost());
        // Audit mode is read with a default of false, so a device that never stored the key shows
        // false.
        binding.tvAuditModeContent.setText(String.valueOf(AppConfig.getBoolean("KEY_IS_AUDIT_MODE", false)));
        binding.tvAuditModePackageContent.setText(BuildConfig.PACKAGE_NAME);

        // The switch starts from the stored value, which is false when the key was never set, and
        // each toggle overwrites it. The addresses above are read once in onCreate and do not
        // refresh after a toggle.
        binding.sbDevUrl.setChecked(AppConfig.getBoolean("IS_DEV_URL", false));
        binding.sbDevUrl.setOnCheckedChangeListener((button, checked) -> AppConfig.putBoolean("IS_DEV_URL", checked));

        binding.tvVersionCodeContent.setText(String.valueOf(BuildConfig.VERSION_CODE));
        binding.tvVersionNameContent.setText(BuildConfig.VERSION_NAME);
        // The reset buttons write the BuildConfig values back into the text views, restoring
        // whatever they showed after onCreate.
        binding.resetVersionCode.setOnClickListener(v -> binding.tvVersionCodeContent.setText(String.valueOf(BuildConfig.VERSION_CODE)));
        binding.resetVersionName.setOnClickListener(v -> binding.tvVersionNameContent.setText(BuildConfig.VERSION_NAME));
    }
}
