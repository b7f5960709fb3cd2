// Stands in for the loadinglayout library's LoadingLayoutConfig: the app-wide images and texts of the loading, empty, error and no-network states.
package com.example.ricky.loadinglayout;

public final class LoadingLayoutConfig {
    private static final LoadingLayoutConfig INSTANCE = new LoadingLayoutConfig();

    int emptyImage;
    String emptyText = "";
    int errorImage;
    String errorText = "";
    String retryText = "";
    int noNetworkImage;
    String noNetworkText = "";
    String noNetworkRetryText = "";
    int loadingImage;

    private LoadingLayoutConfig() {
    }

    public static LoadingLayoutConfig getInstance() {
        return INSTANCE;
    }

    public LoadingLayoutConfig setEmptyImage(int resId) {
        emptyImage = resId;
        return this;
    }

    public LoadingLayoutConfig setEmptyText(String text) {
        emptyText = text;
        return this;
    }

    public LoadingLayoutConfig setErrorImage(int resId) {
        errorImage = resId;
        return this;
    }

    public LoadingLayoutConfig setErrorText(String text) {
        errorText = text;
        return this;
    }

    public LoadingLayoutConfig setRetryText(String text) {
        retryText = text;
        return this;
    }

    public LoadingLayoutConfig setNoNetworkImage(int resId) {
        noNetworkImage = resId;
        return this;
    }

    public LoadingLayoutConfig setNoNetworkText(String text) {
        noNetworkText = text;
        return this;
    }

    public LoadingLayoutConfig setNoNetworkRetryText(String text) {
        noNetworkRetryText = text;
        return this;
    }

    public LoadingLayoutConfig setLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }
}
