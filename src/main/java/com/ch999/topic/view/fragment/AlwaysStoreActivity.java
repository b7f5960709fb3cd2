/*
 * Lists the user's often-visited stores in a RecyclerView, with one text view taking the list's
 * place for the empty and error states. The presenter built in onCreate loads the stores and
 * drives the view through the interface methods. getAlwaysStoreSuccess copies the stores into the
 * list field that the inline adapter reads, and the show methods swap which of the two views is
 * visible. The presenter is detached in onDestroy.
 */
package com.ch999.topic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.topic.R;
import com.ch999.topic.databinding.ItemAlwaysStoreBinding;
import com.ch999.topic.model.AlwaysStoreData;
import com.ch999.topic.model.iterface.AlwaysStoreInterface;
import com.ch999.topic.persenter.AlwaysStorePresenter;

import app.userinfo.RoutePaths;

import java.util.ArrayList;
import java.util.List;

/**
 * 常去门店 (stores/purchased): the stores the user visits often, each with its address and
 * services, from AlwaysStorePresenter.
 */
public class AlwaysStoreActivity extends AppCompatActivity implements AlwaysStoreInterface.IAlwaysStoreView {
    /**
     * The adapter reads this list by position; it is only refilled in place, so the adapter keeps
     * seeing the same object.
     */
    private final List<AlwaysStoreData> stores = new ArrayList<>();
    private AlwaysStoreInterface.IAlwaysStorePresenter presenter;
    private RecyclerView list;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list_page);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("常去门店");
        toolbar.setOnMenuClickListener(this::finish);
        emptyView = findViewById(R.id.tv_empty);
        list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = ItemAlwaysStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The holder keeps no fields, so each bind binds the row's views again through
                // ItemAlwaysStoreBinding.
                ItemAlwaysStoreBinding binding = ItemAlwaysStoreBinding.bind(holder.itemView);
                AlwaysStoreData store = stores.get(position);
                binding.areaName.setText(store.getName());
                binding.companyAddr.setText(store.getAddress());
                binding.tvProductTag.setText(store.getServiceStr());
                // A store's row opens that store's page.
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", store.getId());
                    UrlNavigator.INSTANCE.routeWithParams(AlwaysStoreActivity.this, RoutePaths.STORE_DETAIL, bundle);
                });
            }

            @Override
            public int getItemCount() {
                return stores.size();
            }
        });
        // The activity passes itself for both constructor arguments, and the load starts only
        // after the adapter is in place.
        presenter = new AlwaysStorePresenter(this, this);
        presenter.requestAlwaysStore();
    }

    @Override
    protected void onDestroy() {
        // Detaching before the activity is torn down keeps later results from reaching its views.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getAlwaysStoreSuccess(List<AlwaysStoreData> stores) {
        this.stores.clear();
        this.stores.addAll(stores);
        // The whole list is redrawn, since the new stores may differ in number and order from the
        // old ones.
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showContentView() {
        emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        emptyView.setText("暂无常去门店");
        emptyView.setVisibility(View.VISIBLE);
        // The empty and error states both hide the list and reuse the same text view; only its
        // text tells them apart.
        list.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        emptyView.setText("加载失败");
        emptyView.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
    }
}
