package com.cyteno.yamiapp.home.bean;

import com.cyteno.linden.library.components.GsonUtils;

import org.json.JSONObject;

/**
 * Sections is stored as a JSONObject while the other fields are plain strings.
 */
public class HomeItemStructData {
  private String language;
  private String page_key;
  private String platform;
  private JSONObject sections;
  private String website;

  public String getLanguage() {
    return language;
  }

  public String getPage_key() {
    return page_key;
  }

  public String getPlatform() {
    return platform;
  }

  /**
   * Serializes the JSONObject to its JSON text on every call, so the result is a string rather than the
   * object itself; changing the serializer may change the JSON text callers receive.
   */
  public String getSections() {
    return String.valueOf(sections);
  }

  public String getWebsite() {
    return website;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setPage_key(String page_key) {
    this.page_key = page_key;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setSections(JSONObject sections) {
    this.sections = sections;
  }

  public void setWebsite(String website) {
    this.website = website;
  }
}
