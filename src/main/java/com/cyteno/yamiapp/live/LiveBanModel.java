/*
 * The two time getters return the stored values times 1000, so a stored 60 comes back as 60000.
 */
package com.cyteno.yamiapp.live;

import lombok.Data;

@Data
public class LiveBanModel {
  private String live_id;
  private String user_name;
  private long start_dtm;
  private String user_id;
  private long limit_time;

  public long getLimit_time() {
    return limit_time * 1000;
  }

  public long getStart_dtm() {
    return start_dtm * 1000;
  }
}
