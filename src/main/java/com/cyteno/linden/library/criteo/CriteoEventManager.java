/*
 * Sends Criteo tracking events through one process-wide EventService. setupApplication must run
 * first because it creates the service, and each send method dereferences it; only setLanguage
 * checks it for null. Every method returns early when tracking is disabled or a required argument
 * is null or an empty list. Currency codes are turned into Currency instances before sending.
 */
package com.cyteno.linden.library.criteo;

import android.app.Application;

import com.criteo.events.AppLaunchEvent;
import com.criteo.events.BasketViewEvent;
import com.criteo.events.DeeplinkEvent;
import com.criteo.events.EventService;
import com.criteo.events.HomeViewEvent;
import com.criteo.events.ProductListViewEvent;
import com.criteo.events.ProductViewEvent;
import com.criteo.events.TransactionConfirmationEvent;
import com.criteo.events.product.BasketProduct;
import com.criteo.events.product.Product;

import java.util.ArrayList;
import java.util.Currency;

/**
 * 发送Criteo行为埋点的管理单例类
 */
public class CriteoEventManager {

    /**
     * Created lazily by getInstance.
     */
    private static CriteoEventManager instance;
    /**
     * Null until setupApplication runs while tracking is enabled.
     */
    private EventService criteoEventService;

    /**
     * 是否启用Criteo事件统计
     */
    private boolean enable = true;


    /**
     * 获取CriteoEventManager的单例对象
     */
    public static CriteoEventManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check under the class
        // lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (CriteoEventManager.class) {
                if (instance == null) {
                    instance = new CriteoEventManager();
                }
            }
        }
        return instance;
    }

    //----------------------------------------------------------------------------------------------
    // Init
    //----------------------------------------------------------------------------------------------

    /**
     * 初始化EventService
     */
    public void setupApplication(Application application) {
        // If tracking is off at setup time, no service is created.
        if (!enable) return;
        criteoEventService = new EventService(application);
        //Criteo 开发者账号名称
        criteoEventService.setAccountName("");
    }

    /**
     * App启动事件
     */
    public void launchEvent() {
        if (!enable) return;
        AppLaunchEvent launchEvent = new AppLaunchEvent();
        criteoEventService.send(launchEvent);
    }

    /**
     * 首页浏览事件
     */
    public void homeEvent() {
        if (!enable) return;
        HomeViewEvent homeViewEvent = new HomeViewEvent();
        criteoEventService.send(homeViewEvent);
    }

    /**
     * 搜索事件
     * @param productsList 搜索产品信息列表
     */
    public void searchItemsEvent(ArrayList<Product> productsList, String currency){
        if (!enable || currency == null || productsList == null || productsList.size() == 0) return;
        ProductListViewEvent searchEvent = new ProductListViewEvent(productsList);
        // Currency.getInstance needs an ISO 4217 code such as "USD" and throws
        // IllegalArgumentException for an unknown one; nothing here catches it.
        searchEvent.setCurrency(Currency.getInstance(currency));
        criteoEventService.send(searchEvent);
    }

    /**
     * 商品详情事件
     * @param itemId 商品ID
     * @param price 商品价格
     * @param currency 商品币种
     */
    public void itemViewEvent(String itemId, double price, String currency){
        if (!enable || currency == null || itemId == null) return;
        // The price is passed on unchecked.
        ProductViewEvent viewEvent = new ProductViewEvent(itemId, price);
        viewEvent.setCurrency(Currency.getInstance(currency));
        criteoEventService.send(viewEvent);
    }

    /**
     * 购物车浏览事件
     * @param itemsList 购物车内所有商品列表
     * @param currency  购物车内商品币种，用于获取币种缩写
     */
    public void cartItemsEvent(ArrayList<BasketProduct> itemsList, String currency){
        if (!enable || currency == null || itemsList == null || itemsList.size() == 0) return;
        BasketViewEvent basketViewEvent = new BasketViewEvent(itemsList);
        basketViewEvent.setCurrency(Currency.getInstance(currency));
        criteoEventService.send(basketViewEvent);
    }

    /**
     * 订单成功事件
     * @param orderId   下单的订单标识符
     * @param itemsList 该订单内所有商品列表
     * @param currency  订单内商品币种，用于获取币种缩写
     */
    public void orderEvent(String orderId, ArrayList<BasketProduct> itemsList, String currency){
        // An order is sent only with an id, a currency and at least one basket product.
        if (!enable || currency == null || orderId == null || itemsList == null || itemsList.size() == 0) return;
        TransactionConfirmationEvent orderEvent = new TransactionConfirmationEvent(orderId, itemsList);
        orderEvent.setCurrency(Currency.getInstance(currency));
        criteoEventService.send(orderEvent);
    }

    /**
     * 用户identifier绑定
     * @param userId 用户ID
     * @param userEmail 用户邮箱
     */
    public void bindingCustomer(String userId, String userEmail){
        if (!enable) return;
        // Each identifier is set independently, so a null id still lets the email through, and
        // vice versa; the email is sent as clear text.
        if (userId != null) criteoEventService.setCustomerId(userId);
        if (userEmail != null) criteoEventService.setEmail(userEmail, EventService.EmailType.CLEARTEXT);
    }

    //---------------------------------------
    //---------- DeepLink Event -------------
    //---------------------------------------
    /**
     * 外部跳转落地APP事件
     */
    public void deeplinkEvent(String deeplinkUrl){
        if (!enable || deeplinkUrl == null) return;
        DeeplinkEvent deeplinkEvent = new DeeplinkEvent(deeplinkUrl);
        criteoEventService.send(deeplinkEvent);
    }

    //---------------------------------------
    //---------- Other Config -------------
    //---------------------------------------

    /**
     * 设置criteo 语言
     * @param language 系统语言缩写
     */
    public void setLanguage(String language){
        // Unlike the send methods, this also skips when setup has not created the service.
        if (!enable || language == null || criteoEventService == null) return;
        criteoEventService.setLanguage(language);
    }

    public EventService getEventService() {
        return criteoEventService;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Affects only later calls; an existing service is kept.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
