/*
 * Lists staff members as rows showing rank, name, area, points, a rating derived from the points,
 * and an avatar. Rows are bound from the items list given at construction or replaced through
 * setItems. Tapping a row starts OrderActivity to open the staff home page for that member,
 * passing along the job given to the constructor. Tapping the avatar shows the image full screen
 * in a fragment placed over the activity's content. setItems also appends a level per item to
 * levels, which follows the list position.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.order.OrderActivity;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.StaffListData;
import com.ch999.order.view.StaffHomeFragment;
import com.ch999.order.widget.BigViwesFragment;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Vector;

public class StaffAdapter extends RecyclerView.Adapter {

    private static final int LEVEL_TOP = 0;
    private static final int LEVEL_MID = 1;

    Context context;
    List<StaffListData.ItemsBean> items;
    /**
     * Job value copied into the bean passed to the staff home page, the same for every row.
     */
    int job;
    private LayoutInflater inflater;

    public StaffAdapter(Context context, int job, List<StaffListData.ItemsBean> items) {
        this.context = context;
        this.items = items;
        this.job = job;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Filled by buildLevels and only appended to, never cleared. Each setItems call adds one entry
     * per item of the new list.
     */
    Vector<Integer> levels = new Vector<>();


    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items.size() == 0) {
            return;
        }
        // Both the row and the avatar get click handlers on every bind, so a recycled row acts on
        // its current staff member. The points string is used twice, shown as text and parsed into
        // the star rating.
        StaffListData.ItemsBean staffData = items.get(position);

        // A rank of -1 shows the "no ranking" text; any other rank is shown as its number.
        if (staffData.getRanks() == -1) {
            ((ViewHolder) holder).rankText.setText("暂无排名");
        } else {
            ((ViewHolder) holder).rankText.setText(staffData.getRanks() + "");
        }

        ((ViewHolder) holder).container.setOnClickListener(v -> openStaffHome(staffData, v));
        ((ViewHolder) holder).nameText.setText(staffData.getCh999_name());
        ((ViewHolder) holder).addrText.setText(staffData.getAreaName());
        ((ViewHolder) holder).pointsText.setText(staffData.getPoints());
        // When there is no head image, no load is started and the avatar is cleared, so a recycled
        // row does not keep the avatar of the previous staff member.
        if (!StringUtils2.isEmpty(staffData.getHeadImg())) {
            ImageLoaderHelper.loadImage(staffData.getHeadImg(), ((ViewHolder) holder).headImage);
        } else {
            ((ViewHolder) holder).headImage.setImageDrawable(null);
        }

        ((ViewHolder) holder).headImage.setOnClickListener(v -> showBigImage(staffData, v));
        ((ViewHolder) holder).container.setBackgroundColor(Color.WHITE);
        ((ViewHolder) holder).ratingBar.setRating(PririlixCommonUtils.parseRating(staffData.getPoints()));
    }

    /**
     * Opens OrderActivity with the fragment class name under "cls" and a user bean under "data".
     * The bean carries the staff id, this adapter's job and the head image. The clicked view is
     * not used.
     */
    private void openStaffHome(StaffListData.ItemsBean listData, View v) {

        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("cls", StaffHomeFragment.class.getName());
        OrderData.SubCh999UserListBean subSubCh999UserListBean = new OrderData.SubCh999UserListBean();
        subSubCh999UserListBean.setCh999_id(listData.getCh999_id());
        subSubCh999UserListBean.setJob(job);
        subSubCh999UserListBean.setHeadImg(listData.getHeadImg());
        intent.putExtra("data", subSubCh999UserListBean);
        context.startActivity(intent);

    }

    /**
     * The adapter's context is cast to FragmentActivity, so it must be one. The image fragment
     * replaces the activity's content view and goes on the back stack, so Back returns to the
     * list.
     */
    private void showBigImage(StaffListData.ItemsBean listData, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("img", listData.getHeadImg());
        bundle.putString("name", listData.getCh999_name());
        BigViwesFragment bigViwesFragment = BigViwesFragment.newInstance(bundle);
        FragmentManager fragmentManager = ((FragmentActivity) context).
                getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(
                android.R.id.content,
                bigViwesFragment,
                "ViewPagerFragment").addToBackStack(null).commit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without a parent, so layout params from the root of the row layout are
        // not applied.
        View inflate = inflater.inflate(R.layout.view_rv_staff_list, null);
        return new ViewHolder(inflate);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, addrText, pointsText, rankText;
        CircleImageView headImage;
        RatingBar ratingBar;
        RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.tv_level_staff);
            nameText = itemView.findViewById(R.id.tv_name_staff);
            addrText = itemView.findViewById(R.id.tv_addr_staff);
            pointsText = itemView.findViewById(R.id.tv_jf_staff);
            headImage = itemView.findViewById(R.id.iv_staff_icon);
            ratingBar = itemView.findViewById(R.id.rb_hot);
            container = itemView.findViewById(R.id.rl_staff_charts);
        }
    }

    /**
     * The list is replaced, not copied. Levels are rebuilt before the refresh, so they are in
     * place when the rows bind.
     */
    public void setItems(List<StaffListData.ItemsBean> items) {
        this.items = items;
        buildLevels();
        notifyDataSetChanged();
    }

    /**
     * Index 0 gets level 0, indices 1 to 3 get level 1, and the rest get level 2. For example, 6
     * items add 0, 1, 1, 1, 2, 2.
     */
    private void buildLevels() {
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                levels.add(0);
            } else if (i > 0 && i < 4) {
                levels.add(1);
            } else {
                levels.add(2);
            }
        }
    }
}
