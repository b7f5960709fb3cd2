/*
 * Shows an order's detail page as one RecyclerView. convert picks a binder by item type and casts
 * the row's bean to the class of that type. The order card, the title picture and each recommended
 * product are therefore separate rows of one data list. The order card binds its floors and child
 * adapters and passes card actions to the OnItemActionListener given at construction; these
 * include changing the address, the invoice and the status check. The screen owns one
 * PririlixMapView, which is moved into whichever delivery card is bound and taken out by release.
 * The union-pay choice is kept in the adapter, so it survives rebinding.
 */
package com.ch999.order.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.AppUrlRouter;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.order.R;
import com.ch999.order.databinding.ItemOrderDetailExtendedInsuranceBinding;
import com.ch999.order.databinding.ItemOrderDetailInfoBinding;
import com.ch999.order.databinding.ItemOrderDetailRecycleBinding;
import com.ch999.order.databinding.ItemOrderDetailRecommendProductBinding;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.OrderDetailStyleBean;
import com.ch999.order.model.bean.OrderExtendedInsuranceBean;
import com.ch999.order.model.bean.RecycleDeviceBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import kotlin.Unit;

/**
 * The rows of the order detail list: 0 the order card (state, delivery with the map, products,
 * extended-insurance and recycle floors, order record, payment, invoice, union pay), 1 the picture over the recommended products, 2 a
 * recommended product, two to a row.
 */
public class OrderDetailStyleAdapter extends BaseMultiItemQuickAdapter<OrderDetailStyleBean, BaseViewHolder> {

    /** What the order card asks the screen to do. */
    public interface OnItemActionListener {
        void onDistributionChange();

        void onNotify(int orderCancerReasons);

        void onRefresh();

        void onCheckStatus();

        void onInvoiceClick();

        void onRecommendClick(RecommendProductBean.ListBean listBean);
    }

    private final PririlixMapView mapView;
    private final OnItemActionListener listener;
    /**
     * Holds the union-pay switch state across rebinds of the order card; isUnionPaySelected reads
     * it.
     */
    private boolean unionPaySelected;

    public OrderDetailStyleAdapter(PririlixMapView mapView, OnItemActionListener listener) {
        // The adapter starts with no rows; the screen fills them through the base adapter's data
        // methods.
        super(null);
        this.mapView = mapView;
        this.listener = listener;
        // The type numbers must match the cases in convert. Type 0 carries a NewOrderData, type 1
        // a picture URL string and type 2 a RecommendProductBean.ListBean.
        addItemType(0, R.layout.item_order_detail_info);
        addItemType(1, R.layout.item_order_detail_recommend_title);
        addItemType(2, R.layout.item_order_detail_recommend_product);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailStyleBean item) {
        switch (item.getItemType()) {
            case 0:
                // A type-0 row whose bean is not a NewOrderData fails here with a
                // ClassCastException.
                bindOrder(ItemOrderDetailInfoBinding.bind(holder.itemView), (NewOrderData) item.getBean());
                break;
            case 1:
                ImageLoaderHelper.loadImage((String) item.getBean(), (ImageView) holder.getView(R.id.iv_recommend_title));
                break;
            case 2:
                bindRecommendProduct(ItemOrderDetailRecommendProductBinding.bind(holder.itemView),
                        (RecommendProductBean.ListBean) item.getBean());
                break;
            default:
                break;
        }
    }

    private void bindOrder(ItemOrderDetailInfoBinding binding, NewOrderData order) {
        Context context = getContext();
        NewOrderData.StatusBean status = order.getStatus();
        binding.tvOrderState.setText(status == null ? "" : status.getStatusDes());
        // The state text is shown twice: in the card header and in the delivery card.
        binding.layoutDelivery.tvOrderState.setText(status == null ? "" : status.getStatusDes());
        bindAddress(binding, order.getAddress());
        // Both edit buttons call the same listener method; bindAddress decides whether they are
        // shown.
        binding.modificationBt.setOnClickListener(v -> listener.onDistributionChange());
        binding.layoutDelivery.btnModifyAddress.setOnClickListener(v -> listener.onDistributionChange());
        // The delivery card (its map and courier) is an order's on its way, one with express tracking.
        binding.layoutDelivery.getRoot().setVisibility(order.getExpressInfo() == null ? View.GONE : View.VISIBLE);

        // The map sits in the delivery card; it is moved there from wherever it was last bound.
        if (mapView.getParent() != binding.layoutDelivery.layoutMapView) {
            // A view can have only one parent, and addView throws IllegalStateException if it
            // already has one. The map is therefore detached from the previous card first.
            if (mapView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mapView.getParent()).removeView(mapView);
            }
            binding.layoutDelivery.layoutMapView.addView(mapView);
        }

