/*
 * Builds four tab views and switches pages by showing and hiding fragments tagged per tab. It then
 * asks MainPresenter for the splash advertisement, the floating window and several configs, and
 * the presenter answers through the FloatingWindowView methods. The splash covers the tabs until
 * closeSplash runs, which happens on skip, at countdown end, on a tap on the ad, when the ad has
 * neither image nor video, or when the floating features are turned off. Closing the splash also
 * checks the clipboard and posts bus event 10089. A recreated screen closes the splash at once
 * instead of loading the ad.
 */
package ch999.app.UI.View;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch999.app.UI.Model.Bean.FloatingWindowBean;
import ch999.app.UI.Presenter.MainPresenter;
import ch999.app.UI.R;
import ch999.app.UI.StartupHelper;

import com.bumptech.glide.Glide;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

/**
 * The main screen: the tabs home, category, cart and the user's page, the floating window, and
 * over them at launch the splash with the boot advertisement. The route "main" opens it on the tab
 * given by the extra "index"; the other extras reach the tab's page as its arguments.
 */
public class MainActivity extends AppCompatActivity implements FloatingWindowView {

    /**
     * Tab indexes match the rows of TABS and the order of tabViews, and the "index" extra uses
     * these numbers.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CATEGORY = 1;
    public static final int TAB_CART = 2;
    public static final int TAB_USER = 3;

    /** Tab title and the page that the tab's module holds for it. */
    private static final String[][] TABS = {
            {"首页", "com.ch999.home.view.HomeFragment"},
            {"分类", "com.ch999.product.view.fragment.ProductCategoryFragment"},
            {"购物车", "com.ch999.cart.view.CartInfoFragment"},
            {"我的", "com.ch999.user.view.NewUserCenterFragment"},
    };

