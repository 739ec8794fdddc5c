/*
 * Shows topics in a RecyclerView, with one row per TopicModel holding a name text and a button
 * view. setData replaces the adapter's own list and redraws every row. Tapping a row passes its
 * position to the registered OnItemClickListener and reports the click to Sensors analytics. The
 * button is shown only on the first row, and only when the first topic's id is 0.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.topic.bean.TopicModel;

import java.util.ArrayList;
import java.util.List;

public class TextLabelAdapter extends RecyclerView.Adapter<TextLabelAdapter.TextLableViewHolder> {
  private Context mContext;
  /**
   * Owned by the adapter; setData copies the entries in, so later changes to the caller's list do
   * not show up here.
   */
  private List<TopicModel> mData;

  class TextLableViewHolder extends RecyclerView.ViewHolder {
    BaseTextView topicNameView, topicButtonView;
    public TextLableViewHolder(@NonNull View itemView) {
      super(itemView);
      topicNameView = itemView.findViewById(R.id.tv_topic_name);
      topicButtonView = itemView.findViewById(R.id.tv_topic_btn);
    }
  }

  @NonNull
  @Override
  public TextLableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.text_lable_search_item, parent, false);
    return new TextLableViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull TextLableViewHolder holder, final int position) {
    TopicModel topicModel = mData.get(position);
    holder.topicNameView.setText(topicModel.getResString(0));

    // position is captured at bind time, and setData rebinds every row, so the captured value
    // stays current after a full replace. A listener must be set before any row is tapped.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        onItemClickListener.OnItemClick(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    // Example: for data [topic id 0, topic id 5], the button shows on row 0 only; for data [topic
    // id 3, …], it shows on no row. The else branch is needed because recycled holders keep their
    // earlier visibility.
    if (mData.get(0).getTopic_id() == 0 && position == 0) {
      holder.topicButtonView.setVisibility(View.VISIBLE);
    } else {
      holder.topicButtonView.setVisibility(View.GONE);
    }
  }

  public TextLabelAdapter(Context context) {
    this.mContext = context;
    this.mData = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  public void setData(List<TopicModel> list) {
    mData.clear();
    mData.addAll(list);
    notifyDataSetChanged();
  }

  private OnItemClickListener onItemClickListener;

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void OnItemClick(int position);
  }
}
