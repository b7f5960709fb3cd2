/*
 * Loads the user's usual stores through ShopApi and moves an IAlwaysStoreView through its loading,
 * content, empty and error states. A cached result and a network result are handled the same way.
 * A null list goes straight to the empty view; otherwise showStoreData joins each store's service
 * tags on an IO thread and reports back on the main thread. The subscription field is shared by
 * showStoreData and detachView, so a later delivery replaces the earlier pipeline and detaching
 * stops whichever one is running. detachView should be called when the view goes away, because it
 * also cancels the pending HTTP calls tied to the context.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.AlwaysStoreData;
import com.ch999.topic.model.iterface.AlwaysStoreInterface;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;

import app.topic.api.ShopApi;

import java.util.List;

import okhttp3.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AlwaysStorePresenter implements AlwaysStoreInterface.IAlwaysStorePresenter {
    private AlwaysStoreInterface.IAlwaysStoreView view;
    private Context context;
    private ShopApi model;
    /**
     * Holds the latest service-string pipeline; it is replaced on every showStoreData call and
     * unsubscribed by detachView.
     */
    private Subscription subscription;

    public AlwaysStorePresenter(Context context, AlwaysStoreInterface.IAlwaysStoreView view) {
        this.context = context;
        this.view = view;
        model = new ShopApi();
    }

    @Override
    public void requestAlwaysStore() {
        model.getAlwaysStores(context, new ResultValidatingCallback<List<AlwaysStoreData>>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object o, String result, String msg, int paddingCode) {
                // A null payload skips the RxJava step entirely, so loading has to be hidden here
                // rather than in the subscriber.
                if (o == null) {
                    view.showEmptyView();
                    view.hideLoading();
                } else {
                    showStoreData((List<AlwaysStoreData>) o);
                }
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                view.showErrorView();
                view.hideLoading();
            }

            @Override
            public void onCache(List<AlwaysStoreData> o, String result, int paddingCode) {
                // The parent's cache handling runs first. The cached list then takes the same null
                // check and display path as a network result, so the view may be updated twice
                // when a cached list and then a fresh list arrive.
                super.onCache(o, result, paddingCode);
                if (o == null) {
                    view.showEmptyView();
                    view.hideLoading();
                } else {
                    showStoreData((List<AlwaysStoreData>) o);
                }
            }
        });
    }

    private void showStoreData(final List<AlwaysStoreData> stores) {
        // Cancelling the previous pipeline keeps an older list, such as the cached one, from
        // reaching the view after a newer one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = Observable.create(new Observable.OnSubscribe<List<AlwaysStoreData>>() {
            @Override
            public void call(Subscriber<? super List<AlwaysStoreData>> subscriber) {
                for (AlwaysStoreData data : stores) {
                    // Tags are joined with a trailing space: ["A","B"] gives "A B ", and a null
                    // tag list gives an empty string.
                    StringBuilder builder = new StringBuilder("");
                    if (data.getService() != null) {
                        for (String s : data.getService()) {
                            builder.append(s).append(" ");
                        }
                    }
                    data.setServiceStr(builder.toString());
                }
                subscriber.onNext(stores);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<AlwaysStoreData>>() {
                    @Override
                    public void call(List<AlwaysStoreData> searchStoreData) {
                        // An empty but non-null list lands in the else branch, since a null list
                        // was already filtered out before showStoreData.
                        if (searchStoreData.size() > 0) {
                            view.getAlwaysStoreSuccess(searchStoreData);
                            view.showContentView();
                        } else {
                            view.showEmptyView();
                        }
                        view.hideLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showErrorView();
                    }
                });
    }

    @Override
    public void detachView() {
        try {
            // Cancels the requests registered for this context; any exception is swallowed so the
            // finally block still unsubscribes.
            new HttpClient().cancel(context);
        } catch (Exception e) {

        } finally {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }
}
