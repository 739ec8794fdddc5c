/*
 * Shows a carousel of banner images and opens each banner's link in a web page when it is tapped.
 * onCreateView inflates the layout and keeps its BGABanner, and a caller supplies the list through
 * setBannerModels. Then start binds that list to the banner, loading each image with Glide and
 * setting the click handler. Because the banner is only found in onCreateView, start needs the
 * view to exist first.
 */
package com.cyteno.yamiapp.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.BrireNo.Fragment.AFFragment;
import com.bumptech.glide.Glide;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.home.bean.BannerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */

public class FragmentBanner extends AFFragment{
    private BGABanner banner;
    /**
     * Starts as an empty list, so calling start before any models are set returns at once.
     * setBannerModels swaps in the caller's list itself.
     */
    private List<BannerModel> bannerModels = new ArrayList<>();

    public BGABanner getBanner() {
        return banner;
    }

    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        // This is the only place the banner field is filled from the layout; until then it stays
        // null unless setBanner is called.
        banner = (BGABanner) view.findViewById(R.id.vlayout_banner);
        return view;
    }

    public void setBanner(BGABanner banner) {
        this.banner = banner;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }

    public void start(){
        // With no models, nothing is bound and the banner keeps whatever state it had.
        if(bannerModels.size()<=0){
            return;
        }
        // A single item gets no auto-play, so the carousel does not cycle a lone image; larger
        // lists keep the banner's default.
        if(bannerModels.size()==1){
            banner.setAutoPlayAble(false);
        }
        // The models are passed with a null tips list, so no tip texts are shown.
        banner.setData(bannerModels,null);
        banner.setAdapter(new BGABanner.Adapter<ImageView, BannerModel>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerModel model, int position) {
                // The image is loaded into the item view with Glide, and dontAnimate skips Glide's
                // fade between placeholder and image.
                Glide.with(getActivity()).load(model.getImage()).dontAnimate().into(itemView);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, BannerModel>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerModel model, int position) {
                // A tap opens the item's aimUrl in a web page under the "homeBanner" tag, passing
                // its image and title along.
                SkipUitils.skipWeb(getActivity(),"homeBanner",model.getAimUrl(),model.getImage(),model.getTitle(),true,true);
            }
        });
    }
}
