/*
 * Loads one shop through ShopDetailPresenter, with this activity as the callback, and fills the
 * page when onSucc receives a ShopdetailData. The header texts, the dial button and the adapter's
 * shop info are set directly. The lower list is rebuilt as a fresh list of sections, each added
 * only when its data is present, in the order parking, coupons, history, album, advert. The
 * after-sales tags are also rebuilt, and their block is hidden when there are none.
 */
package com.ch999.topic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.baseres.RequestCallback;
import com.ch999.topic.adapter.ShopDetialAdapter;
import com.ch999.topic.databinding.FragmentShopPositionBinding;
import com.ch999.topic.model.CouponsData;
import com.ch999.topic.model.NativeData;
import com.ch999.topic.model.ShopAdvImgData;
import com.ch999.topic.model.ShopHistoryData;
import com.ch999.topic.model.ShopImgData;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.persenter.ShopDetailPresenter;
import com.ch999.topic.view.page.MapStoresActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 门店介绍 (the store detail routes, shopdetail.aspx): the shop of the "shopId" (or "id") extra,
 * loaded through ShopDetailPresenter: its name, address and hours on top, then its sections
 * (its parking row, opening 停车指引, coupons, history, the latest comment with the album, the advert) drawn by ShopDetialAdapter,
 * and its after-sales skills (abilityLabel) in the after-sales block.
 * Navigating opens the shop on the map, the phone dials it; a shop that can't be loaded shows the server's reason.
 */
public class ShopPositionIntroduceActivity extends AppCompatActivity implements RequestCallback {
    private FragmentShopPositionBinding binding;
    private ShopDetialAdapter adapter;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentShopPositionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("门店介绍");
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_black);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // A missing or empty shopId falls back to the id extra; when both are missing, the load
        // and the map button get null.
        shopId = getIntent().getStringExtra("shopId");
        if (TextUtils.isEmpty(shopId)) {
            shopId = getIntent().getStringExtra("id");
        }
        adapter = new ShopDetialAdapter(new ArrayList<>());
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setAdapter(adapter);
        // The map page receives the same id under a different key, storeId.
        binding.navigateBt.setOnClickListener(v -> startActivity(
                new Intent(this, MapStoresActivity.class).putExtra("storeId", shopId)));
        // The list starts empty and is filled only when the load succeeds.
        new ShopDetailPresenter(this, this).loadShopDetail(this, 0, "", shopId);
    }

    @Override
    public void onSucc(Object data) {
        // Any other payload is ignored and the page stays as it was.
        if (!(data instanceof ShopdetailData)) {
            return;
        }
        ShopdetailData shop = (ShopdetailData) data;
        binding.shopNameTv.setText(shop.getAreaName());
        binding.addressInfoTv.setText(shop.getAreaAddress());
        binding.businessHoursTv.setText(shop.getWorkingTime());
        // Set here rather than in onCreate because the number comes from the loaded shop.
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        binding.phoneCallIv.setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.getPhone()))));
        adapter.setShopInfo(shop.getDpid(), null, shop);
        List<MultiItemEntity> sections = new ArrayList<>();
        if (shop.getParkingInfoList() != null && !shop.getParkingInfoList().isEmpty()) {
            // Both the count and the route come from the loaded data: three entries and dpid 12
            // give "附近3个停车场" and "parkGuidance?shopId=12".
            sections.add(new NativeData("停车指引", "附近" + shop.getParkingInfoList().size() + "个停车场",
                    "parkGuidance?shopId=" + shop.getDpid()));
        }
        if (shop.getCoupons() != null && !shop.getCoupons().isEmpty()) {
            sections.add(new CouponsData("门店优惠券", "更多", null, shop.getCoupons()));
        }
        if (shop.getHistory() != null && !shop.getHistory().isEmpty()) {
            sections.add(new ShopHistoryData("门店历程", shop.getHistory()));
        }
        // A null album is treated as empty, so the check below and the section always get a list.
        List<String> album = shop.getMainImg() == null ? Collections.emptyList() : shop.getMainImg();
        // The album section appears when there is at least one comment or one picture. With no
        // comments it gets a null comment, and a missing picComment gives a null more link.
        if ((shop.getComment() != null && !shop.getComment().isEmpty()) || !album.isEmpty()) {
            sections.add(new ShopImgData("门店相册",
                    shop.getPicComment() == null ? null : shop.getPicComment().getMoreLink(),
                    shop.getComment() == null || shop.getComment().isEmpty() ? null : shop.getComment().get(0),
                    shop.getTotalComment(), shop.getAreaCode(), album));
        }
        if (shop.getShopAD() != null) {
            sections.add(new ShopAdvImgData(shop.getShopAD()));
        }
        // Replaces the whole list, so a second successful load doesn't duplicate sections.
        adapter.setList(sections);
        // the store's after-sales skills, one tag each; the block shows only when it has some
        List<String> labels = shop.getAbilityLabel() == null ? Collections.emptyList() : shop.getAbilityLabel();
        // Cleared first so a reload doesn't add the tags twice.
        binding.layoutAfterSales.abilityLabelLayout.removeAllViews();
        for (String label : labels) {
            TextView tag = new TextView(this);
            tag.setText(label);
            // Padding is in pixels, not dp, and leaves a gap after each tag.
            tag.setPadding(0, 0, 24, 0);
            binding.layoutAfterSales.abilityLabelLayout.addView(tag);
        }
        binding.layoutAfterSales.getRoot().setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void onFail(String errorMsg) {
        // On failure only the toast shows; the list stays as it was.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
