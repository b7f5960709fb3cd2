// Stands in for the Weibo SDK's WBAPIFactory: Weibo cannot be reached here, so a share ends with "not installed".
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private boolean shared;

            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                shared = true;
            }

            // Ignores the intent and calls onError once per shareMessage; the Weibo SDK reads the
            // share result from the intent.
            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (!shared) return;
                shared = false;
                callback.onError(new UiError(-1, "Weibo is not installed", ""));
            }
        };
    }
}
