/*
 * Shows a staff member's profile page for an order. It reads the staff identity and order id from
 * the hosting activity's intent and asks OrderServicePresenter for the staff details. On success
 * it fills in stat cells, three ranking gauges, reward buttons, impression tags, a rating and
 * recent thanker avatars. The presenter answers through the OrderServiceView callbacks: onSucc
 * builds the page and then starts the customer-service lookup and, in some cases, a wechat lookup,
 * and their results switch which contact entries are visible. Reloads happen on resume and on two
 * bus events, each deferred 50 ms through the root view.
 */
package com.ch999.order.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.CustomerServiceDialog;
import com.ch999.order.OrderActivity;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.RewardType;
import com.ch999.order.model.bean.StaffData;
import com.ch999.order.presenter.OrderServicePresenter;
import com.ch999.order.view.dialog.RewardInputDialog;
import com.ch999.order.widget.BigViwesFragment;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.squareup.otto.Subscribe;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.userinfo.QqConfig;
import app.userinfo.RoutePaths;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;

/**
 * Acts as its own click, toolbar, retry and presenter-view listener, so every callback below works
 * on the same fields; views are bound in onPrepareView, staffUser comes from onInitData and
 * staffData from onSucc.
 */
public class StaffHomeFragment extends BaseFragment implements View.OnClickListener, OrderServicePresenter.OrderServiceView, MDToolbar.OnMenuClickListener, LoadingCallbacks.OnLoadingRepeatListener {
    private View rootView;
    private TextView nameText,addrText,payInfoText,rewardCountText,dsTitleText;
    private LoadingLayout loadingLayout;
    private RoundButton complaintButton;
    private MDToolbar toolbar;
    private LinearLayout dashView,dashView2,dashView3,areaRedLayout,levelLayout,rewardListLayout,impressionTitleLayout,rewardLayout,chatLayout,wechatLayout,complaintLayout,chartsLayout;
    private AppCompatRatingBar levelRatingBar;
    /**
     * Identity sent with every presenter request and passed as the "data" extra to the chart and
     * reward screens; built from separate intent extras, or replaced whole by a serialized "data"
     * extra.
     */
    private OrderData.SubCh999UserListBean staffUser;
    /**
     * Assigned in onSucc from the presenter result; the page content, chat bundle and reward
     * payment all read from it.
     */
    private StaffData staffData;
    private TagFlowLayout tagGroup;
    private CircleImageView staffIcon;
    /**
     * Stays 0 unless the intent carries a non-empty "orderId" string; sent with the load, chat and
     * mini-program requests.
     */
    private int orderId;
    private OrderServicePresenter presenter;
    /**
     * Stored only when showStaffWechat accepts it, and the wechat click handler checks it again
     * before use.
     */
    private StaffWechatInfo wechatInfo;
    /**
     * Created at most once by showCustomerService; while it is non-null, onSucc skips the wechat
     * lookup and later service results show no new dialog.
     */
    private CustomerServiceDialog customerServiceDialog;

    /**
     * Left empty; retries go through the loading layout's own click listener, set in onInitData,
     * which calls onLoadingRetry.
     */
    @Override
    public void onLoadingRepeat() {

    }

