package com.ch999.cart.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.cart.adapter.CartInfoShareAdapter;
import com.ch999.cart.databinding.LayoutCartShareProductBinding;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartShareDateBean;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart share sheet: the shared groups with their products, how many products are shared and
 * the shop the share is for. The listener is the caller's way to edit the share's area on the
 * server (it takes the new shop's id).
 */
public class CartShareDialog {

    public interface OnAreaSelectedListener {
        void onAreaSelected(String areaId);
    }

    private final Dialog dialog;
    private final LayoutCartShareProductBinding binding;
    private final OnAreaSelectedListener listener;
    private final CartInfoShareAdapter adapter = new CartInfoShareAdapter();

    public CartShareDialog(Activity activity, int statusBarHeight, List<CartListData.CartBean> products,
                           CartShareDateBean shareData, List<CartListData.CartBean.ProductBean> selectedProducts,
                           OnAreaSelectedListener listener) {
        this.listener = listener;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = LayoutCartShareProductBinding.inflate(activity.getLayoutInflater());
        binding.getRoot().setPadding(0, statusBarHeight, 0, 0);
        dialog.setContentView(binding.getRoot());

        binding.shareProductRv.setLayoutManager(new LinearLayoutManager(activity));
        binding.shareProductRv.setAdapter(adapter);
        updateShareData(shareData, products);
        if (selectedProducts != null && !selectedProducts.isEmpty()) {
            ImageLoaderHelper.loadImage(selectedProducts.get(0).getImagePath(), binding.cartShareTopIv);
        }
        binding.bottomCloseBt.setText("关闭");
        binding.bottomCloseBt.setOnClickListener(v -> dismiss());
    }

    /** Shows the share as the server now holds it (its shop) and the groups it shares. */
    public void updateShareData(CartShareDateBean shareData, List<CartListData.CartBean> products) {
        List<CartListData.CartBean> groups = products == null ? new ArrayList<>() : products;
        adapter.setList(groups);
        int count = 0;
        for (CartListData.CartBean group : groups) {
            count += group.getProduct() == null ? 0 : group.getProduct().size();
        }
        binding.shareNumberTv.setText("共" + count + "件商品");
        if (shareData != null) {
            binding.shopInfoTv.setText(shareData.getAreaInfo());
        }
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
