/*
 * Shows an order's delivery logs as a timeline, using a presenter that reports through the
 * OrderDetailView interface. The list and its adapter are created once the view exists, and the
 * order id is then taken from the fragment arguments for one delivery detail request. Of all the
 * interface callbacks, only the result and failure callbacks do anything; the others are left
 * empty.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.order.R;
import com.ch999.order.adapter.old.DeliveryOldDetailAdapter;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.presenter.OrderDetailPresenter;
import com.gardevex.mylib.utils.GpsLocation;

/**
 * The old order-state page, shown by OrderActivity when the new order dynamics are switched off:
 * the order's delivery logs ("orderid" argument) as a timeline of logistics groups.
 */
public class OldOrderStateFragment extends BaseFragment implements OrderDetailView {

    /**
     * Created in onViewCreated before the request starts, so it already exists when a result
     * callback arrives.
     */
    private DeliveryOldDetailAdapter logisticsAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id is set before the super call, so it is already in place when
        // super.onCreateView builds the view.
        layoutId = R.layout.fragment_old_order_state;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView logisticsList = view.findViewById(R.id.old_state_logistics);
        logisticsAdapter = new DeliveryOldDetailAdapter(getActivity());
        logisticsList.setAdapter(logisticsAdapter);
        // With no arguments or no "orderid" key, null is passed on to the presenter unchanged.
        String orderId = getArguments() == null ? null : getArguments().getString("orderid");
        new OrderDetailPresenter(getActivity(), this).loadDeliveryDetail(orderId);
    }

    @Override
    public void showCancelResult(Object object) {
        // Results of any other type are ignored. The isAdded check skips results that arrive after
        // the fragment has left its activity.
        if (object instanceof DeliveryDetailData && isAdded()) {
            logisticsAdapter.setLogistics(((DeliveryDetailData) object).getOrderLogistics());
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // Errors are shown only while the fragment is still attached, since the toast needs its
        // context.
        if (isAdded()) {
            ToastUtils2.show(getContext(), errorMsg);
        }
    }

    /**
     * The interface callbacks from here to the end have no role on this page, which only lists
     * delivery logs, so they are intentionally empty.
     */
    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showDynamics(OrderDynamicsEntity dynamics) {
    }

    @Override
    public void showOrderStatus(Object status) {
    }

    @Override
    public void showDetail(GpsLocation gpsLocation) {
    }

    @Override
    public void showSubmitResult(boolean success, String button) {
    }

    @Override
    public void showInvoiceInfo(InvoiceOrderInfoEntity invoiceOrderInfoEntity) {
    }

    @Override
    public void showRecommend(RecommendProductBean recommendProductBean) {
    }

    @Override
    public void onSucc(Object data) {
    }

    @Override
    public void onFinish2() {
    }
}