    private MainPresenter presenter;
    private TextView[] tabViews;
    private ImageView floatingWindow;
    private View splash;
    private AdvLeadView advLeadView;
    private CountDownTimer countDown;
    /**
     * The value -1 means no tab is shown yet, so the first valid selectTab is never skipped as a
     * reselect of the current tab.
     */
    private int currentTab = -1;
    /**
     * The presenter clears this through setFloatingEnabled; while it is false, showFloatingWindow
     * keeps the window hidden.
     */
    private boolean floatingEnabled = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabViews = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_category),
                findViewById(R.id.tab_cart), findViewById(R.id.tab_user)};
        for (int i = 0; i < tabViews.length; i++) {
            int index = i;
            tabViews[i].setText(TABS[i][0]);
            tabViews[i].setOnClickListener(v -> selectTab(index));
        }
        floatingWindow = findViewById(R.id.floating_window);
        splash = findViewById(R.id.splash);
        advLeadView = findViewById(R.id.adv_lead);
        // The ad view starts hidden; showFloatingDialog reveals it when an ad with an image or
        // video arrives while the splash is still up.
        advLeadView.hide();
        advLeadView.getSkipBt().setOnClickListener(v -> closeSplash());

        // The tab is chosen before the presenter exists. An out-of-range index leaves no tab
        // selected and currentTab stays -1.
        selectTab(getIntent().getIntExtra("index", TAB_HOME));

        presenter = new MainPresenter(this, this);
        // A null state means a fresh start, so the splash ad is requested. After a rotation or a
        // process restore, the splash is closed instead of showing the ad again.
        if (savedInstanceState == null) {
            presenter.loadSplashAd();
        } else {
            closeSplash();
        }
        presenter.loadFloatingWindow();
        presenter.loadTemplatePpids();
        presenter.loadCookieReportConfig(this);
        presenter.loadMapSwitch(this);
        presenter.loadPrivacyPolicy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes tab pages created later read the new extras, while pages that already
        // exist keep the arguments they were given.
        setIntent(intent);
        if (intent.hasExtra("index")) {
            selectTab(intent.getIntExtra("index", TAB_HOME));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the screen is
        // gone.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public boolean isCartTab() {
        return currentTab == TAB_CART;
    }

    /** Shows the tab's page, made once and kept while other tabs show. */
    public void selectTab(int index) {
        if (index == 4) {
            index = TAB_USER; // the first commit's senders (member-center links, scan results) number the user's page 4
        }
        // Selecting the current tab again does nothing, so a page is never added or shown twice.
        if (index < 0 || index >= TABS.length || index == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // One transaction hides every other existing page and shows or adds the chosen one. For
        // example, moving from tab 0 to tab 2 for the first time hides the home page and adds the
        // cart page tagged "main_tab_2".
        for (int i = 0; i < TABS.length; i++) {
            Fragment page = manager.findFragmentByTag(tag(i));
            if (i == index) {
                if (page == null) {
                    // Each tab page gets a copy of the intent's extras as its arguments, taken
                    // when the page is first made.
                    Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
                    transaction.add(R.id.main_container, LoadFragment.instantiate(this, TABS[i][1], TABS[i][0], args), tag(i));
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
            tabViews[i].setSelected(i == index);
            tabViews[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
        // The commit runs at once and does not throw after the state is saved, so a switch made
        // from onNewIntent still goes through; currentTab is updated only after the commit.
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }

    @Override
    public void showFloatingWindow(FloatingWindowBean data) {
        // The enabled check sits here so that a bean arriving after setFloatingEnabled(false)
        // cannot show the window again.
        if (data == null || TextUtils.isEmpty(data.getImg()) || !floatingEnabled) {
            floatingWindow.setVisibility(View.GONE);
            return;
        }
        floatingWindow.setVisibility(View.VISIBLE);
        floatingWindow.setContentDescription(data.getTitle());
        Glide.with(this).load(data.getImg()).into(floatingWindow);
        // The listener captures this bean, so each new bean replaces the link that a tap opens.
        floatingWindow.setOnClickListener(v -> openLink(data.getLink()));
    }

    @Override
    public void setFloatingEnabled(boolean enabled) {
        floatingEnabled = enabled;
        if (!enabled) {
            floatingWindow.setVisibility(View.GONE);
            // Turning the floating features off also drops the splash, so no ad is left covering
            // the tabs.
            closeSplash();
        }
    }

    /** Shows the boot advertisement over the splash for countDown seconds, or until skipped. */
    @Override
    public void showFloatingDialog(String img, String video, String link, int countDown) {
        // The ad appears only while the splash is still up. If the splash has already closed, or
        // the ad has neither image nor video, the splash closes instead.
        if (splash.getVisibility() != View.VISIBLE || (TextUtils.isEmpty(img) && TextUtils.isEmpty(video))) {
            closeSplash();
            return;
        }
        advLeadView.setVisibility(View.VISIBLE);
        advLeadView.show();
        if (!TextUtils.isEmpty(img)) {
            Glide.with(this).load(img).into(advLeadView.getAdvImg());
        }
        advLeadView.setOnDetialClickListener(v -> {
            closeSplash();
            openLink(link);
        });
        advLeadView.scheduleRun();
        // The countdown lasts at least one second, so a zero or negative value becomes 1 and the
        // skip text starts at 1.
        int seconds = Math.max(countDown, 1);
        advLeadView.getSkipBt().setText(getString(R.string.adv_skip_seconds, seconds));
        // The timer ticks every second. For a 5-second ad, a tick with 3400 ms left shows
        // ceil(3.4) = 4; when it ends, onFinish closes the splash.
        this.countDown = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                advLeadView.getSkipBt().setText(getString(R.string.adv_skip_seconds, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                closeSplash();
            }
        }.start();
    }

    public boolean isSplashShowing() {
        return splash.getVisibility() == View.VISIBLE;
    }

    /** Shows the splash again and asks for the boot advertisement (a launch from the background). */
    public void showSplashAd() {
        // The splash is made visible before the request, because showFloatingDialog drops an ad
        // that arrives while the splash is gone.
        splash.setVisibility(View.VISIBLE);
        presenter.loadSplashAd();
    }

    private void closeSplash() {
        // The timer is cancelled even when the splash is already gone, so no later tick rewrites
        // the skip text.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        // Returning early when the splash is already gone limits the clipboard check and event
        // 10089 to one run per splash shown.
        if (splash.getVisibility() == View.GONE) {
            return;
        }
        advLeadView.setVisibility(View.GONE);
        splash.setVisibility(View.GONE);
        // The clipboard link is read once the splash is gone (StartupHelper's watch leaves the
        // main screen to this); the home page locates now (it waits for event 10089).
        StartupHelper.checkClipboard();
        BusProvider.getInstance().post(new BusEvent(10089));
    }

    private void openLink(String link) {
        // Empty links are ignored, so a tap on an ad or floating window without a link opens
        // nothing.
        if (!TextUtils.isEmpty(link)) {
            new RouterHelper.RouterBuilder().url(link).context(this).go();
        }
    }
}
