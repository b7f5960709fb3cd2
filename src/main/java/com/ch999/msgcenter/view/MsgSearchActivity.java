/*
 * Searches the conversation list shared through NewMsgCenterFragment.msgDataList, and the local
 * peer and group message stores, for the keyword typed into the search box, and runs again on
 * every text change. searchMessages builds one flat list with two sections: a "消息号" header over
 * conversations whose nickname or content contains the keyword, then a "聊天记录" header over
 * conversations that have matching stored messages. All but the first three chat-record rows are
 * held in pendingResults until the load-more bar is tapped. Tapping a row hides the keyboard, then
 * opens either MsgSearchSecondaryActivity, when the conversation has more than one matching
 * message, or the chat itself at the matched message. setUp must run after initViews, because both
 * it and the search use the views that initViews looks up.
 */
package com.ch999.msgcenter.view;

import android.content.Context;
import android.content.Intent;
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
import com.ch999.imjiuji.model.IMMyMessageHelper;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.R;
import com.ch999.msgcenter.adapter.MsgSearchListAdapter;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.SoftKeyboardHelper;
import com.gardevex.mylib.Tools.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import com.github.mzule.activityrouter.annotation.Router;

@Router("MsgSearch")
public class MsgSearchActivity extends PririlixBaseActivity implements View.OnClickListener, MsgSearchListAdapter.OnItemClickListener {
    private LinearLayout headerLayout,emptyHintLayout,loadMoreContainer;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView cancelText;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * allMessageModels is the same list object as NewMsgCenterFragment.msgDataList, and setUp
     * assigns it only when that list is non-empty; while it stays null, every search returns null.
     * searchResults is the list last handed to the adapter, and click positions index into it,
     * header rows included.
     */
    private List<MsgCenterDataModel>allMessageModels,searchResults;
    private MsgSearchListAdapter searchAdapter;
    /**
     * Chat-record rows beyond the first three of the latest search; searchMessages fills them and
     * onClick appends them to searchResults when the load-more bar is tapped.
     */
    private List<MsgCenterDataModel>pendingResults =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused box visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_msg_search);
        context =this;
        FullScreenUtils.setFullScreenDefault(MsgSearchActivity.this, findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(activity));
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
        // The focus and keyboard request is posted 100 ms later so that it runs after the first
        // layout pass rather than inside onCreate.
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
                // The overflow rows and the load-more bar are reset before each search, so results
                // from the previous keyword never survive an empty or failed search.
                pendingResults.clear();
                loadMoreContainer.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(editable)) {
                    clearButton.setVisibility(View.VISIBLE);
                    // The keyword is trimmed, so "  abc " searches for "abc". Text made only of
                    // spaces passes the isEmpty check but trims to "", for which searchMessages
                    // returns null, and the empty hint is shown.
                    searchResults = searchMessages(editable.toString().trim());
                    if (searchResults!= null && searchResults.size()>0){
                        emptyHintLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter is created on the first non-empty result and then reused
                        // through updateData, which gets the new list together with the new
                        // keyword.
                        if (searchAdapter == null) {
                            searchAdapter = new MsgSearchListAdapter(context, searchResults,editable.toString().trim());
                            searchAdapter.setOnItemClickListener(MsgSearchActivity.this);
                            recyclerView.setAdapter(searchAdapter);
                        } else {
                            searchAdapter.updateData(searchResults,editable.toString().trim());
                        }
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        emptyHintLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Clearing the box hides the list and the clear button; the empty hint keeps
                    // whatever visibility it had.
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

    private void showKeyboard() {
        searchEdit.setSelected(true);
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchEdit, 0);
        View layoutSearch = findViewById(R.id.layout_search);
        // Putting the pivot at the right edge and top of layout_search anchors any scale or
        // rotation of the search bar at its top-right corner.
        layoutSearch.setPivotX(getResources().getDisplayMetrics().widthPixels);
        layoutSearch.setPivotY(0);
    }

    private boolean onSearchEditorAction(TextView v,int actionId,KeyEvent event){
        // Returning true consumes the IME search action even when the box is empty. The search has
        // already run from the text watcher, so this only hides the keyboard, and only when there
        // is text.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                hideKeyboard();
            }
            return true;
        }
        return false;
    }

    /**
     * position indexes searchResults, header rows included. searchMessages sets a match count only
     * on chat-record rows; a count above 1 opens the secondary search for that cid with the
     * trimmed keyword, and anything else opens the chat.
     */
    private void openSearchResult(int position) {
        MsgCenterDataModel searchDataModel = searchResults.get(position);
        if(searchDataModel.getMatchCount() >1){
            Intent intent =new Intent(activity, MsgSearchSecondaryActivity.class);
            intent.putExtra("key",searchEdit.getText().toString().trim());
            intent.putExtra("cid",searchDataModel.getCid());
            startActivity(intent);
            return;
        }
        Bundle params = new Bundle();
        IMessage iMessage = searchDataModel.getMessage();
        if (iMessage != null) {
            // Group conversations pass cid 0, here and in the else branch. When the row carries a
            // matched message, its msgLocalID is passed as locationMsgId.
            params.putLong(ChatNavigator.KEY_CID, searchDataModel.isGroup() ? 0 : searchDataModel.getCid());
            params.putLong("locationMsgId", iMessage.msgLocalID);
            ChatNavigator.open(activity, "", params, 0);
        } else {
            ChatNavigator.open(activity, "", null, searchDataModel.isGroup() ? 0 : searchDataModel.getCid());
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUp() {
        initSearchView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The fragment's static field is read once. Later changes inside that same Vector are
        // still seen, because allMessageModels holds the same reference.
        Vector<MsgCenterDataModel> msgDataList = NewMsgCenterFragment.msgDataList;
        if (msgDataList != null && msgDataList.size() > 0) {
            // 消息列表数据源
            allMessageModels = NewMsgCenterFragment.msgDataList;
        }
    }

    /**
     * Returns null for an empty keyword or an empty conversation list; otherwise returns a list
     * that may be empty. It also resets pendingResults and sets the load-more bar's visibility, so
     * it must run on the UI thread. Matching uses String.contains, which is case-sensitive.
     */
    public List<MsgCenterDataModel> searchMessages(String keyword) {
        if(TextUtils.isEmpty(keyword)) return null;
        List<MsgCenterDataModel>resultList=new ArrayList<>();
        List<IMessage> messageLists =new ArrayList<>();
        if (allMessageModels!= null && allMessageModels.size()>0){
            SQLPeerMessageDB peerDb = PeerMessageDB.getInstance();
            SQLGroupMessageDB groupDb = GroupMessageDB.getInstance();
            List<MsgCenterDataModel>msgList =new ArrayList<>();
            List<MsgCenterDataModel>chatRecordAll =new ArrayList<>();
            messageLists.addAll(peerDb.keyMatch(keyword));
            int peerMatchCount = messageLists.size();
            messageLists.addAll(groupDb.keyMatch(keyword));
            // Group results are marked by object identity, taken from the part of the list after
            // peerMatchCount. This must happen before the status filter below removes entries and
            // shifts that index.
            Set<IMessage> groupMatches = Collections.newSetFromMap(new IdentityHashMap<IMessage, Boolean>());
            groupMatches.addAll(messageLists.subList(peerMatchCount, messageLists.size()));
            Iterator<IMessage>it = messageLists.iterator();
            while (it.hasNext()){
                IMessage iMessage = it.next();
                // Only messages with status 0 are kept for counting and display.
                if(iMessage.getMsgStats()!=0){
                    it.remove();
                }
            }
            LogUtils.log(IMHelper.IMOA_LOG_TAG+"queryMsgList:"+ messageLists);

            // Each conversation can add up to two rows, in this order: a nickname or content match
            // with searchType 0, then a chat-record summary with searchType 1. A conversation with
            // cid 0 can add only the first kind.
            for (int i=0;i< allMessageModels.size();i++){
                MsgCenterDataModel dataModel = allMessageModels.get(i);
                if (dataModel == null) {
                    continue;
                }
                String lastIMsgContent = dataModel.getContent();
                String nickname = dataModel.getNickname();
                if (dataModel.getMessage() != null) {
                    IMMyMessageHelper.checkContent(activity, dataModel.getMessage(), false, dataModel.isGroup(), null);
                }
                if ((!TextUtils.isEmpty(nickname) && nickname.contains(keyword)) || (!TextUtils.isEmpty(lastIMsgContent) && lastIMsgContent.contains(keyword))) {
                    dataModel.setSearchType(0);
                    msgList.add(dataModel);
                }
                if (dataModel.getCid() != 0) {
                    int chatRecordCnt = 0;
                    IMessage message = null;
                    for (IMessage i_Message : messageLists) {
                        // A message counts for a conversation of its own kind (peer or group) if
                        // the cid is either its sender or its receiver. After the loop, message is
                        // the last match in list order, with peer results before group results.
                        if (groupMatches.contains(i_Message) != dataModel.isGroup()) {
                            continue;
                        }
                        if (dataModel.getCid() == i_Message.sender || dataModel.getCid() == i_Message.receiver) {
                            chatRecordCnt++;
                            message = i_Message;
                        }
                    }
                    if (chatRecordCnt > 0) {
                        // The summary copies the identity fields from the conversation. It takes
                        // its times from the last matched message and stores that message, so a
                        // single match opens the chat directly at that message.
                        MsgCenterDataModel trueData = new MsgCenterDataModel();
                        trueData.setCid(dataModel.getCid());
                        trueData.setRowid(dataModel.getRowid());
                        trueData.setLastMsgTime(message.timestamp);
                        trueData.setLastIMsgContent(dataModel.getLastIMsgContent());
                        trueData.setNickname(dataModel.getNickname());
                        trueData.setAvatar(dataModel.getAvatar());
                        trueData.setGroup(dataModel.isGroup());
                        trueData.setHide(false);
                        trueData.setType(0);
                        trueData.setOffLine(false);
                        trueData.setOrderId(0);
                        trueData.setStaffType("");
                        trueData.setTime(message.timestamp);
                        trueData.setUnReadMsgCnt(dataModel.getUnReadMsgCnt());
                        trueData.setSearchType(1);
                        trueData.setMatchCount(chatRecordCnt); // 在这里更新 matchCount
                        trueData.setMessage(message);
                        msgList.add(trueData);
                    }
                }
            }
            List<MsgCenterDataModel>msgListAll =new ArrayList<>();
            // chatRecordCount starts at 1, and a row is kept only while the counter is below 4. So
            // chat records 1 to 3 go into chatRecordAll, and the 4th onward go into pendingResults
            // with the load-more bar shown. Name-match rows are never held back.
            int chatRecordCount=1;
            pendingResults.clear();
            loadMoreContainer.setVisibility(View.GONE);
            for (int i=0;i<msgList.size();i++){
                if (msgList.get(i).getSearchType() ==1){
                    if (chatRecordCount<4){
                        chatRecordCount++;
                        chatRecordAll.add(msgList.get(i));
                        loadMoreContainer.setVisibility(View.GONE);
                    }else {
                        loadMoreContainer.setVisibility(View.VISIBLE);
                        pendingResults.add(msgList.get(i));
                    }
                }else {
                    msgListAll.add(msgList.get(i));
                }
            }
            // Header rows carry only a headType and a title. The conversation section always comes
            // before the chat-record section, so rows appended later by load-more land at the end,
            // under the chat-record header.
            if (msgListAll.size() > 0) {
                MsgCenterDataModel groupHead = new MsgCenterDataModel();
                groupHead.setHeadType("1");
                groupHead.setHeadTitle("消息号");
                resultList.add(groupHead);
                resultList.addAll(msgListAll);
            }
            if (chatRecordAll.size() >0) {
                MsgCenterDataModel chatHead = new MsgCenterDataModel();
                chatHead.setHeadType("0");
                chatHead.setHeadTitle("聊天记录");
                resultList.add(chatHead);
                resultList.addAll(chatRecordAll);
            }
            return resultList;
        }
        return null;
    }

    @Override
    public void initViews() {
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
            // Hides the bar, appends the held-back rows to the end of searchResults, which is the
            // chat-record section, and redraws the list.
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
        SoftKeyboardHelper.hideKeyboard(MsgSearchActivity.this);
        // The click position is captured now, so the row that opens is whatever sits at that index
        // of searchResults when the 100 ms delay ends.
        recyclerView.postDelayed(()->openSearchResult(position),100);
    }
}
