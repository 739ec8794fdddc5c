/*
 * Lombok-generated data holder pairing a list of group properties with group items.
 */
package com.cyteno.yamiapp.product.model;

import java.util.ArrayList;

import lombok.Data;

@Data
public class GroupModel {
    private ArrayList<GroupPropertyListModel> propertyList;
    private ArrayList<GroupItemListModel> groupItemList;
}
