package com.ch999.cart.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.cart.adapter.CartInfoShareAdapter;
import com.ch999.cart.databinding.LayoutCartShareProductBinding;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.dependency.StoreViewFactory;
import com.ch999.jiujibase.util.ClipboardUtils;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.util.ImageUtil;
import com.gardevex.mylib.utils.FileCacheUtil;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The cart share sheet: the shared groups with their products, how many products are shared and
 * the shop the share is for, and the share link's code. The listener is the caller's way to edit
 * the share's area on the server (it takes the new shop's id).
 */
public class CartShareDialog {

    public interface OnAreaSelectedListener {
        void onAreaSelected(String areaId);
    }

    private final Dialog dialog;
    private final LayoutCartShareProductBinding binding;
    private final OnAreaSelectedListener listener;
    private final CartInfoShareAdapter adapter = new CartInfoShareAdapter();
    private String shareUrl = "";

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
        // WeChat, WeWork and QQ go through the app's share sheet (MyShareActivity and its SDKs):
        // the share link, with the sheet's picture.
        for (View target : new View[]{binding.wxShareBt, binding.shareToWorkWx, binding.qqShareTv}) {
            target.setOnClickListener(v -> share(activity));
        }
        binding.copyLinkBt.setOnClickListener(v -> {
            if (ClipboardUtils.copyText(shareUrl, activity)) {
                ToastUtils2.show(activity, "复制成功");
            }
        });
        binding.downImgBt.setOnClickListener(v -> ToastUtils2.show(activity,
                ImageUtil.saveImageToGallery(activity, picture(activity)) ? "保存成功" : "保存失败"));
        // The store line: another store picked is handed to the listener (the share's area edited).
        binding.shopInfoTv.setOnClickListener(v -> StoreViewFactory.Companion.getDependency()
                .createStoreView(activity, false, store -> {
                    listener.onAreaSelected(String.valueOf(store.getId()));
                    return Unit.INSTANCE;
                }).show(null));
    }

    /** The share sheet of the app, for the share link with the sheet's picture. */
    private void share(Activity activity) {
        ShareData data = new ShareData();
        data.setTitle(binding.shareNumberTv.getText().toString());
        data.setDescription(binding.shopInfoTv.getText().toString());
        data.setUrl(shareUrl);
        data.setImagerUrl(picture(activity).getAbsolutePath());
        data.setLocalImg(true);
        activity.startActivity(new Intent(activity, MyShareActivity.class).putExtra("data", data));
    }

    /** The sheet's picture (the products, the store and the code), as a file. */
    private File picture(Activity activity) {
        View view = binding.shareImgLayout;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));
        File file = new File(FileCacheUtil.getCachePath(activity, "cart_share_" + System.currentTimeMillis() + ".jpg"));
        ImageUtil.saveBitmapToJPGFile(bitmap, file);
        return file;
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
            // the code under 长按识别二维码查看: the share link
            shareUrl = shareData.getShareUrl();
            binding.ivQrcode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(shareUrl, 300, Color.BLACK, null));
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
