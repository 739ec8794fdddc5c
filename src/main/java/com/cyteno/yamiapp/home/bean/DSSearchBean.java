package com.cyteno.yamiapp.home.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DSSearchBean {

    /**
     * now : {"placeholder":"HOT right now"}
     * time : 1571079599
     * next : {"placeholder":"nhfhhccccffffggggffgbh"}
     */

    private DSSearchItemBean now;
    /**
     * Epoch seconds, as in the example 1571079599, marking when next replaces now.
     */
    private int time;
    private DSSearchItemBean next;



    /**
     * Holds only the search box placeholder text.
     */
    @Getter
    @Setter
    public static class DSSearchItemBean {
        /**
         * placeholder : HOT right now
         */

        private String placeholder;
    }
}
