/*
 * Builds the comment screen only on a fresh start: it reads the product id (falling back to a
 * second extra key) and the ppid from the intent, parses the starting tab, sets them on an
 * AllCommentFragment and adds it to the container; a recreated activity relies on the restored
 * fragment instead.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.R;
import com.ch999.product.view.fragment.AllCommentFragment;

/**
 * All comments of a product: hosts AllCommentFragment for the product of the route's
 * "productId" (or "proid") and "ppid", opened on the tab of its "type".
 */
public class AllCommentActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_fragment);
        // Returning here keeps a restored fragment from being joined by a second copy.
        if (savedInstanceState != null) {
            return;
        }
        String productId = getIntent().getStringExtra("productId");
        if (productId == null) {
            productId = getIntent().getStringExtra(AllCommentFragment.ARG_PRO_ID);
        }
        String ppid = getIntent().getStringExtra(AllCommentFragment.ARG_PPID);
        AllCommentFragment fragment = new AllCommentFragment(this::finish);
        // A missing ppid falls back to the product id.
        fragment.setIds(productId, ppid == null ? productId : ppid);
        fragment.setInitTab(readType());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.load_fragment_container, fragment)
                .commit();
    }

    private int readType() {
        // The type extra may be an Integer or a String; "2" gives tab 2, while a missing,
        // non-numeric or other-typed value gives 0.
        Object type = getIntent().getExtras() == null ? null : getIntent().getExtras().get(AllCommentFragment.ARG_TYPE);
        if (type instanceof Integer) {
            return (Integer) type;
        }
        if (type instanceof String) {
            try {
                return Integer.parseInt((String) type);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
