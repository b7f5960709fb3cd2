/*
 * Shows the goods of a combo as rows, each with a picture, a name, a current price and a
 * struck-through original price. onBindViewHolder reads the checkHidden and specialPrice flags, so
 * a setter change shows up only once rows are bound again. A tap on the check icon goes to the
 * registered OnCheckListener with the row position. A tap on the rest of the row opens the product
 * detail page for that item's ppid.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.AppUrlRouter;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.product.R;
import com.ch999.product.data.ProCityDetailEntity;

import java.util.List;

public class ComboProductItemAdapter extends RecyclerView.Adapter<ComboProductItemAdapter.ItemViewHolder> {
    private Context context;
    private List<ProCityDetailEntity.GoodsListBean> goodsList;
    private OnCheckListener checkListener;
    private boolean selectable = false;
    private boolean checkHidden = false;
    private boolean specialPrice;
    public ComboProductItemAdapter(Context context, List<ProCityDetailEntity.GoodsListBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_combo_product, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Both branches set visibility because a recycled holder keeps whatever state the previous
        // row left on it.
        if (checkHidden) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        // The position is captured when the row is bound, not read at click time.
        holder.checkBox.setOnClickListener(v -> onCheckClick(position, holder, v));
        com.gardevex.mylib.utils.ImageLoaderHelper.loadImage(goodsList.get(position).getPicUrl(), holder.picture);
        holder.nameText.setText(goodsList.get(position).getName());
        // The specialPrice flag is handed to the bean, which picks the price to show; the result
        // is normalized and prefixed with the yuan sign.
        holder.priceText.setText("\u00A5" + PririlixCommonUtils.normalizePrice(goodsList.get(position).getPriceBySpecial(specialPrice)));
        // The reduced amount decides whether an original price appears at all: only a value above
        // zero makes it visible.
        double originPrice = PririlixCommonUtils.parsePriceAsDouble(goodsList.get(position).getReducedPrice());
        holder.originPriceText.setVisibility(originPrice > 0D ? View.VISIBLE : View.GONE);
        // The original price is the reduced amount plus the current price; for example reduced 50
        // and price 199 give "249.0", which is normalized before display.
        holder.originPriceText.setText("\u00A5" + PririlixCommonUtils.normalizePrice(originPrice + PririlixCommonUtils.parsePriceAsDouble(goodsList.get(position).getPrice()) + ""));
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * With no listener registered the tap is ignored.
     */
    private void onCheckClick(int position, ItemViewHolder holder, View view) {
        if (checkListener != null) checkListener.onCheck(position, holder.checkBox);
    }

    private void onItemClick(int position, View view) {
        // Only the ppid is passed; the remaining route arguments are empty strings.
        AppUrlRouter.openProductDetail(context, goodsList.get(position).getPpid() + "", "", "", "", "");
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkBox;
        private ImageView picture;
        private TextView nameText;
        private TextView priceText;
        private TextView originPriceText;

        public ItemViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.ivCheck);
            picture = view.findViewById(R.id.ivPic);
            nameText = view.findViewById(R.id.tv_product_name);
            priceText = view.findViewById(R.id.tv_product_price);
            originPriceText = view.findViewById(R.id.tv_product_origin_price);
            // The strike-through flag is added to the existing paint flags.
            originPriceText.getPaint().setFlags(originPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The name uses the default typeface, and the original price starts visible until
            // onBindViewHolder decides from the reduced amount.
            nameText.setTypeface(Typeface.DEFAULT);
            originPriceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The check icon itself is passed so the listener can change its image for that row.
     */
    public interface OnCheckListener {
        void onCheck(int position, ImageView imageView);
    }

    /**
     * Read in onBindViewHolder; true hides the check icon on every row bound afterwards.
     */
    public void setCheckHidden(boolean checkHidden) {
        this.checkHidden = checkHidden;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Passed to each bean's price lookup at bind time.
     */
    public void setSpecialPrice(boolean specialPrice) {
        this.specialPrice = specialPrice;
    }
}
