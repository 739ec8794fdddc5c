/*
 * Pairs a show flag with an InviteConfigBean, both passed to the constructor. Lombok's @Data adds
 * the accessors, equals, hashCode and toString.
 */
package com.cyteno.yamiapp.common.bean;

import com.cyteno.yamiapp.account.invite.bean.InviteConfigBean;

import lombok.Data;

@Data
public class ToggleInviteBottomBean {
 private boolean isShow;
 private InviteConfigBean bean;

 public ToggleInviteBottomBean(boolean isShow,InviteConfigBean bean){
  this.isShow=isShow;
  this.bean=bean;
 }

}
