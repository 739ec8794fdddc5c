/*
 * Carries live entrance data; LiveHelper uses the entry flag to decide whether to show the
 * entrance. getLiveIcon picks the icon for the current language and passes it to
 * PhotoUtils.getCdnServiceImage.
 */
package com.cyteno.yamiapp.live;

import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;

import lombok.Data;

@Data
public class LiveIndexInfo {
  String live_id;
  int status;
  long plan_start_time;
  long plan_end_time;
  String predict_icon;
  String predict_icon_en;
  String process_icon;
  String process_icon_en;
  String live_icon;
  String live_icon_en;
  int live_aws_entry_flag_temp;

  public String getLiveIcon() {
    return PhotoUtils.getCdnServiceImage(LanguageUtils.getStringWithLanguage(live_icon,live_icon_en),1);
  }
}
