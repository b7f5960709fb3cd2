package com.ch999.order.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.baseres.BaseFragment;

/**
 * The staff member's charts, shown in OrderActivity by its "cls" extra (with "data", "type" and the tab "index"). The first commit holds no content for it: it is a bare page with its title.
 */
public class StaffChartsFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setGravity(Gravity.CENTER);
        title.setText("员工数据");
        return title;
    }
}
