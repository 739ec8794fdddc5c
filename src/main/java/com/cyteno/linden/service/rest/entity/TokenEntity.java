/*
 * Plain Lombok holder for exp, data, auth, salt and isLogin with accessors, equals, hashCode and
 * toString; nothing in it checks or converts these values.
 */
package com.cyteno.linden.service.rest.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class TokenEntity {

    @Getter
    @Setter
    private int exp;

    @Getter
    @Setter
    private String data;

    @Getter
    @Setter
    private String auth;

    @Getter
    @Setter
    private String salt;

    @Getter
    @Setter
    private int isLogin;

}