    /**
     * Chooses between two contact layouts: with a false flag, null info or an empty QR link, the
     * online-chat and complaint rows show; otherwise the wechat row and the separate complaint
     * button show.
     */
    @Override
    public void showStaffWechat(boolean showWechat, StaffWechatInfo wechatInfo) {
        if(!showWechat || wechatInfo == null || StringUtils2.isEmpty(wechatInfo.getQrCodeLink())){
            // 显示在线客服 隐藏投诉建议
            complaintLayout.setVisibility(View.VISIBLE);
            chatLayout.setVisibility(View.VISIBLE);
            complaintButton.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
        }else {
            // Assigned only in this branch, so a value kept from an earlier positive result
            // survives a later negative one.
            this.wechatInfo = wechatInfo;
            // 显示微信 隐藏在线客服 投诉建议也隐藏 显示另一个投诉的按钮
            complaintLayout.setVisibility(View.GONE);
            chatLayout.setVisibility(View.GONE);
            complaintButton.setVisibility(View.VISIBLE);
            wechatLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onBackClick() {
        // The back arrow closes the whole hosting activity rather than popping a fragment.
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The charts row and the three gauges all open OrderActivity
        // hosting StaffChartsFragment by class name, with the staff bean and staffData's type; the
        // gauges also pass an index of 0, 1 or 2 for dash_view, dash_view_2 and dash_view_3, while
        // the charts row passes none.
        int id = v.getId();
        if (id == R.id.ll_charts) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("cls", StaffChartsFragment.class.getName());
            intent.putExtra("type", staffData.getUType());
            intent.putExtra("data", staffUser);
            startActivity(intent);
        } else if (id == R.id.dash_view) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("cls", StaffChartsFragment.class.getName());
            intent.putExtra("data", staffUser);
            intent.putExtra("type", staffData.getUType());
            intent.putExtra("index", 0);
            startActivity(intent);
        } else if (id == R.id.dash_view_2) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("cls", StaffChartsFragment.class.getName());
            intent.putExtra("data", staffUser);
            intent.putExtra("type", staffData.getUType());
            intent.putExtra("index", 1);
            startActivity(intent);
        } else if (id == R.id.dash_view_3) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("cls", StaffChartsFragment.class.getName());
            intent.putExtra("data", staffUser);
            intent.putExtra("type", staffData.getUType());
            intent.putExtra("index", 2);
            startActivity(intent);
        } else if (id == R.id.ll_reward_list) {
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("cls", StaffRewardFragment.class.getName());
            intent.putExtra("data", staffUser);
            startActivity(intent);
        } else if (id == R.id.ll_chat) {
            // The chat target is "n_staff_" plus the staff id, e.g. id 1234 gives "n_staff_1234",
            // stored under both "targetId" and the navigator's target key, together with the order
            // id and the staff job.
            Bundle bundle = new Bundle();
            bundle.putString("conv_title", staffData.getCh999_name()); // 会话标题
            bundle.putString("targetId", "n_staff_" + staffData.getCh999_id());
            bundle.putString("targetAppKey", QqConfig.APP_KEY);
            bundle.putString(ChatNavigator.CHAT_TARGET_KEY, "n_staff_" + staffData.getCh999_id());
            bundle.putInt("orderId",orderId);
            bundle.putInt("staffType",staffUser.getJob());
            bundle.putBoolean("isFromStaffHome",true);

            ChatNavigator.openChat(context,"",bundle,0L);
        } else if (id == R.id.ll_wechat) {
            // Same test as in showStaffWechat: without a QR link the tap does nothing.
            if(wechatInfo == null || StringUtils2.isEmpty(wechatInfo.getQrCodeLink())){
                return;
            }
            // orderId is sent as a string, so the default value becomes "0".
            PririlixCommonUtils.openWechatMiniProgram(context,wechatInfo.getMiniPath(),staffUser.getCh999_id(),staffUser.getJob(),orderId+"");
        } else if (id == R.id.ll_tousu || id == R.id.btnComplaint) {
            // Both complaint entries, the row and the button, open the same web page through the
            // router.
            String url= "https://m.shop.example/member/complaint/minister";
            new RouterHelper.RouterBuilder().url(url).create(context).go();
        } else if (id == R.id.btnOnlineService) {
            openOnlineService();
        } else if (id == R.id.staff_icon) {
            // Shows the avatar enlarged: context is cast to FragmentActivity, and a
            // BigViwesFragment with the image and name replaces the activity's content view and
            // goes on the back stack, so Back returns here.
            Bundle args = new Bundle();
            args.putString("img",staffData.getHeadImg());
            args.putString("name",staffData.getCh999_name());

            BigViwesFragment fragment = BigViwesFragment.newInstance(args);

            ((FragmentActivity)context).getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment , "ViewPagerFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Opens the generic chat with no bundle, unlike the staff chat, which targets one staff
     * member; used by the online-service button and by the fallback in showCustomerService.
     */
    private void openOnlineService() {
        ChatNavigator.openChat(context,"",null,0L);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not resolved against
        // the container.
        rootView = inflater.inflate(R.layout.fragment_order_staff, null);

        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar),false);

        // Order matters: onPrepareView binds the views that onInitData writes to, including the
        // loading layout it shows, and the presenter is created only after both.
        onPrepareView();
        onInitData();
        presenter = new OrderServicePresenter(getActivity(), this);
        // Bus registration pairs with the unregister in onDestroy, not in a view-lifecycle
        // callback.
        BusProvider.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onFail(String msg) {
        // Failure switches the loading layout to layer 2, while success in onSucc switches it to
        // layer 4.
        loadingLayout.setDisplayViewLayer(2);
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        int eventCode = event.getAction();
        if (eventCode == 10019 || eventCode == 10021) {
            if (presenter == null) return;
            rootView.postDelayed(() -> reloadOnEvent(), 50);
        }
    }

    private void reloadOnEvent() {
        onLazyLoad();
    }

    @Override
    public void onResume() {
        // Each resume requests fresh staff data 50 ms later through onLazyLoad.
        super.onResume();
        if (presenter == null) return;
        rootView.postDelayed(() -> reloadOnResume(), 50);
    }

    private void reloadOnResume() {
        onLazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a page view under the fragment's name on every start.
        Statistics.getInstance().recordCustomView(getActivity(), "StaffHomeFragment");
    }

    @Override
    public void onSucc(Object result) {
        // The presenter hands back an Object that is cast straight to StaffData, so this callback
        // must only receive the staff-info result.
        staffData = (StaffData) result;

        // The page is built from staffData before the loading layout switches to its content
        // layer.
        onInitListener();
        loadingLayout.setDisplayViewLayer(4);
        // Asked once the staff member is known: its dialog reads staffData's area.
        presenter.loadCustomerService(staffUser.getCh999_id() + "");

        // The wechat lookup runs only when isZaiZhi() is false and no customer-service dialog has
        // been created yet.
        if(!staffData.isZaiZhi() && customerServiceDialog == null) {
            presenter.loadStaffWechat(PririlixCommonUtils.parseInt(staffData.getAreaId()));
        }
    }

    /**
     * Binds views and sets this fragment as click listener on the contact, complaint, avatar and
     * charts entries; the gauges and the reward-list row get their listeners later, in
     * onInitListener.
     */
    @Override
    public void onPrepareView() {
        loadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
        dashView = (LinearLayout) rootView.findViewById(R.id.dash_view);
        dashView2 = (LinearLayout) rootView.findViewById(R.id.dash_view_2);
        dashView3 = (LinearLayout) rootView.findViewById(R.id.dash_view_3);
        chatLayout = (LinearLayout) rootView.findViewById(R.id.ll_chat);
        wechatLayout = (LinearLayout) rootView.findViewById(R.id.ll_wechat);
        wechatLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        complaintLayout = (LinearLayout) rootView.findViewById(R.id.ll_tousu);
        rootView.findViewById(R.id.btnOnlineService).setOnClickListener(this);
        complaintButton = rootView.findViewById(R.id.btnComplaint);
        complaintLayout.setOnClickListener(this);
        complaintButton.setOnClickListener(this);
        staffIcon = rootView.findViewById(R.id.staff_icon);
        staffIcon.setOnClickListener(this);
        levelRatingBar = rootView.findViewById(R.id.rb_level);
        tagGroup = rootView.findViewById(R.id.tag_group);
        nameText = rootView.findViewById(R.id.tv_name);
        addrText = rootView.findViewById(R.id.tv_staff_addr);
        payInfoText = rootView.findViewById(R.id.tv_payinfo_desc);
        areaRedLayout = rootView.findViewById(R.id.ll_area_red);
        chartsLayout = (LinearLayout) rootView.findViewById(R.id.ll_charts);
        chartsLayout.setOnClickListener(this);

        levelLayout = rootView.findViewById(R.id.ll_level);
        rewardListLayout = rootView.findViewById(R.id.ll_reward_list);
        rewardCountText = rootView.findViewById(R.id.tv_reward_count);
        impressionTitleLayout = rootView.findViewById(R.id.impression_title);
        rewardLayout = rootView.findViewById(R.id.ll_reward);
        dsTitleText = rootView.findViewById(R.id.tv_dstitle);
        toolbar = (MDToolbar) rootView.findViewById(R.id.toolbar);
        // The store icon is sized to 14 dp square before it becomes the address text's left
        // drawable.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.guide_store);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, DensityUtils.dp2px(context, 14), DensityUtils.dp2px(context, 14));
        addrText.setCompoundDrawables(drawable, null, null, null);

        // The toolbar gets a transparent background, a white back icon and empty titles, and its
        // right menu is hidden.
        toolbar.setBackTitle("");
        toolbar.setMainTitle("");
        toolbar.setMainTitleColor(getResources().getColor(R.color.es_w));
        toolbar.findViewById(R.id.base_toolbar).setBackgroundColor(Color.TRANSPARENT);
        toolbar.setBackIcon(R.mipmap.icon_back_white);
        toolbar.setOnMenuClickListener(this);
        toolbar.setRightVisibility(View.GONE);
    }

    @Override
    public void showCustomerService(boolean showService, StoreCustomerService data) {
        if(!showService || data == null || data.getData() == null || data.getData().size() <= 0){
            ToastUtils2.show(context,"该员工职位变动，已为您转接在线客服，2s后跳转至在线客服页面");
            loadingLayout.postDelayed(() -> openOnlineService(),2000);
        }else if (customerServiceDialog == null) {
            customerServiceDialog = new CustomerServiceDialog(context);
            customerServiceDialog.setAreaId(staffData.getAreaId()+"");
            customerServiceDialog.setRecommend(staffData.getRecommend());
            customerServiceDialog.getDialog().setCancelable(false);
            customerServiceDialog.show();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter.loadOrderInfo(orderId,staffUser.getCh999_id(),staffUser.getJob());
    }

    /**
     * i is a position in the reward list after the free entry has been added, so the free slot
     * passes 0 to the dialog.
     */
    private void onRewardClicked(int i, View v) {
        showRewardDialog(staffData.getRewardList().get(i));
    }

    @Override
    public void onInitListener() {
        ImageLoaderHelper.loadImage(staffData.getHeadImg(),staffIcon);
        nameText.setText(staffData.getCh999_name());
        addrText.setText( "  " + staffData.getAreaName());
        toolbar.setMainTitle(staffData.getTitle());
        toolbar.setMainTitle("");
        levelLayout.removeAllViews();
        areaRedLayout.removeAllViews();
        rewardListLayout.removeAllViews();
        dashView.removeAllViews();
        dashView2.removeAllViews();
        dashView3.removeAllViews();
        int epriceSize;
        // One equal-weight cell per total entry, and the last one hides its divider. The
        // number-and-unit line is bold, colored and 16 dp: a num of 12 with unit "pcs" gives tmp
        // "12pcs", so the spans cover characters 0 to 5 and the description line below stays
        // plain.
        for (int n = 0; n < staffData.getTotal().size(); n++) {
            View levelView = LayoutInflater.from(requireContext()).inflate(R.layout.view_for_order_level, null);
            TextView levelText = levelView.findViewById(R.id.tv_levle);
            if (n == staffData.getTotal().size() - 1) {
                levelView.findViewById(R.id.line).setVisibility(View.GONE);
            }
            String tmp = staffData.getTotal().get(n).getNum() + staffData.getTotal().get(n).getUnit();
            String text = tmp + "\n" + staffData.getTotal().get(n).getDesc();
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, tmp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_b)), 0, tmp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(16, true), 0, tmp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            levelText.setText(ss);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            levelView.setLayoutParams(params);

            levelLayout.addView(levelView);

        }
        payInfoText.setText(staffData.getRewardDescription());
        // The reward section is visible only when isCali() is true; the buttons are built either
        // way.
        boolean isCali = PririlixCommonUtils.isCali();
        rewardLayout.setVisibility(isCali? View.VISIBLE:View.GONE);
        int rewardSize = staffData.getRewardList().size();
        // The colored and gray icon arrays are indexed by button position, and the fourth slot
        // also serves as the free-reward icon.
        int[] imgId = {R.mipmap.icon_red_packet1, R.mipmap.icon_red_packet2, R.mipmap.icon_red_packet3, R.mipmap.icon_red_packet4};
        int[] imgIdGray = {R.mipmap.icon_red_packet1_gray,R.mipmap.icon_red_packet2_gray,R.mipmap.icon_red_packet3_gray,R.mipmap.icon_red_packet4_gray};
        // A 0 entry stands for the free-amount reward. With three or more amounts it is inserted
        // at index 3, otherwise it is appended. The loop runs over at most four entries, the
        // free entry included.
        if (rewardSize >= 3) {
            staffData.getRewardList().subList(0, 3).add(0d);
        } else {
            staffData.getRewardList().add(0d);
        }
        // Example: amounts [5, 10, 20, 50] become [5, 10, 20, 0, 50], so the loop shows 5, 10, 20
        // and the free entry; amounts [5] become [5, 0], so two buttons are made.
        for (int n = 0; n < Math.min(staffData.getRewardList().size(), imgId.length); n++) {
            View redView = getActivity().getLayoutInflater().inflate(R.layout.view_red_packet, null);
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lps.leftMargin = DensityUtils.dp2px(context, 10);
            lps.rightMargin = DensityUtils.dp2px(context, 10);
            lps.weight = 1;
            lps.width = 0;
            redView.setLayoutParams(lps);
            TextView redText = redView.findViewById(R.id.tv_red_price);
            ImageView imageView = redView.findViewById(R.id.iv_redpacket);
            // A value of 0 is treated as the free entry at whatever position it sits, using the
            // fourth icon and a fixed label.
            if (staffData.getRewardList().get(n) == 0d) {
                imageView.setImageResource(R.mipmap.icon_red_packet4);
                redText.setText("自由打赏");
            } else {
                redText.setText("" + String.valueOf(staffData.getRewardList().get(n)));
                imageView.setImageResource(imgId[n]);
            }

            final StaffData.RewardInfoBean rewardInfo = staffData.getRewardInfo();

            // 有打赏id而且可以打赏 才显示可以打赏
            final boolean canReward = rewardInfo.getRewardId() != 0 && rewardInfo.getCanReward() == 1;
            // When rewards are not allowed, each button switches to its gray icon and gray text
            // and is disabled. The title shows fixed text when there is no reward id and the
            // server message otherwise; this runs for every button and writes the same title each
            // time.
            if(!canReward){
                if(staffData.getRewardList().get(n) == 0d){
                    imageView.setImageResource(imgIdGray[3]);
                }else {
                    imageView.setImageResource(imgIdGray[n]);
                }
                redText.setTextColor(ColorUtils.getColor(R.color.es_gr));
                redView.setEnabled(false);
                dsTitleText.setText(rewardInfo.getRewardId() == 0 ? "不能给Ta打赏" : rewardInfo.getMsg());
            }

            // Copied into a final local for the lambda; the index points into the reward list as
            // extended above.
            final int finalN = n;
            redView.setOnClickListener(v -> onRewardClicked(finalN,v));
            areaRedLayout.addView(redView);
        }
        ScoreView view;
        // Each gauge shows the rank and its percentage when the rank is positive, otherwise "暂无"
        // with 0; the last ScoreView argument is 1, 2 or 3 for the first, second and third gauge.
        if (staffData.getAreaSort() > 0) {
            view = new ScoreView(context, "" + staffData.getAreaSort(), Float.valueOf(staffData.getAreaScorePrecent()), 1);
        } else {
            view = new ScoreView(context, "暂无", 0f, 1);
        }

        dashView.addView(view);
        dashView.setOnClickListener(this);

        if (staffData.getAreaCodeSort() > 0) {
            view = new ScoreView(context, "" + staffData.getAreaCodeSort(), Float.valueOf(staffData.getAreaCodeScorePrecent()), 2);
        } else {
            view = new ScoreView(context, "暂无", 0f, 2);
        }
        dashView2.addView(view);
        dashView2.setOnClickListener(this);

        if (staffData.getAllSort() > 0) {
            view = new ScoreView(context, "" + staffData.getAllSort(), Float.valueOf(staffData.getAllSortPrecent()), 3);
        } else {
            view = new ScoreView(context, "暂无", 0f, 3);
        }
        dashView3.addView(view);
        dashView3.setOnClickListener(this);

        // Tags appear only when present; each one becomes a padded gray text such as "name +3",
        // built from the tag's name and count.
        if (staffData.getTags() != null && staffData.getTags().size() > 0) {
            impressionTitleLayout.setVisibility(View.VISIBLE);
            TagAdapter tabAdapter = new TagAdapter<StaffData.TagsBean>(staffData.getTags()) {

                @Override
                public View getView(FlowLayout parent, int position, StaffData.TagsBean t) {
                    TextView tv = new TextView(context);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tv.setPadding(DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 8));
                    tv.setBackgroundResource(R.drawable.bg_upgrade_content);
                    tv.setTextSize(12);
                    tv.setTextColor(ColorUtils.getColor(R.color.es_gr));
                    tv.setText(t.getName() + " +" + t.getCount());
                    return tv;
                }

            };
            tagGroup.setAdapter(tabAdapter);
        } else {
            impressionTitleLayout.setVisibility(View.GONE);
        }
        LogUtils.log("rating:" + Float.parseFloat(staffData.getAvgPinFen()));
        // getAvgPinFen is a string parsed with Float.parseFloat, which throws
        // NumberFormatException on non-numeric text.
        levelRatingBar.setRating(Float.parseFloat(staffData.getAvgPinFen()));
        // At most four thanker avatars are shown, e.g. 7 entries give 4, and a right arrow is
        // appended only when at least one avatar was added.
        epriceSize = staffData.getEPriceList().size() > 4 ? 4 : staffData.getEPriceList().size();
        rewardCountText.setText(staffData.getTotalReward() + "人答谢过");
        for (int n = 0; n < epriceSize; n++) {
            View eprice = getActivity().getLayoutInflater().inflate(R.layout.view_staff_eprice, null);
            CircleImageView logo = eprice.findViewById(R.id.civ_logo);
            ImageLoaderHelper.loadImageWithPlaceholder(staffData.getEPriceList().get(n).getUserface(), logo, R.mipmap.ic_default_avator);
            rewardListLayout.addView(eprice);
        }
        if (rewardListLayout.getChildCount() > 0) {
            View image = getActivity().getLayoutInflater().inflate(R.layout.item_arrow_right, null);
            rewardListLayout.addView(image);
        }
        rewardListLayout.setOnClickListener(this);

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onInitData() {
        loadingLayout.showLoading();
        loadingLayout.setOnLoadingRepeatListener(this);
        loadingLayout.setOnClickListener(v -> onLoadingRetry(v));
        staffUser = new OrderData.SubCh999UserListBean();
        Intent intent = getActivity().getIntent();
        Bundle extra = intent.getExtras();
        if (intent.hasExtra("orderId")) {
            String id = intent.getStringExtra("orderId");
            if (!TextUtils.isEmpty(id)) {
                // Integer.parseInt throws on non-numeric text, while the other ids go through
                // PririlixCommonUtils.parseInt.
                orderId = Integer.parseInt(id);
            }
        }
        if (intent.hasExtra("type")) {
            staffUser.setJob(PririlixCommonUtils.parseInt(extra.getString("type")));
        }
        if (intent.hasExtra("ch999_id")) {
            staffUser.setCh999_id(PririlixCommonUtils.parseInt(extra.getString("ch999_id")));
        }
        if (intent.hasExtra("headImg")) {
            staffUser.setHeadImg(extra.getString("headImg"));
            ImageLoaderHelper.loadImage(staffUser.getHeadImg(), staffIcon);
        }
        if (getActivity().getIntent().hasExtra("data")) {
            staffUser = (OrderData.SubCh999UserListBean) extra.getSerializable("data");
            ImageLoaderHelper.loadImage(staffUser.getHeadImg(), staffIcon);
            nameText.setText(staffUser.getCh999_name());
        }
    }

    /**
     * A tap on the loading layout re-reads the intent and requests the data again right away.
     */
    private void onLoadingRetry(View v) {
        onInitData();
        onLazyLoad();
    }

    /**
     * Opens an amount dialog bounded by staffData's minimum and maximum reward and prefilled with
     * the tapped amount, 0 for the free entry; confirming goes on to openRewardPayment.
     */
    private void showRewardDialog(final Double price){
        final RewardInputDialog dialog = new RewardInputDialog(context);
        dialog.showInput(staffData.getMaxReward(), staffData.getMinReward(), 0, RewardType.MONEY, price, price1 -> openRewardPayment(dialog, price1));
    }

    /**
     * Builds the payment bundle with the reward id as "orderNo", a fixed type of 5 and source of
     * 6, and staffData's title. It dismisses the dialog before routing to the pay path, and
     * returns null as the Unit the Kotlin callback expects.
     */
    private Unit openRewardPayment(RewardInputDialog dialog,String price){
        Bundle bun = new Bundle();
        bun.putString("orderNo", String.valueOf(staffData.getRewardInfo().getRewardId()));
        bun.putInt("type", 5);
        bun.putString("price", price);
        bun.putInt("source", 6);
        bun.putString("EntryPage", "StaffHome");
        bun.putString("title", staffData.getTitle());

        // 对dialog执行安全关闭
        DialogSafety.DialogSafeHelper.safeDismiss(dialog.getDialog());
        new RouterHelper.RouterBuilder().bundle(bun).url(RoutePaths.PAY).create(context).go();
        return null;
    }

}
