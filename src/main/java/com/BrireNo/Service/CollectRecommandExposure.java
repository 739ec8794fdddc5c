/*
 * Records which recommendation items become visible in a RecyclerView and sends them in batches as
 * "event_item_exposure" analytics events. Callers create the shared instance with newInstance and
 * call setData first, because the page code stored there picks each item's JSON layout, its price
 * fields and the entrance, page and scene labels. Visible positions come from three sources: an
 * exposure-helper callback for XRecyclerView lists, a fixed-geometry estimate from item 0's screen
 * position, or setUpExposure trimming the layout manager's visible range per page. All three feed
 * addRecommandItemNumber, which builds one dash-joined track string per newly visible slot.
 * Pending strings are sent when 30 accumulate, whenever cuntForCollect runs (it also restarts a
 * repeating 10-second timer), and on stopCount.
 */
package com.BrireNo.Service;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.exposure.IExposureStateChangeListener;
import com.BrireNo.Service.exposure.RecyclerViewExposureHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.account.alwaysbuy.GroupListItem;
import com.cyteno.yamiapp.common.SensorsDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is per instance, but the static field lets the XRecyclerView callback reach the most
 * recently created instance.
 */
public class CollectRecommandExposure {
    /**
     * Adapter position of element 0 of the data array; addRecommandItemNumber subtracts it, so a
     * null value is treated as 0.
     */
    private Integer recommandFiristPosition;
    private Context mContext;
    /**
     * Positions counted on the previous pass; a position is recorded again only after it has
     * dropped out of this list, which stops repeated scroll events from re-counting an item that
     * stays on screen.
     */
    private ArrayList<Integer> lastVisibilityItemPosition = new ArrayList<>();
    /**
     * Pending track strings in arrival order, sent as "track_list"; reaching 30 entries forces a
     * flush.
     */
    private ArrayList<String> allVisibilityItemPositionArrayList = new ArrayList();
    /**
     * Pending track strings keyed by 1-based slot (array index + 1); a non-empty map is what lets
     * clearAndReportRecommand send.
     */
    private HashMap<Integer, String> allVisibilityItemItemNumber = new HashMap<>();
    /**
     * Copy of the batch most recently sent, used to hold back a slot for 5 seconds after it was
     * last reported.
     */
    private HashMap<Integer, String> allLastVisibilityItemItemNumber = new HashMap<>();
    /**
     * Array last passed to setUpExposure; its length bounds the positions that batch accepts.
     */
    private JSONArray items;
    /**
     * Pixel geometry used only by the RecyclerView overload of scrollRecommand: the assumed list
     * bottom edge (2000) and the assumed row height (800).
     */
    private int personalRecycleTop = 2000;
    private int personalItemHeight = 800;
    /**
     * 80% of a row, i.e. 640 px; a row counts as shown once more than this much of it is on
     * screen, and the remaining 160 px is the tolerance used for partly hidden rows.
     */
    private int personalMostHeight = (int) ((float) personalItemHeight * 0.8f);
    /**
     * Replaced on every newInstance call; getInstance returns null until the first call.
     */
    private static CollectRecommandExposure collectRecommandExposure;
    /**
     * Page code set by setData; it selects the item JSON layout, the price rules and all three
     * labels.
     */
    private int page;
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that builds the instance, which must therefore have one.
     */
    private Handler handlerCollect = new Handler();
    /**
     * Calls cuntForCollect, which reposts this runnable, so once started a flush repeats every 10
     * seconds until stopCount removes it.
     */
    private Runnable runnableCollect = new Runnable() {
        @Override
        public void run() {
           cuntForCollect();
        }
    };

    /**
     * Package-private; returns whichever instance newInstance made last.
     */
    static CollectRecommandExposure getInstance() {
        return collectRecommandExposure;
    }
    /**
     * Each call discards the previous shared instance together with its pending and last-sent
     * state.
     */
    public static CollectRecommandExposure newInstance() {
        collectRecommandExposure = new CollectRecommandExposure();
        return collectRecommandExposure;
    }

