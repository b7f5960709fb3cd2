/*
 * Shows one list of cart discount codes, either usable or unusable, and reports taps to a
 * listener. onCreateView builds the RecyclerView and its adapter. setCodes later feeds the adapter
 * and records which kind of list this is, and that kind is used both for the title and in every
 * tap callback. Callers must wait for the view to be created before calling setCodes or
 * refreshCodes, because the adapter is only assigned there.
 */
package com.ch999.cart.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.cart.R;
import com.ch999.cart.adapter.DiscountCodeListAdapter;
import com.ch999.cart.model.DiscountCodeData;
import com.ch999.statistics.Statistics;

import java.util.List;

/**
 * 购物车优惠码选择Fragment
 */
public class DiscountCodeFragment extends BaseFragment {

    Context activityContext;

    RecyclerView recyclerView;

    DiscountCodeListAdapter adapter;
    List<DiscountCodeData.DataBean.CodesBean> codes;

    /**
     * 0 marks usable codes; any other value marks unusable ones, as getTitle shows.
     */
    int couponType=0;

    // 优惠码选择回调
    public interface OnCodeSelectListener{
        void onCodeSelected(int pos,int couponType);
    }
    // 优惠码选择回调接口实例
    OnCodeSelectListener listener=null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activityContext=getActivity();
        View v= inflater.inflate(R.layout.fragment_discount_code,null);

        recyclerView=v.findViewById(R.id.discount_code_list);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activityContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter=new DiscountCodeListAdapter(activityContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DiscountCodeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if(listener!=null){
                    // couponType is read at tap time, so it reflects the most recent setCodes
                    // call; taps made before a listener is set are dropped.
                    listener.onCodeSelected(pos,couponType);
                }
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(),"DiscountCodeFragment");
    }

    // 获取标题
    public String getTitle(){
        String title= couponType==0?"可用优惠码":"不可用优惠码";

        if(codes!=null && codes.size()>0){
            // For example, three usable codes give 可用优惠码(3); a null or empty list leaves the count
            // off.
            title+="("+codes.size()+")";
        }

        return title;
    }
    // 设置显示的coupons
    public void setCodes(List<DiscountCodeData.DataBean.CodesBean> codes, int couponType){
        this.codes=codes;
        this.couponType=couponType;
        adapter.setData(codes);
    }

    public void setSelectListener(OnCodeSelectListener listener){
        this.listener=listener;
    }

    public void refreshCodes(){
        adapter.notifyDataSetChanged();
    }
}
