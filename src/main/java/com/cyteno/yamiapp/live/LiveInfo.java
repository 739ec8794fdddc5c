/*
 * Holds one live-stream record with its nested user and goods beans, and lets Android pass these
 * objects between components as a Parcel. Lombok's @Data supplies accessors for the snake_case
 * fields. A few hand-written getters add fallbacks or turn raw values into image addresses and
 * tracking names. Each Parcelable writes its fields in a fixed order, its Parcel constructor reads
 * them back in that same order, and its CREATOR links the two.
 */
package com.cyteno.yamiapp.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import java.util.List;

import lombok.Data;

@Data
public class LiveInfo implements Parcelable {

	/**
	 * An empty or missing live_image yields the fixed default address. Otherwise the stored value
	 * goes to PhotoUtils.getCdnServiceImage with argument 0, while the avatar getter below passes
	 * 4 for its own image.
	 */
	public String getLiveImage() {
		return Validator.stringIsEmpty(live_image) ?
				"https://cdn.store.example/mkpl/41ca90a7fd1a661e3fcf2320e828f66f_330x330.png"
				:
				PhotoUtils.getCdnServiceImage(live_image, 0);
	}

	public String getLiveAvatar() {
		return PhotoUtils.getCdnServiceImage(live_user_avatar, 4);
	}

	public String getLiveTrackName() {
		// Any status without a case falls through to "live", the same name that status 1 gets. For
		// example, status 4 gives "live_end", but status 3 or -1 gives "live".
		switch (status) {
			case 0:
				return "live_preview";
			case 1:
				return "live";
			case 2:
				return "live_playback";
			case 4:
				return "live_end";
		}
		return "live";
	}

	/**
	 * This method has the name Lombok would generate as the getter for online_count_str, so Lombok
	 * skips its own getter. Callers get "0" instead of null or an empty string.
	 */
	public String getOnline_count_str() {
		if (Validator.stringIsEmpty(online_count_str))
			return "0";
		return online_count_str;
	}

