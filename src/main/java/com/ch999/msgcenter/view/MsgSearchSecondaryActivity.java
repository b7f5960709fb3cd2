/*
 * Narrows a message search to one conversation, chosen by the "cid" extra, and starts with the
 * "key" extra as the keyword. setUp finds that conversation in NewMsgCenterFragment.msgDataList
 * and finishes the screen if it is absent. It then registers the text watcher and puts the keyword
 * into the box, which fires the watcher and runs the first search. searchMessages reads either the
 * group store or the peer store, depending on the conversation, and returns one row per matching
 * message. Rows sent by the current user show that user's nickname and avatar, taken from
 * userInfo, which loadUserInfo fills either from UserInfoStore or from an asynchronous request.
 */
package com.ch999.msgcenter.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvinor.bauhinia.db.GroupMessageDB;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.PeerMessageDB;
import com.torvinor.bauhinia.db.SQLGroupMessageDB;
import com.torvinor.bauhinia.db.SQLPeerMessageDB;
import com.torvinor.bauhinia.helper.IMHelper;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.adapter.MsgSearchListAdapter;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.SoftKeyboardHelper;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.PrefStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import cache.UserInfoStore;

import okhttp3.Call;

public class MsgSearchSecondaryActivity extends PririlixBaseActivity implements View.OnClickListener, MsgSearchListAdapter.OnItemClickListener {
    private LinearLayout headerLayout,emptyHintLayout,loadMoreContainer;
    private TextView nicknameText,cancelText;
    private EditText searchEdit;
    private ImageView clearButton;
    private RecyclerView recyclerView;
    private Context context;
    private String keyword;
    private List<MsgCenterDataModel>searchResults;
    /**
     * The conversation every search is limited to. It is set only in setUp, so searchMessages
     * relies on setUp having found it.
     */
    private MsgCenterDataModel targetModel;
    private com.ch999.imjiuji.helper.IMApiService userInfoHelper;
    /**
     * The current user's profile, null until the cache or the network supplies it. Searches that
     * run while it is null show the conversation's nickname and avatar on the user's own messages
     * too.
     */
    private IMUserInfo userInfo;
    private MsgSearchListAdapter searchAdapter;
    private List<MsgCenterDataModel>pendingResults =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_msg_search_secondary);
        context =this;
        FullScreenUtils.setFullScreenDefault(MsgSearchSecondaryActivity.this, findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(activity));
        initViews();
        setUp();
    }

    private void hideKeyboard() {
        if (searchEdit != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏键盘
            }
        }
    }

    private void initSearchView(){
        // The keyboard request is posted 100 ms later so that it runs after the first layout pass.
        searchEdit.postDelayed(()->showKeyboard(),100);
        searchEdit.setHint("搜索消息记录");
        searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v,actionId,event));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the main search screen, this watcher does not reset pendingResults or the
                // load-more bar.
                if (!TextUtils.isEmpty(editable)) {
                    clearButton.setVisibility(View.VISIBLE);
                    // Every edit queries the store again with the trimmed text. Text made only of
                    // spaces gives null, and the empty hint is shown.
                    searchResults = searchMessages(editable.toString().trim());
                    if (searchResults!= null && searchResults.size()>0){
                        emptyHintLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (searchAdapter == null) {
                            searchAdapter = new MsgSearchListAdapter(context, searchResults,editable.toString().trim());
                            searchAdapter.setOnItemClickListener(MsgSearchSecondaryActivity.this);
                            recyclerView.setAdapter(searchAdapter);
                        } else {
                            searchAdapter.updateData(searchResults,editable.toString().trim());
                        }
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        emptyHintLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    clearButton.setVisibility(View.GONE);
                    if (recyclerView!=null){
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 输入框失去焦点时隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    /**
     * Reads the current uid from PrefStore and looks up that profile in UserInfoStore. On a miss
     * it requests the profile through userInfoHelper, so setUp must create userInfoHelper before
     * calling this. On success the response is cast to IMUserInfo, kept in userInfo and saved to
     * UserInfoStore; on failure it is only logged, and userInfo stays null.
     */
    private void loadUserInfo(){
        long current = PrefStore.getLong("currentUid");
        userInfo = UserInfoStore.getInstance().getUserInfo(current,"");
        if (userInfo == null) {
            userInfoHelper.getUserInfo(activity,"", String.valueOf(current), new ResultValidatingCallback<IMUserInfo>(activity, new HttpCallback()) {
                @Override
                public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                    LogUtils.logTag(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameFail:" + e.getLocalizedMessage());
                }

                @Override
                public void onSucc(@NotNull Object t, @Nullable String code, @Nullable String msg, int id) {
                    LogUtils.logTag(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameSucc:" + code);
                    userInfo = (IMUserInfo) t;
                    UserInfoStore.getInstance().saveUserInfo(userInfo);
                }
            });
        }
    }

    private void showKeyboard() {
        searchEdit.setSelected(true);
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEdit, 0);
        View layoutSearch = findViewById(R.id.layout_search);
        layoutSearch.setPivotX(getResources().getDisplayMetrics().widthPixels);
        layoutSearch.setPivotY(0);
    }

    private boolean onSearchEditorAction(TextView v,int actionId,KeyEvent event){
        // Consuming the IME search action only hides the keyboard, because the text watcher has
        // already run the search.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                hideKeyboard();
            }
            return true;
        }
        return false;
    }

    /**
     * This list has no header rows, so position maps straight to a message row. Groups pass cid 0,
     * and the row's msgLocalID is passed as locationMsgId.
     */
    private void openChat(int position) {
        Bundle params = new Bundle();
        MsgCenterDataModel chatModel = searchResults.get(position);
        IMessage iMessage = chatModel.getMessage();
        if (iMessage != null) {
            params.putLong(ChatNavigator.KEY_CID, chatModel.isGroup() ? 0 : chatModel.getCid());
            params.putLong("locationMsgId", iMessage.msgLocalID);
            ChatNavigator.open(activity, "", params, 0);
        } else {
            ChatNavigator.open(activity, "", null, chatModel.isGroup() ? 0 : chatModel.getCid());
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setUp() {
        // IM 接口请求类
        userInfoHelper = new com.ch999.imjiuji.helper.IMApiService(activity);
        // The request may still be in flight when the first search runs a few lines below, inside
        // setText.
        loadUserInfo();
        keyword=getIntent().getStringExtra("key");
        // cid is 0 when the extra is absent, and the first conversation with an equal cid becomes
        // the target.
        long cid =getIntent().getLongExtra("cid",0);
        Vector<MsgCenterDataModel> msgDataList = NewMsgCenterFragment.msgDataList;
        if (msgDataList != null && msgDataList.size() > 0) {
            for (MsgCenterDataModel dataModel : NewMsgCenterFragment.msgDataList) {
                if(dataModel.getCid() == cid){
                    targetModel=dataModel;
                    break;
                }
            }
        }
        // With no target there is nothing to search, so the screen closes. The return keeps the
        // rest of setUp from using a null targetModel.
        if (targetModel== null){
            finish();
            return;
        }
        initSearchView();
        nicknameText.setText(targetModel.getNickname());
        // initSearchView has already registered the watcher, so this setText runs the first
        // search. setSelection puts the cursor after the keyword.
        searchEdit.setText(keyword);
        searchEdit.setSelection(keyword.length());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public List<MsgCenterDataModel> searchMessages(String keyword) {
        if(TextUtils.isEmpty(keyword)) return null;
        List<MsgCenterDataModel>resultList=new ArrayList<>();
        List<IMessage>messageLists=new ArrayList<>();
        SQLPeerMessageDB peerDb = PeerMessageDB.getInstance();
        SQLGroupMessageDB groupDb = GroupMessageDB.getInstance();
        // Only one store is queried: group conversations search the group store, and all others
        // search the peer store.
        if (targetModel.isGroup()) {
            messageLists.addAll(groupDb.keyMatch(keyword));
        } else {
            messageLists.addAll(peerDb.keyMatch(keyword));
        }
        Iterator<IMessage>it = messageLists.iterator();
        while (it.hasNext()){
            IMessage iMessage = it.next();
            // Only messages with status 0 are kept.
            if(iMessage.getMsgStats()!=0){
                it.remove();
            }
        }
        LogUtils.log(IMHelper.IMOA_LOG_TAG+"queryMsgList:"+ messageLists);

        for (IMessage iMessage:messageLists){
            // A message belongs to the conversation when its sender or its receiver equals the
            // conversation's cid. For example, with cid 42, a message from 42 to the user and one
            // from the user to 42 both match, while one between 7 and 8 is skipped.
            if (!(targetModel.getCid() == iMessage.sender||targetModel.getCid() == iMessage.receiver)){
                continue;
            }
            MsgCenterDataModel trueData = new MsgCenterDataModel();
            trueData.setCid(targetModel.getCid());
            trueData.setRowid(targetModel.getRowid());
            trueData.setLastMsgTime(iMessage.timestamp);
            trueData.setLastIMsgContent(targetModel.getLastIMsgContent());
            String name;
            String userImg;
            // The current user's nickname and avatar are used only when the sender equals
            // userInfo's uid. Every other sender, including other members of a group, shows the
            // conversation's nickname and avatar.
            if(userInfo!= null && userInfo.getUid() ==iMessage.sender){
                name = userInfo.getNickname();
                userImg = userInfo.getAvatar();
            }else {
                name = targetModel.getNickname();
                userImg = targetModel.getAvatar();
            }
            trueData.setNickname(name);
            trueData.setAvatar(userImg);
            trueData.setGroup(targetModel.isGroup());
            trueData.setHide(false);
            trueData.setType(0);
            trueData.setSearchType(1);
            trueData.setOffLine(false);
            trueData.setOrderId(0);
            trueData.setStaffType("");
            trueData.setTime(iMessage.timestamp);
            trueData.setUnReadMsgCnt(targetModel.getUnReadMsgCnt());
            // Each row counts as a single match and carries its own message, so tapping it opens
            // the chat at that message.
            trueData.setMatchCount(1);
            trueData.setMessage(iMessage);
            resultList.add(trueData);
        }
        // Rows keep the store's result order after filtering. A non-empty keyword with no match
        // gives an empty list rather than null.
        return resultList;
    }

    @Override
    public void initViews() {
        nicknameText=findViewById(R.id.center_search_text);
        searchEdit =findViewById(R.id.center_search_edit);
        clearButton=findViewById(R.id.btn_clear);
        cancelText =findViewById(R.id.cancel);
        emptyHintLayout=findViewById(R.id.empty_msg_hint_layout);
        recyclerView = findViewById(R.id.search_recycle);
        loadMoreContainer =findViewById(R.id.load_more_container);
        clearButton.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        loadMoreContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.btn_clear) {
            searchEdit.setText("");
        } else if (id == R.id.cancel) {
            hideKeyboard();
            finish();
        } else if (id == R.id.load_more_container) {
            if (searchAdapter!= null && searchResults!=null && pendingResults.size()>0){
                loadMoreContainer.setVisibility(View.GONE);
                searchResults.addAll(pendingResults);
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onItemClick(int position) {
        SoftKeyboardHelper.hideKeyboard(MsgSearchSecondaryActivity.this);
        // The keyboard is hidden first and the chat opens 100 ms later. The position is captured
        // now and read from searchResults when the delay ends.
        recyclerView.postDelayed(()->openChat(position),100);
    }
}
