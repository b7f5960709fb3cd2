/*
 * Hosts one of several order or staff screens in a single container, choosing a Fragment from
 * intent extras and the router's raw URL. onCreate first settles fragmentClassName: the cls extra,
 * then an order id, then a matching URL, each later match overriding the earlier. It then matches
 * that name by substring against the known fragment classes. The order-progress branch waits for
 * an asynchronous switch query and attaches the fragment in its callback, while every other branch
 * attaches at the end of onCreate. currentFragment is shared with onResume, which reports it to
 * statistics.
 */
package com.ch999.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.order.fragment.NewOrderDetailFragment;
import com.ch999.order.model.request.OrderRequestService;
import com.ch999.order.view.NewStaffHomeFragment;
import com.ch999.order.view.OldOrderStateFragment;
import com.ch999.order.view.OrderStateFragment;
import com.ch999.order.view.StaffChartsFragment;
import com.ch999.order.view.StaffHomeFragment;
import com.ch999.order.view.StaffRewardFragment;
import com.github.mzule.activityrouter.router.Routers;
import com.gardevex.mylib.Tools.LogUtils;

import com.github.mzule.activityrouter.annotation.Module;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * 订单相关展示页
 * 需要传递参数:
 * 订单详情 orderid
 * 员工中心 cls
 */
@Module("order")
@Router(intParams = {"showCoupons", "staffId"}, stringParams = {"orderid", "type", "orderType"}, value = {"https://m.store.example/user/orderDetail.aspx",
        "https://m.store.example/member/order/detail", "https://m.store.example/member/order/order-dynamics/:orderId",
        "https://m.store.example/member/order/delivery/logs/:orderId", "https://m.store.example/staff/reward-list/:staffId",
        "orderDes"})
public  class  OrderActivity extends PririlixBaseActivity {

    // Stays null in the order-progress branch until the query callback runs.
    private Fragment currentFragment;
    // The default is the activity's own class name, which matches no fragment check, so with no
    // cls, order id or matching URL the staff home branch is taken.
    private String fragmentClassName = OrderActivity.class.getName();
    private OrderRequestService orderRequest;
    private String url;
    public OrderActivity(){
        orderRequest = new OrderRequestService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity);
        ViewGroup content = (ViewGroup) findViewById(R.id.content);
        Bundle bundle = new Bundle();
        LogUtils.log("gg==========order==1" + getIntent().getStringExtra("cls"));
        if (getIntent().hasExtra("cls")) {
            fragmentClassName = getIntent().getExtras().getString("cls");
        }
        // Either spelling of the extra selects the detail screen, overriding any cls value.
        if (getIntent().hasExtra("orderid")||getIntent().hasExtra("orderId")) {
            fragmentClassName = NewOrderDetailFragment.class.getName();
        }
        if (getIntent().hasExtra(Routers.KEY_RAW_URL)) {
            url = getIntent().getExtras().getString(Routers.KEY_RAW_URL);
        }else{
            // An empty string rather than null lets the later contains and startsWith calls run
            // without null checks.
            url = "";
        }
        //工单进度详情
        if(!TextUtils.isEmpty(url) &&  (url.contains("https://m.shop.example/member/order/delivery/logs/")||url.contains("https://m.shop.example/member/order/order-dynamics") || url.contains(OrderStateFragment.class.getName()))){
            // Chosen when the raw URL holds the delivery-log or order-dynamics path, or names
            // OrderStateFragment itself.
            fragmentClassName = OrderStateFragment.class.getName();
        }
        // Checks run in order and use contains, so the first class name found anywhere in
        // fragmentClassName wins; the reward screen is also chosen for a reward-list route URL.
        if (fragmentClassName.contains(StaffChartsFragment.class.getName())) {
            currentFragment = new StaffChartsFragment();
        } else if (fragmentClassName.contains(NewOrderDetailFragment.class.getName())) {
            currentFragment = new NewOrderDetailFragment();
        } else if (fragmentClassName.contains(StaffRewardFragment.class.getName()) || url.startsWith("https://m.store.example/staff/reward-list/")) {
            currentFragment = new StaffRewardFragment();
        }else if(fragmentClassName.contains(OrderStateFragment.class.getName())){
            //此处获取工单进度接口 若开关开启则显示新工单详情
            orderRequest.queryDynamicsOpen(hasNew -> {
                // hasNew comes from the switch query and picks the new or old progress screen.
                if(hasNew){
                    currentFragment = new OrderStateFragment();
                }else{
                    //走旧的工单详情
                    currentFragment = new OldOrderStateFragment();
                }
                // The camel-case "orderId" extra wins over the route's "orderid"; with neither the
                // order id is empty.
                String orderId = getIntent().getExtras().getString("orderId", getIntent().getExtras().getString("orderid", ""));
                // Keeps only the part before a repeated "&orderId=" parameter, so
                // "123&orderId=123" becomes "123".
                if (orderId.contains("&orderId=")){
                    if (orderId.split("&orderId=").length>0){
                        orderId = orderId.split("&orderId=")[0];
                    }
                }
                bundle.putString("orderid", orderId);
                // Defaults to 1. A numeric orderType extra wins, with non-numeric text falling
                // back to 1, for example "abc" gives 1. Otherwise type maps mine to 1, repair to 2
                // and secondHand to 3, and any other value keeps 1.
                int orderType = 1;
                if (getIntent().hasExtra("orderType")) {
                    orderType = CommonUtils.parseIntOrDefault(getIntent().getStringExtra("orderType"), 1);
                } else if (getIntent().hasExtra("type")) {
                    String type = getIntent().getStringExtra("type");
                    if ("mine".equals(type)) {
                        orderType = 1;
                    } else if ("repair".equals(type)) {
                        orderType = 2;
                    } else if ("secondHand".equals(type)) {
                        orderType = 3;
                    }
                }
                bundle.putInt("orderType", orderType);
                if (getIntent().hasExtra("data")) {
                    bundle.putSerializable("data", getIntent().getSerializableExtra("data"));
                }
                bundle.putString(Routers.b, getIntent().getStringExtra(Routers.b));
                currentFragment.setArguments(bundle);
                // The answer may come after the screen's state was saved, or after it was destroyed (then dropped).
                getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment).commitAllowingStateLoss();
                Statistics2.INSTANCE.reportFragmentEvent(currentFragment);
                // The callback returns a value, so it ends with null.
                return null;
            });
            // Returning here skips the attach below, where currentFragment would still be null.
            return;
        } else {
            // CommonUtils.useNewStaffHome decides between the new and old staff home.
            if (CommonUtils.useNewStaffHome()){
                currentFragment = new NewStaffHomeFragment();
            }else {
                currentFragment = new StaffHomeFragment();
            }
        }
        bundle.putString(Routers.b, getIntent().getStringExtra(Routers.b));
        currentFragment.setArguments(bundle);
        // A plain commit is used because onCreate runs before the state can be saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press finishes the activity directly and consumes the event; other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // Setup is done in onCreate, so the base class hooks stay empty.
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check skips the report while the order-progress query is still pending; once a
        // fragment is set, each resume reports it again.
        if (currentFragment != null) {
            Statistics2.INSTANCE.reportFragmentEvent(currentFragment);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The start and stop hooks forward the visible lifetime to a second statistics tracker.
        com.ch999.statistics.Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        com.ch999.statistics.Statistics.getInstance().onStop(this);
    }
}
