/*
 * Shows one message-center category, chosen by the routed itemType, and pages through its
 * messages. initData builds the presenter, reads the intent extras and sets up the toolbar.
 * itemType 6 gets a ReceivedMessageFragment and no list request. Every other type goes through
 * showListFragment, which adds a MsgCenterListFragment except for type 4, and then loads the first
 * page. The activity is both the presenter's view and the fragment's listener. Pull gestures call
 * refreshMsgs or loadMoreMsgs, and the presenter's results update msgData before being forwarded
 * to the fragment.
 */
package com.ch999.msgcenter.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.msgcenter.presenter.MsgCenterPresenter;
import com.ch999.msgcenter.tools.MsgCenterTools;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import config.AppConfig;

import com.github.mzule.activityrouter.annotation.Router;

import app.userinfo.RoutePaths;

import contract.MsgCenterContract;

/**
 * Declares the int itemType and boolean noDisturb route parameters. initData reads these from the
 * intent, together with itemName and avatar.
 */
@Router(value = "MsgCenterList",intParams = "itemType",booleanParams = "noDisturb")
public class MsgCenterListActivity extends PririlixBaseActivity implements MDToolbar.OnMenuClickListener, MsgCenterContract.View, MsgCenterListFragment.ListListener {
    private MDToolbar toolbar;
    private FragmentManager fragmentManager;
    private MsgCenterListFragment listFragment;
    private MsgCenterContract.Presenter presenter;
    /**
     * Holds the latest page response. Its currentPage and totalPage decide hasMoreData and the
     * next page number.
     */
    private NewEditionMsgCenterData msgData;
    /**
     * Falls back to -1 when the extra is absent. It is sent as a string type to loadMsgList.
     */
    private int itemType;
    private boolean noDisturb;
    private String itemName;
    private String avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center_list);
        // Pairs with the unregister call in onDestroy, so onPostEvent receives events only while
        // the activity exists.
        BusProvider.getInstance().register(this);
        findViews();
        initData();
    }



    /**
     * fragment
     */
    private void showListFragment() {
        // Hides any existing list fragment first. It then shows it again, or on the first call
        // creates it with this activity as listener and adds it to msg_list_container, unless
        // itemType is 4.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        if (itemType != 4) {
            if (listFragment == null) {
                listFragment = new MsgCenterListFragment();
                listFragment.setListener(this);
                transaction.add(R.id.msg_list_container, listFragment);
            } else {
                transaction.show(listFragment);
            }
        }
        transaction.commit();

    }

    private void loadMoreMsgs() {
        // Requests currentPage + 1 only when more pages exist. For example, with currentPage 2 and
        // totalPage 5 it asks for page 3. hasMoreData returns false while msgData is null, so
        // getCurrentPage is never called on null here.
        if (hasMoreData()){
            presenter.loadMsgList(itemType+"",msgData.getCurrentPage() + 1);
        }
    }

    private void refreshMsgs(){
        // Always requests page 1, so the presenter routes the result to showFirstPage.
        presenter.loadMsgList(itemType+"",1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Cancels HTTP calls still pending for this activity's context.
        new HttpClient().cancel(activityContext);
    }



    @Override
    public void showList() {

    }


    @Override
    public void showLoading() {
        DialogSafety.DialogSafeHelper.show(loadingDialog);
    }

    @Override
    public void hideLoading() {
        DialogSafety.DialogSafeHelper.dismiss(loadingDialog);
    }

    @Override
    public void showFirstPage(NewEditionMsgCenterData newEditionMsgCenterData) {
        // A result that arrives while the activity is finishing is ignored. Otherwise msgData is
        // replaced. The fragment receives the list even when it is empty, so it can switch its
        // loading layer itself.
        if (isFinishing()) return;
        msgData = newEditionMsgCenterData;
        newEditionMsgCenterData.getClearTip();
        AppConfig.getBoolean("msg_clear_first", true);
        if (msgData.getMsgList() == null || msgData.getMsgList().size() < 1) {
            showEmpty();
        } else {
            showList();
        }
        if (listFragment != null) {
            listFragment.refreshMsgList(newEditionMsgCenterData.getMsgList());
        }
    }

    @Override
    public void onMoreDataLoaded(NewEditionMsgCenterData newEditionMsgCenterData) {
        // Replacing msgData advances currentPage, so the next loadMoreMsgs asks for the following
        // page.
        msgData = newEditionMsgCenterData;
        if (listFragment != null) {
            listFragment.appendMsgList(newEditionMsgCenterData.getMsgList());
        }
    }

    @Override
    public void onNewDataLoaded(MsgCenterNewData newEditionMsgCenterData) {

    }

    @Override
    public void onMsgDeleted(MsgCenterDataModel msgDataModel) {

    }

    @Override
    public void onEditionLoaded() {

    }

    @Override
    public void onMsgCleared(MsgCenterDataModel msgDataModel) {

    }

    @Override
    public void onUserInfoLoaded() {

    }

    @Override
    public void onMsgStatusUpdated(MsgCenterDataModel msgDataModel) {

    }

    @Override
    public void onMsgTopUpdated(MsgCenterDataModel msgDataModel, int top) {

    }

    @Override
    public void showError(String message) {
        // Empty messages and messages containing "Exception" are not toasted.
        if (!StringUtils2.isEmpty(message) && !message.contains("Exception"))
            ToastUtils2.show(activityContext, message);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void onBackClick() {
        closePage();
    }

    @Override
    public boolean hasMoreData() {
        boolean hasMore = false;
        if (msgData != null && msgData.getCurrentPage() < msgData.getTotalPage()) {
            hasMore = true;
        }
        if (!hasMore) {
            listFragment.finishLoadMore();
        }
        listFragment.setHasMore(hasMore);
        return hasMore;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void finishRefresh() {
        listFragment.finishRefresh();
    }

    @Override
    public void onPushIntoFlag(boolean showFlag) {

    }

    @Override
    public void onStaffWechatLoaded(boolean succ,StaffWechatInfo wechatInfo,int type,String orderNo) {

    }


    @Override
    public void findViews() {
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void initData() {

        presenter = new MsgCenterPresenter(activityContext, this);

        Intent intent = getIntent();
        // All setup, including the first load, happens only when an intent is present.
        if (intent != null) {
            itemType = intent.getIntExtra("itemType", -1);
            noDisturb = intent.getBooleanExtra("noDisturb", false);
            itemName = intent.getStringExtra("itemName");
            avatar = intent.getStringExtra("avatar");
            toolbar.setBackTitle("");
            toolbar.setBackIcon(R.mipmap.icon_back_black);
            toolbar.setMainTitle(itemName);
            toolbar.setRightTitle("");
            toolbar.setRightVisibility(View.GONE);
            toolbar.setMainTitleColor(getResources().getColor(R.color.es_b));
            toolbar.setOnMenuClickListener(this);
            // Type 6 returns before showListFragment and refreshMsgs, so this activity makes no
            // list request for it.
            if (itemType == 6) {
                ReceivedMessageFragment receivedMessageFragment = new ReceivedMessageFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.msg_list_container, receivedMessageFragment).commit();
                return;
            }
            showListFragment();
            refreshMsgs();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void openDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("itemType", itemType);
        bundle.putString("itemName", itemName);
        bundle.putString("avatar", avatar);
        bundle.putBoolean("noDisturb", noDisturb);
        new RouterHelper.RouterBuilder().setPath(RoutePaths.MSG_CENTER_DETAIL).setBundle(bundle).setContext(this).start();
    }

    //接收在线消息
        @Subscribe
        public void onPostEvent(BusEvent event) {

            // Event 110026 carries message content, which is handed to MsgCenterTools before page
            // 1 is reloaded. Event 110047 reloads page 1 without content.
            if(event.getCode() == 110026){
                String str = event.getContent();
                MsgCenterTools.getInstance().handleMessage(str, false);
                 refreshMsgs();
            }else if(event.getCode() == 110047){
                refreshMsgs();
            }
        }

    @Override
    public void onLoadMore() {
        loadMoreMsgs();
    }

    @Override
    public void onRefresh() {
        refreshMsgs();
    }

    @Override
    public void onScrolled2(int dy, int top) {

    }
}
