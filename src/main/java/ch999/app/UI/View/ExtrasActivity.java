/*
 * Builds a JavaScript-enabled web view, registers the bridge helper whose callbacks come back to
 * this activity, syncs cookies and then loads the page url with no-cache parameters added. The
 * bridge drives the rest of the screen's behaviour: the page can block the back key through
 * onAppCanBack, close the screen, share JSON, or ask for a reload.
 */
package ch999.app.UI.View;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ch999.app.UI.R;
import ch999.app.UI.StartupHelper;
import ch999.app.UI.helper.DefaultShareHelper;
import ch999.app.UI.helper.PririlixJavascriptHelper;
import ch999.app.UI.helper.WebNoCacheHelper;

import com.tencent.smtt.sdk.WebView;

import java.net.URLDecoder;

/**
 * The web page screen (route "Extras"): opens the page in "pathUrl" (URL-encoded) with the app's
 * cookies and its JavaScript bridge. "isFromCart" tells that the cart opened it.
 */
public class ExtrasActivity extends AppCompatActivity implements PririlixJavascriptHelper.JavascriptListener {

    private WebView webView;
    /**
     * This starts as true so that back works until the page says otherwise; while it is false, the
     * back key does nothing at all.
     */
    private boolean canBack = true;
    private boolean fromCart;
    private DefaultShareHelper shareHelper;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extras);
        webView = findViewById(R.id.extras_web_view);
        fromCart = getIntent().getBooleanExtra("isFromCart", false);
        shareHelper = new DefaultShareHelper(this);
        webView.getSettings().setJavaScriptEnabled(true);
        PririlixJavascriptHelper javascriptHelper = new PririlixJavascriptHelper(this, webView);
        javascriptHelper.setListener(this);
        webView.addJavascriptInterface(javascriptHelper, PririlixJavascriptHelper.NATIVE_METHOD_TAG);
        // Cookies are synced before the first load so that the page request carries them.
        StartupHelper.syncCookies(this);
        String url = getPageUrl();
        // With neither a pathUrl extra nor intent data, the url is empty and the screen stays
        // blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(new WebNoCacheHelper().addNoCacheParams(url));
        }
    }

    /** The decoded "pathUrl" extra, or the url the screen was opened with. */
    public String getPageUrl() {
        String pathUrl = getIntent().getStringExtra("pathUrl");
        if (!TextUtils.isEmpty(pathUrl)) {
            // The extra arrives URL-encoded; for example, "a%2Fb%3Fc%3D1" decodes to "a/b?c=1".
            return URLDecoder.decode(pathUrl);
        }
        Uri data = getIntent().getData();
        return data == null ? "" : data.toString();
    }

    public boolean isFromCart() {
        return fromCart;
    }

    @Override
    public void onBackPressed() {
        if (!canBack) {
            return;
        }
        // Back steps through the page's history first and leaves the screen only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAppBackEvent() {
        finish();
    }

    @Override
    public void onAppCanBack(boolean canBack) {
        this.canBack = canBack;
    }

    @Override
    public void onAppShare(@Nullable String json) {
        shareHelper.shareJson(json);
    }

    @Override
    public void onBackToWebDialogAndReload() {
        webView.reload();
    }
}
