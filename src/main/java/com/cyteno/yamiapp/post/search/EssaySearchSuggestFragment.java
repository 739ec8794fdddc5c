/*
 * Lists recent and hot post-search keywords as tappable text rows and passes a tapped one, with
 * "history" or "hot" as its source, to the host activity. The lists are fetched through
 * EssaySearchInteractor when the view is created and again each time the fragment is shown. The
 * clear icon asks the server to delete recent searches and empties the recent row once that
 * succeeds. Callbacks check mBinding because a reply can arrive after onDestroyView has cleared
 * it.
 */
package com.cyteno.yamiapp.post.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Fragment.AFFragment;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.databinding.FragmentEssaySearchSuggestBinding;
import com.cyteno.yamiapp.post.search.bean.PostSearchKeyWord;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Shows the recent and hot post-search keywords. Tapping one hands it to the host, which must
 * implement SearchSuggestClickListener; the clear icon deletes the recent searches.
 */
public class EssaySearchSuggestFragment extends AFFragment {

    /**
     * Implemented by the host activity; from is "history" for recent keywords and "hot" for
     * popular ones.
     */
    public interface SearchSuggestClickListener {
        void onSearchSuggestClick(String keyWord, String from);
    }

    private FragmentEssaySearchSuggestBinding mBinding;
    private SearchSuggestClickListener mListener;

    public EssaySearchSuggestFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, and taps on keywords
        // then do nothing.
        if (context instanceof SearchSuggestClickListener) {
            mListener = (SearchSuggestClickListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentEssaySearchSuggestBinding.inflate(inflater, container, false);
        mBinding.ivClearRecentSearchAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearRecent();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchSuggest();
    }

    /**
     * Coming back from the results reloads the lists, since the search just made is now recent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            fetchSuggest();
        }
    }

    private void fetchSuggest() {
        EssaySearchInteractor.getInstance().getSearchEssaySuggest(this, new BusinessCallback<PostSearchKeyWord>() {
            @Override
            public void handleSuccess(PostSearchKeyWord data) {
                // The view may be gone by the time the reply arrives, since onDestroyView sets
                // mBinding to null.
                if (mBinding == null) {
                    return;
                }
                fillKeywords(mBinding.llSearchEssayHistorySearch, data.getRecentlyList(), "history");
                fillKeywords(mBinding.llSearchEssayHotSearch, data.getHotList(), "hot");
            }

            @Override
            public void handleFailure(String msg) {
            }
        });
    }

    private void clearRecent() {
        EssaySearchInteractor.getInstance().deleteEssayRecentSearch(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject body) {
                if (mBinding != null) {
                    // Rows are removed and the clear icon hidden only after the server confirms; a
                    // failed delete leaves both as they were.
                    mBinding.llSearchEssayHistorySearch.removeAllViews();
                    mBinding.ivClearRecentSearchAction.setVisibility(View.GONE);
                }
            }

            @Override
            public void handleFailure(String msg) {
            }
        });
    }

    private void fillKeywords(ViewGroup container, List<String> keywords, final String from) {
        // Rebuilds the rows from scratch, so repeated fetches do not pile up duplicate keywords.
        container.removeAllViews();
        boolean hasKeywords = keywords != null && !keywords.isEmpty();
        // The clear icon belongs to the recent row only and is shown just when there are recent
        // keywords.
        if ("history".equals(from)) {
            mBinding.ivClearRecentSearchAction.setVisibility(hasKeywords ? View.VISIBLE : View.GONE);
        }
        if (!hasKeywords) {
            return;
        }
        // 8dp converted to pixels for the screen density, used on all four sides of each row.
        int padding = UiUtils.dp2px(8);
        // keyword and from are final so each row's click listener keeps its own keyword and
        // source.
        for (final String keyword : keywords) {
            BaseTextView item = new BaseTextView(container.getContext());
            item.setText(keyword);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSearchSuggestClick(keyword, from);
                    }
                }
            });
            container.addView(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding must not outlive the view; pending callbacks test it for null before
        // touching views.
        mBinding = null;
    }
}
