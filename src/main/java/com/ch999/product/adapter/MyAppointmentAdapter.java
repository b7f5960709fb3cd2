/*
 * Binds a list of appointment entries into RecyclerView rows that show booking time, stock status,
 * product image, name and description. Row, cancel, add-to-cart and buy taps go to one
 * AppointmentActionListener as the adapter position. Callers supply the list at construction or
 * through updateData. They must call setActionListener before rows are bound, because click
 * handlers are attached only when a listener is present at bind time. Stock status decides both
 * the status text colour and whether the cart and buy buttons are shown.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.MyAppointmentEntity;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

/**
 * ClassName: MyAppointmentAdapter
 *
 * Description: 我的预约适配器
 */
public class MyAppointmentAdapter extends RecyclerView.Adapter<MyAppointmentAdapter.AppointmentItemViewHolder> {
    /**
     * Used to inflate rows and to resolve the two status text colours.
     */
    private Context context;
    /**
     * The list is held by reference and may be null, in which case getItemCount reports zero rows.
     */
    private List<MyAppointmentEntity> appointments;
    /**
     * Receives every tap. When it is null at bind time, onBindViewHolder attaches no click
     * handlers to that row.
     */
    private AppointmentActionListener listener;

    /**
     * 构造⽅法
     */
    public MyAppointmentAdapter (Context context, List<MyAppointmentEntity> appointments) {
        this.context = context;
        this.appointments = appointments;
    }

    /**
     * Both stock branches set the text colour, the text and both button visibilities, so a
     * recycled holder never keeps the previous row's status styling.
     */
    @Override
    public void onBindViewHolder(@NonNull AppointmentItemViewHolder holder, final int position) {
        holder.bookTimeView.setText(appointments.get(position).getBookTime());
        if (appointments.get(position).isHaveStock()) {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.dark));
            holder.statusView.setText("商品已到货");
            holder.joinCartView.setVisibility(View.VISIBLE);
            holder.goBuyView.setVisibility(View.VISIBLE);
        } else {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.es_red1));
            holder.statusView.setText("商品未到货");
            holder.joinCartView.setVisibility(View.GONE);
            holder.goBuyView.setVisibility(View.GONE);
        }
        ImageLoaderHelper.loadImage(appointments.get(position).getImg(), holder.productImage);
        holder.productNameView.setText(appointments.get(position).getName());
        holder.productMessageView.setText(appointments.get(position).getDescription());
        // Handlers are attached only when a listener is set, so rows bound before
        // setActionListener get handlers only when they are bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Disabling the tapped row view for 500 ms means a quick second tap does not fire
                // onItemClick again.
                v.setEnabled(false); // 禁用按钮
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 在⼀定延迟后重新启⽤按钮
                        v.setEnabled(true);
                    }
                }, 500); // 500 毫秒
                // The position passed here is the one captured when the row was bound.
                listener.onItemClick(position);
            });
            holder.deleteBookingView.setOnClickListener(v -> {
                deleteBooking(position, v);
            });
            holder.joinCartView.setOnClickListener(v -> {
                joinCart(position, v);
            });
            holder.goBuyView.setOnClickListener(v -> {
                goBuy(position, v);
            });
        }
    }

    @NonNull
    @Override
    public AppointmentItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout params from the item
        // XML are kept.
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_appointment_layout, parent, false);
        return new AppointmentItemViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * hierarchy each time.
     */
    class AppointmentItemViewHolder extends RecyclerView.ViewHolder {
        TextView bookTimeView;
        TextView statusView;
        ImageView productImage;
        TextView productNameView;
        TextView productMessageView;
        LinearLayout buttonLayout;
        TextView deleteBookingView;
        TextView joinCartView;
        TextView goBuyView;
        public AppointmentItemViewHolder(View itemView) {
            super(itemView);
            bookTimeView = itemView.findViewById(R.id.tv_subscribe_time);
            statusView = itemView.findViewById(R.id.tv_product_status);
            productImage = itemView.findViewById(R.id.iv_product);
            productNameView = itemView.findViewById(R.id.tv_product_name);
            productMessageView = itemView.findViewById(R.id.tv_product_message);
            buttonLayout = itemView.findViewById(R.id.ll_handle_button);
            deleteBookingView = itemView.findViewById(R.id.tv_delete_booking);
            joinCartView = itemView.findViewById(R.id.tv_join_cart);
            goBuyView = itemView.findViewById(R.id.tv_go_buy);
        }
    }

    /**
     * Replaces the list reference instead of copying it, then redraws every row. Passing null
     * leaves the adapter with no rows.
     */
    public void updateData(List<MyAppointmentEntity> appointments){
        this.appointments = appointments;
        notifyDataSetChanged();
    }

    /**
     * 取消预约
     *
     * @param position
     */
    private void deleteBooking(int position, View v){
        // Called only from a handler that was attached while listener was non-null, so listener is
        // set here.
        listener.onDeleteBookingClick(position);
    }

    /**
     * 加⼊购物⻋
     *
     * @param position
     */
    private void joinCart(int position, View v){
        listener.onJoinCartClick(position);
    }

    /**
     * 去购买
     *
     * @param position
     */
    private void goBuy(int position, View v){
        listener.onGoBuyClick(position);
    }

    @Override
    public int getItemCount() {
        // Treats a null or empty list as zero rows, so the RecyclerView can be set up before any
        // data arrives.
        if (appointments == null || appointments.size() <= 0) {
            return 0;
        } else {
            return appointments.size();
        }
    }

    /**
     * 设置适配器的点击事件监听器。
     *
     * @param listener 要设置的监听器
     */
    public void setActionListener(AppointmentActionListener listener){
        // Affects only rows bound after this call, since the click handlers are attached in
        // onBindViewHolder.
        this.listener = listener;
    }


    /**
     * 定义了我的预约界面的事件监听器接口
     */
    public interface AppointmentActionListener {
        /**
         * 点击事件监听器
         *
         * @param position 应预约事件的位置
         */
        void onItemClick(int position);

        /**
         * 删除预约点击监听器
         *
         * @param position 要删除的预约事件的位置
         */
        void onDeleteBookingClick(int position);

        /**
         * 加入购物车点击后的操作。
         *
         * @param position 点击的位置
         */
        void onJoinCartClick(int position);

        /**
         * 去购买点击后的操作。
         *
         * @param position 点击的位置
         */
        void onGoBuyClick(int position);
    }
}
