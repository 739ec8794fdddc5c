/*
 * Plain data holder for an album card payload with now and next sections, each a NowBean holding
 * one featured CardBean and a list of ListBean albums. No method here chooses between the
 * sections; Lombok @Getter and @Setter generate accessors at every nesting level.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 莹石卡片-进行中和即将开始的
 */
@Getter
@Setter
public class DSAlbumCardBean {

    private int time;
    /**
     * Both sections share the NowBean type; next has no class of its own.
     */
    private NowBean now;
    private NowBean next;

    @Getter
    @Setter
    public static class NowBean {

        private CardBean card;
        private List<ListBean> list;

        @Getter
        @Setter
        public static class CardBean {

            private int albums_id;
            private String albums_name;
            private int bought_count;
            private int goods_count;
            private String primary_image;
            private List<ImageListBean> imageList;
            /**
             * Reuses ListBean.ProductListBean, so card and list albums share one product type,
             * while their image lists use the separate ImageListBean and ImageListBeanX classes of
             * identical shape.
             */
            private List<ListBean.ProductListBean> productList;

            @Getter
            @Setter
            public static class ImageListBean {

                private String image_url;

            }
        }

        @Getter
        @Setter
        public static class ListBean {

            private int albums_id;
            private String albums_name;
            private int bought_count;
            private int goods_count;
            private String primary_image;
            private List<ImageListBeanX> imageList;
            private List<ProductListBean> productList;

            @Getter
            @Setter
            public static class ImageListBeanX {

                private String image_url;


            }

            @Getter
            @Setter
            public static class ProductListBean {

                private int goods_id;
                private String goods_img;
                private String goods_name;
                private String goods_thumb;
                private String image_url;
                private String item_number;
                private double shop_price;

            }
        }
    }


}
