/*
 * Process-wide singleton holding the current user's favorite goods in memory. It is built when the
 * class loads, registers on EventBus, and reloads the list each time a _Session.MessageEvent is
 * posted. loadFavorites replaces the cached list on success and empties it on failure. isFavorited
 * scans that list by goods_id. Until a load succeeds, isFavorited returns false for every id.
 */
package com.cyteno.yamiapp.manager;

import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.model.A4_UserFavoriteModel;
import com.cyteno.yamiapp.protocol.FavoriteOPListData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._Session;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserFavoriteManager {

    /**
     * Built at class load, so YMApp.getContext() must already be usable when the class is first
     * touched.
     */
    private static final UserFavoriteManager INSTANCE = new UserFavoriteManager();

    private A4_UserFavoriteModel mModel;
    private ArrayList<_Goods>    mFavorites = new ArrayList<>();

    private UserFavoriteManager() {
        mModel = new A4_UserFavoriteModel(YMApp.getContext());
        EventBus.getDefault().register(this);
    }

    public static UserFavoriteManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        EventBus.getDefault().unregister(this);
    }

    public void loadFavorites() {
        if(mModel != null) {
            mModel.fetchFavorites(new _BusinessCallback<FavoriteOPListData>() {
                @Override
                public void onSuccess(FavoriteOPListData data) {
                    // The list is replaced, not merged, so goods dropped on the server disappear
                    // here too.
                    mFavorites.clear();
                    mFavorites.addAll(data.getInnerDataList());
                }

                @Override
                public void onFailure(FavoriteOPListData data, _BusinessCallback.Error error) {
                    // On failure every id reads as not favorited rather than keeping stale
                    // entries.
                    mFavorites.clear();
                }
            });
        }
    }

    /**
     * Linear scan: with 200 favorites a miss checks all 200 entries before returning false.
     */
    public boolean isFavorited(long goodsId) {
        for(_Goods goods : mFavorites) {
            if(goods.goods_id == goodsId)
                return true;
        }
        return false;
    }

    @Subscribe
    public void onUserTokenEvent(_Session.MessageEvent event) {
        loadFavorites();
    }
}
