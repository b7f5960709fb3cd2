/*
 * Shows brand category cards, each with an image and a category name. A tap routes to that card's
 * link and reports a click event tagged with the source page. The holder looks up its product with
 * getLayoutPosition at click time, so the listener set once in the constructor follows whichever
 * row is currently bound. Until setSourcePage is called, the click report is sent with a null
 * source page.
 */
package com.ch999.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.DetailStaticEntity;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

public class GoodsBrandAdapter extends RecyclerView.Adapter<GoodsBrandAdapter.VH> {

    class VH extends RecyclerView.ViewHolder{
        private RCImageView image;
        private AppCompatTextView nameText;
        public VH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageGoods);
            nameText = itemView.findViewById(R.id.textGoodsName);

            // Registered once per holder rather than on every bind; the position is resolved when
            // the tap happens, not captured earlier.
            itemView.setOnClickListener(v ->{
                new RouterHelper.RouterBuilder()
                        .url(products.get(getLayoutPosition()).getLink())
                        .context(image.getContext())
                        .start();
                com.ch999.lib.statistics.Statistics2.INSTANCE.reportRaw("productToBrandCateDetail", sourcePage, "商详页进入品牌分类卡片");
            });
        }

        public void bind(DetailStaticEntity.MonopolyBean.ProductListBean productListBean){
            // Shows the default logo as a placeholder while the category image loads.
            ImageLoaderHelper.loadWithPlaceholders(
                    productListBean.getImagePath(),
                    8,
                    R.mipmap.default_log,
                    image);

            nameText.setText(productListBean.getCategoryName());
        }
    }

    private List<DetailStaticEntity.MonopolyBean.ProductListBean> products;
    /**
     * Written only by setSourcePage and read only when a card is clicked.
     */
    private String sourcePage;

    public GoodsBrandAdapter(List<DetailStaticEntity.MonopolyBean.ProductListBean> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(products.get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context, so the adapter needs no context of its own.
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_brand, parent, false));
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }
}
