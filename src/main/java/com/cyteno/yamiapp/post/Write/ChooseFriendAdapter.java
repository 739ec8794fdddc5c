/*
 * Shows a paged list of users as selectable rows for picking people to @-mention. Row state lives
 * in two maps keyed by list position: currSelected marks users the post already mentions, matched
 * against the RObject list given to setData, and isSelected marks users picked on this screen.
 * setData has to fill both maps for each loaded row before that row is bound, because binding and
 * clicks unbox their values. A click on an unmentioned row toggles its pick, limits mentions plus
 * picks to five, and passes each new pick to the ChooseUser callback.
 */
package com.cyteno.yamiapp.post.Write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.post.Write.bean.DataBean;
import com.cyteno.yamiapp.post.Write.bean.RObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseFriendAdapter extends RecyclerView.Adapter<ChooseFriendAdapter.ChooseViewHolder> {
    private List<DataBean> mData;
    private Context mContext;

    /**
     * Position to "picked on this screen". setData starts each loaded row at false, and only
     * clicks set it to true.
     */
    public HashMap<Integer, Boolean> isSelected;
    /**
     * Position to "already mentioned". setData fills it once per row, and it never changes after
     * that.
     */
    public HashMap<Integer, Boolean> currSelected;

    // 选中好友时的回调
    private ChooseFriendActivity.ChooseUser chooseUser;

    public ChooseFriendAdapter(Context context, ChooseFriendActivity.ChooseUser chooseUser) {
        mContext = context;
        this.chooseUser = chooseUser;
        mData = new ArrayList<>();
        // 用于判断是否被选中
        isSelected = new HashMap<>();
        currSelected = new HashMap<>();
    }

    // 获取已经被@过的用户
    public HashMap<Integer, Boolean> getCurrSelected() {
        return currSelected;
    }

    /**
     * A page above 0 appends the new rows. Any other page replaces the list and clears both maps,
     * which drops earlier picks.
     */
    public void setData(List<DataBean> data, int page, ArrayList<RObject> roid) {
        if (page > 0) {
            mData.addAll(data);
            // The maps hold one entry per loaded row, so currSelected.size() equals the old row
            // count. For example, with 20 rows loaded, a page of 20 more gives i from 20 to 39, so
            // only the new rows get entries.
            for (int i = currSelected.size(); i < mData.size(); i++) {
                RObject object = new RObject();
                object.setObjectRule("@");
                object.setObjectText(mData.get(i).getUser_name());
                // contains uses RObject's equals. A row counts as mentioned when roid holds an
                // object equal to one with rule "@" and this user's name.
                if (roid.contains(object)) {
                    currSelected.put(i, Boolean.TRUE);
                } else {
                    currSelected.put(i, Boolean.FALSE);
                }
                isSelected.put(i, Boolean.FALSE);
            }
        } else {
            mData.clear();
            mData.addAll(data);
            currSelected.clear();
            isSelected.clear();
            for (int i = 0; i < mData.size(); i++) {
                RObject object = new RObject();
                object.setObjectRule("@");
                object.setObjectText(mData.get(i).getUser_name());
                if (roid.contains(object)) {
                    currSelected.put(i, Boolean.TRUE);
                } else {
                    currSelected.put(i, Boolean.FALSE);
                }
                isSelected.put(i, Boolean.FALSE);
            }
        }
    }

    // 判断当前哪些好友已经被选中了
    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * This replaces the map by reference. The new map needs an entry for every loaded position,
     * because binding reads each one as a boolean.
     */
    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_choose_friend_item, parent, false);
        return new ChooseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseViewHolder holder, int position) {
        DataBean bean = mData.get(position);
        FrescoUtils.showAvatar(holder.avatar, PhotoUtils.getCdnServiceImage(bean.getAvatar(), 4));
        holder.name.setText(bean.getUser_name());
        // The format string gets the post count followed by three spaces, then the follower count.
        holder.num.setText(String.format(UiUtils.getString(mContext, R.string.post_posts_follower_num), bean.getPosts_count() + "   ", bean.getFollower_count()));
        holder.checkIcon.setVisibility(isSelected.get(position) ? View.VISIBLE : View.INVISIBLE);
        // A picked row shows red and an unpicked row light black. The check below then turns any
        // mentioned row red too, whatever its pick state.
        holder.name.setTextColor(isSelected.get(position) ? mContext.getResources().getColor(R.color.common_main_red) : mContext.getResources().getColor(R.color.light_black_3));
        // 判断是否已经被@过
        if (currSelected.get(position)) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
        }

        // 给每一个添加点击方法
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 已经被@过的好友不能再选
                if (currSelected.get(position)) {
                    // 弹出已被@过的提示
                    AFToastView.showToast(mContext, mContext.getString(R.string.user_mentioned));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The direction of the toggle comes from the check icon on the clicked view, not
                // from the isSelected map. The two are kept in step by setting both on each click.
                ImageView imageView = (ImageView) v.findViewById(R.id.iv_checked);
                if (imageView.getVisibility() == View.VISIBLE) {
                    BaseTextView tv_name = (BaseTextView) v.findViewById(R.id.tv_friend_name);
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.light_black_3));
                    // Unpicking only updates the map and the view. The ChooseUser callback is not
                    // told about it.
                    isSelected.put(position, Boolean.FALSE);
                    imageView.setVisibility(View.INVISIBLE);
                } else {
                    // 在选择的过程中，如果超过最大的数量后，弹出一个提示框 最多选择 5 位朋友
                    int selectedNum = 0;
                    for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
                        Integer key = entry.getKey();
                        Boolean value = entry.getValue();
                        // 统计总共选了多少个
                        if (value) {
                            selectedNum++;
                        }
                    }
                    for (Map.Entry<Integer, Boolean> entry : currSelected.entrySet()) {
                        Integer key = entry.getKey();
                        Boolean value = entry.getValue();
                        // 统计总共选了多少个
                        if (value) {
                            selectedNum++;
                        }
                    }
                    if (selectedNum == 5) {
                        // 弹出，最多只能选 5 位 prompt - 单个toast
                        AFToastView.make(false, mContext.getResources().getString(R.string.up_to_five_friend));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // 在这里还需要将选中的元素对应加到 @中
                    chooseUser.onChoose(bean);
                    BaseTextView tv_name = (BaseTextView) v.findViewById(R.id.tv_friend_name);
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
                    isSelected.put(position, Boolean.TRUE);
                    imageView.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Looks up the row's views once, so binding can set them without searching the layout again.
     */
    class ChooseViewHolder extends RecyclerView.ViewHolder {
        DreamImageView avatar;
        BaseTextView name, num;
        ImageView checkIcon;

        public ChooseViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (DreamImageView) itemView.findViewById(R.id.iv_friend_avatar);
            name = (BaseTextView) itemView.findViewById(R.id.tv_friend_name);
            num = (BaseTextView) itemView.findViewById(R.id.tv_friend_num);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_checked);
        }
    }
}
