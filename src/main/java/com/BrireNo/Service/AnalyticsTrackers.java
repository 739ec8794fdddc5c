/*
 * Process-wide holder for Google Analytics trackers and an ecommerce product basket.
 * initialize(Context) must run once before getInstance, which throws otherwise, and it also
 * creates the static basket. getTracker creates at most one Tracker per TrackerName, on first
 * request, and caches it. The measure methods build a Product or Promotion hit and send it on the
 * ecommerce tracker, and measureTransaction sends the basket built by addProduct; the track
 * methods send plain screen, event or exception hits on the app tracker.
 */
package com.BrireNo.Service;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import com.cyteno.linden.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class AnalyticsTrackers {

	/**
	 * APP_TRACKER is built from PROPERTY_ID, the other two from XML tracker configs.
	 */
	public enum TrackerName {
		APP_TRACKER, 
		GLOBAL_TRACKER, 
		ECOMMERCE_TRACKER, 
	}

	/**
	 * Cache of created trackers; only touched inside the synchronized getTracker.
	 */
	private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
	private final Context mContext;

	private AnalyticsTrackers(Context context) {
		// Only the application context is kept, so the singleton does not hold the Activity or
		// other short-lived context passed in.
		mContext = context.getApplicationContext();
	}

	private static AnalyticsTrackers sInstance;
	
	public static synchronized AnalyticsTrackers getInstance() {
		if (sInstance == null) 
			throw new IllegalStateException("Call initialize() before getInstance()");
		
		return sInstance;
	}

	public static synchronized void initialize(Context context) {
		// A second call throws, so the instance and the basket are each created once.
		if (sInstance != null) 
			throw new IllegalStateException("Extra call to initialize analytics trackers");
		
		sInstance = new AnalyticsTrackers(context);
		// The basket is static and only exists after initialize; before that addProduct and
		// clearProducts do nothing and measureTransaction returns early.
		mAL_Product = new ArrayList<Product>();
	}
	
	private static ArrayList<Product> mAL_Product;
	
	public void addProduct(String productID, String productName, String category, String brand, String variant, Double price) {
		
		if (mAL_Product != null) {
			
			// Each entry has position 1 and quantity 1; adding the same item twice gives two
			// entries, not quantity 2.
			Product product = new Product()
					      .setId(productID)
					      .setName(productName)
					      .setCategory(category)
					      .setBrand(brand)
					      .setVariant(variant)
					      .setPosition(1)
					      .setPrice(price)
					      .setQuantity(1);
			
			// measureTransaction does not empty the basket; only clearProducts does, so items stay
			// for later transactions until then.
			mAL_Product.add(product);
		}
	}
	
	public void clearProducts() {
		
		if (mAL_Product != null) 
			mAL_Product.clear();
	}
	
	private static final String PROPERTY_ID = "UA-00000000-0";

	/**
	 * Synchronized so concurrent first requests for one name share a single Tracker.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(mContext);
			Tracker t;
			
			if (trackerId == TrackerName.APP_TRACKER) {
				t = analytics.newTracker(PROPERTY_ID);
		      
			} else if (trackerId == TrackerName.GLOBAL_TRACKER) {
				t = analytics.newTracker(R.xml.global_tracker);
				
			} else {
				t = analytics.newTracker(R.xml.ecommerce_tracker);
			}
			
			// Advertising-ID collection is switched on for every tracker created here.
			t.enableAdvertisingIdCollection(true);
			mTrackers.put(trackerId, t);
		}
		
		return mTrackers.get(trackerId);
	}
	
	public void measureAction(String actionListName,
			String productKey, String productName, String categoryName,
			String brandName, String variantName, Double productPrice,
			String actionType) {
		
		// One product at position 1 with no quantity; actionType is passed straight to
		// ProductAction, e.g. ProductAction.ACTION_ADD.
		Product product = new Product()
	      .setId(productKey)
	      .setName(productName)
	      .setCategory(categoryName)
	      .setBrand(brandName)
	      .setVariant(variantName)
	      .setPosition(1)
	      .setPrice(productPrice);

		ProductAction productAction = new ProductAction(actionType)
	      .setProductActionList(actionListName);

		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
	   		.addProduct(product)
	   		.setProductAction(productAction);
		
		Tracker t = getTracker(TrackerName.ECOMMERCE_TRACKER);
		// The screen name is set on the shared tracker, so it also applies to its later hits until
		// changed.
		t.setScreenName(actionListName);
		t.send(builder.build());
	}
	
	public void measureCheckoutOption() {
	}
	
	public void measureImpression(String actionListName,
			String productKey, String productName, String categoryName,
			String brandName, String variantName) {

		Product product = new Product()
	      .setId(productKey)
	      .setName(productName)
	      .setCategory(categoryName)
	      .setBrand(brandName)
	      .setVariant(variantName)
	      .setPosition(1);
		
		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
		   .addImpression(product, actionListName);

		Tracker t = getTracker(TrackerName.ECOMMERCE_TRACKER);
		
		// Unlike the other measure methods, this one uses the product name, not the list name, as
		// the screen name.
		t.setScreenName(productName);
		t.send(builder.build());
	}
	
	public void measurePromotionImpression(String actionListName, String promotionKey, String promotionName, String promotionCreative, String promotionPosition) {
		
		Promotion promotion = new Promotion()
		   .setId(promotionKey)
		   .setName(promotionName)
		   .setCreative(promotionCreative)
		   .setPosition(promotionPosition);

		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
		   .addPromotion(promotion);

		Tracker t = getTracker(TrackerName.ECOMMERCE_TRACKER);
		t.setScreenName(actionListName);
		t.send(builder.build());
	}

	public void measurePromotionReaction(String actionListName, String promotionKey, String promotionName, String promotionCreative, String promotionPosition, String category, String applicationName, String actionName) {
		
		Promotion promotion = new Promotion()
		.setId(promotionKey)
		.setName(promotionName)
		.setCreative(promotionCreative)
		.setPosition(promotionPosition);
		
		// Sent as a click event: category, applicationName and actionName become the event's
		// category, action and label.
		HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
		   .addPromotion(promotion)
		   .setPromotionAction(Promotion.ACTION_CLICK)
		   .setCategory(category)
		   .setAction(applicationName)
		   .setLabel(actionName);

		Tracker t = getTracker(TrackerName.ECOMMERCE_TRACKER);
		t.setScreenName(actionListName);
		t.send(builder.build());
	}

	public void measureTransaction(String actionListName, String transactionID, Double transactionRevenue, Double transactionTax, Double transactionShipping, String transactionCouponCode) {
		
		// With an empty basket nothing is sent, even though transaction values are given.
		if (mAL_Product == null || mAL_Product.size() == 0)
			return;
		
		ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
		      .setProductActionList(actionListName)
	          .setTransactionId(transactionID)
	          .setTransactionRevenue(transactionRevenue)
	          .setTransactionTax(transactionTax)
	          .setTransactionShipping(transactionShipping)
	          .setTransactionCouponCode(transactionCouponCode);

		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
		
		// Every basket item goes into this one purchase hit, alongside the purchase action.
		for (Product product : mAL_Product) 
			builder.addProduct(product);
		
		builder.setProductAction(productAction);
		
		Tracker t = getTracker(TrackerName.ECOMMERCE_TRACKER);
		t.setScreenName(actionListName);
		t.send(builder.build());
	}
	
	public void trackCampaign(String uri, String trackName) {
		
		// A null URI or name sends nothing; otherwise campaign parameters are read from the URI
		// into a screen view.
		if (uri != null && trackName != null) {
			
		    Tracker tracker = getTracker(TrackerName.APP_TRACKER);
		    tracker.setScreenName(trackName);
		    
		    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
				.setCampaignParamsFromUrl(uri);
			    
		    tracker.send(builder.build());
		}
	}

	public void trackException(Exception e) {
		
		if (e != null) {

			Thread thread = Thread.currentThread();
			
			// The exception text is built from the current thread's name and the exception, and
			// the hit is marked non-fatal.
			StandardExceptionParser myStandardExceptionParser = new StandardExceptionParser(mContext, null);
					
			HitBuilders.ExceptionBuilder builder = new HitBuilders.ExceptionBuilder()
					.setDescription(myStandardExceptionParser.getDescription(thread.getName(), e))
					.setFatal(false);

			Tracker tracker = getTracker(TrackerName.APP_TRACKER);
			tracker.send(builder.build());
		}
	}
	
	public void trackNonInteractionEvent(String category, String action) {
		
		// Both values are required; the hit is flagged as non-interaction.
		if (category != null && action != null) {

		    HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
			    .setNonInteraction(true);
			    
		    Tracker tracker = getTracker(TrackerName.APP_TRACKER);
		    tracker.send(builder.build());
		}
	}
	
	public void trackScreenView(String trackName) {
		
		// A null name sends nothing; otherwise one screen view is sent under that name.
		if (trackName != null) {
			
		    Tracker tracker = getTracker(TrackerName.APP_TRACKER);
		    tracker.setScreenName(trackName);
		    
			HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
			 
		    tracker.send(builder.build());
		}
	}
}