        // A new layout manager and product adapter are set on every bind of the card.
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(context));
        // copyImei becomes the product rows' IMEI copy action. It returns Unit so that it fits a
        // Kotlin function type.
        binding.rvProductList.setAdapter(new DetailPageProductAdapter(context, order, this::copyImei));
        // Both floors set their own visibility, including when their data is null, so a reused
        // card never shows a floor left over from another order.
        bindRecycleFloor(binding.clRecycleFloor, order.getDevice());
        bindExtendedInsurance(binding.layoutExtendedInsurance, order.getExtendedInsuranceInfo());

        NewOrderData.OrderRecordBean record = order.getOrderRecord();
        // String.valueOf stops a numeric id from being read as a string resource id by
        // setText(int).
        binding.tvSubid.setText(String.valueOf(order.getOrderId()));
        if (record != null) {
            binding.tvTimeSubmit.setText(record.getTradeDate());
            binding.tvPayType.setText(record.getPay());
            binding.tvDeliveryType.setText(record.getDelivery());
            // The remark row is hidden when the remark is null or empty.
            binding.llRemark.setVisibility(TextUtils.isEmpty(record.getRemark()) ? View.GONE : View.VISIBLE);
            binding.tvRemark.setText(record.getRemark());
        }

        NewOrderData.PayInfoBean payInfo = order.getPayInfo();
        // An empty but non-null list still shows the RecyclerView, with no rows.
        if (payInfo != null && payInfo.getPayInfoList() != null) {
            binding.rvPayInfo.setVisibility(View.VISIBLE);
            binding.rvPayInfo.setLayoutManager(new LinearLayoutManager(context));
            binding.rvPayInfo.setAdapter(new OrderDetailPayInfoAdapter(payInfo.getPayInfoList()));
        } else {
            binding.rvPayInfo.setVisibility(View.GONE);
        }

        NewOrderData.EinvoiceBean invoice = order.getEinvoice();
        binding.llReceiptContent.setVisibility(invoice == null ? View.GONE : View.VISIBLE);
        if (invoice != null) {
            binding.tvReceiptContent.setText(invoice.getContent());
            binding.tvReceiptShow.setText(invoice.getButtonText());
            // The listener takes no argument; the screen decides what the invoice tap opens.
            binding.tvReceiptShow.setOnClickListener(v -> listener.onInvoiceClick());
        }

        NewOrderData.UnionInfoBean unionInfo = order.getUnionInfo();
        // The union-pay row is shown only when the server gives a non-empty unionPayId.
        boolean hasUnionPay = unionInfo != null && !TextUtils.isEmpty(unionInfo.getUnionPayId());
        binding.llUnionPay.setVisibility(hasUnionPay ? View.VISIBLE : View.GONE);
        // The old listener is removed before setChecked, so showing the stored choice is not
        // reported as a change made by the user.
        binding.sbUnionPay.setOnCheckedChangeListener(null);
        binding.sbUnionPay.setChecked(unionPaySelected);
        binding.sbUnionPay.setOnCheckedChangeListener((button, checked) -> unionPaySelected = checked);
    }

    /** The recycle floor: the device the order takes back, with its 换新 and 回收 links; hidden without one. */
    private void bindRecycleFloor(ItemOrderDetailRecycleBinding floor, RecycleDeviceBean device) {
        // Visibility is set before the early return, so a reused card hides the floor when there
        // is no device.
        floor.getRoot().setVisibility(device == null ? View.GONE : View.VISIBLE);
        if (device == null) {
            return;
        }
        floor.title.setText(device.getTitle());
        ImageLoaderHelper.loadImage(device.getImage(), floor.deviceImg);
        floor.deviceName.setText(device.getName());
        floor.devicePrice.setText(device.getPrice());
        floor.deviceTag.setVisibility(TextUtils.isEmpty(device.getTag()) ? View.GONE : View.VISIBLE);
        floor.deviceTag.setText(device.getTag());
        bindLink(floor.deviceChange, device.getChangeLink());
        bindLink(floor.deviceRecycle, device.getRecycleLink());
    }

    private void bindLink(View button, String link) {
        // An empty or null link hides the button. A tap opens the link through RouterHelper with
        // the adapter's context.
        button.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> new RouterHelper.RouterBuilder().url(link).context(getContext()).go());
    }

    /** The extended-insurance floor; its button asks for the protection card again (the listener's onCheckStatus). */
    private void bindExtendedInsurance(ItemOrderDetailExtendedInsuranceBinding floor, OrderExtendedInsuranceBean info) {
        // Like the recycle floor, it is hidden and left unfilled when the info is null.
        floor.getRoot().setVisibility(info == null ? View.GONE : View.VISIBLE);
        if (info == null) {
            return;
        }
        ImageLoaderHelper.loadImage(info.getIcon(), floor.ivStart);
        floor.tvTag.setVisibility(TextUtils.isEmpty(info.getTag()) ? View.GONE : View.VISIBLE);
        floor.tvTag.setText(info.getTag());
        floor.tvContent.setText(info.getContent());
        floor.tvTips.setVisibility(TextUtils.isEmpty(info.getTips()) ? View.GONE : View.VISIBLE);
        floor.tvTips.setText(info.getTips());
        floor.btnAction.setVisibility(TextUtils.isEmpty(info.getButtonText()) ? View.GONE : View.VISIBLE);
        floor.btnAction.setText(info.getButtonText());
        floor.btnAction.setOnClickListener(v -> listener.onCheckStatus());
    }

    private void bindAddress(ItemOrderDetailInfoBinding binding, NewOrderData.AddressBean address) {
        String receiver = "";
        String place = "";
        // When both exist, express delivery is used before the pickup shop. Without either, both
        // the receiver and the place stay empty.
        if (address != null && address.getExpress() != null) {
            receiver = join(address.getExpress().getConsignee(), address.getExpress().getPhone());
            place = address.getExpress().getAddress();
        } else if (address != null && address.getShop() != null) {
            receiver = join(address.getShop().getConsignee(), address.getShop().getPhone());
            // the pickup store: its name and address
            place = address.getShop().getArea() == null ? "" : address.getShop().getArea().getAreaName() + " " + address.getShop().getArea().getAreaAddress();
        }
        binding.namePhoneTv.setText(receiver);
        binding.tvAddr.setText(place);
        binding.layoutDelivery.tvReceiverInfo.setText(receiver);
        binding.layoutDelivery.tvReceiveAddress.setText(place);
        // the delivery may be changed only where the server says so
        int change = address != null && address.isCanEditAddressV2() ? View.VISIBLE : View.GONE;
        binding.modificationBt.setVisibility(change);
        binding.layoutDelivery.btnModifyAddress.setVisibility(change);
    }

    private static String join(String name, String phone) {
        // Name "N" and phone "P" give "N P". A null name gives " P", and an empty phone gives "N".
        return (name == null ? "" : name) + (TextUtils.isEmpty(phone) ? "" : " " + phone);
    }

    private Unit copyImei(String imei) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the IMEI text matters to a paste.
        clipboard.setPrimaryClip(ClipData.newPlainText("", imei));
        ToastUtils2.show(getContext(), "复制成功");
        return Unit.INSTANCE;
    }

    private void bindRecommendProduct(ItemOrderDetailRecommendProductBinding binding, RecommendProductBean.ListBean bean) {
        binding.tvTitle.setText(bean.getName());
        // Only the first SKU is shown. A null or empty SKU list leaves the price and cover blank.
        RecommendProductBean.SkuBean sku = bean.getSku() == null || bean.getSku().isEmpty() ? null : bean.getSku().get(0);
        TextView price = binding.tvPrice;
        price.setText(sku == null ? "" : "¥" + sku.getPrice());
        if (sku != null) {
            ImageLoaderHelper.loadImage(sku.getImagePath(), binding.ivCover);
        } else {
            // Clears the cover so a reused row does not keep the previous product's picture.
            binding.ivCover.setImageDrawable(null);
        }
        // The add-to-cart tap passes the whole bean, even when it has no SKU.
        binding.ivAddCart.setOnClickListener(v -> listener.onRecommendClick(bean));
        binding.getRoot().setOnClickListener(v -> {
            // Without a SKU, tapping the row does nothing.
            if (sku != null) {
                // The product detail is opened by the SKU's ppid. The referer is "cart_recommend"
                // only for beans marked as recommended.
                AppUrlRouter.openProductDetailWithReferer(getContext(), String.valueOf(sku.getPpid()),
                        sku.getImagePath(), sku.getName(), sku.getPrice(), "", bean.isRecommend() ? "cart_recommend" : "");
            }
        });
    }

    /** Whether the user chose to pay the union orders together. */
    public boolean isUnionPaySelected() {
        return unionPaySelected;
    }

    /** The number of recommended products shown. */
    public int getRecommendIndex() {
        // Counts the type-2 rows in the data. For example, order, title, product, product and
        // product gives 3.
        int count = 0;
        for (OrderDetailStyleBean bean : getData()) {
            if (bean.getItemType() == 2) {
                count++;
            }
        }
        return count;
    }

    /** The list moved: a map being dragged keeps its own touches, so nothing follows here yet. */
    public void onListScrolled() {
        // Only invalidates the map view, which asks it to redraw.
        mapView.invalidate();
    }

    /** Takes the map out of the card before the screen goes. */
    public void release() {
        // Does nothing when the map has no parent.
        if (mapView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mapView.getParent()).removeView(mapView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only if the RecyclerView already has a GridLayoutManager
        // when the adapter attaches. The layout manager must therefore be set before the adapter.
        // The spans of 1 and 2 assume a grid of two columns.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Recommended products take one of the two columns; every other row spans both.
                    return position < getData().size() && getData().get(position).getItemType() == 2 ? 1 : 2;
                }
            });
        }
    }
}
