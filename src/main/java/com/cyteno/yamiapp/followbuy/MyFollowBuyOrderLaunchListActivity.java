/*
 * Shows the orders of one purchase, chosen by purchase_id, as a list of cards under a header
 * placed below the status bar. onCreate binds the views, injects the router arguments and sets up
 * the list, then calls fetchOrder. fetchOrder loads the purchase through
 * CustomerOrderDeatilInteractor, keeps only orders with a positive fo_status, sorts them by is_o2o
 * from high to low and passes the model to the adapter. A scroll listener moves the floatGradient
 * image along with the first row, and the back and rule views either close the screen or request
 * the rules.
 */
package com.cyteno.yamiapp.followbuy;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.CustomerOrderDeatilInteractor;
import com.cyteno.yamiapp.account.order.bean.Order_Purchase_Model;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Comparator;

@Route(path = "/freeorder/goodOrderLaunch")
public class MyFollowBuyOrderLaunchListActivity extends AFActivity{

    @BindView(R.id.rl_float)
    ImageView floatGradient;
    @BindView(R.id.normal_header)
    AutoLinearLayout normal_header;
    @BindView(R.id.fo_good_back)
    ImageView mBarBackView;
    @BindView(R.id.fo_good_rule)
    BaseTextView mBarRuleView;
    @BindView(R.id.fo_good_title)
    BaseTextView mBarTitleView;
    @BindView(R.id.recycleVIew)
    RecyclerView recyclerView;
    @Autowired
    String caller;

    private MyFollowBuyOrderLaunchAdapter myFollowBuyOrderLaunchAdapter;
    /**
     * Kept in a field so that the scroll listener can look up the row at adapter position 0.
     */
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow_buy_order_launch_list);
        ButterKnife.bind(this);
        // Injection has to happen before setCaller reads caller and before fetchOrder reads
        // purchase_id; otherwise they stay null and 0.
        ARouter.getInstance().inject(this);

        setTrackName("referral_orders.list");
        StatusBarUtil.setTransparentForImageView(this, null);
        int statusHeight = UiUtils.getStatusHeight(mContext);
        // The cast requires normal_header's parent to be an AutoRelativeLayout. Setting the top
        // margin to the status bar height keeps the header out from under the transparent status
        // bar set up above.
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) normal_header.getLayoutParams();
        layoutParams.topMargin=statusHeight;
        normal_header.setLayoutParams(layoutParams);

        recyclerView.setLayoutManager(layoutManager);
        myFollowBuyOrderLaunchAdapter=new MyFollowBuyOrderLaunchAdapter(this);
        myFollowBuyOrderLaunchAdapter.setCaller(caller);
        recyclerView.setAdapter(myFollowBuyOrderLaunchAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each row gets 12dp below and on both sides. There is no top offset, so the first
                // row starts flush with the top of the list.
                outRect.bottom= UiUtils.dp2px(12);
                outRect.left=UiUtils.dp2px(12);
                outRect.right=UiUtils.dp2px(12);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View chidViewFirst = layoutManager.findViewByPosition(0);//拿到recyclerview滑动的高度
                // findViewByPosition returns null once the first row has scrolled off screen, and
                // in that case the gradient stays where it was last placed.
                if (chidViewFirst != null) {
                    float scrollY = (float) chidViewFirst.getTop();
                    // floatY is one third of the row's top. For example, a top of -150 gives -50.
                    float floatY=(scrollY/300)*100;
                    if (chidViewFirst.getTop() == 0){
                        floatGradient.setY(0);
                    }else if (chidViewFirst.getTop() < 0){
                        // With a top of -150, Y becomes -150 + -50 = -200, so the image moves 4/3
                        // as far as the row does.
                        floatGradient.setY(scrollY+floatY);
                    }else {
                        // A positive top puts the gradient 56dp plus the status bar height down
                        // from its parent's top.
                        floatGradient.setY(UiUtils.dp2px(56)+UiUtils.getStatusHeight(mContext));
                    }
                }
            }
        });


        fetchOrder();
    }

    private void fetchOrder(){
        CustomerOrderDeatilInteractor.getInstance().getOrder_purchase(purchase_id, this, new BusinessCallback<Order_Purchase_Model>() {
            @Override
            public void handleSuccess(Order_Purchase_Model model) {
                ArrayList<Order_Purchase_Model.orderItem> orderItems = model.getOrders();
                ArrayList<Order_Purchase_Model.orderItem> finalOrderItems=new ArrayList<>();
                for (Order_Purchase_Model.orderItem item : orderItems) {
                    // Orders with an fo_status of zero or below are dropped and never reach the
                    // adapter.
                    if (item.getFo_status()>0){
                        finalOrderItems.add(item);
                    }
                }
                finalOrderItems.sort(new Comparator<Order_Purchase_Model.orderItem>() {
                    @Override
                    public int compare(Order_Purchase_Model.orderItem o1, Order_Purchase_Model.orderItem o2) {
                        // An item with is_o2o 1 sorts before one with 0. List.sort is stable, so
                        // items with equal values keep the order the server sent.
                        return o2.getIs_o2o()-o1.getIs_o2o();
                    }
                });
                // The filtered, sorted list replaces the model's own orders before the whole model
                // goes to setData.
                model.setOrders(finalOrderItems);
                myFollowBuyOrderLaunchAdapter.setData(model);
            }

            @Override
            public void handleFailure(String errorInfo) {
                // On failure the only action is a toast, and the adapter receives no data.
                AFToastView.make(false,
                        mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

    /**
     * Filled from the purchase_id long extra. When the extra is missing the value stays 0, and
     * that 0 is still sent to getOrder_purchase.
     */
    @Autowired
    long purchase_id;//免费订单列表id




    @OnClick({R.id.fo_good_back, R.id.fo_good_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fo_good_back:
                finish();
                break;
            case R.id.fo_good_rule:
                // The rules request receives both the context and this activity.
                MyFollowBuyListInteractor.getInstance().queryRules(mContext,this);
                break;
        }
    }
}
