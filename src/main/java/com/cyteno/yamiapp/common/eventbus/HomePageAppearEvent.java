/*
 * Field-less marker event; its type alone is the signal.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class HomePageAppearEvent{
    public HomePageAppearEvent(){
    }
}
