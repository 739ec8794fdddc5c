/*
 * Holds one row of invitation history: the invitee's email, invite and point statuses, points,
 * registration time and first-order time, with Lombok-generated accessors.
 */
package com.cyteno.yamiapp.account.invite.bean;

import lombok.Data;

/**
 * @ClassName InvitationListHistory
 * @Description 邀请列表bean
 */
@Data
public class InvitationListHistory {

    private String email;
    private int invite_status;
    private int point_status;
    private long point;
    private String reg_time;
    private String first_order_time;
}
