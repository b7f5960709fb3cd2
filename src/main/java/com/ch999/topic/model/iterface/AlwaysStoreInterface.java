/*
 * The presenter is asked to load the always-visited stores and detached when the view goes; the
 * view gets the list, then the content, empty or error state.
 */
package com.ch999.topic.model.iterface;

import com.ch999.topic.model.AlwaysStoreData;

import java.util.List;

/**
 * The "always visited stores" screen: its presenter and its view.
 */
public interface AlwaysStoreInterface {

    interface IAlwaysStorePresenter {
        void requestAlwaysStore();

        void detachView();
    }

    interface IAlwaysStoreView {
        void getAlwaysStoreSuccess(List<AlwaysStoreData> stores);

        void showContentView();

        void showEmptyView();

        void showErrorView();

        void hideLoading();
    }
}
