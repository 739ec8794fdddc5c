/*
 * Shows live-room chat in a RecyclerView backed by one list of LiveCommentModel entries. addItem,
 * addItemList, removeItems and setData change that list and then send the matching change
 * notification; the first three synchronize on the adapter. Each entry's message type picks its
 * row: types 1 and 2 get the normal-chat layout, filled by setNormalData with a role badge, a
 * coloured sender name and the text, while every other type gets the system-notice layout, filled
 * by setTitleData. onCreateViewHolder and onBindViewHolder use the same type test, so the holder
 * cast in binding matches the holder created.
 */
package com.cyteno.yamiapp.live.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

import java.util.ArrayList;
import java.util.List;

public class LiveCommentAdapter extends BaseLiveCommentAdapter<LiveCommentModel> {

    private List<LiveCommentModel> mDatas;
    private Context mContext;
    private static final int TYPE_HEADER = -1000;
    /**
     * Colours for sender names; setNormalData picks one at random per bind.
     */
    private String[] colorList = {"#CFE6B8", "#FFCCCC", "#80E0FF", "#FED47F"};

    @Override
    public synchronized void addItem(LiveCommentModel model) {
        mDatas.add(model);
        // After add, getItemCount() equals size, one past the new index, so the new item sits at
        // getItemCount() - 1.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * A null or empty list is replaced by a new ArrayList so later appends have a list to work on;
     * any other list is kept by reference.
     */
    public LiveCommentAdapter(Context context, List<LiveCommentModel> datas) {
        mContext = context;
        if (Validator.isEmpty(datas)) {
            mDatas = new ArrayList<>();
        } else {
            mDatas = datas;
        }
    }

    private void setNormalData(NormalChatHolder holder, int position) {

        // A position past the end leaves the row's earlier text untouched instead of throwing.
        if (null == mDatas || mDatas.size() <= position) {
            return;
        }
        LiveCommentModel data = mDatas.get(position);

        if (data == null || data.getFrom() == null) {
            return;
        }
        LiveCommentModel.FromPersonModel from = data.getFrom();
        // The payload is turned back into JSON with Gson and parsed as LiveTextInfo, giving a
        // typed view of whatever object getData returns.
        String dataJson = GsonUtils.toJson(data.getData());
        final LiveCommentModel.LiveTextInfo bean = GsonUtils.fromJson(dataJson, LiveCommentModel.LiveTextInfo.class);
        String adminText = "";
        String role = from.getRole();
        // The role match ignores case; any other role leaves adminText empty, so the badge span
        // below covers an empty range.
        if ("admin".equalsIgnoreCase(role)) {
            //管理员
            adminText = "  " + UiUtils.getString(mContext, R.string.live_admin) + "  ";
        } else if ("anchor".equalsIgnoreCase(role)) {
            //主播
            adminText = "  " + UiUtils.getString(mContext, R.string.live_host) + "  ";
        }
        String name = " " + from.getName() + ":  ";
        String user = bean.getText();
        //角色标签
        TextDrawable drawableRight = new TextDrawable(UiUtils.getColor(R.color.common_main_red), adminText, Color.WHITE, UiUtils.sp2px(9f));

        // Worked example: a label of 5 characters makes adminText 9 long, so the TextDrawableSpan
        // covers 0–9 and the name colour span covers 9 up to 9 plus the name's length.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(adminText).append(name).append(user);
        stringBuilder.setSpan(new TextDrawableSpan(drawableRight), 0, adminText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int randomIndex = (int) (Math.random() * 3);

        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(colorList[randomIndex])), adminText.length(), adminText.length() + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.textView.setText(stringBuilder);

    }

    private void setTitleData(HeaderChatHolder holder, int position) {

        if (null == mDatas || mDatas.size() <= position) {
            return;
        }

        LiveCommentModel data = mDatas.get(position);


        if (data == null) {
            return;
        }
        String adminText = UiUtils.getString(mContext, R.string.live_system_notice) + " ";
        // Notice entries carry their text as a String payload; any other payload type makes this
        // cast throw ClassCastException.
        String user = (String) data.getData();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(adminText + user);
        // The prefix and the body get separate colour spans; with a 7-character prefix the first
        // covers 0–7 and the second covers 7 to the end of the text.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA940")), 0, adminText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), adminText.length(), adminText.length() + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.textView.setText(stringBuilder);
    }

    /**
     * 批量添加数据
     */
    public synchronized void addItemList(List<LiveCommentModel> listData) {
        // startPosition is read before addAll, so 10 existing rows plus 3 new ones are announced
        // as an insert of 3 rows at position 10.
        int startPosition = getItemCount();
        int realSize = Validator.isEmpty(listData) ? 0 : listData.size();
        mDatas.addAll(listData);
        notifyItemRangeInserted(startPosition, realSize);
    }

    @Override
    public int getItemCount() {
        // Reports 0 whenever Validator.isEmpty judges the list empty.
        return Validator.isEmpty(mDatas) ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to type 0, which takes the notice branch in both create and bind;
        // setTitleData then returns without setting text.
        LiveCommentModel data = mDatas.get(position);
        if (data == null) {
            return 0;
        }
        return data.getMsgType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1
                || itemViewType == 2) {
            setNormalData(((NormalChatHolder) holder), position);
        } else {
            setTitleData(((HeaderChatHolder) holder), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1 || viewType == 2) {
            // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
            // the layout params.
            viewHolder = new NormalChatHolder(LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.layout_live_comment_normal_text, parent, false));
            return viewHolder;
        } else {
            viewHolder = new HeaderChatHolder(LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.layout_live_comment_head_text, parent, false));
            return viewHolder;
        }
    }

    /**
     * 刪除开始到结束之间的数据（包括开始，不包括结束）
     */
    public synchronized void removeItems(int startIndex, int endIndex) {
        // subList(...).clear() removes from the backing list itself, so removeItems(0, 5) drops
        // the first five entries and announces five removed rows.
        mDatas.subList(startIndex, endIndex).clear();
        notifyItemRangeRemoved(1, endIndex - startIndex);
    }


    /**
     * Takes the caller's list by reference and redraws every row, as no per-item change set is
     * computed.
     */
    public void setData(List<LiveCommentModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Holder for type 1 and 2 rows; ButterKnife.bind fills textView from tv_normal_text_msg.
     */
    static class NormalChatHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_normal_text_msg)
        BaseTextView textView;

        public NormalChatHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for every other row type; ButterKnife.bind fills textView from tv_system_text_msg.
     */
    static class HeaderChatHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_system_text_msg)
        BaseTextView textView;

        public HeaderChatHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Object bean, int position) {
        }
    }
}
