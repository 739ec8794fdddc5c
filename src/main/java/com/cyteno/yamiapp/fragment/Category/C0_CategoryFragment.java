/*
 * Shows a two-pane category browser: the left list picks a top-level category, and the right
 * expandable list shows that category's second-level groups and third-level children, all read
 * from a C0_CategoryListInfoModel. The fragment either fills its own view or serves as the content
 * of a reusable PopupWindow. When a CategoryChooserListener is set, it receives the pick and the
 * popup closes; otherwise a click opens C1_CategoryFilterActivity. The choice is kept as type,
 * section and row indexes, seeded from a dotted path argument and copied into the model on each
 * right-pane click. When the popup opens with a stored "web_cat_id" preference, id maps built
 * after a category fetch are searched to pre-select the matching group or child, and EventBus
 * events expand groups or trigger a service request between registration in onCreate and
 * unregistration in onDestroy.
 */
package com.cyteno.yamiapp.fragment.Category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Protocol.IAFDataListAccessible;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.activity.Category.C1_CategoryFilterActivity;
import com.cyteno.yamiapp.adapter.C0_CategoryLeftPaneAdapter;
import com.cyteno.yamiapp.adapter.C0_CategoryRightPaneAdapter;
import com.cyteno.yamiapp.model.C0_CategoryListInfoModel;
import com.cyteno.yamiapp.model.SecurityTokenModel;
import com.cyteno.yamiapp.protocol.CategoryOPShowCategoryData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._CategoryListInfo;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass. Use the {@link C0_CategoryFragment#newInstance} factory method to create an instance of this
 * fragment.
 */
public class C0_CategoryFragment extends AFFragment {


    /**
     * Called from the popup's dismiss listener whenever mPopupWindow is dismissed, if a listener
     * has been set.
     */
    public interface PopupWindowDismissListener {
        void onPopupWindowDismiss();
    }

    /**
     * Receives the category info of a clicked group or child; when set, clicks hand the choice
     * here and close the popup instead of opening the filter screen.
     */
    public interface CategoryChooserListener {
        void onCategoryChosen(_CategoryListInfo selectedCategoryInfo);
    }

    /**
     * Set to the host activity in onCreateView and used for the adapters, the model and the
     * filter-screen Intent.
     */
    protected Context mContext;
    /**
     * Root of the inflated layout; it is also the content view of mPopupWindow.
     */
    private View vMainView;
    /**
     * Argument keys written by newInstance(int, String) and read back in onCreate.
     */
    private static final String SHOW_MODE = "show_mode";
    private static final String CATEGORY_PATH = "category_path";
    ListView lvLeftPane;
    ExpandableListView lvRightPane;
    C0_CategoryLeftPaneAdapter mAdapterLeft;
    C0_CategoryRightPaneAdapter mAdapterRight;
    /**
     * Holds the category data and the selected type, section and row; clicks write these indexes,
     * and getCategoryIndexPath is passed to the filter screen.
     */
    C0_CategoryListInfoModel mModel;

    //发现类别
    private ArrayList<Map<String, ArrayList<Integer>>> mGrocery = new ArrayList<>();
    /**
     * Like mGrocery, each list gets one LinkedHashMap per successful initCategory fetch, keyed by
     * a second-level cat_id as a string and holding its third-level cat_ids in order; the four
     * lists serve top-level ids 1, 2, 7 and 10, and MarkCategory passes 0 to 3 as their left-pane
     * index.
     */
    private ArrayList<Map<String, ArrayList<Integer>>> mBeauty = new ArrayList<>();
    private ArrayList<Map<String, ArrayList<Integer>>> mHealth = new ArrayList<>();
    private ArrayList<Map<String, ArrayList<Integer>>> mLifestyle = new ArrayList<>();
    /** Show mode:
     *  1 - Dropdown version.
     *  Otherwise - Full version. */
    private int mShowMode;

    /**
     * Created once in the first onCreateView and reused; it is null until then, so presentPopup
     * must only be called after the view has been created.
     */
    private PopupWindow mPopupWindow;

    private CategoryChooserListener mChooserListener;
    private PopupWindowDismissListener mPopupWindowDismissListener;

    // Set current indexes of category to default.
    int currCategoryType = -1;
    /**
     * Values parsed from the dotted path in onCreate replace these; a section or row of -1 means
     * there is no group or child to select after loading.
     */
    int currCategorySection = -1;
    int currCategoryRow = -1;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment C0_CategoryFragment.
     */
    public static C0_CategoryFragment newInstance(int showMode, String strCategoryIndexPath) {
        // The path is expected as "type.section.row", for example "1.2.0"; onCreate ignores any
        // other number of parts.
        C0_CategoryFragment fragment = new C0_CategoryFragment();
        Bundle args = new Bundle();
        args.putInt(SHOW_MODE, showMode);
        args.putString(CATEGORY_PATH, strCategoryIndexPath);
        fragment.setArguments(args);
        return fragment;
    }

    public C0_CategoryFragment() {
    }

    /**
     * Puts the selection back on the first left-pane entry with no group or child, and pushes that
     * into the left adapter, the model and the right adapter so all three agree; the adapters and
     * model must exist, so onCreateView must have run.
     */
    public void reset() {
        currCategoryType = 0;
        currCategorySection = -1;
        currCategoryRow = -1;

        mAdapterLeft.focusCategoryIndex = currCategoryType;
        mAdapterLeft.notifyDataSetChanged();

        mModel.currCategoryType = currCategoryType;
        mModel.currCategorySection = currCategorySection;
        mModel.currCategoryRow = currCategoryRow;

        mAdapterRight.setCurrentCategoryIndex(currCategoryType);
        mAdapterRight.notifyDataSetChanged();
    }

    public void setChooserListener(CategoryChooserListener listener) {
        mChooserListener = listener;
    }

    public void setPopupWindowDismissListener(PopupWindowDismissListener listener) {
        mPopupWindowDismissListener = listener;
    }

    /**
     * Shows the view as a dropdown under refView; a stored "web_cat_id" other than -1 then marks
     * the matching category, which only succeeds once initCategory has filled the id maps.
     */
    public void presentPopup(View refView) {
        mPopupWindow.showAsDropDown(refView);
        int web_cat_id = (int) SharePreferenceUtils.getLong(UiUtils.getContext(), "web_cat_id", -1);
        if (web_cat_id != -1){
            MarkCategory();
        }
    }

    /**
     * 发现传入
     */
    private void MarkCategory() {

        // The search order is fixed, and the first list with a match wins; an id present in two
        // lists is marked under the earlier one.
        boolean gro= getCurrentIndex(mGrocery,0);
        if (!gro){
            boolean bea= getCurrentIndex(mBeauty,1);
            if (!bea){
                boolean hea=getCurrentIndex(mHealth,2);
                if (!hea){
                    getCurrentIndex(mLifestyle,3);
                }
            }
        }
        mAdapterRight.notifyDataSetChanged();
        mAdapterLeft.notifyDataSetChanged();

    }

    /**
     * 存入左边索引和右边的位置
     * @param grocery
     */
    private boolean getCurrentIndex(ArrayList<Map<String, ArrayList<Integer>>> grocery,int type) {
        // The stored long is cast to int so it can be compared with the int keys and child ids
        // below.
        int web_cat_id = (int) SharePreferenceUtils.getLong(UiUtils.getContext(), "web_cat_id", -1);
        for (int i= 0;i<grocery.size();i++){
            Map<String, ArrayList<Integer>> mGroceryList = grocery.get(i);

            // keySize counts entries in the map's insertion order, which stockCategory takes from
            // the children list, and that count is used as the right-pane group index.
            Iterator<Map.Entry<String, ArrayList<Integer>>> iterator = mGroceryList.entrySet().iterator();
            int keySize = 0;
            while (iterator.hasNext()) {
                Map.Entry<String, ArrayList<Integer>> entry =  iterator.next();
                String mapKey = entry.getKey();
                // Keys come from String.valueOf of a long cat_id, so Integer.parseInt throws
                // NumberFormatException only if the id does not fit in an int.
                int key = Integer.parseInt(mapKey);
                // A key match selects the second-level group itself, with row -1; for example,
                // with {"11":[21,22],"12":[31]} and web_cat_id 12, the second entry matches and
                // section becomes 1.
                if (web_cat_id == key){
                    mAdapterRight.setCurrentCategoryIndex(type);
                    mAdapterLeft.focusCategoryIndex = type;
                    mModel.currCategoryType=type;  // 发现类别
                    mModel.currCategorySection=keySize;
                    mModel.currCategoryRow=-1;
                    final  int finalKeySize = keySize;
                    // The selection is posted 200 ms later so the list can lay out its groups
                    // first; the method still returns true at once, so MarkCategory's notify calls
                    // run before the selection.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lvRightPane.setSelectedGroup(finalKeySize);
                        }
                    }, 200);//delay some time,wait exappandableListView draw child list completely
                    return true;
                }
                else{
                    // Otherwise each third-level id is checked; with the map above and web_cat_id
                    // 31, entry "11" fails on 21 and 22 and keySize becomes 1, then entry "12"
                    // matches at j 0, giving section 1 and row 0.
                    ArrayList<Integer> mapValue = mGroceryList.get(mapKey);
                    for (int j=0;j<mapValue.size();j++){
                        if (web_cat_id == mapValue.get(j)){
                            mAdapterRight.setCurrentCategoryIndex(type);
                            mAdapterLeft.focusCategoryIndex = type;
                            mModel.currCategoryType=type;  // 获取type
                            mModel.currCategorySection=keySize;
                            mModel.currCategoryRow=j;
                            final  int finalKeySize = keySize;
                            final  int finalJ = j;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    lvRightPane.setSelectedChild(finalKeySize,finalJ,true);
                                }
                            }, 200);//delay some time,wait exappandableListView draw child list completely
                            return true;
                        }
                    }
                }
                // Advanced only after a miss, so it equals the position of the matched entry; it
                // restarts at 0 for each map in the list.
                keySize++;
            }
        }
        // No map in this list holds the id, so nothing has been changed, and MarkCategory moves on
        // to the next list.
        return false;
    }

    /**
     * Returns the key of the last entry in iteration order, or null for an empty map.
     */
    private String getMapKey(Map<String, ArrayList<Integer>> map) {
        String key = null;
        Iterator<Map.Entry<String, ArrayList<Integer>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<Integer>> entry =  iterator.next();
            key = entry.getKey();
        }
        return key;
    }

    /**
     * Does nothing if the popup was never created or is not showing; a real dismiss fires the
     * dismiss listener set in onCreateView.
     */
    public void dismissPopup(){
        if(mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }

    /**
     * Passes responses straight to AFFragment with no handling of its own.
     */
    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {
        super.onMessageResponse(strUrl, joOne, asStatus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any view exists, so onTokenLoaded can arrive early and create the
        // model itself.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            mShowMode = getArguments().getInt(SHOW_MODE);
            String categoryPath = getArguments().getString(CATEGORY_PATH);
            if (categoryPath != null && categoryPath.length() > 0) {
                // Pattern.quote is needed because split takes a regex, and a bare "." would match
                // every character and leave no parts.
                String[] strCurrCategories = categoryPath.split(Pattern.quote("."));
                // Only a three-part path is used; Integer.parseInt throws NumberFormatException on
                // a non-numeric part.
                if (strCurrCategories.length == 3) {
                    currCategoryType = Integer.parseInt(strCurrCategories[0]);
                    currCategorySection = Integer.parseInt(strCurrCategories[1]);
                    currCategoryRow = Integer.parseInt(strCurrCategories[2]);
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Show mode 1 picks the dropdown layout, and the left adapter is given the same mode
        // below.
        if (mShowMode == 1) {
            vMainView = inflater.inflate(R.layout.c0_category_main_dropdown, null);
        } else {
            vMainView = inflater.inflate(R.layout.c0_category_main, null);
        }

        mContext = this.getActivity();

        lvLeftPane = (ListView) vMainView.findViewById(R.id.lv_cat_left);
        lvLeftPane.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvRightPane = (ExpandableListView) vMainView.findViewById(R.id.lv_cat_right);
        // Returning true consumes group clicks, so the list never expands or collapses a group on
        // click; groups are opened through expandGroup instead.
        lvRightPane.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                _CategoryListInfo listGroup = (_CategoryListInfo) mAdapterRight.getGroup(groupPosition);
                Log.e("YMB", "Click right " + Long.toString(listGroup.cat_id));

                // The right pane and the model are set to the left pane's current focus before the
                // choice is reported, so getCategoryIndexPath reflects this click, with row -1 for
                // a group.
                mAdapterRight.setCurrentCategoryIndex(mAdapterLeft.focusCategoryIndex);
                mModel.currCategoryType = mAdapterLeft.focusCategoryIndex;
                mModel.currCategorySection = groupPosition;
                mModel.currCategoryRow = -1;
                mAdapterRight.notifyDataSetChanged();

                // With a chooser listener, the stored brand filter list, promotion flag and brand
                // filter JSON are reset before the listener runs.
                if (mChooserListener != null) {
                    //清除原有筛选和排序条件
                    SharePreferenceUtils.putString(UiUtils.getContext(), "brand_filter_list",null);
                    SharePreferenceUtils.putInt(UiUtils.getContext(), "is_promote",0);
                    SharePreferenceUtils.putString(UiUtils.getContext(), "filter_json_brand",null);
                    mChooserListener.onCategoryChosen(listGroup);
                    dismissPopup();
                } else {
                    // Without a listener, web_cat_id is reset to -1 so a later presentPopup does
                    // not mark this category again, and the filter screen opens with request code
                    // 21.
                    SharePreferenceUtils.putLong(UiUtils.getContext(), "web_cat_id",-1);
                    Intent itCategoryFilter = new Intent(mContext, C1_CategoryFilterActivity.class);
                    itCategoryFilter.putExtra("c1_cat_id", listGroup.cat_id);
                    itCategoryFilter.putExtra("cat_name", listGroup.getResString(0));
                    itCategoryFilter.putExtra("cat_index_path", mModel.getCategoryIndexPath());
                    C0_CategoryFragment.this.startActivityForResult(itCategoryFilter, 21);

                }

                return true;// event handled
            }
        });

        // The model is created here and given the indexes parsed in onCreate before the adapters
        // read it; any model created earlier by onTokenLoaded is replaced.
        mModel = new C0_CategoryListInfoModel(mContext);
        mModel.currCategoryType = currCategoryType;
        mModel.currCategorySection = currCategorySection;
        mModel.currCategoryRow = currCategoryRow;
        // Starts a separate fetch whose result only builds the id maps used by MarkCategory; it
        // does not feed the adapters.
        initCategory();
        // The left adapter gets the model's inner list and the right adapter gets the whole data
        // object, both taken from mModel.getData().
        mAdapterLeft = new C0_CategoryLeftPaneAdapter(mContext, ((IAFDataListAccessible) mModel.getData()).getInnerDataList());
        mAdapterLeft.showMode = mShowMode;
        mAdapterRight = new C0_CategoryRightPaneAdapter(mContext, (CategoryOPShowCategoryData) mModel.getData());
        mAdapterRight.setModel(mModel);
        lvLeftPane.setAdapter(mAdapterLeft);
        lvRightPane.setAdapter(mAdapterRight);

        // Only a positive type is applied, so the default -1 and type 0 leave both adapters
        // untouched here.
        if (currCategoryType > 0) {
            mAdapterLeft.focusCategoryIndex = currCategoryType;
            mAdapterRight.setCurrentCategoryIndex(currCategoryType);
        }

        lvLeftPane.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                _CategoryListInfo categoryInfo = ((CategoryOPShowCategoryData) mModel.getData()).getInnerDataList().get(position);
                String strItem = categoryInfo.cat_name;

                Log.e("YMB", strItem);

                // A left click only switches which top-level category the right pane shows and
                // expands all of its groups; it does not change the model's stored indexes.
                mAdapterRight.setCurrentCategoryIndex(position);
                mAdapterRight.notifyDataSetChanged();
                mAdapterLeft.focusCategoryIndex = position;
                mAdapterLeft.notifyDataSetChanged();
                if (mAdapterRight != null) {
                    for (int i = 0; i < mAdapterRight.getGroupCount(); i++) {
                        lvRightPane.expandGroup(i);
                    }
                }
            }
        });
        lvRightPane.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                _CategoryListInfo listChild = (_CategoryListInfo) mAdapterRight.getChild(groupPosition, childPosition);
                Log.e("YMB", "Click right " + Long.toString(listChild.cat_id));

                // Follows the same flow as group clicks, but the row is the child position, and
                // the filter screen also gets is_promote 0.
                mAdapterRight.setCurrentCategoryIndex(mAdapterLeft.focusCategoryIndex);
                mModel.currCategoryType = mAdapterLeft.focusCategoryIndex;
                mModel.currCategorySection = groupPosition;
                mModel.currCategoryRow = childPosition;
                mAdapterRight.notifyDataSetChanged();

                if (mChooserListener != null) {
                    //点击三级，清除原有筛选和排序条件
                    SharePreferenceUtils.putString(UiUtils.getContext(), "brand_filter_list",null);
                    SharePreferenceUtils.putInt(UiUtils.getContext(), "is_promote",0);
                    SharePreferenceUtils.putString(UiUtils.getContext(), "filter_json_brand",null);
                    mChooserListener.onCategoryChosen(listChild);
                    dismissPopup();
                } else {
                    SharePreferenceUtils.putLong(UiUtils.getContext(), "web_cat_id",-1);
                    Intent itCategoryFilter = new Intent(mContext, C1_CategoryFilterActivity.class);
                    itCategoryFilter.putExtra("c1_cat_id", listChild.cat_id);
                    itCategoryFilter.putExtra("cat_name", listChild.getResString(0));
                    itCategoryFilter.putExtra("cat_index_path", mModel.getCategoryIndexPath());
                    //发现点击三级，清空是否限时特价或买一送一标识
                    itCategoryFilter.putExtra("is_promote",0);
                    C0_CategoryFragment.this.startActivityForResult(itCategoryFilter, 21);

                }

                return true;
            }
        });

        // If the model has no list yet, data is fetched again for the adapters; once they are
        // filled, the section and row from onCreate are selected 200 ms later, as a child when
        // both are at least 0 or as a group when only the section is.
        if (mModel.getInnerDataList() == null || mModel.getInnerDataList().size() == 0) {
            mModel.fetchCategoryData(new CategoryOPShowCategoryData(), new _BusinessCallback<CategoryOPShowCategoryData>() {
                @Override
                public void onSuccess(CategoryOPShowCategoryData data) {
                    if (mAdapterLeft != null) {
                        mAdapterLeft.addArrayData(data.getInnerDataList());
                        mAdapterLeft.notifyDataSetChanged();
                    }
                    if (mAdapterRight != null) {
                        mAdapterRight.setData(data);
                        mAdapterRight.notifyDataSetChanged();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the fragment's own fields from the arguments, not the model's
                            // indexes, which clicks may have changed by then.
                            if (currCategorySection >= 0 && currCategoryRow >= 0) {
                                lvRightPane.setSelectedChild(currCategorySection, currCategoryRow, true);
                            } else if (currCategorySection >= 0 && currCategoryRow < 0) {
                                lvRightPane.setSelectedGroup(currCategorySection);
                            }
                        }
                    }, 200);//delay some time,wait exappandableListView draw child list completely
                }

                @Override
                public void onFailure(CategoryOPShowCategoryData data, Error error) {
                    // Do nothing.
                }
            });
        }

        // The popup is created once and reused when the view is recreated. The new view becomes its
        // content, and its dismiss listener is still reattached each time.
        if (mPopupWindow == null) {
            // The popup fills the screen, takes focus and closes on outside touches.
            mPopupWindow = new PopupWindow(vMainView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setBackgroundDrawable(UiUtils.getContext().getResources().getDrawable(R.color.alpha));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float yValue = event.getY();
                    // A touch whose y position is beyond 360 dp closes the popup; for example, a
                    // touch at 400 dp closes it and one at 300 dp does not.
                    int panelHeight = UiUtils.dp2px(360);

                    // Touches below the panel close the popup.
                    if (yValue > panelHeight && mPopupWindow != null  && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                    // Returning false lets the popup go on handling the touch after this check.
                    return false;
                }
            });
        } else {
            mPopupWindow.setContentView(vMainView);
        }

        // Forwards every dismiss to mPopupWindowDismissListener, which may be null.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mPopupWindowDismissListener != null) {
                    mPopupWindowDismissListener.onPopupWindowDismiss();
                }
            }
        });

        return vMainView;
    }

    /**
     * Runs when the model posts its MessageEvent and expands every right-pane group, since group
     * clicks never expand them.
     */
    @Subscribe
    public void onMessageEvent(C0_CategoryListInfoModel.MessageEvent event) {
        if (mAdapterRight != null) {
            for (int i = 0; i < mAdapterRight.getGroupCount(); i++) {
                lvRightPane.expandGroup(i);
            }
        }
    }

    /**
     * When a security token event arrives, the model issues its service request; a model is
     * created first if the view has not been built yet.
     */
    @Subscribe
    public void onTokenLoaded(SecurityTokenModel.MessageEvent event) {
        if (mModel == null) {
            mModel = new C0_CategoryListInfoModel(getActivity());
        }
        mModel.doServiceRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate so that no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates the fragment without arguments, so the show mode stays 0 (the full layout) and all
     * indexes stay -1.
     */
    public static C0_CategoryFragment newInstance() {
        C0_CategoryFragment fragment = new C0_CategoryFragment();
        return fragment;
    }

    /**
     * 界面加载时获取类别书展示
     */
    private void initCategory() {
        // Without a model nothing happens; otherwise the fetch result is sorted by top-level
        // cat_id into the four lists.
        if (mModel != null){
            mModel.fetchCategoryData(new CategoryOPShowCategoryData(), new _BusinessCallback<CategoryOPShowCategoryData>() {
                @Override
                public void onSuccess(CategoryOPShowCategoryData data) {
                    ArrayList<_CategoryListInfo> infolist1 = data.getInnerDataList();
                    for (int j = 0; j < infolist1.size(); j++) {   //一级
                        _CategoryListInfo list2 = infolist1.get(j);

                        long group_id = list2.cat_id;
                        long parentid = list2.parent_id;
                        ArrayList<_CategoryListInfo> listgroup = list2.children;
                        // Only top-level ids 1, 2, 7 and 10 are stored; any other top-level
                        // category gets no map, so MarkCategory cannot find ids beneath it.
                        switch ((int) group_id) {
                            case 1:
                                stockCategory(listgroup, mGrocery);
                                break;
                            case 2:
                                stockCategory(listgroup, mBeauty);
                                break;
                            case 7:
                                stockCategory(listgroup, mHealth);
                                break;
                            case 10:
                                stockCategory(listgroup, mLifestyle);
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onFailure(CategoryOPShowCategoryData data, Error error) {
                    // Do nothing.
                }
            });
        }
    }


    /**
     * 按二级类别ID存入其三级类别ID
     * @param listgroup
     * @param grocery
     */
    private void stockCategory(ArrayList<_CategoryListInfo> listgroup, ArrayList<Map<String, ArrayList<Integer>>> grocery) {
        // Insertion order matters because getCurrentIndex uses an entry's position as the group
        // index, and a LinkedHashMap keeps the children's order.
        Map<String, ArrayList<Integer>> value = new LinkedHashMap<>();
        value.clear();
        for (int i = 0; i < listgroup.size(); i++) {    //二级
            _CategoryListInfo list = listgroup.get(i);
            long children_cat_id = list.cat_id;    //二级ID
            String group = String.valueOf(children_cat_id);

            ArrayList<_CategoryListInfo> child = list.children;    //三级
            ArrayList<Integer> categoryList = new ArrayList<>();        //三级
            // Third-level ids are cast to int, the same width as the stored web_cat_id they are
            // compared with.
            for (int k = 0; k < child.size(); k++) {
                _CategoryListInfo childInfo = child.get(k);
                int child_cat_id = (int) childInfo.cat_id;    //三级ID
                categoryList.add(child_cat_id);
            }
            value.put(group, categoryList);
        }
        // Appends rather than replaces, so each successful fetch adds another map to the list, and
        // getCurrentIndex scans the maps in order.
        grocery.add(value);
        System.out.print(grocery.toString());
    }
}
