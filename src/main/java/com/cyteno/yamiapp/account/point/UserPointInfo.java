/*
 * Models a points response holding a success flag, a message id and a body with the point balance
 * and a history list. Lombok @Data generates the plain accessors, and HistoryBean adds string
 * getters for display.
 */
package com.cyteno.yamiapp.account.point;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;

import java.util.List;

import lombok.Data;

@Data
public class UserPointInfo {

  private int messageId;
  private boolean success;
  private BodyData body;

  @Data
  public static class BodyData {
    private long pay_points;
    private List<HistoryBean> point_list;
  }

  @Data
  public static class HistoryBean {
    private String point_title;
    private String point_reason;
    private String point_detail;
    private long data;
    private int type;
    private double points;
    private int integral;
    private int status;


    public String getUTCData() {
      // data is in seconds and is scaled to milliseconds, e.g. 2 becomes 2000.
      return DataUtils.getNowTime(data * 1000, "MM/dd/yyyy");
    }

    // type 0 is shown as a deduction, any other type as a gain
    public String getIntegral() {
      if (type == 0) {
        return "-" + integral;
      } else {
        return "+" + integral;
      }
    }

    public String getPoints(){
        // Formats the double points value with the Converter helper.
        return Converter.keepZeroDecimal(points);
    }

    public String getPointDetail() {
      // Returns an empty string when no detail was set.
      return point_detail == null ? "" : point_detail;
    }


  }
}
