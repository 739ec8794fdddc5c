/*
 * Runs a post search screen: a header input sits over a container that swaps between a suggestion
 * fragment and an all-results fragment. A search can start from the keyboard's search key, a
 * suggestion click or a keyword passed in the launching intent. Each of these goes through
 * doSearch, which reports the search, switches to the results fragment, shows a loading dialog and
 * hands the interactor's reply to that fragment. Clearing the input switches back to suggestions.
 * mCurrentFragment and the tags array tie switchContent to stateCheck, so a restored activity
 * keeps showing the fragment that was visible.
 */
package com.cyteno.yamiapp.post.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.post.search.bean.PostSearchAllBaseKeywordItem;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements the suggestion fragment's click listener, so picking a suggested keyword runs
 * onSearchSuggestClick here.
 */
public class SearchEssayActivity extends
        AFActivity implements EssaySearchSuggestFragment.SearchSuggestClickListener {

    @BindView(R.id.et_search_essay_head_input)
    ClearEditText mEtSearchEssayHeadInput;
    @BindView(R.id.tv_search_essay_head_cancel)
    BaseTextView mTvSearchEssayHeadCancel;
    @BindView(R.id.ll_search_essay_head)
    AutoLinearLayout mLlSearchEssayHead;
    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;
    private FragmentManager mManager;
    private EssaySearchSuggestFragment mFragmentSuggest;
    private EssaySearchAllResultFragment mEssaySearchAllResultFragment;
    /**
     * The fragment that switchContent last showed; comparing against it turns a repeated switch to
     * the same fragment into a no-op.
     */
    private Fragment mCurrentFragment;
    /**
     * Holds the last keyword: trimmed when set by the search key, raw when set by each text
     * change, and taken as given from the intent or a suggestion click.
     */
    private String mKeyWord;
    private int page = 0;
    private int pageSize = 10;
    /**
     * Fetched again on every search and hidden by whichever callback answers.
     */
    private LoadingAlertDialog mMLoadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_essay);
        // Binding has to follow setContentView because the views are looked up in that layout.
        ButterKnife.bind(this);

        mManager = getSupportFragmentManager();
        // Fragments are only created when there is no saved state. After a restore,
        // mFragmentSuggest, mEssaySearchAllResultFragment and mCurrentFragment are looked up by tag.
        stateCheck(savedInstanceState);

        setTrackName("sns_search.main");

        mEtSearchEssayHeadInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search key acts; the text is trimmed, so input made only of spaces
                // counts as empty and shows suggestions instead of searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiUtils.hideKeyBoard(getApplicationContext());
                    mKeyWord = mEtSearchEssayHeadInput.getText().toString().trim();
                    if (!Validator.stringIsEmpty(mKeyWord)) {
                        doSearch(mKeyWord, "input");
                    } else {
                        setSuggest();
                    }
                }
                // Returning false leaves the event unconsumed, so the widget's default handling
                // still runs.
                return false;
            }
        });

        mEtSearchEssayHeadInput.requestFocus();
        // A launch through the intent block below hides this keyboard again straight away.
        UiUtils.showKeyBoard(mContext);

        mEtSearchEssayHeadInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing never starts a search by itself; only an empty field switches back to
                // suggestions.
                mKeyWord = s.toString();
                if (Validator.stringIsEmpty(mKeyWord)) {
                    setSuggest();
                }
            }
        });

        // The watcher is already attached, so setText below fires it; with an empty keyword the
        // switch to suggestions does nothing on a fresh start, because mCurrentFragment is already
        // the suggestion fragment.
        if (getIntent() != null) {
            mKeyWord = getIntent().getStringExtra("search_keyword");
            UiUtils.hideKeyBoard(SearchEssayActivity.this);
            mEtSearchEssayHeadInput.setText(mKeyWord);
            // Puts the cursor after the last character of the restored keyword.
            mEtSearchEssayHeadInput.setSelection(mEtSearchEssayHeadInput.getText().length());
            if (!Validator.stringIsEmpty(mKeyWord)) {
                doSearch(mKeyWord, "input");
            }
        }
    }

    @Override
    public void onSearchSuggestClick(String keyWord, String from) {
        mKeyWord = keyWord;
        // Mirrors the chosen keyword into the input before searching; the fragment's source label
        // goes to the report unchanged.
        mEtSearchEssayHeadInput.setText(mKeyWord);
        mEtSearchEssayHeadInput.setSelection(mEtSearchEssayHeadInput.getText().length());
        doSearch(keyWord, from);
    }

    private void doSearch(String keyword, String from) {
        // Reports the search with its source label and keyword through MixpanelCollectUtils.
        MixpanelCollectUtils.getInstance(mContext).collectPostSearchClickEvent(from, keyword);
        // Index 1 selects the results fragment's tag. The request asks for offset 0, 20 items, of
        // type search.
        switchContent(mFragmentSuggest, mEssaySearchAllResultFragment, 1);
        mMLoadingAlertDialog = getMLoadingAlertDialog();
        mMLoadingAlertDialog.showProgess("");
        EssaySearchInteractor
                .getInstance()
                .getSearchAllBaseKeyword(0,
                        20, keyword, "search",
                        this,
                        new BusinessCallback<PostSearchAllBaseKeywordItem>() {
                            @Override
                            public void handleSuccess(PostSearchAllBaseKeywordItem response) {
                                mMLoadingAlertDialog.hideProgressDialog();
                                setAllSearchRsult(response);
                            }

                            @Override
                            public void handleFailure(String error) {
                                // On failure null is passed on, so the results fragment gets no
                                // data; the dialog is hidden on both paths.
                                setAllSearchRsult(null);
                                mMLoadingAlertDialog.hideProgressDialog();

                            }
                        });
    }

    private void setAllSearchRsult(PostSearchAllBaseKeywordItem response) {
        // Guards the case where the fragment field was never assigned.
        if (mEssaySearchAllResultFragment != null){
            mEssaySearchAllResultFragment.setData(response);
        }
    }

    @OnClick({R.id.tv_search_essay_head_cancel, R.id.ll_search_essay_head})
    public void onViewClicked(View view) {
        // Only the cancel view acts here: it hides the keyboard for the input and closes the
        // screen, while a click on the header layout passes through without effect.
        if(view.getId() == R.id.tv_search_essay_head_cancel){
            UiUtils.hideSoftInput(this,mEtSearchEssayHeadInput);
            finish();
        }
    }

    private void setSuggest() {
        // Index 0 selects the suggestion fragment's tag.
        switchContent(mEssaySearchAllResultFragment, mFragmentSuggest, 0);
    }

    /**
     * Order matters: index 0 is the suggestion fragment and 1 the results fragment, for
     * switchContent's index argument and for stateCheck's lookups.
     */
    private String [] tags = new String[]{"mFragmentSuggest","mEssaySearchAllResultFragment"};

    /**
     * Example: on the first search, current is the suggestion fragment and the results fragment is
     * not added, so the suggestion fragment is hidden and the results fragment is added under
     * tags[1]. Clearing the input then hits the else branch, showing the suggestion fragment
     * again. A second search shows the already added results fragment.
     */
    public void switchContent(Fragment from, Fragment to, int i) {
        if (mCurrentFragment != to) {
            mCurrentFragment = to;
            FragmentTransaction transaction = mManager.beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                // commitAllowingStateLoss lets this add go through even after state was saved,
                // whereas the plain commit below throws an IllegalStateException in that case.
                transaction.hide(from).add(R.id.fragment_container, to,tags[i])
                        .commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * On a fresh start only the suggestion fragment is added; the results fragment is added by
     * switchContent on the first search.
     */
    private void stateCheck(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mFragmentSuggest = new EssaySearchSuggestFragment();
            mEssaySearchAllResultFragment = new EssaySearchAllResultFragment();
            FragmentTransaction transaction = mManager.beginTransaction();
            mCurrentFragment = mFragmentSuggest;
            // The first fragment is added with the "mFragmentSuggest" tag, so it can be found
            // after a restore.
            transaction.add(R.id.fragment_container, mCurrentFragment, tags[0]);
            transaction.commit();
        } else {
            mFragmentSuggest = (EssaySearchSuggestFragment) mManager.findFragmentByTag(tags[0]);
            mEssaySearchAllResultFragment =
                    (EssaySearchAllResultFragment) mManager.findFragmentByTag(tags[1]);
            // A fragment not found under its tag is created fresh but not added; switchContent
            // adds it the first time it is shown.
            if (mFragmentSuggest == null) {
                mFragmentSuggest = new EssaySearchSuggestFragment();
            }
            if (mEssaySearchAllResultFragment == null) {
                mEssaySearchAllResultFragment = new EssaySearchAllResultFragment();
            }
            // Example: restored while results were visible, the results fragment is added and not
            // hidden, so it becomes current and clearing the input then switches to suggestions.
            mCurrentFragment = mEssaySearchAllResultFragment.isAdded()
                    && !mEssaySearchAllResultFragment.isHidden()
                    ? mEssaySearchAllResultFragment : mFragmentSuggest;
        }
    }
}
