package com.ch999.product.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.databinding.ActivityProductSearchBinding;
import com.ch999.product.model.SearchHistoryModel;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.List;

/**
 * The search page: a word typed in the toolbar and searched opens the search list ("list" route)
 * for it and is kept in the search history, which the page lists; a history word searches again
 * when tapped.
 * An empty word searches for the hint word that the caller handed in, if any.
 */
public class ProductSearchActivity extends PririlixBaseActivity {
    /** The search list's route (ProductSearchNewListActivity). */
    private static final String LIST_ROUTE = "list";
    private ActivityProductSearchBinding binding;
    private final SearchHistoryModel historyModel = new SearchHistoryModel();
    private String searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchType = getIntent().getStringExtra("searchType");
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            binding.toolbar.etSearch.setHint(keyword);
        }
        binding.toolbar.back.setOnClickListener(v -> finish());
        binding.toolbar.tvSearch.setOnClickListener(v -> search(binding.toolbar.etSearch.getText().toString()));
        binding.toolbar.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        loadHistory();
    }

    private void loadHistory() {
        historyModel.loadHistory(this, new DataResponse() {
            @Override
            public void onSucc(Object response) {
                showHistory((List<String>) response);
            }

            @Override
            public void onFail(String error) {
                showHistory(null);
            }
        });
    }

    private void showHistory(List<String> words) {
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
            item.setOnClickListener(v -> search(word));
            binding.historyList.addView(item);
        }
    }

    private void search(String word) {
        String keyword = word.trim();
        if (keyword.isEmpty()) {
            CharSequence hint = binding.toolbar.etSearch.getHint();
            keyword = hint == null ? "" : hint.toString();
        }
        if (keyword.isEmpty()) {
            return;
        }
        historyModel.saveHistory(this, keyword);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("searchType", searchType);
        new RouterHelper.RouterBuilder().setUrl(LIST_ROUTE).setBundle(bundle).setContext(this).go();
        loadHistory();
    }
}
