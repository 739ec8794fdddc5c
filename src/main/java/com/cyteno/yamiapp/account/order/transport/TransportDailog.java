/*
 * Shows an order's transport records as a full-screen dialog holding a swipeable stack of cards
 * over a blurred copy of the activity. Callers create it with an order id and type, register a
 * ClickListenerInterface, then call showWithData. Calling show runs onCreate, which builds the
 * layout, and only then are cards built from the data. Each dismissed card is followed by a new
 * card built from the same list, so the stack cycles through the records for as long as the user
 * swipes.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.BrireNo.Activity.AFActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TransportDailog extends Dialog implements StackCardsView.OnCardSwipedListener {
    private Context mContext;
    /**
     * Set this through setClicklistener before the close button can be tapped, because the click
     * handler calls doCancel on this field.
     */
    private ClickListenerInterface clickListenerInterface;
    private StackCardsView mCardsView;
    private StactCardViewAdapter mAdapter;
    private ArrayList<CardListModel> mData;
    private long orderId;
    private int orderType;

    private String Url;

    public interface ClickListenerInterface {

        void doCancel();

        void doConfirm();
    }

    public TransportDailog(@NonNull Context context,long orderId, int orderType) {
        super(context, R.style.AFDialog);
        this.mContext = context;
        this.orderId= orderId;
        this.orderType= orderType;
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_transport, null);
        setContentView(view);

        ImageView btCancel = view.findViewById(R.id.id_dialog_close);
        AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) btCancel.getLayoutParams();
        // Places the close button relative to a centred 400dp area: half the spare height minus
        // 60dp. If dp2px(400) is 1200 and dp2px(60) is 180, a 2000px screen gives
        // (2000-1200)/2-180 = 220px of bottom margin.
        lp.setMargins(0,0,0,(UiUtils.getScreenHeight()-UiUtils.dp2px(400))/2-UiUtils.dp2px(60));
        btCancel.setLayoutParams(lp);
        btCancel.setOnClickListener(view1 -> {
            clickListenerInterface.doCancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });


        //获得当前窗体对象
        Window window = this.getWindow();
        //设置模糊背景
        window.setBackgroundDrawable(new BitmapDrawable(FastBlurUtility.getBlurBackgroundDrawer((AFActivity) mContext)));
        //获得窗体的属性
        WindowManager.LayoutParams lp1 = window.getAttributes();
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Sizes the window to the whole display so the blurred backdrop covers the screen.
        lp1.width = dm.widthPixels;
        lp1.height = dm.heightPixels;
        window.setAttributes(lp1);
    }

    private void initCardList() {
        // This must run after show(), because the content view is only set in onCreate.
        mCardsView = findViewById(R.id.cards);
        mCardsView.addOnCardSwipedListener(this);
        mAdapter = new StactCardViewAdapter();
        mCardsView.setAdapter(mAdapter);

        List<BaseCardItem> cardItems = new ArrayList<>();
        // Builds one card per record, and each card gets the total record count.
        for (CardListModel cardListModel : mData) {
            ScrollCardItem scrollCardItem = new ScrollCardItem(mContext, cardListModel,mData.size(),orderId,orderType);
            cardItems.add(scrollCardItem);
        }
        mAdapter.appendItems(cardItems);
    }

    public void notifyDataSetChanged(ArrayList<CardListModel> data) {
        // The new list is used by cards that onCardDismiss builds later.
        this.mData = data;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCardScrolled(View view, float progress, int moveDirection) {

    }

    /**
     * Index of the next record to add to the stack. It only advances when there is more than one
     * record.
     */
    int cardIndex = 0;

    @Override
    public void onCardDismiss(int direction) {
        // With a single record, the same record is added again so the stack never empties.
        // Otherwise the index wraps: with 3 records, dismissals add records 0, 1, 2, 0, and so on.
        if (mData.size() == 1) {
            List<BaseCardItem> cardItems = new ArrayList<>();
            cardItems.add(new ScrollCardItem(mContext, mData.get(0),mData.size(),orderId,orderType));
            mAdapter.appendItems(cardItems);
        } else {
            ScrollCardItem scrollCardItem = new ScrollCardItem(mContext, mData.get(cardIndex % mData.size()),mData.size(),orderId,orderType);
            mAdapter.appendItem(scrollCardItem);
            cardIndex++;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    public void showWithData(ArrayList<CardListModel> data) {
        this.mData = data;
        show();
        // Called after show() so that the cards view already exists.
        initCardList();
    }






}
