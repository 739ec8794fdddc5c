/*
 * Describes a now and next pair of layout groups plus a time value. Each group bundles one gallery
 * entry, a list of landscape entries, one portrait rectangle entry and one portrait square entry,
 * all of type DSItemPortraitItemBean. Unlike DSItemPortraitBean, this class has no method that
 * chooses between now and next, so whoever reads it must compare time against the clock itself.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;

public class DSItemPortraitThreeBean {
    private DSItemPortraitThreeItemBean next;
    private DSItemPortraitThreeItemBean now;
    /**
     * Stored as a long, whereas the other beans in this package keep time as an int.
     */
    private long time;

    public DSItemPortraitThreeItemBean getNext() {
        return next;
    }

    public DSItemPortraitThreeItemBean getNow() {
        return now;
    }

    public long getTime() {
        return time;
    }

    public void setNext(DSItemPortraitThreeItemBean next) {
        this.next = next;
    }

    public void setNow(DSItemPortraitThreeItemBean now) {
        this.now = now;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public static class DSItemPortraitThreeItemBean {
        private DSItemPortraitItemBean gallery;
        /**
         * This is the only multi-entry slot in the group; the other three each hold a single item
         * and may be null independently.
         */
        private ArrayList<DSItemPortraitItemBean> landscape;
        private DSItemPortraitItemBean portraitRectangle;
        private DSItemPortraitItemBean portraitSquare;

        public DSItemPortraitItemBean getGallery() {
            return gallery;
        }

        public ArrayList<DSItemPortraitItemBean> getLandscape() {
            return landscape;
        }

        public DSItemPortraitItemBean getPortraitRectangle() {
            return portraitRectangle;
        }

        public DSItemPortraitItemBean getPortraitSquare() {
            return portraitSquare;
        }

        public void setGallery(DSItemPortraitItemBean gallery) {
            this.gallery = gallery;
        }

        public void setLandscape(ArrayList<DSItemPortraitItemBean> landscape) {
            this.landscape = landscape;
        }

        public void setPortraitRectangle(DSItemPortraitItemBean portraitRectangle) {
            this.portraitRectangle = portraitRectangle;
        }

        public void setPortraitSquare(DSItemPortraitItemBean portraitSquare) {
            this.portraitSquare = portraitSquare;
        }
    }
}
