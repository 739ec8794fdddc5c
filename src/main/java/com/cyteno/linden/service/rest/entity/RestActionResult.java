/*
 * Holds a status where only 1 counts as success; the 0 left by the empty constructor is failure.
 */
package com.cyteno.linden.service.rest.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class RestActionResult {

    @Getter
    @Setter
    private int status;

    public boolean isSuccess(){
        return this.status == 1;
    }

    public RestActionResult(){

    }

}