	/**
	 * Android looks up this static field by name to rebuild LiveInfo objects. Its methods only
	 * hand the Parcel to the constructor or allocate an empty array.
	 */
	public static final Parcelable.Creator<LiveInfo> CREATOR = new Parcelable.Creator<LiveInfo>() {
		@Override
		public LiveInfo createFromParcel(Parcel source) {
			return new LiveInfo(source);
		}

		@Override
		public LiveInfo[] newArray(int size) {
			return new LiveInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.live_id);
		dest.writeString(this.title);
		dest.writeString(this.description);
		dest.writeString(this.live_user_avatar);
		dest.writeString(this.live_user_name);
		dest.writeString(this.live_link);
		dest.writeString(this.push_link);
		dest.writeLong(this.start_time);
		dest.writeLong(this.end_time);
		dest.writeLong(this.plan_start_time);
		dest.writeLong(this.plan_end_time);
		dest.writeInt(this.like_count);
		dest.writeString(this.like_count_str);
		dest.writeInt(this.online_count);
		dest.writeString(this.online_count_str);
		dest.writeString(this.predict_icon);
		dest.writeString(this.predict_icon_en);
		dest.writeString(this.process_icon);
		dest.writeString(this.process_icon_en);
		dest.writeInt(this.in_dtm);
		dest.writeInt(this.in_user);
		dest.writeInt(this.status);
		dest.writeInt(this.current_user_type);
		// writeTypedList records a null list with a marker, so a null live_user_list or
		// live_admin_list comes back as null rather than as an empty list.
		dest.writeTypedList(this.live_user_list);
		dest.writeTypedList(this.live_admin_list);
		dest.writeInt(this.is_subscription);
		dest.writeString(this.live_image);
		dest.writeString(this.play_back_link);
		dest.writeString(this.user_id);
		dest.writeInt(this.item_count);
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them. Other code reaches it
	 * through CREATOR, since it is protected.
	 */
	protected LiveInfo(Parcel in) {
		this.live_id = in.readString();
		this.title = in.readString();
		this.description = in.readString();
		this.live_user_avatar = in.readString();
		this.live_user_name = in.readString();
		this.live_link = in.readString();
		this.push_link = in.readString();
		this.start_time = in.readLong();
		this.end_time = in.readLong();
		this.plan_start_time = in.readLong();
		this.plan_end_time = in.readLong();
		this.like_count = in.readInt();
		this.like_count_str = in.readString();
		this.online_count = in.readInt();
		this.online_count_str = in.readString();
		this.predict_icon = in.readString();
		this.predict_icon_en = in.readString();
		this.process_icon = in.readString();
		this.process_icon_en = in.readString();
		this.in_dtm = in.readInt();
		this.in_user = in.readInt();
		this.status = in.readInt();
		this.current_user_type = in.readInt();
		// Both lists are rebuilt with the nested bean's CREATOR, which matches the writeTypedList
		// calls that wrote them.
		this.live_user_list = in.createTypedArrayList(LiveInfo.LiveUserListBean.CREATOR);
		this.live_admin_list = in.createTypedArrayList(LiveInfo.LiveUserListBean.CREATOR);
		this.is_subscription = in.readInt();
		this.live_image = in.readString();
		this.play_back_link = in.readString();
		this.user_id = in.readString();
		this.item_count = in.readInt();
	}

	private String live_id;
	private String title;
	private String description;
	private String live_user_avatar;
	private String live_user_name;
	private String live_link;
	private String push_link;
	private long start_time;
	private long end_time;
	private long plan_start_time;
	private long plan_end_time;
	private int like_count;
	private String like_count_str;
	private int online_count;
	private String online_count_str;
	private String predict_icon;
	private String predict_icon_en;
	private String process_icon;
	private String process_icon_en;
	private int in_dtm;
	private int in_user;
	private int status; // live status: 0 preview, 1 live, 2 playback, 4 ended
	private int current_user_type;
	private List<LiveUserListBean> live_user_list;
	private List<LiveUserListBean> live_admin_list;
	private int is_subscription;
	private String live_image;
	private String play_back_link;
	private String user_id;
	private int item_count;

	/**
	 * Pairs a user id with a user type. The two values are parcelled as two ints, written and read
	 * in the same order.
	 */
	@Data
	public static class LiveUserListBean implements Parcelable {

		private int user_id;
		private int user_type;

		public static final Parcelable.Creator<LiveInfo.LiveUserListBean> CREATOR = new Parcelable.Creator<LiveInfo.LiveUserListBean>() {
			@Override
			public LiveInfo.LiveUserListBean createFromParcel(Parcel source) {
				return new LiveInfo.LiveUserListBean(source);
			}

			@Override
			public LiveInfo.LiveUserListBean[] newArray(int size) {
				return new LiveInfo.LiveUserListBean[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.user_id);
			dest.writeInt(this.user_type);
		}

		protected LiveUserListBean(Parcel in) {
			this.user_id = in.readInt();
			this.user_type = in.readInt();
		}
	}

	/**
	 * Describes one goods entry and its two prices. It parcels two ints, then four strings, then
	 * two doubles, and its constructor reads them back in the same sequence.
	 */
	@Data
	public static class ItemListBean implements Parcelable {

		private int live_id;
		private int goods_id;
		private String item_number;
		private String image_url;
		private String goods_name;
		private String goods_ename;
		private double shop_price;
		private double market_price;

		public static final Parcelable.Creator<LiveInfo.ItemListBean> CREATOR = new Parcelable.Creator<LiveInfo.ItemListBean>() {
			@Override
			public LiveInfo.ItemListBean createFromParcel(Parcel source) {
				return new LiveInfo.ItemListBean(source);
			}

			@Override
			public LiveInfo.ItemListBean[] newArray(int size) {
				return new LiveInfo.ItemListBean[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.live_id);
			dest.writeInt(this.goods_id);
			dest.writeString(this.item_number);
			dest.writeString(this.image_url);
			dest.writeString(this.goods_name);
			dest.writeString(this.goods_ename);
			dest.writeDouble(this.shop_price);
			dest.writeDouble(this.market_price);
		}

		protected ItemListBean(Parcel in) {
			this.live_id = in.readInt();
			this.goods_id = in.readInt();
			this.item_number = in.readString();
			this.image_url = in.readString();
			this.goods_name = in.readString();
			this.goods_ename = in.readString();
			this.shop_price = in.readDouble();
			this.market_price = in.readDouble();
		}

		/**
		 * Builds display text by putting a dollar sign before whatever Converter.keepTwoDecimal
		 * returns for shop_price. getMarketPrice does the same for market_price.
		 */
		public String getShopPrice() {
			return "$" + Converter.keepTwoDecimal(shop_price);
		}

		public String getMarketPrice() {
			return "$" + Converter.keepTwoDecimal(market_price);
		}
	}
}
