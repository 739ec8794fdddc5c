/*
 * Parcelable order data: a timestamp and a list of ItemsBean goods lines that can be passed
 * between Android components. Both classes write their fields to a Parcel in a fixed order, and
 * the Parcel constructors read them back in exactly that order. ItemsBean supplies a
 * language-dependent display name through IAFStringAccessible and builds a CDN URL for its
 * thumbnail when the thumbnail is read. Two ItemsBean objects are equal when their goods_id values
 * match.
 */
package com.cyteno.yamiapp.account.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;

import java.util.List;

public class LableOrderModel implements Parcelable {

    private long time;
    private List<ItemsBean> items;

    public LableOrderModel() {
    }

    protected LableOrderModel(Parcel in) {
        // Reads in the same order writeToParcel writes: the time first, then the typed list built
        // with ItemsBean.CREATOR.
        this.time = in.readLong();
        this.items = in.createTypedArrayList(ItemsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        // A null list is written as a length of -1 and read back as null, not as an empty list.
        dest.writeTypedList(this.items);
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data contains no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by its name, CREATOR, when it rebuilds the object from a Parcel, so
     * the field has to stay public, static and named this way.
     */
    public static final Creator<LableOrderModel> CREATOR = new Creator<LableOrderModel>() {
        @Override
        public LableOrderModel createFromParcel(Parcel source) {
            return new LableOrderModel(source);
        }

        @Override
        public LableOrderModel[] newArray(int size) {
            return new LableOrderModel[size];
        }
    };

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One goods line of an order, holding ids, names, price, a gift marker and several boolean
     * flags.
     */
    public static class ItemsBean implements IAFStringAccessible, Parcelable {

        private String goods_thumb;
        private long goods_id;
        private String goods_name;
        private String goods_ename;
        private long order_id;
        private double price;
        private boolean isSelected;
        private boolean isAdd;

        private int is_gift;

        private boolean isAddInPhoto;

        public int getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(int is_gift) {
            this.is_gift = is_gift;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ItemsBean() {
        }

        protected ItemsBean(Parcel in) {
            // The read order must match writeToParcel field for field: ename, goods id, name,
            // thumb, is_gift, price, order id, then the two flags. If one side changes without the
            // other, every later field is read wrongly.
            this.goods_ename = in.readString();
            this.goods_id = in.readLong();
            this.goods_name = in.readString();
            this.goods_thumb = in.readString();
            this.is_gift = in.readInt();
            this.price = in.readDouble();
            this.order_id = in.readLong();
            this.isSelected = in.readByte() != 0;
            this.isAdd = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goods_ename);
            dest.writeLong(this.goods_id);
            dest.writeString(this.goods_name);
            // The raw stored path is written here, not the CDN URL that getGoods_thumb returns.
            dest.writeString(this.goods_thumb);
            dest.writeInt(this.is_gift);
            dest.writeDouble(this.price);
            dest.writeLong(this.order_id);
            // Booleans are sent as bytes 1 or 0 and read back as true for any nonzero byte.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        }

        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel source) {
                return new ItemsBean(source);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };

        // CDN image URL for the stored thumbnail path
        public String getGoods_thumb() {
            return PhotoUtils.getCdnServiceImage(goods_thumb, 1);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ItemsBean))
                return false;
            ItemsBean bean = (ItemsBean) obj;
            // Only goods_id is compared. For example, two lines with goods_id 5 but order_ids 1
            // and 2 are equal, which affects List.contains, indexOf and remove.
            return goods_id == bean.getGoods_id();
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public long getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(long goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_ename() {
            return goods_ename;
        }

        public void setGoods_ename(String goods_ename) {
            this.goods_ename = goods_ename;
        }

        public long getOrder_id() {
            return order_id;
        }

        public void setOrder_id(long order_id) {
            this.order_id = order_id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        @Override
        public String getResString(int location) {
            // The location argument is ignored. LanguageUtils chooses between the Chinese name and
            // the English name.
            return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        public boolean isAddInPhoto() {
            return isAddInPhoto;
        }

        public void setAddInPhoto(boolean addInPhoto) {
            isAddInPhoto = addInPhoto;
        }
    }
}
