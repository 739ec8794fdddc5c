/*
 * Copies the link_url and objects_key string extras from the launching Intent into a
 * FlashSaleListActivity when ARouter injection runs on it. The target passed to inject must be
 * that activity, since it is cast without a check.
 */
package com.cyteno.yamiapp.home.flashsale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlashSaleListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FlashSaleListActivity substitute = (FlashSaleListActivity)target;
        substitute.link_url = substitute.getIntent().getStringExtra("link_url");
        substitute.objects_key = substitute.getIntent().getStringExtra("objects_key");
    }
}
