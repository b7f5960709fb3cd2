package ch999.app.UI.View;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch999.app.UI.R;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.topic.model.FrameData;
import com.ch999.topic.persenter.TopicSubmitPresenter;

import java.util.Arrays;
import java.util.List;

/**
 * Hosts, full screen, the page that a route names (the cart, a store, a staff member's page,
 * comments, recharge, services). The page comes from the module that holds it; a page whose
 * module is not in the build shows its title.
 */
public class LoadFragment extends AppCompatActivity {

    /** The extra in which the router passes the url that opened the screen. */
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    /** Route path (the url's last fixed part) to page title and page class; the cart when none matches. */
    private static final String[][] PAGES = {
            {"cart", "购物车", "com.ch999.cart.view.CartInfoFragment"},
            {"cart.aspx", "购物车", "com.ch999.cart.view.CartInfoFragment"},
            {"store", "门店", "com.ch999.topic.view.fragment.TopicAllCityFragment"},
            {"hottopic", "热门话题", "com.ch999.topic.view.fragment.TopicActFragment"},
            {"Recharge", "充值", "com.ch999.topic.view.fragment.TopicRechargeChildRightFragment"},
            {"guestComments.aspx", "评价", "com.ch999.order.view.fragment.HomeOrderEvaluateFragment"},
            {"comment", "评价", "com.ch999.order.view.fragment.HomeOrderEvaluateFragment"},
            {"services", "服务", "com.ch999.home.view.ServiceFragment"},
            {"staff", "员工主页", "com.ch999.order.view.StaffHomeFragment"},
    };

    /** The pages with no title bar of their own: the screen's bar shows their title and the way back. */
    private static final List<String> UNTITLED = Arrays.asList("Recharge", "hottopic");

    /** The staff page while the start's switch names the new staff home (as OrderActivity picks it). */
    private static final String NEW_STAFF_HOME = "com.ch999.order.view.NewStaffHomeFragment";

    private String path = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_fragment);
        path = routePath(getIntent().getStringExtra(KEY_RAW_URL));
        if (TextUtils.isEmpty(path) && getIntent().getData() != null) {
            path = routePath(getIntent().getData().toString());
        }
        String[] page = findPage(path);
        if ("staff".equals(page[0]) && CommonUtils.useNewStaffHome()) {
            page = new String[]{page[0], page[1], NEW_STAFF_HOME};
        }
        setTitle(page[1]);
        if (UNTITLED.contains(page[0])) {
            MDToolbar toolbar = findViewById(R.id.load_fragment_toolbar);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackTitle("");
            toolbar.setMainTitle(getTitle());
            toolbar.setOnMenuClickListener(this::finish);
        }
        if (getSupportFragmentManager().findFragmentById(R.id.load_fragment_container) == null && "Recharge".equals(page[0]) && !getIntent().hasExtra("mFragmeData")) {
            // the recharge page reads its frame (amounts, pay prices, tips) from the "mFragmeData" extra: loaded first
            String[] recharge = page;
            new TopicSubmitPresenter(new RequestCallback() {
                @Override
                public void onSucc(Object frame) {
                    getIntent().putExtra("mFragmeData", (FrameData) frame);
                    show(recharge);
                }

                @Override
                public void onFinish2() {
                }

                @Override
                public void onFail(String errorMsg) {
                    show(recharge);
                }
            }).loadFrame(this, String.valueOf(BaseInfo.getInstance(this).getInfo().getCityId()));
        } else if (getSupportFragmentManager().findFragmentById(R.id.load_fragment_container) == null) {
            show(page);
        }
    }

    private void show(String[] page) {
        // a frame that answers after the screen was turned or closed has no screen to show on
        if (isDestroyed()) {
            return;
        }
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.load_fragment_container, instantiate(this, page[2], page[1], args))
                .commitNowAllowingStateLoss();
    }

    /** True when the page shown is the cart. */
    public boolean isCartPage() {
        return PAGES[0][2].equals(findPage(path)[2]);
    }

    /**
     * The route's path that picks the page: "trade/cart" gives "cart", ".../staff/12" gives
     * "staff", ".../operator/Recharge" gives "Recharge", "zlf://cart" gives "cart".
     */
    static String routePath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return uri.getAuthority() == null ? "" : uri.getAuthority();
        }
        // A staff page ends with the staff id, so its fixed part is the segment before.
        if (segments.size() >= 2 && "staff".equals(segments.get(segments.size() - 2))) {
            return "staff";
        }
        return segments.get(segments.size() - 1);
    }

    private static String[] findPage(String path) {
        for (String[] page : PAGES) {
            if (page[0].equals(path)) {
                return page;
            }
        }
        return PAGES[0];
    }

    /**
     * The page class named, made by the activity's fragment factory with the arguments; a titled
     * empty page when its module is not in the build.
     */
    public static Fragment instantiate(FragmentActivity activity, String className, String title, Bundle args) {
        Fragment fragment;
        try {
            fragment = activity.getSupportFragmentManager().getFragmentFactory()
                    .instantiate(activity.getClassLoader(), className);
        } catch (Fragment.InstantiationException e) {
            fragment = new TitlePage();
            args.putString(TitlePage.TITLE, title);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /** A page that shows only its title. */
    public static class TitlePage extends Fragment {
        static final String TITLE = "page_title";

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(18);
            view.setText(requireArguments().getString(TITLE, ""));
            return view;
        }
    }
}
