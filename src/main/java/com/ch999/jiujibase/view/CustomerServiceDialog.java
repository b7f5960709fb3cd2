/*
 * Builds its whole view tree in code in the constructor and shows as a full-width sheet at the
 * bottom of the screen. Each call to show starts a request for the staff of areaId. The callback
 * then rebuilds staffList, through showStaff on success or as a single message row on error.
 * setAreaId and setRecommend must come before show, because the request reads areaId at that
 * moment.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.commonUI.BaseDialog;
import com.ch999.jiujibase.data.CustomerServiceBean;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.mylib.Routers.RouterHelper;

import okhttp3.Call;

/**
 * The customer service staff of an area, offered when the staff member asked for can no longer
 * serve: the recommendation text on top, then one row for each of the area's service staff (name,
 * tags, score), loaded from the server when the dialog shows; a row opens that staff member's
 * service page. The close row is the only way out when the dialog is not cancelable.
 */
public class CustomerServiceDialog extends BaseDialog {
    /**
     * Root view handed to setCustomView; the recommendation sits on top, staffList in the middle
     * and the close row last.
     */
    private final LinearLayout content;
    /**
     * Emptied and refilled on every load, so rows from an earlier show never pile up.
     */
    private final LinearLayout staffList;
    private final TextView recommendText;
    /**
     * Passed as it is to the request when show runs; it stays null if setAreaId was never called.
     */
    private String areaId;

    public CustomerServiceDialog(Context context) {
        super(context);
        int padding = dp(16);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        recommendText = line("", 15, Color.parseColor("#333333"));
        content.addView(recommendText);
        staffList = new LinearLayout(context);
        staffList.setOrientation(LinearLayout.VERTICAL);
        content.addView(staffList);
        TextView close = line("关闭", 14, Color.parseColor("#999999"));
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismiss());
        content.addView(close);
        setCustomView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setRecommend(String recommend) {
        // A null recommendation shows as empty text rather than as "null".
        recommendText.setText(recommend == null ? "" : recommend);
    }

    @Override
    public void show() {
        super.show();
        // A new request goes out on every show, and its rows replace whatever the previous load
        // left in staffList.
        new ApiRequests().getSpecialCustomerService(areaId, new JsonResponseCallback<StoreCustomerService>(getContext()) {
            @Override
            public void onSucc(StoreCustomerService data, @Nullable String extend, @Nullable String changeType, int id) {
                showStaff(data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                // Clearing first makes the error line the only row, even after an earlier
                // successful load.
                staffList.removeAllViews();
                // The exception's message is shown when it has one; otherwise the same fallback
                // text as an empty list.
                staffList.addView(line(e.getMessage() == null ? "暂无客服" : e.getMessage(), 13, Color.parseColor("#999999")));
            }
        });
    }

    private void showStaff(StoreCustomerService data) {
        staffList.removeAllViews();
        // A null response, a null list and an empty list all end in the one placeholder row.
        if (data == null || data.getData() == null || data.getData().isEmpty()) {
            staffList.addView(line("暂无客服", 13, Color.parseColor("#999999")));
            return;
        }
        for (CustomerServiceBean staff : data.getData()) {
            // Tags and score each get a two-space prefix only when present. Name "A", tag "x" and
            // score "4.9" give "A  x  4.9分"; with no tag they give "A  4.9分".
            String tags = TextUtils.isEmpty(staff.getTagInfo()) ? "" : "  " + staff.getTagInfo();
            String score = TextUtils.isEmpty(staff.getAvgScore()) ? "" : "  " + staff.getAvgScore() + "分";
            TextView row = line(staff.getUsername() + tags + score, 14, Color.parseColor("#333333"));
            row.setOnClickListener(v -> {
                // A row without a link does nothing on tap and the dialog stays open; with a link
                // the dialog closes before routing to it.
                if (!TextUtils.isEmpty(staff.getLink())) {
                    dismiss();
                    new RouterHelper.RouterBuilder().url(staff.getLink()).context(getContext()).go();
                }
            });
            staffList.addView(row);
        }
    }

    /**
     * Builds one full-width row; setTextSize reads sizeSp in sp, and each row gets 8 dp of padding
     * above and below.
     */
    private TextView line(String text, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setPadding(0, dp(8), 0, dp(8));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Rounds to the nearest pixel; for example, 16 dp at density 2.75 gives 44 px.
     */
    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
