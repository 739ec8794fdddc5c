/*
 * Lombok-generated data holder for one tracking card: track number and company, URL, list type,
 * TransportEntity list, position and load flag.
 */
package com.cyteno.yamiapp.account.order.transport;

import com.cyteno.yamiapp.account.order.bean.TransportEntity;

import java.util.List;

import lombok.Data;

@Data
public class CardListModel {

    private String track_no;
    private int ListType;
    private String Url;
    private String track_company;
    private List<TransportEntity> track;
    private int position;
    private boolean IsLoad;
}
