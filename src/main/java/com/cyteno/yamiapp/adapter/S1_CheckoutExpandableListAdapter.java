/*
 * Backs the checkout screen's expandable list, with one group per vendor cart. Under each group it
 * shows a shipping row, a subtotal row and the vendor's goods rows, plus a footer when the vendor
 * has more than two goods; the footer switches between showing two goods and all of them. Groups
 * live in mAL_Data, which is filled only inside notifyDataSetChanged from
 * mData.getInnerDataList(), so the list stays empty until that is called. getChildrenCount,
 * getChildType and getChild share one row layout (0 shipping, 1 subtotal, 2 onward goods, then
 * footer) and must change together. Shipping choices go through an OptionPicker and are reported
 * to mChooseShipping.
 */
package com.cyteno.yamiapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import android.app.Activity;
import com.cyteno.yamiapp.model.S1_CheckoutModel;
import com.cyteno.yamiapp.protocol.CartOPCheckoutData;
import com.cyteno.yamiapp.protocol.ChooseShipping;
import com.cyteno.yamiapp.protocol._GoodsInCart;
import com.cyteno.yamiapp.protocol._Shipping;
import com.cyteno.yamiapp.protocol._VCart;
import com.cyteno.yamiapp.protocol._Vendor;
import com.cyteno.yamiapp.ui.widget.CustomExpandableListView;
import com.cyteno.yamiapp.utils.StringUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class S1_CheckoutExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Source of the vendor carts; its inner list is re-read on every notifyDataSetChanged.
     */
    private CartOPCheckoutData mData;


    private Context mContext;

    /**
     * The list view this adapter feeds, cast from the parent of the first getGroupView or
     * getChildView call that has one; used to expand groups.
     */
    private CustomExpandableListView mLV;
    /**
     * View whose height notifyDataSetChanged sets from the item count; while null, no resizing
     * happens.
     */
    private View mcvGoods;

    private final S1_CheckoutModel mModel;
    /**
     * Working copy of the vendor carts; each entry is one group.
     */
    private ArrayList<_VCart> mAL_Data = new ArrayList<_VCart>();
    /**
     * Number of goods rows shown per vendor while hasMore is true; set back to 2 whenever the
     * footer switches to the full list.
     */
    private int itemCount = 2;
    /**
     * Adapter-wide flag: true shows itemCount goods plus the footer for vendors with more than two
     * goods, false shows all their goods plus the footer. One flag serves every group, so any
     * footer toggles all of them.
     */
    private boolean hasMore = true;
    private boolean first = true;

    public S1_CheckoutExpandableListAdapter(Context context, CartOPCheckoutData data) {
        mContext = context;
        mData = data;
        mModel = new S1_CheckoutModel(mContext);
    }

    @Override
    public int getGroupCount() {
        return (mAL_Data != null)?mAL_Data.size():0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Two fixed rows, then goods, then an optional footer. A vendor with 5 goods gives 2+2+1 =
        // 5 rows while hasMore is true and 5+3 = 8 after expanding; a vendor with 2 goods always
        // gives 4, with no footer.
        int count = 0;
        if (mAL_Data != null && groupPosition < mAL_Data.size()) {
            if (mAL_Data.get(groupPosition).mAL_CartGoodsList.size() > 2) {
                if (hasMore) {
                    count = itemCount + 2 + 1;
                } else {
                    count = mAL_Data.get(groupPosition).mAL_CartGoodsList.size() + 3;
                }
            } else {
                count = mAL_Data.get(groupPosition).mAL_CartGoodsList.size() + 2;
            }
        }
        return count;

    }

    @Override
    public Object getGroup(int groupPosition) {
        return (null == mAL_Data || groupPosition >= mAL_Data.size()) ? null : mAL_Data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Rows 0 and 1 both return the vendor cart itself; from row 2 on, row n maps to goods
        // index n-2.
        Object child = null;
        if (null == mAL_Data || groupPosition >= mAL_Data.size()) {
            child = null;
        } else if (childPosition == 0) {
            child = (Object) mAL_Data.get(groupPosition);
        } else if (childPosition == 1) {
            child = (Object) mAL_Data.get(groupPosition);
        } else {
            int index = childPosition - 2;
            child = (Object) (mAL_Data.get(groupPosition).mAL_CartGoodsList.get(index));
        }
        return child;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs both positions into one id, e.g. group 1 row 3 gives 103.
        return groupPosition * 100 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.s1_goodsitem_header_vendor, null);
        }
        // The first call with a parent caches it as the list view and expands this group, so the
        // first group opens without caller action; parent must be a CustomExpandableListView for
        // the cast.
        if (mLV == null && parent != null) {
            mLV = (CustomExpandableListView) parent;
            mLV.expandGroup(groupPosition);
        }
        final Object group = getGroup(groupPosition);
        _VCart vendor = (_VCart) group;

        TextView tv = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_header_vendor);
        // Header is the order mark, the 1-based position over the vendor count, then the formatted
        // vendor name; group 0 of 3 shows 1/3.
        String shipper = mContext.getString(R.string.account_order_mark) + " " + (groupPosition + 1) + "/" + mAL_Data.size() + " "
                + String.format(mContext.getString(R.string.account_order_vendor), vendor.vendor.getResString(0));
        tv.setText(shipper);
        return convertView;
    }

    @Override
    public int getChildTypeCount() {
        return 4;
    }

    // 0: shipping row, 1: subtotal row, 2: goods row, 3: expand/collapse footer
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Defaults to footer, so any row past the last goods falls through to type 3.
        int childType = 3;
        if (childPosition < 2) {
            childType = childPosition;
        } else {
            if (mAL_Data != null && groupPosition < mAL_Data.size()) {
                int index = childPosition - 2;
                // Only rows that map to an existing goods index get past here; with 5 goods
                // expanded, row 7 has index 5 and stays type 3.
                if (mAL_Data.get(groupPosition).mAL_CartGoodsList.size() > index) {
                    if (mAL_Data.get(groupPosition).mAL_CartGoodsList.size() > 2) {
                        if (hasMore) {
                            // While collapsed only rows 2 and 3 are goods; row 4 is the footer.
                            if (childPosition < 4) {
                                childType = 2;
                            } else {
                                childType = 3;
                            }
                        } else {
                            if (childPosition == (mAL_Data.get(groupPosition).mAL_CartGoodsList.size() + 2)) {
                                childType = 3;
                            } else {
                                childType = 2;
                            }
                        }
                    } else {
                        childType = 2;
                    }
                }
            }
        }
        return childType;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (mLV == null && parent != null) {
            mLV = (CustomExpandableListView) parent;
        }
        // Each branch inflates its own layout only when convertView is null, relying on
        // getChildTypeCount and getChildType so the list recycles a view of the same type.
        if (0 == getChildType(groupPosition, childPosition)) {
        	
        	if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.s1_goodsitem_cell_shipping, parent, false);
            }
            final Object group = getGroup(groupPosition);
            _VCart vendor = (_VCart) group;
            String currency = "$";
            TextView shippingName = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_header_shipping_name);
            LinearLayout ll_cart_shipping = (LinearLayout) convertView.findViewById(R.id.ll_cart_shipping);
            TextView shippingFee = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_header_shipping_fee);

            _Shipping mChoosedShip = new _Shipping();
            // Shows the first option with choose_flag 1; a paid fee prints as "$" plus the double,
            // so 5 shows as $5.0. If none is flagged, a recycled view keeps its earlier text.
            for (_Shipping shipping : vendor.mAL_ShippingList) {
                if (shipping.choose_flag == 1) {
                    shippingName.setText(shipping.shipping_name);
                    
                    if (shipping.is_free_shipping == 1) {
                        shippingFee.setText(mContext.getResources().getString(R.string.order_detail_free));
                    } else {
                        shippingFee.setText(currency + Double.toString(shipping.shipping_fee));
                    }
                    
                    break;
                }
            }
            // The whole row opens the picker; the row view is passed so the picker can update its
            // name and fee labels directly.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initShipDialog(groupPosition, v);
                }
            });
        } else if (1 == getChildType(groupPosition, childPosition)) {
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.s1_goodsitem_cell_subtotal, parent, false);
            }
            final Object group = getGroup(groupPosition);
            _VCart vendor = (_VCart) group;
            TextView item_count = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_header_item_count);
            TextView item_subtotal = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_header_item_subtotal);
            // Sums quantities, not distinct goods: 2 of one item and 3 of another show 5 items.
            // The subtotal is shown as the vendor sent it, not computed here.
            long amount = 0;
            for (int i = 0; i < vendor.mAL_CartGoodsList.size(); i++) {
                amount = amount + vendor.mAL_CartGoodsList.get(i).goods_number;
            }
            String items = String.format(mContext.getResources().getString(R.string.checkout_items_group), (int) amount);

            item_count.setText(items);
            item_subtotal.setText(vendor.vendor.vendor_currency + vendor.vendor.vendor_subtotal);


        } else if (2 == getChildType(groupPosition, childPosition)) {
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.s1_goodsitem_cell_goods, parent, false);
                // Scaling is applied once at inflate time; recycled views are already sized.
                AutoUtils.autoSize(convertView);
            }
            
            final Object item = getChild(groupPosition, childPosition);
            _GoodsInCart goods = (_GoodsInCart) item;
            
            TextView s1_tv_cart_cell_goods_name = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_goods_name);
            TextView s1_tv_cart_cell_goods_unit_price = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_goods_unit_price);
            TextView s1_tv_cart_cell_goods_subtotal = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_goods_subtotal);
            TextView s1_tv_cart_cell_goods_count = (TextView) convertView.findViewById(R.id.s1_tv_cart_cell_goods_count);
            ImageView s1_iv_cart_cell_goods_img = (ImageView) convertView.findViewById(R.id.s1_iv_cart_cell_goods_img);

            // Falls back to "$" when the item carries no currency.
            String currency = (!StringUtils.isEmpty(goods.currency))?goods.currency:"$";
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(goods.img.middle, s1_iv_cart_cell_goods_img, YMApp.options);
            s1_tv_cart_cell_goods_name.setText(goods.getResString(0));
            // Visibility is set in both branches because recycled views may carry the other state.
            if (goods.goods_number == 1) {
                s1_tv_cart_cell_goods_unit_price.setVisibility(View.GONE);
            } else {
                s1_tv_cart_cell_goods_unit_price.setVisibility(View.VISIBLE);
                s1_tv_cart_cell_goods_unit_price.setText(String.format(mContext.getResources().getString(R.string.check_out_each),
                        currency + goods.price));
            }
            s1_tv_cart_cell_goods_subtotal.setText(currency + goods.subtotal);
            s1_tv_cart_cell_goods_count.setText(Long.toString(goods.goods_number));
        } else if (3 == getChildType(groupPosition, childPosition)) {
        	if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.checkout_child_foot, parent, false);
                AutoUtils.autoSize(convertView);
            }
        	
        	final ImageView ivArrow = (ImageView)convertView.findViewById(R.id.iv_down);
        	final TextView tvItem = (TextView)convertView.findViewById(R.id.tv_checkout_items);
        	// Only the arrow is clickable. Toggling flips the shared hasMore and rebuilds through
        	// notifyDataSetChanged, which changes getChildrenCount for every group with more than
        	// two goods.
        	ivArrow.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					hasMore = !hasMore;
					if (hasMore) {
						ivArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.checkout_icon_arrow_below));
						tvItem.setText(YMApp.getLocalString(R.string.checkout_more_item));
						notifyDataSetChanged();
					} else {
						itemCount = 2;
						ivArrow.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.checkout_icon_arrow_up));
						tvItem.setText(YMApp.getLocalString(R.string.checkout_less_item));
						notifyDataSetChanged();
					}
				}
			});
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        // With no source data only observers are told; otherwise mAL_Data is rebuilt first so the
        // counts read during the refresh see the new carts.
        if (null == mData) {
            super.notifyDataSetChanged();
            return;
        } else {
            if (mAL_Data.size() > 0) {
                mAL_Data.clear();
            }
            if (mData.getInnerDataList().size() > 0) {
                mAL_Data.addAll(mData.getInnerDataList());
            }
            super.notifyDataSetChanged();
            if (mcvGoods != null) {
                ViewGroup.LayoutParams params = mcvGoods.getLayoutParams();
                Log.e("YMB", "Full height: " + Integer.toString(params.height));
                int amount = 0;
                _VCart cart = null;
                for (int i = 0; i < mAL_Data.size(); i++) {
                    cart = mAL_Data.get(i);
                    amount += cart.mAL_CartGoodsList.size();
                }
                // Allows 240 px per goods item and per vendor, counting every goods item
                // regardless of hasMore; 2 vendors with 3 and 1 goods give 48*5*(4+2) = 1440.
                int total = 48 * 5 * (amount + mAL_Data.size());
                params.height = total;

                mcvGoods.setLayoutParams(params);
                mcvGoods.requestLayout();
                // Re-expands every group after the rebuild so all vendors stay open.
                if (mLV != null) {
                    for (int i = 0; i < mAL_Data.size(); i++) {
                        mLV.expandGroup(i);
                    }
                }
            }
        }
    }

    @Override
    public void notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
        if (null == mData) {
            return;
        } else {
        }
    }

    /**
     * Register the view to resize before calling notifyDataSetChanged.
     */
    public void setGoodsView(View convertView) {
        mcvGoods = convertView;
    }

    /**
     * Receives doChange(shipping_id, vendor_id) when an option is picked; it is called without a
     * null check, so it must be set before the picker is used.
     */
    public ChooseShipping mChooseShipping;

    public View.OnClickListener mShipping_ClickListener;

    /**
     * Builds one "name,fee" label per option, where fee is the localized free text or "$" plus the
     * price, e.g. "Ground,$5.0". The preselected index defaults to 1 and becomes the last flagged
     * option. mContext must be an Activity for the OptionPicker cast.
     */
    private void initShipDialog(final int group, View v) {
    	final TextView s1_tv_cart_cell_header_shipping_name = (TextView) v.findViewById(R.id.s1_tv_cart_cell_header_shipping_name);
    	final TextView s1_tv_cart_cell_header_shipping_fee = (TextView) v.findViewById(R.id.s1_tv_cart_cell_header_shipping_fee);
        _VCart itemData = mAL_Data.get(group);
        final ArrayList<_Shipping> al_shippingList = itemData.mAL_ShippingList;
        final String [] s=new String[al_shippingList.size()];
        final _Vendor vendor=itemData.vendor;
        int chooseShip=1;
        for (int i = 0; i < al_shippingList.size(); i++) {
        	_Shipping shipping = al_shippingList.get(i);
        	String name = shipping.shipping_name;
        	int isFree = shipping.is_free_shipping;
        	double price = shipping.shipping_fee;
        	String choose = isFree==1?name+","+mContext.getResources().getString(R.string.order_detail_free):name+",$"+price;
			if (shipping.choose_flag==1) {
				chooseShip=i;
			}
			s[i]=choose;
		}
        
        final OptionPicker picker=new OptionPicker((Activity) mContext,s);
		picker.setOffset(2);
		picker.setSelectedIndex(chooseShip);
		picker.setTextSize(18);
		picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
			
			@Override
			public void onOptionPicked(String option) {
				// Splits the label at the comma: "Ground,$5.0" puts Ground in the name view and
				// $5.0 in the fee view.
				String [] split = option.split(",");
				s1_tv_cart_cell_header_shipping_name.setText(split[0]);
				s1_tv_cart_cell_header_shipping_fee.setText(split[1]);
				
				// Matches the picked string with == against the labels built above and reports
				// that option's id along with the vendor's id.
				for (int i = 0; i < s.length; i++) {
					if (s[i]==option) {
						long shipping_id = al_shippingList.get(i).shipping_id;
						long vendor_id = vendor.vendor_id;
						mChooseShipping.doChange(shipping_id, vendor_id);
					}
				}
			}
		});
		picker.show();

    }
	
	

}
