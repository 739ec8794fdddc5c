/*
 * Singleton that owns one manager per A/B test and starts all of their network fetches through a
 * single fetch call. Results are written by each manager's own callbacks, not returned here.
 */
package com.cyteno.flutter.abTest;

public class GlobalABTestManager {

    private NewProductABTestManager newProductABTestManager ;
    private OP28439ABTestManager op28439ABTestManager;

    public GlobalABTestManager() {
        newProductABTestManager = new NewProductABTestManager();
        op28439ABTestManager = new OP28439ABTestManager();
    }

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile GlobalABTestManager mInstance = null;
    public static GlobalABTestManager getInstance() {
        if (mInstance == null) {
            synchronized (GlobalABTestManager.class) {
                if (mInstance == null) {
                    mInstance = new GlobalABTestManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Both requests are started without waiting on each other. Their results arrive asynchronously
     * and in no fixed order.
     */
    public void fetch(){
        newProductABTestManager.pagesNewProductAb();
        //abtest_common_abtest_verification_code_login_app_ab
        op28439ABTestManager.fetch();

    }


}
