/*
 * Binds topic search results into rows of LayoutSearchTopicItemBinding. setData, setKeyword and
 * setType only store values and do not notify the RecyclerView. getItemCount and onBindViewHolder
 * read type together: in type 1 an extra row at index PREVIEW_SIZE becomes a "view more" link that
 * opens EssaySearchResultActivity for topics with the stored keyword. Each topic row opens the
 * topic page through ARouter with its topic id.
 */
package com.cyteno.yamiapp.post.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.databinding.LayoutSearchTopicItemBinding;
import com.cyteno.yamiapp.post.topic.bean.PostTopicDetailData;

import java.util.ArrayList;

/**
 * Topic rows of the post search. Type 1 is the preview in the combined results: two topics and a
 * "view more" row that opens the full topic results for the keyword; any other type lists all.
 */
public class EssaySearchTopicAdapter extends RecyclerView.Adapter<EssaySearchTopicAdapter.MyViewHolder> {
    /**
     * Number of topics shown before the view-more row in type 1.
     */
    private static final int PREVIEW_SIZE = 2;

    private final Context mContext;
    private ArrayList<PostTopicDetailData> topicList;
    private String keyWord;
    private int type;

    public EssaySearchTopicAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear once the caller notifies the
     * adapter.
     */
    public void setData(ArrayList<PostTopicDetailData> topicList) {
        this.topicList = topicList;
    }

    public void setKeyword(String keyword) {
        this.keyWord = keyword;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        if (topicList == null) {
            return 0;
        } else if (type == 1 && topicList.size() > PREVIEW_SIZE) {
            return PREVIEW_SIZE + 1;
        }
        return topicList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutSearchTopicItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LayoutSearchTopicItemBinding binding = holder.binding;
        // Reached only in type 1 with more than PREVIEW_SIZE topics, since otherwise the count
        // never includes this index.
        if (type == 1 && position == PREVIEW_SIZE) {
            binding.tvSearchTopicTitle.setVisibility(View.VISIBLE);
            binding.tvSearchTopicTitle.setText(mContext.getString(R.string.essay_view_more));
            binding.rlSearchTopicItem.setVisibility(View.GONE);
            binding.llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EssaySearchResultActivity.class);
                    // keyWord is whatever setKeyword last stored; the "caller" extra makes the new
                    // screen list topics.
                    intent.putExtra("search_keyword", keyWord);
                    intent.putExtra("caller", "search_topic");
                    mContext.startActivity(intent);
                }
            });
            return;
        }
        // Views are recycled, so a topic row must undo the visibility changes a view-more row may
        // have left.
        binding.tvSearchTopicTitle.setVisibility(View.GONE);
        binding.rlSearchTopicItem.setVisibility(View.VISIBLE);
        final PostTopicDetailData item = topicList.get(position);
        if (item == null) {
            return;
        }
        binding.tvSearchTopicItemTitle.setText(item.getResString(0));
        binding.tvSearchTopicItemNum.setText(String.format(mContext.getString(R.string.post_num), item.getPostCount()));
        if (!Validator.stringIsEmpty(item.getImage())) {
            FrescoUtils.showThumb(binding.ivSearchTopicItemIcon, item.getImage(), 0);
        }
        // Copied to a final local so the click listener opens this row's topic.
        final long topicId = item.getTopic_id();
        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/cn/share-activity.php").withLong("topic_id", topicId).navigation();
            }
        });
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final LayoutSearchTopicItemBinding binding;

        MyViewHolder(LayoutSearchTopicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
