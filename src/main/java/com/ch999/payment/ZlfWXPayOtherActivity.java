/*
 * Shows the amount someone else is asked to pay and, when the send button is tapped, shares the
 * payment link to a WeChat chat as a webpage card. onCreate reads the price, subid and url extras,
 * puts the formatted price in the label and creates two WeChat API handles. A tap loads the logo
 * into a field and calls sendWebpage. sendWebpage reads that field and the optional weixinContent
 * text to build the message, and sends it only through wxApiShare.
 */
package com.ch999.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.statistics.Statistics;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.StringUtils2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.userinfo.QqConfig;

public class ZlfWXPayOtherActivity extends PririlixBaseActivity implements
		View.OnClickListener, MDToolbar.OnMenuClickListener {

    TextView btnSendPayRequest;
    TextView tvPrice;
    String price;
    String subId;
    String url;

    MDToolbar toolbar;
	IWXAPI wxApi;
	IWXAPI wxApiShare;
	/**
	 * Starts empty, so sendWebpage uses its fixed description unless the weixinContent extra
	 * supplies non-empty text.
	 */
	String weixinContent = "";

	/**
	 * Builds the transaction tag from type followed by the current millisecond count, or the count
	 * alone when type is null; for example "webpage" at count N gives "webpage" plus N's digits,
	 * and two calls in the same millisecond with the same type give the same tag.
	 */
	private String buildTransactionId(String type) {
		return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	Bitmap logoBitmap;
	/**
	 * Decodes the logo again on every tap and stores it in logoBitmap before sending, because
	 * sendWebpage reads the field rather than taking the bitmap as a parameter.
	 */
	private void loadLogoAndShare(String url) {
		logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_pririlix);
		sendWebpage(url);
	}

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle(" ");
        toolbar.setBackTitleColor(ColorUtils.getColor(R.color.font_dark));
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("支付中心 ");
        toolbar.setMainTitleColor(ColorUtils.getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        toolbar.setRightTitleColor(ColorUtils.getColor(R.color.font_dark));
        toolbar.setOnMenuClickListener(this);
        toolbar.setToolbarBackgroud(ColorUtils.getColor(R.color.es_w));
        btnSendPayRequest = findViewById(R.id.btn_sendpayrequest);
        tvPrice = findViewById(R.id.tv_price);
        btnSendPayRequest.setOnClickListener(this);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void setUp() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        ToastUtils2.showToast(context, "share");
    }

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_sendpayrequest) {

			loadLogoAndShare(url);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_zlf);
		context = this;

		// Must run before the extras are handled, since the next lines write into
		// btnSendPayRequest and tvPrice, which initView looks up.
		initView();
		wxApi = WXAPIFactory.createWXAPI(this, QqConfig.WX_APP_ID, true);

		wxApi.registerApp(QqConfig.WX_APP_ID);
		btnSendPayRequest.setText("发送代付请求");
		// Requires the launching intent to carry extras: getExtras() returns null when there are
		// none, and this line then throws.
		price = getIntent().getExtras().getString("price");
		subId = getIntent().getExtras().getString("subid");
		url = getIntent().getExtras().getString("url");
		if(getIntent().hasExtra("weixinContent")){
			weixinContent = getIntent().getExtras().getString("weixinContent");
		}
		tvPrice.setText("¥" + PririlixCommonUtils.normalizePrice(price));
		toolbar.setMainTitle("发送代付请求");



		// This handle is created without an app id and registered on the next line; it is the one
		// sendWebpage sends through.
		wxApiShare = WXAPIFactory.createWXAPI(context, null);
		wxApiShare.registerApp(QqConfig.WX_APP_ID);


	}
	protected void sendWebpage(String url) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = "微信好友代付";
		// A null or empty weixinContent falls back to the fixed description text.
		if(!StringUtils2.isEmpty(weixinContent)){
			msg.description = weixinContent;
		}else {
			msg.description = "帮我点小忙呗";
		}

		// The thumbnail is attached only when the logo decoded; otherwise the card is sent without
		// one.
		if (logoBitmap != null) {
			msg.thumbData = MyShareActivity.compressBitmap(logoBitmap, 100, true);
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransactionId("webpage");
		req.message = msg;
		// WXSceneSession sends the card to a single chat that the user picks in WeChat.
		req.scene = SendMessageToWX.Req.WXSceneSession;


		wxApiShare.sendReq(req);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels outstanding HTTP requests tagged with this activity's context when the screen is
		// destroyed.
		new HttpClient().cancelTag(context);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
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
	public void startActivityForResult(Intent intent, int requestCode) {
		finish();
		super.startActivityForResult(intent, requestCode);
	}

}
