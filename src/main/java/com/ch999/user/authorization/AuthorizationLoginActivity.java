/*
 * Confirms a sign-in that a scanned code asks for. On creation it sets up the toolbar and both
 * buttons and loads an explanation text from the server. Confirming sends the intent's string
 * extras through requestAppLoginInfo. Success shows a toast and closes the screen. Failure shows
 * the invalid image and the error's message, and the screen stays open.
 */
package com.ch999.user.authorization;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.authorization.model.ScanningBackgroundData;
import com.ch999.user.databinding.ActivityAuthorizationLoginBinding;
import com.gardevex.baselib.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import app.user.network.LoginQrCodeApi;
import okhttp3.Call;

/**
 * Signs in on a computer by its QR code (".../account/pc-login"): the scanned code's parameters
 * come as the intent's extras; confirming sends them with the signed-in user to the server, and a
 * code the server refuses shows as invalid.
 */
public class AuthorizationLoginActivity extends PririlixBaseActivity {
    private ActivityAuthorizationLoginBinding binding;
    private final LoginQrCodeApi api = new LoginQrCodeApi();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthorizationLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("登录确认");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            // The toolbar's listener needs both callbacks; the right button does nothing on this
            // screen.
            @Override
            public void onRightClick() {
            }
        });
        // Hidden at the start; only a failed confirm request shows it.
        binding.invalidImage.setVisibility(View.GONE);
        binding.cancelLoginButton.setOnClickListener(v -> finish());
        binding.loginButton.setOnClickListener(v -> confirm());
        api.requestScanningBackground(this, new ResultValidatingCallback<ScanningBackgroundData>(this, new HttpCallback()) {
            @Override
            public void onSucc(@NonNull Object response, @Nullable String extra, @Nullable String extraMsg, int id) {
                // onSucc receives a plain Object, so the response is cast to the type the callback
                // was declared with.
                binding.explainText.setText(((ScanningBackgroundData) response).getExplain());
            }

            // A failed explanation request is ignored, so the explanation text keeps whatever the
            // layout set.
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
            }
        });
    }

    /** The scanned code's parameters: the intent's text extras. */
    private Map<String, String> scannedParams() {
        // Only String extras are copied; extras of other types are dropped. With no extras the map
        // is empty and the request carries none of the code's parameters. Example: extras code="a"
        // and n=3 give a map holding only code.
        Map<String, String> params = new HashMap<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    params.put(key, (String) value);
                }
            }
        }
        return params;
    }

    private void confirm() {
        // The parameters are read from the intent on each tap, not once at creation.
        api.requestAppLoginInfo(this, scannedParams(), new ResultValidatingCallback<String>(this, new HttpCallback()) {
            @Override
            public void onSucc(@NonNull Object response, @Nullable String extra, @Nullable String extraMsg, int id) {
                ToastUtils2.showToast(AuthorizationLoginActivity.this, "登录成功");
                finish();
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                // The screen stays open after an error; the user leaves it with cancel or back.
                binding.invalidImage.setVisibility(View.VISIBLE);
                ToastUtils2.showToast(AuthorizationLoginActivity.this, e.getMessage());
            }
        });
    }
}
