/*
 * Pairs a struct string with an unparsed Gson JsonObject of data, read through getters only.
 */
package com.cyteno.yamiapp.home.bean;

import com.google.gson.JsonObject;

public class HomeContentBean {

  private String struct;
  private JsonObject dataobjects;

  public String getStruct() {
    return struct;
  }

  public JsonObject getDataobjects() {
    return dataobjects;
  }


}
