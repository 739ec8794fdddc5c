package com.cyteno.yamiapp.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.BrireNo.Activity.AFActivity;

/**
 * Native product page host: shows the gift-card page when the intent carries
 * gift_card_less_amount, otherwise the product page for goods_id / item_number (with page_from
 * and scene for tracking). Results of the pages the fragment opens through this activity are
 * handed back to the fragment.
 */
public class ProductDetailActivity extends AFActivity {

    private Fragment mFragment;
    private int mContainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id is restored after recreation because the fragment manager re-attaches the saved
        // fragment to the same container id; with a new id, the fragment would not be found.
        mContainerId = savedInstanceState != null
                ? savedInstanceState.getInt("container_id", View.generateViewId()) : View.generateViewId();
        container.setId(mContainerId);
        setContentView(container);
        mFragment = getSupportFragmentManager().findFragmentById(mContainerId);
        // A restored fragment is kept, since adding another would put a second one in the
        // container.
        if (mFragment != null) {
            return;
        }
        Intent intent = getIntent();
        // Presence of the key decides, so an amount of 0 still opens the gift-card page.
        if (intent.hasExtra("gift_card_less_amount")) {
            mFragment = GiftCardDetailFragment.newInstance(intent.getStringExtra("item_number"),
                    intent.getDoubleExtra("gift_card_less_amount", 0));
        } else {
            // A missing goods_id is read as 0.
            mFragment = ProductDetailFragment.newInstance(intent.getLongExtra("goods_id", 0),
                    intent.getStringExtra("item_number"), intent.getStringExtra("page_from"),
                    intent.getStringExtra("scene"));
        }
        getSupportFragmentManager().beginTransaction().add(container.getId(), mFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", mContainerId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
