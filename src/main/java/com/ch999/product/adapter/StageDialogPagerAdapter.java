/*
 * Builds the pages of an installment-plan dialog for a ViewPager, one page per title, each
 * inflated from the same stage-list layout. instantiateItem picks how a page is filled from the
 * stage at that position. A stage with child stages gets a nested list whose link rows become its
 * footer. A stage with government installment data gets a single-item list. Any other stage gets a
 * flat list of monthly plans followed by link rows. setLinkInfo and setCoordinatorLayout must be
 * called before pages are built, because link names and touch handling read those fields while
 * binding. A checked plan is reported through stageSelectListener.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.commonUI.BaseRecyclerViewDivider;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.view.RoundGradientDrawable;
import com.ch999.product.R;
import com.ch999.payment.utils.RecyclerViewAdapterCommon;
import com.ch999.payment.utils.RecyclerViewHolderCommon;
import com.ch999.product.data.ProCityDetailEntity;
import com.ch999.product.data.ProGovInstallmentBean;
import com.ch999.product.utils.HtmlTextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class StageDialogPagerAdapter extends PagerAdapter {

    /**
     * Used for inflating page views, reading resources and starting router navigation.
     */
    private Context context;
    private final ArrayList<String> pageTitles;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Raw Y of the last ACTION_DOWN. It is shared by every page's touch handler, so a gesture on
     * one page overwrites it for all.
     */
    private float touchStartY;
    private float lastTouchY;
    /**
     * Receives the row position of a newly checked plan in the flat list. It is never called on
     * uncheck.
     */
    private Function1<Integer, kotlin.Unit> stageSelectListener;

    private List<ProCityDetailEntity.InstalmentBean.DetailBean> stages;
    private String label;
    private String linkName;
    private String linkUrl;

    /**
     * When stages is null the page data is built from childen, copying each child's fields into a
     * new DetailBean, so childen must then be non-null. Pages are later looked up by pager
     * position, so the stage list needs at least as many entries as pageTitles.
     */
    public StageDialogPagerAdapter(Context context, List<ProCityDetailEntity.InstalmentBean.DetailBean> stages, List<ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean> childen, ArrayList<String> pageTitles, String label, Function1<Integer, kotlin.Unit> stageSelectListener) {
        this.context = context;
        this.stageSelectListener = stageSelectListener;
        if(stages == null){
            this.stages=new ArrayList<>();
            for(ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean childenBean:childen){
                this.stages.add(new ProCityDetailEntity.InstalmentBean.DetailBean(childenBean.getName(), childenBean.getOfficialLabelText(), childenBean.getTips(), childenBean.getTip2(), childenBean.getTip3(), childenBean.getType(), childenBean.isIsBaitiao(), childenBean.getImagePath(), childenBean.getList(),childenBean.getChilden()));
            }
        }else{
            this.stages = stages;
        }

        this.pageTitles = pageTitles;
        this.label = label;
    }


    @Override
    public int getCount() {
        // The page count comes from the titles alone, while instantiateItem indexes stages with
        // the same position.
        return this.pageTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title for an empty list rather than indexing into it.
        if (this.pageTitles.size() == 0) {
            return "";
        }
        return this.pageTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_stage_list, container, false);

        LinearLayout info = view.findViewById(R.id.stage_info_linear);
        LinearLayout child = view.findViewById(R.id.rl_child);

        // Child stages take priority over government data. For example, a stage with both is shown
        // as the nested list.
        if (stages.get(position).getChilden() != null && stages.get(position).getChilden().size() > 0) {
            LogUtils.debug("testStage:bindChildItem->" + position);
            info.setVisibility(View.GONE);
            child.setVisibility(View.VISIBLE);
            bindChildItem(view, position);
        } else if (stages.get(position).getGovInstallment() != null && stages.get(position).getGovInstallment().isDataNotEmpty()) {
            bindGovInstallment(view, stages.get(position).getGovInstallment());
        } else {
            LogUtils.debug("testStage:bindListItem->" + position);
            info.setVisibility(View.VISIBLE);
            child.setVisibility(View.GONE);
            bindListItem(view, position);

        }
        // The view must be attached to the container here, and destroyItem removes the same
        // object.
        container.addView(view);
        return view;
    }

    private void bindGovInstallment(View view, ProGovInstallmentBean migovInstallment) {
        // The government data is wrapped in a one-element list, so this page shows exactly one
        // item.
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new ProGovInstallmentAdapter(Collections.singletonList(migovInstallment)));
    }

    private void bindChildItem(View view, int position) {
        bindNestedList(view, position);
    }

    /**
     * Shows the child stages in the same list and info container the flat list uses.
     */
    private void bindNestedList(View view, int position) {
        LinearLayout linearLayout = view.findViewById(R.id.stage_info_linear);
        View child = view.findViewById(R.id.rl_child);
        // This reverses the visibility instantiateItem just set for child stages, so rl_child ends
        // up hidden and stage_info_linear visible.
        child.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        LinearLayout linksContainer = view.findViewById(R.id.layout_installment_links);

        RecyclerView recyclerView = view.findViewById(R.id.list);
        // Lets a vertical drag inside the list keep the dialog's coordinator from taking the
        // gesture until the finger moves down far enough.
        recyclerView.setOnTouchListener((v, event) -> onChildTouch(v, event));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new BaseRecyclerViewDivider(context, 1, 1, ColorUtils.getColor(R.color.es_b)));
        ProCityDetailEntity.InstalmentBean.DetailBean bean = stages.get(position);
        BaseQuickAdapter<ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean, StageDialogHolder> adapter = new StageDialogList3Adapter(bean.getChilden(), bean.getImagePath());
        recyclerView.setAdapter(adapter);

        TextView width = view.findViewById(R.id.tv_stage_header_hint);
        // The header hint shows only when tip3 has text; otherwise it is removed from the layout.
        if (TextUtils.isEmpty(bean.getTip3())) {
            width.setVisibility(View.GONE);
        } else {
            width.setVisibility(View.VISIBLE);
            width.setText(bean.getTip3());
        }

        // Set white background
        setWhiteBackground(view);
        recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.es_w));

        // The row is always inflated, but it is added only when a link name is set and the stage
        // has plans or child stages to link to. The name is read now, while the URL is read on
        // click.
        View linkItem = LayoutInflater.from(context).inflate(R.layout.item_installment_link, linksContainer, false);
        TextView tvLinkName = linkItem.findViewById(R.id.tv_link_name);
        tvLinkName.setText(linkName);
        linkItem.setOnClickListener(v -> openNestedStage(bean, v));
        if (!StringUtils2.isEmpty(linkName) && (CollectionUtils.isNotEmpty(bean.getList()) || CollectionUtils.isNotEmpty(bean.getChilden()))) {
            linksContainer.addView(linkItem);
        }

        (((LinearLayout.LayoutParams) linksContainer.getLayoutParams()))
                .setMargins(0, SizeUtils.dp2px(5), 0, 0);

        // A view can have only one parent, so the container must leave the page layout before the
        // adapter can use it as the list footer, where it scrolls with the rows.
        linearLayout.removeView(linksContainer);
        adapter.setFooterView(linksContainer);
    }

    private void bindListItem(View view, int position) {
        ProCityDetailEntity.InstalmentBean.DetailBean bean = this.stages.get(position);

        RecyclerView recyclerView = view.findViewById(R.id.list);
        // Uses the same touch handling as the nested list.
        recyclerView.setOnTouchListener((v, event) -> onListTouch(v, event));

        LinearLayout linksContainer = view.findViewById(R.id.layout_installment_links);

        TextView width = view.findViewById(R.id.tv_stage_header_hint);
        if (TextUtils.isEmpty(bean.getTip3())) {
            width.setVisibility(View.GONE);
        } else {
            width.setVisibility(View.VISIBLE);
            width.setText(bean.getTip3());
        }

        // Set white background
        setWhiteBackground(view);
        // Unlike the nested list, the flat list gets rounded white corners instead of a plain
        // white fill.
        applyRoundedBackground(recyclerView);

        // Add default stage name link if linkName exists.
        View linkItem = LayoutInflater.from(context).inflate(R.layout.item_installment_link, linksContainer, false);
        TextView tvLinkName = linkItem.findViewById(R.id.tv_link_name);
        tvLinkName.setText(linkName);
        linkItem.setOnClickListener(v -> openListStage(bean, v));
        if (!StringUtils2.isEmpty(linkName) && (CollectionUtils.isNotEmpty(bean.getList()) || CollectionUtils.isNotEmpty(bean.getChilden()))) {
            linksContainer.addView(linkItem);
        }

        // Each extra link item adds its own row after the default link, in list order, and opens
        // that item's own URL.
        if (bean.getLinkItems() != null && !bean.getLinkItems().isEmpty()) {
            for (ProCityDetailEntity.InstalmentBean.DetailBean.LinkItem item : bean.getLinkItems()) {
                View linkItem2 = LayoutInflater.from(context)
                        .inflate(R.layout.item_installment_link, linksContainer, false);
                TextView tvLinkName2 = linkItem2.findViewById(R.id.tv_link_name);
                tvLinkName2.setText(item.getText());
                linkItem2.setOnClickListener(v -> openLinkItem(item, v));
                linksContainer.addView(linkItem2);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Check boxes are hidden on this page, so the single-selection logic in the list adapter
        // is not reachable from the user here.
        RecyclerViewAdapterCommon<ProCityDetailEntity.InstalmentBean.DetailBean.ListBean> adapter = new StageDialogListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The cast requires getList() to return an ArrayList; any other List type throws
        // ClassCastException.
        adapter.setDataList((ArrayList<ProCityDetailEntity.InstalmentBean.DetailBean.ListBean>) bean.getList());
    }

    private void openListStage(ProCityDetailEntity.InstalmentBean.DetailBean bean, View v) {
        // The URL is linkUrl plus the stage type as a query parameter, for example "u" and type 3
        // give "u?type=3". linkUrl is read at click time, so a later setLinkInfo call changes the
        // target.
        new RouterHelper.RouterBuilder().setUrl(linkUrl + "?type=" + bean.getType()).setContext(context).go();
    }

    private void applyRoundedBackground(RecyclerView recyclerView) {
        // Gives the list a white background with 6dp corners.
        GradientDrawable shape = new RoundGradientDrawable();
        shape.setColor(ColorUtils.getColor(R.color.es_w));
        shape.setCornerRadius(SizeUtils.dp2px(6));
        recyclerView.setBackground(shape);
    }

    private void setWhiteBackground(View view) {
        view.setBackgroundColor(ColorUtils.getColor(R.color.es_w));
    }

    private void openLinkItem(ProCityDetailEntity.InstalmentBean.DetailBean.LinkItem item, View v) {
        new RouterHelper.RouterBuilder().setUrl(item.getUrl()).setContext(context).go();
    }

    private void openNestedStage(ProCityDetailEntity.InstalmentBean.DetailBean bean, View v) {
        // Builds the same URL as openListStage: the current linkUrl with this stage's type
        // appended.
        new RouterHelper.RouterBuilder().setUrl(linkUrl + "?type=" + bean.getType()).setContext(context).go();
    }

    /**
     * Does nothing until setCoordinatorLayout has been called.
     */
    private boolean onChildTouch(View v, MotionEvent event) {
        if (coordinatorLayout == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                lastTouchY = event.getRawY();
                // The delta is in raw pixels and is signed, so an upward move or a downward move
                // under 10 keeps blocking. For example, start 500 and move to 505 gives 5 and
                // keeps blocking, while 512 gives 12 and lets the coordinator intercept.
                if (lastTouchY - touchStartY < 10) {
                    coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                } else {
                    coordinatorLayout.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Returning false leaves the event for the RecyclerView's own scrolling.
        return false;
    }

    private boolean onListTouch(View v, MotionEvent event) {
        if (coordinatorLayout == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                coordinatorLayout.requestDisallowInterceptTouchEvent(true); // 讓最外圍的COORDINATOR和孩子responder不再攔截事件
                break;
            case MotionEvent.ACTION_MOVE:
                lastTouchY = event.getRawY();
                // This is the same 10-pixel downward threshold as in onChildTouch, measured from
                // the shared start Y.
                if (lastTouchY - touchStartY < 10) {

                    coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                } else {
                    coordinatorLayout.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return false;
    }

    /**
     * Must be set before touches arrive, or both touch handlers return at once.
     */
    public void setCoordinatorLayout(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Should be called before pages are instantiated, since link rows copy linkName when they are
     * bound.
     */
    public void setLinkInfo(String linkName, String linkUrl) {
        this.linkName = linkName;
        this.linkUrl = linkUrl;
    }

    /**
     * A list of monthly plans that allows at most one checked box, tracked by row position.
     */
    private class StageDialogListAdapter extends RecyclerViewAdapterCommon<ProCityDetailEntity.InstalmentBean.DetailBean.ListBean> {

        /**
         * Maps a row position to the check box last bound for it, so the previously selected box
         * can be unchecked.
         */
        private final SparseArray<CheckBox> checkBoxes = new SparseArray<>();
        /**
         * -1 means nothing is selected; the SparseArray lookup for -1 then finds no box to
         * uncheck.
         */
        private int selectedPosition = -1;
        private boolean showCheckBox;

        public StageDialogListAdapter(boolean showCheckBox) {
            this.showCheckBox = showCheckBox;
        }


        @Override
        protected void initLayoutMap() {
            setLayoutResId(R.layout.item_product_detail_stage_dialog_list);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon holder, ProCityDetailEntity.InstalmentBean.DetailBean.ListBean item, int position) {
            CheckBox stage_checkbox = (CheckBox) holder.findViewCached(R.id.stage_checkbox);
            // The box is hidden unless the adapter was created with showCheckBox true.
            stage_checkbox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
            TextView stage_price = (TextView) holder.findViewCached(R.id.stage_price);
            TextView tvTips = (TextView) holder.findViewCached(R.id.tvTips);
            TextView stage_info = (TextView) holder.findViewCached(R.id.stage_info);
            stage_info.setText(item.getDescription());
            // With tips present, the description is pushed 10dp to the right. Without tips, the
            // tip view is made INVISIBLE rather than GONE, so it keeps its space.
            if (!StringUtils2.isEmpty(item.getTips())) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(item.getTips());
                stage_info.setPadding(DensityUtils.dp2px(StageDialogPagerAdapter.this.context, 10), 0, 0, 0);
            } else {
                tvTips.setVisibility(View.INVISIBLE);
                stage_info.setPadding(0, 0, 0, 0);
            }
            // Swaps the fullwidth yen sign for the regular yen sign. getMonthPays() must be
            // non-null.
            stage_price.setText(item.getMonthPays().replace("\uffe5", "\u00a5"));
            // The listener is replaced on each bind so the callback carries the row's current
            // position.
            stage_checkbox.setOnCheckedChangeListener((compoundButton, b) -> onItemChecked(position, compoundButton, b));
            checkBoxes.put(position, stage_checkbox);
        }

        private void onItemChecked(int position, CompoundButton compoundButton, boolean b) {
            // Only a check does anything: it unchecks the previous box, records the new position
            // and notifies the listener. Unchecking a box leaves selectedPosition unchanged.
            if (b) {
                if (HtmlTextUtils.isNotNull(checkBoxes.get(selectedPosition))) {
                    checkBoxes.get(selectedPosition).setChecked(false);
                }
                selectedPosition = position;
                StageDialogPagerAdapter.this.stageSelectListener.invoke(position);
            }
        }
    }

}
