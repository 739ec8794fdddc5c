/*
 * Search entry screen limited to one seller. The keyboard's search action opens the search results
 * route with the typed keyword and the seller id, and then this screen closes. onCreate reads the
 * seller id and an optional keyword, which is shown only as a hint; the cancel button just
 * finishes.
 */
package com.cyteno.yamiapp.product.vendor;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

@Route(path = "/search/SearchVendorActionActivity")
public class VendorSearchActionActivity extends AFActivity {
    @BindView(R.id.et_search_head_input)
    ClearEditText etSearchHeadInput;
    @BindView(R.id.tv_search_head_cancel)
    BaseTextView tvSearchHeadCancel;
    @BindView(R.id.ll_search_head)
    AutoLinearLayout llSearchHead;
    /**
     * Seller id from the "sellers" long extra; it is narrowed to int when passed to the results
     * route.
     */
    private long sellerId = 0;
    /**
     * Used only as the input hint; getStringExtra can leave it null, which the check in onCreate
     * allows for.
     */
    private String keyword = "";

    @OnClick({R.id.tv_search_head_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_head_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    //搜索
    private void doSearch() {
        // The trimmed typed text is what is sent, even if empty; the hint keyword is not put in
        // its place.
        String key = etSearchHeadInput.getText().toString().trim();
        // caller 1 and is_vendor_search true go with the keyword and seller so the results screen
        // can tell it was opened from a seller's search.
        ARouter.getInstance().build("/cn/search.php").withString("search_keyword", key).withInt("sellers", (int) sellerId).withInt("caller", 1).
                withBoolean("is_vendor_search", true).navigation();
        // Closing here means Back from the results returns past this screen.
        finish();
    }
    
    private void initEvent() {
        etSearchHeadInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false still lets
                // the editor apply its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiUtils.hideKeyBoard(getApplicationContext());
                    doSearch();
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_search_action);
        ButterKnife.bind(this);
        sellerId = getIntent().getLongExtra("sellers", 0);
        keyword = getIntent().getStringExtra("keyword");
        // Validator.isEmpty guards against a null or empty extra, so the layout's own hint is kept
        // in that case.
        if (!Validator.isEmpty(keyword)) {
            etSearchHeadInput.setHint(keyword);
        }
        initEvent();
    }
}
