/*
 * onCreate reads the search type and keyword, sets the hint, wires the back button, the search
 * button and the keyboard action, then starts the history load and the hot-rank load. It hides the
 * suggestion list, and a text watcher fills it through loadSuggestions. Every way of searching
 * (button, keyboard, history row, suggestion) calls search, which saves the word, opens the list
 * route and reloads the history. searchType is passed to both the suggestion request and the list
 * route.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.R;
import com.ch999.product.adapter.ImmediaSearchListAdapter;
import com.ch999.product.adapter.ProHotSearchAdapter;
import com.ch999.product.data.AdAndRankEntity;
import com.ch999.product.data.ImmediateSearchEntity;
import com.ch999.product.databinding.ActivityProductSearchBinding;
import com.ch999.product.model.SearchHistoryModel;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import okhttp3.Call;

/**
 * The search page: a word typed in the toolbar and searched opens the search list ("list" route)
 * for it and is kept in the search history, which the page lists; a history word searches again
 * when tapped. The hot ranks (ProHotSearchAdapter) show under it, and a word being typed lists the
 * suggestions for it (ImmediaSearchListAdapter), a tapped one searched.
 * An empty word searches for the hint word that the caller handed in, if any.
 */
public class ProductSearchActivity extends PririlixBaseActivity {
    /** The search list's route (ProductSearchNewListActivity). */
    private static final String LIST_ROUTE = "list";
    private ActivityProductSearchBinding binding;
    private final SearchHistoryModel historyModel = new SearchHistoryModel();
    /**
     * May be null when the caller gives none. It is passed on unchanged.
     */
    private String searchType;
    private final ProHotSearchAdapter hotSearchAdapter = new ProHotSearchAdapter();
    private ImmediaSearchListAdapter immediateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchType = getIntent().getStringExtra("searchType");
        String keyword = getIntent().getStringExtra("keyword");
        if (TextUtils.isEmpty(keyword)) {
            // the hint the home's search box shows (saved by HomeFragment), as the search list reads it
            keyword = AppConfig.getString("search_key", "搜索" + getString(R.string.comp_pririlix_short_name) + "商品");
        }
        // The stored value can itself be empty; the hint is then left as the layout sets it.
        if (!TextUtils.isEmpty(keyword)) {
            // The hint doubles as the word an empty search falls back to in search.
            binding.toolbar.etSearch.setHint(keyword);
        }
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.tvSearch.setOnClickListener(v -> search(binding.toolbar.etSearch.getText().toString()));
        binding.toolbar.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false for others leaves them
            // to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        loadHistory();
        binding.rvHotSearchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHotSearchList.setAdapter(hotSearchAdapter);
        historyModel.getAdAndRankForSearch(new JsonResponseCallback<AdAndRankEntity>(this) {
            @Override
            public void onSucc(AdAndRankEntity result, String msg, String ver, int id) {
                // The rank list fills the adapter; onError does nothing, so a failure leaves the
                // hot list empty.
                hotSearchAdapter.setList(result.getRank());
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
            }
        });
        immediateAdapter = new ImmediaSearchListAdapter(new ArrayList<>());
        // The tapped position's suggestion name is searched the same way as typed text.
        immediateAdapter.setOnItemChildClickListener((adapter, view, position) -> search(immediateAdapter.getItem(position).getName()));
        binding.immediateSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.immediateSearch.setAdapter(immediateAdapter);
        // Hidden until a non-empty word gets a non-empty reply.
        binding.immediateSearch.setVisibility(View.GONE);
        binding.toolbar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces hides the list without a request.
                loadSuggestions(s.toString().trim());
            }
        });
    }

    private void loadSuggestions(String keyword) {
        if (keyword.isEmpty()) {
            binding.immediateSearch.setVisibility(View.GONE);
            return;
        }
        historyModel.getRecommendSearch(this, keyword, searchType, new JsonResponseCallback<ArrayList<ImmediateSearchEntity>>(this) {
            @Override
            public void onSucc(ArrayList<ImmediateSearchEntity> result, String msg, String ver, int id) {
                // Replies can come back out of order: a reply for "ab" that arrives after the text
                // became "abc" no longer matches and is dropped, so it cannot overwrite newer
                // suggestions.
                if (!keyword.equals(binding.toolbar.etSearch.getText().toString().trim())) {
                    return;
                }
                immediateAdapter.replaceDataWithKeyword(result, keyword);
                // An empty reply hides the list instead of showing an empty box.
                binding.immediateSearch.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                // A failed request hides the list, so old suggestions from an earlier word do not
                // stay up.
                binding.immediateSearch.setVisibility(View.GONE);
            }
        });
    }

    private void loadHistory() {
        historyModel.loadHistory(this, new DataResponse() {
            @Override
            public void onSucc(Object response) {
                // The reply is read as a list of words; a null one shows the empty state like a
                // failure.
                showHistory((List<String>) response);
            }

            @Override
            public void onFail(String error) {
                showHistory(null);
            }
        });
    }

    private void showHistory(List<String> words) {
        // Old rows are removed first, so the reload after each search does not add the words
        // twice.
        binding.historyList.removeAllViews();
        boolean empty = words == null || words.isEmpty();
        binding.historyEmptyFlag.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        for (String word : words) {
            TextView item = new TextView(this);
            item.setText(word);
            item.setPadding(24, 12, 24, 12);
            // Each row captures its own word, so tapping it searches that word again.
            item.setOnClickListener(v -> search(word));
            binding.historyList.addView(item);
        }
    }

    /**
     * Example: the typed text is empty and the hint is "iPhone", so "iPhone" is searched. If the
     * hint equals the default "搜索…商品" placeholder, the same default AppConfig gives in onCreate,
     * keyword stays empty and nothing happens.
     */
    private void search(String word) {
        String keyword = word.trim();
        if (keyword.isEmpty()) {
            CharSequence hint = binding.toolbar.etSearch.getHint();
            String placeholder = "搜索" + getString(R.string.comp_pririlix_short_name) + "商品";
            keyword = hint == null || hint.toString().equals(placeholder) ? "" : hint.toString();
        }
        if (keyword.isEmpty()) {
            return;
        }
        // The word is saved before the list opens, and the history is reloaded at the end so the
        // shown list can pick it up.
        historyModel.saveHistory(this, keyword);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        // The same searchType the suggestions used goes to the list screen.
        bundle.putString("searchType", searchType);
        new RouterHelper.RouterBuilder().setUrl(LIST_ROUTE).setBundle(bundle).setContext(this).go();
        loadHistory();
    }
}
