/*
 * Screen for writing a comment on one topic, whose numeric ID arrives in the intent. The toolbar's
 * right button shows a loading dialog and sends the text through a presenter. A success returns
 * the created comment to the caller with result code 2002 and closes the screen. A failure either
 * shows the message or, when no nickname is set, offers to open the personal info page. initView
 * must run before the dialog is built and before initData, because both use the fields it sets.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.RequestCallback;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.model.TopicCommData;
import com.ch999.topic.persenter.TopicCommentPresenter;
import com.ch999.util.CookieTools;
import com.gardevex.mylib.Routers.RouterHelper;

import app.userinfo.AppUrls;

public class TopicWriteComment extends PririlixBaseActivity implements TextWatcher, RequestCallback, MDToolbar.OnMenuClickListener {

    private String topicId;
    private EditText commentInput;
    private Context context;
    private LoadingDialog loadingDialog;
    private String content;
    private TopicCommentPresenter presenter;
    /**
     * Holds the comment returned by a successful submission, which is passed back to the caller.
     */
    private TopicCommData.CommentEntity  comment;
    private  String title = "我有意见";
    private MDToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_write_comment);
        initView();
        // context is set inside initView, so the dialog can only be built after that call.
        loadingDialog = new LoadingDialog(context);
        initData();



    }

    @Override
    public void initView() {
        context = this;

        commentInput = findViewById(R.id.et_comment);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void initData() {

        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(title);
        toolbar.setRightTitle("发表");
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitleColor(getResources().getColor(R.color.font_dark));

        // An absent extra gives the default 0, which becomes the string "0"; a present ID such as
        // 15 becomes "15".
        topicId = String.valueOf(getIntent().getIntExtra("ID", 0));

        commentInput.addTextChangedListener(this);

        toolbar.setOnMenuClickListener(this);


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps content in step with each edit, although submitComment reads the field again
        // before sending.
        content = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    @Override
    public void onSucc(Object res) {
        // Closes the dialog opened in onRightClick; onFail also closes it, so neither outcome
        // leaves it showing.
        loadingDialog.dismiss();

        comment = (TopicCommData.CommentEntity) res;
        ToastUtils2.show(context, "评论成功");

        Intent backIntent = new Intent();
        backIntent.putExtra("data", comment);

        // The caller tells a posted comment apart by result code 2002 and reads it from the "data"
        // extra.
        setResult(2002, backIntent);
        finish();
    }

    @Override
    public void onFail(String res) {
        loadingDialog.dismiss();
        // Without a nickname the user is offered to open the personal info page
        if (res.equals("未获取到用户昵称")) {
            DensityUtils.showDialog(activityContext, "温馨提示", "您还未设置用户昵称，请先前往个人中心设置昵称","去设置", "下次吧", false, (dialog, which) -> {
                Bundle bundle = new Bundle();
                // Sets the city ID cookie from the stored base info before the personal info page
                // opens.
                CookieTools.setCookie(activityContext, ".shop.example", "cityid=" + BaseInfo.getInstance(activityContext).getInfo().getCityId());
                bundle.putString("webViewTitle", "个人信息");
                bundle.putString("isShare", "1");
                bundle.putString("shouldjump", "Yes");
                new RouterHelper.RouterBuilder().withBundle(bundle).withUrl(AppUrls.PERSONAL_INFO_URL).withContext(activityContext).navigate();
            }, null);
        } else {
            ToastUtils2.show(context, res);
        }
    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // The dialog is shown before the request starts, and the presenter's callback closes it.
        loadingDialog.show();

        submitComment();
    }

    private void submitComment() {
        // A new presenter is made for each submission, with this activity as the callback for
        // onSucc and onFail.
        presenter = new TopicCommentPresenter(this);
        content = commentInput.getText().toString();
        presenter.submitComment(context, topicId, content);
    }

    @Override
    public void initListener() {

    }
}