    /**
     * Must run before any exposure is recorded: page drives item parsing, and mContext is needed
     * by clearAndReportRecommand.
     */
    public void setData(Context context, int page){
        mContext = context;
        this.page = page;
    }

    /**
     * The helper is given the list, the value 20 and a listener; the helper itself is only
     * constructed here and not kept.
     */
    public void scrollRecommand(XRecyclerView recyclerView, final List<GroupListItem> groupItems ) {
        RecyclerViewExposureHelper recyclerViewExposureHelper = new RecyclerViewExposureHelper(recyclerView, 20, new IExposureStateChangeListener<GroupListItem>() {
            @Override
            public void onExposureStateChange(GroupListItem data, int position, boolean isStart) {
                // Only the start of an exposure records an item; the end of one only triggers the
                // delayed flush below.
                if (isStart) {
                    // The list is converted on every start event, so the array always reflects the
                    // current groupItems contents.
                    JSONArray jsonArray = CollectRecommandExposure.getInstance().getJsonArrayByList(groupItems);
                    // The helper position is lowered by one, so with a zero offset helper position
                    // 1 reads array index 0.
                    addRecommandItemNumber(position - 1, jsonArray);
                }
                // Posted for both start and end events: 200 ms later cuntForCollect sends what is
                // pending and restarts the 10-second timer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cuntForCollect();
                    }
                }, 200);
            }
        });
    }
    /**
     * Estimates the visible range from where item 0 sits on screen, assuming rows of two items 800
     * px tall, then records positions that were not visible on the previous call.
     */
    public void scrollRecommand(RecyclerView recyclerView, JSONArray jsonArray) {
        // Resets the offset, so positions here index jsonArray directly.
        recommandFiristPosition = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Nothing is recorded unless item 0 still has a laid-out view, i.e. the list has not
            // scrolled far past it.
            View firstView = layoutManager.findViewByPosition(0);
            if (firstView != null) {
                int[] firstXY = new int[2];
                firstView.getLocationOnScreen(firstXY);
                int firstXYHeight = firstXY[1];
                // With item 0 at or below the 2000 px edge the section is treated as not yet
                // shown.
                if (firstXYHeight < personalRecycleTop) {
                    int misHeight = Math.abs(firstXYHeight);
                    int lastHeight = personalItemHeight - personalMostHeight;
                    int  lastViewShowHigher = UiUtils.getScreenHeight() - 200;
                    int firstPosition = 0;
                    int lastPosition = 1;
                    int lastViewPosition = 0;
                    // Taken when item 0's top is at 0 or scrolled at least 160 px above the
                    // screen; tops between -159 and -1 fall to the last inner branch below.
                    if (firstXYHeight <= 0 && (firstXYHeight >= 0 || misHeight >= lastHeight)) {
                        misHeight += 200;
                        // Rows scrolled past, counting 200 px extra. Example: top -1000 gives
                        // 1200, so 1200 / 800 = row 1 with 400 left over; 400 ≥ 160, so that row
                        // is also skipped and firstPosition = 1*2+2 = 4.
                        lastViewPosition = misHeight / personalItemHeight;
                        if ( misHeight % personalItemHeight < lastHeight){
                            firstPosition = lastViewPosition*2;
                        }else
                            firstPosition = lastViewPosition*2+2;
                        // The first counted item's own position decides how many rows fit down to
                        // the 2000 px edge.
                        View view = layoutManager.findViewByPosition(firstPosition);
                        if (view != null) {
                            int[] xy = new int[2];
                            view.getLocationOnScreen(xy);
                            if (xy != null) {
                                int xyWidth = xy[1];
                                // Example: first item top 300 gives 1700 px, so num = 2 and
                                // lastPosition = 4 + (2-1)*2 + 1 = 7; both branches below use the
                                // same formula.
                                int noode = personalRecycleTop - xyWidth;
                                int num = noode / personalItemHeight;
                                int temp = noode % personalItemHeight;
                                if (temp < personalMostHeight) {
                                    lastPosition = firstPosition + (num -1)*2 + 1; //顶部展示的view可能两个（考虑show后和顶部position差大于等于2）,底部展示的view可能为两个+一

                                } else {
                                    lastPosition = firstPosition + (num -1)*2+ 1;
                                }
                            }
                        }else {
                            // When that view is not laid out, only the first row (two items) is
                            // counted.
                            lastPosition = firstPosition +1 ;}
                    } else {
                        // Item 0 is on screen below the top; firstPosition stays 0.
                        if (firstXYHeight > 0) {
                            // Visible height from item 0 down to the 2000 px edge; below 640 px
                            // not even the first row counts, so nothing is recorded.
                            int iteHeight = Math.abs(firstXYHeight - personalRecycleTop);
                            if (iteHeight < personalMostHeight) {
                                return;
                            }
                            // Example: top 500 gives 1500 px, so num = 1 with 700 left over; 700 ≥
                            // 640, so lastPosition = 1*2+2-1 = 3, covering two rows.
                            int num = iteHeight / personalItemHeight;
                            if (num == 0) {
                                lastPosition = num*2 + 1;
                            } else {
                                int temp = iteHeight % personalItemHeight;
                                if (temp < personalMostHeight) {
                                    lastPosition = num*2 -1;
                                } else
                                    lastPosition = num*2 +2 -1;
                            }

                        } else {
                            // Item 0 is slightly above the top; rows are counted over the screen
                            // height minus 200 px, less the hidden part of row 0.
                            int num = lastViewShowHigher / personalItemHeight;
                            int temp = lastViewShowHigher % personalItemHeight;
                            // Example: 2000 px usable gives num = 2, remainder 400; with 100 px
                            // hidden, 300 < 640, so lastPosition = 3.
                            if (temp - misHeight < personalMostHeight) {
                                lastPosition = num*2 -1;
                            } else
                                lastPosition = num*2 +2-1;
                        }
                        // Ensures at least positions 0 and 1 (the first row) are counted.
                        if(lastPosition == 0){
                            lastPosition = 1;}
                    }

                    // Only positions absent from the previous pass are recorded, so an item
                    // remains counted once while it stays visible.
                    for (int i = firstPosition; i <= lastPosition; i++) {
                        if (!lastVisibilityItemPosition.contains(i)) {
                          addRecommandItemNumber(i, jsonArray);
                        }
                    }
                    // Replaced rather than merged, so a position that leaves the range becomes
                    // countable again on its next appearance.
                    lastVisibilityItemPosition.clear();
                    for (int i = firstPosition; i <= lastPosition; i++) {
                        lastVisibilityItemPosition.add(i);
                    }
                }
            }
        }
    }
    /**
     * Turns adapter position i into array index position, builds a track string
     * "entrance-page-tag+slot-item-millis-price" for that element and adds it to the pending
     * batch, flushing at 30 entries.
     */
    private void addRecommandItemNumber(int i, JSONArray ite) {
        if (recommandFiristPosition == null) {
            recommandFiristPosition = 0;
        }
        // Example: with offset 5, adapter position 7 reads array index 2, which is slot 3 in the
        // track string.
        int position =  i - recommandFiristPosition ;
        // Indexes past the array end are ignored without error.
        if(ite.length() > position){
            try {
                // The element is turned into a string by GsonUtils and parsed again, so plain list
                // objects put in by getJsonArrayByList can be read like JSON entries.
                JSONObject jsonObject = new JSONObject(GsonUtils.toJson(ite.get(position)));
                String item_number = "";
                String ref_item_number = "";
                // These pages keep item fields at the top level; any other page reads them from a
                // nested "basic" object.
                if (page == 1 || page == 4 || page == 6 || page == 7 || page == 8 || page == 9 || page == 10 || page == 13 || page == 14 || page == 15 || page == 16) {
                    // Pages 14 and 15 use the tag "a" or "b" as the prefix of the slot segment,
                    // and the element's ref_item_number is used only as the item number when
                    // "item_number" is absent.
                    if (page == 14 || page == 15) {
                        String position_to_type ;
                        if (page == 14) {
                            position_to_type = "a";
                        } else {
                            position_to_type = "b";
                        }
                        if (jsonObject.has("ref_item_number")) {
                            ref_item_number = jsonObject.getString("ref_item_number");

                        }
                        if (jsonObject.has("item_number")) {
                            item_number = jsonObject.getString("item_number");
                            ref_item_number = position_to_type;
                        } else {
                            item_number = ref_item_number;
                            ref_item_number = position_to_type;
                        }
                    } else {
                        item_number = jsonObject.getString("item_number");
                    }

                } else {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("basic");
                    item_number = jsonObject1.getString("item_number");
                }
                // Example: page 14, index 2, item "123", price "9.90" gives
                // "user_main-comment-a3-123-<millis>-9.90"; on other pages the tag is empty, so
                // that segment is just "3".
                String trackString = getEntrance() + "-" + getPage() + "-" + ref_item_number + (position + 1) + "-" + item_number + "-" + System.currentTimeMillis() + "-" + getCurrPrice(jsonObject);
                // A slot sent in the previous batch is held back until 5 seconds have passed since
                // the timestamp stored in that batch.
                if (allLastVisibilityItemItemNumber.containsKey(position + 1)) {
                    String lastValue = (String) allLastVisibilityItemItemNumber.get(position + 1);
                    String[] last_value = lastValue.split("-");

                    // The timestamp is read as the fifth dash-separated field, so it is found
                    // there only while the earlier fields contain no dash of their own.
                    if (last_value.length >= 5) {
                        //  超过5秒
                        if (System.currentTimeMillis() - Converter.stringToLong(last_value[4]) > 5 * 1000) {
                            if (!allVisibilityItemItemNumber.containsKey(position + 1)) {
                                allVisibilityItemItemNumber.put(position + 1, trackString);
                                allVisibilityItemPositionArrayList.add(trackString);
                            }
                            // Within the hold-back path a slot already pending is not added twice,
                            // so the list grows only when the map gains a slot.
                            if (allVisibilityItemPositionArrayList.size() >= 30) {
                                clearAndReportRecommand();
                            }
                        }
                    }

                } else {
                    // For a slot not in the last batch, put replaces any pending string for the
                    // same slot, while the list still gains another entry.
                    allVisibilityItemItemNumber.put(position + 1, trackString);
                    allVisibilityItemPositionArrayList.add(trackString);
                    if (allVisibilityItemPositionArrayList.size() >= 30) {
                        clearAndReportRecommand();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
         }
    /**
     * Returns the displayed price as text, or "" when the price formats to "0.00" or a field fails
     * to parse.
     */
    private String getCurrPrice(JSONObject itemlist) {
        String currency;
        double shopPrice = 0;
        double promotion_price = 0;
        double promote_price = 0;
        String is_promote = "";
        String is_promotion = "";
        try {
            boolean isEmpty = true;
            // Same page set as in addRecommandItemNumber; these pages read flat fields, the rest
            // read "basic".
            if (page == 1 || page == 4 || page == 6 || page == 7 || page == 8 || page == 9 || page == 10 || page == 13 || page == 14 || page == 15 || page == 16) {
                isEmpty = false;
            }

            // Under "basic" the shop price is used unless is_promote is "1" or "Y", in which case
            // promote_price is used.
            if (isEmpty) {
                JSONObject basic = null;
                if(itemlist.has("basic")){
                    basic = itemlist.getJSONObject("basic");
                }
                is_promote = basic.has("is_promote") ? basic.getString("is_promote") : "";
                shopPrice = basic.has("shop_price") ? basic.getDouble("shop_price") : (double) 0;
                promote_price = basic.has("promote_price") ? basic.getDouble("promote_price") : (double) 0;
                isEmpty = Validator.isEmpty(is_promote);
                boolean pro_price = is_promote.equals("1") || is_promote.equals("Y");
                currency = (isEmpty || !pro_price) ? Converter.keepTwoDecimal(shopPrice) : Converter.keepTwoDecimal(promote_price);
            } else {
                is_promote = itemlist.has("is_promote") ? itemlist.getString("is_promote") : "";
                is_promotion = itemlist.has("is_promotion") ? itemlist.getString("is_promotion") : "";
                shopPrice = itemlist.has("shop_price") ? itemlist.getDouble("shop_price") : (double) 0;
                promote_price = itemlist.has("promote_price") ? itemlist.getDouble("promote_price") : (double) 0;
                promotion_price = itemlist.has("promotion_price") ? itemlist.getDouble("promotion_price") : (double) 0;
                // Starts from the shop price; a set is_promote switches to promote_price, and a
                // set is_promotion is checked last, so promotion_price wins when both flags are
                // set.
                currency = Converter.keepTwoDecimal(shopPrice);
                boolean isEmpty2 = Validator.isEmpty(is_promote);
                boolean pro_price = is_promote.equals("1") || is_promote.equals("Y");
                if (!isEmpty2 && pro_price) {
                    currency = Converter.keepTwoDecimal(promote_price);
                }

                isEmpty2 = Validator.isEmpty(is_promotion);
                pro_price = is_promotion.equals("1") || is_promotion.equals("Y");
                if (!isEmpty2 && pro_price) {
                    currency = Converter.keepTwoDecimal(promotion_price);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        // A zero price is reported as an empty field rather than "0.00".
        if (currency.equals("0.00")) {
            return "";
        } else {
            return currency;
        }
    }

    /**
     * Sends everything pending as one event and remembers it as the last batch for the 5-second
     * hold-back; with nothing pending it does nothing.
     */
    public void clearAndReportRecommand(){
        HashMap<Integer, String> map = allVisibilityItemItemNumber;
        if (map != null && map.size() > 0) {
            // The last-sent copy is replaced, not merged, so the hold-back applies only to slots
            // in the batch just sent.
            allLastVisibilityItemItemNumber.clear();
            allLastVisibilityItemItemNumber.putAll(allVisibilityItemItemNumber);
            String jsonString = GsonUtils.toJson(allVisibilityItemPositionArrayList);
            // The main item number comes from SensorsDataUtils and is attached only when
            // non-empty.
            String item_number = SensorsDataUtils.getInstance(mContext).getMain_item_number();
            HashMap<String, Object> eventInfoMap = new HashMap<String, Object>();
            if (!Validator.stringIsEmpty(item_number)) {
                eventInfoMap.put("main_item", item_number);
            }
            eventInfoMap.put("track_list", allVisibilityItemPositionArrayList);
            eventInfoMap.put("scene", getScene());


            MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item_exposure", eventInfoMap);
            // Clearing both pending stores starts a new batch; the next addRecommandItemNumber
            // call begins filling it.
            allVisibilityItemItemNumber.clear();
            allVisibilityItemPositionArrayList.clear();
        }
    }

    /**
     * Maps the page code to the event's scene; codes without a case, such as 12, give "".
     */
    private String getScene() {
        String scene = "";
        switch(page){
            case 4:
            case 11:
                scene = "item_detail";
                break;
            case 6:
                scene = "viewmore";
                break;
            case 13:
                scene = "user_favorite";
                break;
            case 15:
            case 14:
                scene = "user_comment";
                break;
            case 16:
                scene = "user_reminder";
                break;
            case 9:
            case 10:
            case 7:
            case 8:
                scene = "mine_freq_purchase";
                break;
            case 5:
                scene = "user_order.detail.tracking";
                break;
            case 1 :
                scene = "cms_main";
                break;
            case 2:
                scene = "cart_main";
                break;
            case 3:
                scene = "user_main";
                break;
        }

        return scene;
    }

    /**
     * Restarts the 10-second repeating timer and sends the pending batch right away.
     */
    public void cuntForCollect(){
        // Removing the callback first keeps a single repeating runnable scheduled, however often
        // this is called.
        if(handlerCollect!=null&&runnableCollect!=null) {
            handlerCollect.removeCallbacks(runnableCollect);
            handlerCollect.postDelayed(runnableCollect, (1000 * 10));
        }
        clearAndReportRecommand();
    }
    /**
     * Pages 13 to 16 use "user_main" as the first track field; every other page uses "rec".
     */
    private String getEntrance() {
        String entrance = "rec";
        switch(page){
            case 14:
            case 15:
            case 16:
            case 13:
                entrance = "user_main";
                break;
        }
        return entrance;
    }

    /**
     * Maps the page code to the second track field; codes without a case give "".
     */
    private String getPage() {
        String pageName = "";
        switch(page){
            case 1:
                pageName = "branchpage";
                break;
            case 2:
                pageName = "cart";
                break;
            case 3:
                pageName = "account";
                break;
            case 4:
                pageName = "itempage";
                break;
            case 5:
                pageName = "tracking";
                break;
            case 6:
                pageName = "viewmore";
                break;
            case 7:
                pageName = "category_freq_purchase";
                break;
            case 8:
                pageName = "cart_freq_purchase";
                break;
            case 9:
                pageName = "category_people_purchase";
                break;
            case 10:
                pageName = "cart_people_purchase";
                break;
            case 13:
                pageName = "favorite";
                break;
            case 11:
                pageName = "sold_out";
                break;
            case 14:
            case 15:
                pageName = "comment";
                break;
            case 16:
                pageName ="reminder";
                break;

        }
        return pageName;
    }
    /**
     * convert list to json array
     *
     * @param list
     * @return
     */
    public JSONArray getJsonArrayByList(List<?> list) {
        // Elements are stored as the list's own objects, not converted to JSON here.
        JSONArray jsonArray = new JSONArray();

        // A null or empty list yields an empty array, which makes addRecommandItemNumber ignore
        // every position.
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                jsonArray.put(iterator.next());
            }
        }
        return jsonArray;
    }
    /**
     * Registers a listener so that each scroll state change, such as start of drag, settling and
     * idle, runs setUpExposure with the same array and offset.
     */
    public void getRecommandExposure(RecyclerView recyclerView, JSONArray jsonArray, Integer previousHeight) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setUpExposure(recyclerView, jsonArray, previousHeight);

            }
        });
    }

    /**
     * Takes the visible range from the layout manager, trims partly visible rows at each end by
     * page-specific pixel limits, keeps the range within the recommendation block and records
     * positions newly visible since the last pass.
     */
    public void setUpExposure(RecyclerView recyclerView, JSONArray jsonArray, Integer previousHeight) {
        this.items = jsonArray;
        // Despite its name, previousHeight is the adapter position of array element 0; null
        // disables recording.
        this.recommandFiristPosition = previousHeight;
        if (previousHeight != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            if (items == null || items.length() == 0) {
                return;
            }
            // Both calls can return NO_POSITION; the view lookups then return nothing and the
            // method exits.
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();

            View firstView = layoutManager.findViewByPosition(firstPosition);
            View lastView = layoutManager.findViewByPosition(lastPosition);
            if (firstView == null || lastView == null) {
                return;
            }

            int[] firstXY = new int[2];
            int[] lastXY = new int[2];
            firstView.getLocationOnScreen(firstXY);
            lastView.getLocationOnScreen(lastXY);
            // Page 1 compares vertical positions with two items per row; pages 2, 4 and 5 compare
            // horizontal positions one item at a time; pages without a case keep the raw range.
            switch (page) {
                case 1:
                    // Example: first view top at -500 is past -430, so that row is skipped and
                    // position 4 becomes 6; a last view top of 1300, beyond 1180, drops that row,
                    // so 9 becomes 7.
                    if (firstXY[1] < 0 && -430 > firstXY[1]) {
                        firstPosition = firstPosition + 2;
                    }
                    if (lastXY[1] > 0 && 1180 < lastXY[1]) {
                        lastPosition = lastPosition - 2;
                    }
                    break;
                case 2:
                case 4:
                case 5:
                    // Uses index 0 of the screen location, so these pages are judged by horizontal
                    // offset: more than 290 px off the left, or starting beyond 700 px.
                    if (firstXY[0] < 0 && -290 > firstXY[0]) {
                        firstPosition = firstPosition + 1;
                    }
                    if (lastXY[0] > 0 && 700 < lastXY[0]) {
                        lastPosition = lastPosition - 1;
                    }
                    break;
                case 6:
                    // Unless the first view is more than 680 px above the top, the range is
                    // widened by one item at its start.
                    if (firstXY[1] < 0 && -680 > firstXY[1]) {
                        firstPosition = firstPosition + 1;
                    } else {
                        firstPosition = firstPosition - 1;
                    }
                    if (lastXY[1] > 0 && 1800 < lastXY[1]) {
                        lastPosition = lastPosition - 3;
                    } else {
                        lastPosition = lastPosition - 1;
                    }
                    break;
                case 14:
                    // The condition holds whenever the top is at or below -100, so the item before
                    // the first visible one is included unless the first view is scrolled more
                    // than 100 px off.
                    if (firstXY[1] >= 0 || -100 <= firstXY[1]) {
                        firstPosition = firstPosition - 1;
                    }
                    if (lastXY[1] > 0 && 80 < lastXY[1]) {
                        lastPosition = lastPosition - 2;
                    } else {
                        lastPosition = lastPosition - 1;
                    }
                    break;
                case 15:
                    if (firstXY[1] >= 0 || -16 <= firstXY[1]) {
                        firstPosition = firstPosition - 1;
                    }
                    if (lastXY[1] > 0 &&  1200 < lastXY[1]) {
                        lastPosition = lastPosition - 2;
                    } else {
                        lastPosition = lastPosition - 1;
                    }
                    break;
                case 16:
                    if (firstXY[1] >= 0 || -80 <= firstXY[1]) {
                        firstPosition = firstPosition - 1;
                    }
                    if (lastXY[1] > 0 &&  160 < lastXY[1]) {
                        lastPosition = lastPosition - 2;
                    } else {
                        lastPosition = lastPosition - 1;
                    }
                    break;
                case 13:
                    if (firstXY[1] >= 0 || -80 <= firstXY[1]) {
                        firstPosition = firstPosition - 1;
                    }
                    if (lastXY[1] > 0 &&  160 < lastXY[1]) {
                        lastPosition = lastPosition - 2;
                    } else {
                        lastPosition = lastPosition - 1;
                    }
                    break;
            }
            // A range lying entirely before the recommendation block records nothing.
            if (firstPosition < previousHeight && lastPosition < previousHeight) {
                return;
            }

            // If the range reaches past the last array element the whole pass is skipped, not just
            // the extra positions.
            if (lastPosition > (previousHeight + items.length() - 1)) {
                return;
            }
            // Clamps the start to the first recommendation position when the visible range begins
            // in the content above it.
            if (firstPosition > 0 && firstPosition < previousHeight) {
                firstPosition = previousHeight;
            }

            // Walks from the bottom up and stops at negative positions, which the page adjustments
            // above can produce.
            for (int i = lastPosition; i >= firstPosition; i--) {
                if (i < 0) {
                    break;
                }
                if (!lastVisibilityItemPosition.contains(i)) {
                    addRecommandItemNumber(i, items);
                }
            }
            // The stored set takes the trimmed range, so a position becomes countable again after
            // it leaves that range.
            lastVisibilityItemPosition.clear();
            for (int i = lastPosition; i >= firstPosition; i--) {
                lastVisibilityItemPosition.add(i);
            }
        }
    }


    /**
     * Sends the pending batch, then cancels the repeating timer; nothing further is sent on its
     * own until cuntForCollect runs again.
     */
    public void stopCount(){
        clearAndReportRecommand();
        if(handlerCollect!=null&&runnableCollect!=null) {
            handlerCollect.removeCallbacks(runnableCollect);
        }
    }

}
