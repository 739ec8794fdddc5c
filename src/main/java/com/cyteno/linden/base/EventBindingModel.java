/*
 * Lombok @Data model for an event-binding configuration: one binding holds a list of events, and
 * each event names a target activity, an event name, an event type and an ordered path of view
 * steps. Field names are snake_case to match the JSON keys in the sample comments, so a mapper
 * that matches keys to field names can fill them without annotations. Lombok generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.cyteno.linden.base;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class EventBindingModel {

    /**
     * event_bindings : {"events":[{"target_activity":"com.cyteno.yamiapp.cart.ShoppingCartActivity","event_name":"testSDk3","event_type":"click","path":[{"prefix":"android:id/content","view_class":"android.widget.FrameLayout","index":0,"id":2217081,"mp_id_name":"my_mall"},{"prefix":"com.google.android.material.bottomappbar.BottomAppBar","view_class":"androidx.appcompat.widget.LinearLayoutCompat","index":2,"id":2131231050,"mp_id_name":"btn_cart"},{"prefix":null,"view_class":"androidx.appcompat.widget.AppCompatImageView","index":0,"id":2131231017,"mp_id_name":"icon_cart"}]}]}
     */
    private EventBinding event_bindings;


    @NoArgsConstructor
    @Data
    public static class EventBinding {
        /**
         * Stays null when the key is absent, so callers must check it before iterating.
         */
        private List<EventsBean> events;

       @NoArgsConstructor
        @Data
        public static class EventsBean {
            /**
             * target_activity : com.cyteno.yamiapp.cart.ShoppingCartActivity
             * event_name : testSDk3
             * event_type : click
             * path : [{"prefix":"android:id/content","view_class":"android.widget.FrameLayout","index":0,"id":2217081,"mp_id_name":"my_mall"},{"prefix":"com.google.android.material.bottomappbar.BottomAppBar","view_class":"androidx.appcompat.widget.LinearLayoutCompat","index":2,"id":2131231050,"mp_id_name":"btn_cart"},{"prefix":null,"view_class":"androidx.appcompat.widget.AppCompatImageView","index":0,"id":2131231017,"mp_id_name":"icon_cart"}]
             */

            private String target_activity;
            private String event_name;
            private String event_type;
            /**
             * In the sample the steps run from the outer content FrameLayout down to the innermost
             * image view.
             */
            private List<PathBean> path;

            @NoArgsConstructor
            @Data
            public static class PathBean {
                /**
                 * prefix : android:id/content
                 * view_class : android.widget.FrameLayout
                 * index : 0
                 * id : 2217081
                 * mp_id_name : my_mall
                 */

                private String prefix;
                /**
                 * prefix may be null, as in the sample's last step.
                 */
                private String view_class;
                /**
                 * index and id are primitive ints, so an absent key leaves them at 0, whereas the
                 * String fields stay null.
                 */
                private int index;
                private int id;
                private String mp_id_name;

            }
        }
    }
}
