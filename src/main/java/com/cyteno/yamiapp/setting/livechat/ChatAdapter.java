/*
 * Shows a live-chat conversation as a RecyclerView whose rows come in five kinds: received
 * messages, sent text or image messages, paged bot menus, plain info lines and related item or
 * order cards. Each message model's type is a layout resource id that serves both as the layout to
 * inflate and as the key for choosing a handle method. setData replaces the whole list, and
 * onBindViewHolder dispatches each row to its handle method. User actions leave through two
 * listeners: a card's send label reports a ready message text, and a menu choice on the last row
 * reports the chosen menu model.
 */
package com.cyteno.yamiapp.setting.livechat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LinePagerIndicatorDecoration;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its own message list; callers change rows only through setData, which copies the entries
 * of the given list into it.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, load images and read strings and colors.
     */
    private Context mContext;
    /**
     * Row order follows this list; the handle methods index straight into it, and its last index
     * decides which menu row responds to clicks.
     */
    private ArrayList<LiveChatMessageModel> msgList = new ArrayList();

    private onItemClickListener onItemClickListener;
    /**
     * Created once and shared by every menu row.
     */
    private final LinePagerIndicatorDecoration linePagerIndicatorDecoration;
    private Map<String, LiveChatMenuFragment> fragmentMap = new HashMap<>();

    /**
     * Read when a card's send label is clicked, not when the row is bound, so setting it later
     * still reaches rows already on screen.
     */
    private OnClickListener onClickListener;
    /**
     * Likewise read at click time for menu choices.
     */
    private OnSelectMenuListener onClickSelectMenu;

    public ChatAdapter(Context context) {
        this.mContext = context;
        linePagerIndicatorDecoration = new LinePagerIndicatorDecoration();
    }

    /**
     * Shows the message content in the row's single text view; a null entry at this position is
     * skipped.
     */
    private void handleNormalData(NormalInfoViewHolder holder, final int position) {
        LiveChatMessageModel liveChatMessageModel = msgList.get(position);
        if (null == liveChatMessageModel) {
            return;
        }
        holder.tvChatName.setText(liveChatMessageModel.getContent());
    }

    /**
     * Builds a horizontal, page-snapping list inside the row, one page per group of three menu
     * items, with a line indicator decoration. The title shows only on the first bot menu.
     */
    private void handleMenu(final MenuListViewHolder holder, final int position) {
        LiveChatMessageModel liveChatMessageModel = msgList.get(position);
        if (null == liveChatMessageModel) {
            return;
        }


        // Set before the menu checks, so the title visibility is updated even when the menu is
        // null or empty.
        boolean isFirst = liveChatMessageModel.isFirstBot();
        holder.tvMenuTitle.setVisibility(isFirst ? View.VISIBLE : View.GONE);

        ChatWindowMenu menu = liveChatMessageModel.getChatWindowMenu();
        if (null == menu) {
            return;
        }

        final ChatWindowMenu.MenuItem[] menuItems = menu.getMenuItems();
        if (menuItems == null || menuItems.length <= 0) {
            return;
        }

        // Ceiling of length / 3: for 7 items, 7 / 3 = 2 and 7 % 3 = 1 adds one more, giving 3
        // pages; 6 items give exactly 2.
        int pageSize = (menuItems.length / 3) + ((menuItems.length % 3 > 0) ? 1 : 0);

        // Page numbers start at 1, so 7 items give [1, 2, 3]; convertItem receives these numbers
        // as its page argument.
        List<Integer> pageList = new ArrayList<>();
        for (int i = 1; i <= pageSize; i++) {
            pageList.add(i);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // 设置布局管理器
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerViewList.setLayoutManager(manager);
        // A recycled row still has the fling listener of an earlier PagerSnapHelper, and
        // attachToRecyclerView throws IllegalStateException if one is already set, so it is
        // cleared first.
        holder.recyclerViewList.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(holder.recyclerViewList);

        // A new adapter is built on every bind, so the pages always come from this row's
        // menuItems, captured in the final array.
        XRecyclerViewCommonAdapter<Integer> adapter = new XRecyclerViewCommonAdapter<Integer>(mContext,
                R.layout.layout_chat_bot_list,
                pageList) {
            @Override
            protected void convertItem(ViewHolder holder, Integer pagePosition, int p) {
                if (pagePosition == null) return;
                //3个一组
                ArrayList<LiveChatMenuModel> threeGroup = new ArrayList<>();
                // Page p keeps indices (p-1)*3 to p*3-1, so page 3 of 7 items keeps only index 6.
                // Null entries are dropped, so a page may hold fewer than three choices.
                for (int i = 0; i < menuItems.length; i++) {
                    if( i >= pagePosition*3 || i < (pagePosition-1)*3)continue;
                    ChatWindowMenu.MenuItem menuItem = menuItems[i];
                    if (null == menuItem) continue;
                    LiveChatMenuModel menuModel = new LiveChatMenuModel();
                    menuModel.setIndex(menuItem.getIndex());
                    menuModel.setLabel(menuItem.getLabel());
                    menuModel.setValue(menuItem.getValue());
                    threeGroup.add(menuModel);
                }
                // Emptied first because a recycled page view may still hold the buttons of another
                // page.
                LinearLayout linearLayout = holder.getView(R.id.ll_menu_list);
                linearLayout.removeAllViews();
                for (final LiveChatMenuModel menuModel : threeGroup) {
                    String text = menuModel.getLabel();
                    int firstNameChar = menuModel.getIndex();
                    int index = menuModel.getIndex();
                    // One text view is inflated per choice to show its label; the click listener
                    // captures that choice's model.
                    BaseTextView textView = (BaseTextView) UiUtils.inflate(context, R.layout.layout_chat_bot_list_textview);
                    textView.setText(text);
                    linearLayout.addView(textView);
                    textView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            //只有最后一个可以点击
                            if (position == msgList.size() - 1) {
                                // The position compared is the one captured when this row was
                                // bound, checked against the list size at click time, so once
                                // setData adds a later message this menu stops reporting.
                                if (null != onClickSelectMenu) {
                                    onClickSelectMenu.onSelect(menuModel);
                                }
                            }
                            // Tracking runs on every click, also when no choice is reported.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        };

        // 设置adapter
        holder.recyclerViewList.setAdapter(adapter);
        // Removing first keeps a rebound row from stacking a second copy of the shared decoration.
        holder.recyclerViewList.removeItemDecoration(linePagerIndicatorDecoration);
        holder.recyclerViewList.addItemDecoration(linePagerIndicatorDecoration);
    }

    /**
     * 处理发送消息
     */
    private void handleSendData(MessageSendViewHolder holder, final int position) {
        LiveChatMessageModel liveChatMessageModel = msgList.get(position);
        if (null == liveChatMessageModel) {
            return;
        }

        // In sent rows tvChatName receives the time, not a name.
        String times = liveChatMessageModel.getTime();
        String content = liveChatMessageModel.getContent();
        holder.tvChatName.setText(times);
        byte[] images = liveChatMessageModel.getImages();
        // A non-empty image byte array wins over text: the image shows and the content hides,
        // otherwise the reverse. Both branches set both visibilities because a recycled holder may
        // come from the other kind of message.
        if (null != images && images.length != 0) {
            // Glide decodes the bytes, crops to fill, shows a tenth-size thumbnail first, uses one
            // placeholder for loading and errors, and rounds corners through CornersTransform with
            // 80F.
            Glide.with(mContext).load(images).centerCrop().
                    thumbnail(0.1f).placeholder(R.mipmap.defualt_img_bg_p).error(R.mipmap.defualt_img_bg_p).
                    transform(new CornersTransform(mContext, 80F)).into(holder.ivImage);
            holder.tvChatContent.setVisibility(View.GONE);
            holder.ivImage.setVisibility(View.VISIBLE);
        } else {
            holder.tvChatContent.setText(content);
            holder.tvChatContent.setVisibility(View.VISIBLE);
            holder.ivImage.setVisibility(View.GONE);
        }
    }

    /**
     * 处理图文关联消息
     */
    private void handleRelateInfo(final RelateInfoViewHolder holder, final int position) {
        LiveChatMessageModel liveChatMessageModel = msgList.get(position);
        if (null == liveChatMessageModel) {
            return;
        }

        final ChatRelateInfoBean chatRelateInfoBean = liveChatMessageModel.getChatRelateInfoBean();
        final int chatCaller = chatRelateInfoBean.getChatCaller();
        final String productId = chatRelateInfoBean.getProductId();
        final String imageId = chatRelateInfoBean.getItemImage();
        final String url = PhotoUtils.getCdnServiceImage(imageId, 4);
        final String itemName = chatRelateInfoBean.getItemName();
        long itemCount = chatRelateInfoBean.getCount();
        final boolean isSend = chatRelateInfoBean.isSend();
        final String price = chatRelateInfoBean.getPrice();

        // Adds a leading dollar sign only if it is missing: "12.99" becomes "$12.99", "$5" stays
        // "$5".
        final String realPrice = price.startsWith("$") ? price : "$" + price;

        //chatCaller == 1 ：Item
        if (chatCaller == 1) {

            // Item card: name and price only.
            holder.tvInfo1.setText(itemName);
            holder.tvInfo2.setText(realPrice);
            holder.tvInfo3.setVisibility(View.GONE);

        } else {
            // Every chatCaller value other than 1 is shown as an order: formatted order number,
            // labeled price and item count on a third line.
            holder.tvInfo1.setText(String.format(UiUtils.getString(mContext, R.string.point_order_number), productId));
            holder.tvInfo2.setText(UiUtils.getString(mContext, R.string.order_price) + ": " + realPrice);
            holder.tvInfo3.setText(String.format(UiUtils.getString(mContext, R.string.order_item_number), itemCount));
            // Visibility is set in both branches since a recycled holder may come from the other
            // card kind.
            holder.tvInfo3.setVisibility(View.VISIBLE);
        }

        // Already sent cards show the sent label in grey; others show the send label in the main
        // red.
        if (isSend) {
            holder.tvSend.setText(UiUtils.getString(mContext, R.string.message_sended));
            holder.tvSend.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
        } else {
            holder.tvSend.setText(UiUtils.getString(mContext, R.string.send));
            holder.tvSend.setTextColor(UiUtils.getColor(R.color.common_main_red));
        }

        // The click builds its text from final values taken at bind time, so it always reports
        // this row's card.
        holder.tvSend.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String rlMsg = "";
                if (chatCaller == 1) {
                    // Item messages are the item name, a newline and an item page address ending
                    // in productId; order messages are the same formatted order number shown in
                    // tvInfo1.
                    String itemHref = "https://www.shop.example/item/" + productId;
                    rlMsg = itemName + "\n" + itemHref;
                } else {
                    rlMsg = String.format(UiUtils.getString(mContext, R.string.point_order_number), productId);
                }

                if (null != onClickListener) {
                    // The label view and bean go along with the text; this method never changes
                    // isSend itself, so the sent look changes only when the row is bound again.
                    onClickListener.onSendClick(rlMsg, holder.tvSend, chatRelateInfoBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        FrescoUtils.showMiddlePic(holder.divItemImage, url);
    }

    /**
     * Fills the nickname, time and content of an incoming message; a null entry is skipped.
     */
    private void handleReceviedData(MessageReceviedViewHolder holder, final int position) {

        LiveChatMessageModel liveChatMessageModel = msgList.get(position);
        if (null == liveChatMessageModel) {
            return;
        }

        String nickname = liveChatMessageModel.getName();
        String times = liveChatMessageModel.getTime();
        String content = liveChatMessageModel.getContent();

        holder.tvChatContent.setText(content);
        holder.tvChatName.setText(nickname);
        holder.tvChatTime.setText(times);
    }

    /**
     * The old list is always cleared; a null argument leaves the list empty.
     */
    public void setData(List<LiveChatMessageModel> newData) {
        msgList.clear();
        if (newData != null) {
            msgList.addAll(newData);
        }
        // A full refresh is used because the list is replaced wholesale, so no item-level change
        // is known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = null;
        // The view type is a layout id, so it is inflated directly, not attached to the parent.
        view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        // Adding a message kind needs a case here, a case in onBindViewHolder and a handle method.
        switch (viewType) {
            case R.layout.item_chat_accept:
                return new MessageReceviedViewHolder(view);

            case R.layout.item_chat_send:
                return new MessageSendViewHolder(view);

            case R.layout.item_chat_select_menu:
                return new MenuListViewHolder(view);

            case R.layout.item_chat_normal_info:
                return new NormalInfoViewHolder(view);

            case R.layout.item_chat_send_relate_info:
                return new RelateInfoViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's getType supplies the view type, which should be one of the five layout ids
        // handled in onCreateViewHolder; null entries fall back to the default type.
        return msgList == null ? super.getItemViewType(position) :
                msgList.get(position) == null ? super.getItemViewType(position) :
                        msgList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type comes from the same model that chose the holder in onCreateViewHolder, so each
        // cast below matches the holder created for that layout.
        int itemViewType = getItemViewType(position);
        holder.itemView.setContentDescription(position + ""); //标示列表的第几项
        switch (itemViewType) {
            case R.layout.item_chat_accept:
                handleReceviedData((MessageReceviedViewHolder) holder, position);
                break;
            case R.layout.item_chat_send:
                handleSendData((MessageSendViewHolder) holder, position);
                break;
            case R.layout.item_chat_select_menu:
                handleMenu((MenuListViewHolder) holder, position);
                break;
            case R.layout.item_chat_send_relate_info:
                handleRelateInfo((RelateInfoViewHolder) holder, position);
                break;
            case R.layout.item_chat_normal_info:
                handleNormalData((NormalInfoViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return msgList == null ? 0 : msgList.size();
    }

    public void addItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnSendClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnSelectMenuListener(OnSelectMenuListener onClickSelectMenu) {
        this.onClickSelectMenu = onClickSelectMenu;
    }

    public interface onItemClickListener {
        void onImageClick(View view, int position);

        void onVoiceClick(ImageView imageView, int position);

        void onHeaderClick(int position);
    }

    /**
     * Receives the text built for a card's send label, the label view and the card's bean.
     */
    public interface OnClickListener {
        void onSendClick(String message, BaseTextView tvSend, ChatRelateInfoBean chatRelateInfoBean);
    }

    /**
     * Receives a chosen bot menu entry, with index, label and value copied from the menu item.
     */
    interface OnSelectMenuListener {
        void onSelect(LiveChatMenuModel menuModel);
    }

    static class pageAdapter extends FragmentPagerAdapter {
        private ArrayList<LiveChatMenuFragment> mData = new ArrayList<>();

        public pageAdapter(FragmentManager fm, ArrayList<LiveChatMenuFragment> list) {
            super(fm);
            this.mData.addAll(list);
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mData.get(position);
        }
    }

    /**
     * Row for plain info text, created for item_chat_normal_info.
     */
    static class NormalInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_name)
        BaseTextView tvChatName;

        NormalInfoViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            // Fills tvChatName through ChatAdapter$NormalInfoViewHolder_ViewBinding, which throws
            // if the layout lacks the id.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row holding the optional title and the horizontal paged menu list that handleMenu rebuilds
     * on each bind.
     */
    static class MenuListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu_title)
        BaseTextView tvMenuTitle;
        @BindView(R.id.recycleview_menu_list)
        RecyclerView recyclerViewList;

        MenuListViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Incoming message row; tvChatName holds the sender's nickname here.
     */
    static class MessageReceviedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_name)
        BaseTextView tvChatName;
        @BindView(R.id.tv_chat_content)
        BaseTextView tvChatContent;
        @BindView(R.id.tv_chat_time)
        BaseTextView tvChatTime;

        MessageReceviedViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Outgoing message row; content text and image share the row, and handleSendData shows only
     * one of them.
     */
    static class MessageSendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_name)
        BaseTextView tvChatName;
        @BindView(R.id.tv_chat_content)
        BaseTextView tvChatContent;
        @BindView(R.id.iv_images)
        ImageView ivImage;

        MessageSendViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Related item or order card whose tvSend label sends the card as a chat message.
     */
    static class RelateInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.div_item_image)
        DreamImageView divItemImage;
        @BindView(R.id.tv_info1)
        BaseTextView tvInfo1;
        @BindView(R.id.tv_info2)
        BaseTextView tvInfo2;
        @BindView(R.id.tv_info3)
        BaseTextView tvInfo3;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_send)
        BaseTextView tvSend;

        RelateInfoViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }

}
