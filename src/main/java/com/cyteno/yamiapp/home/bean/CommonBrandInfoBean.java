package com.cyteno.yamiapp.home.bean;

import lombok.Data;

/**
 * One brand of the home "preferred brands" section.
 */
@Data
public class CommonBrandInfoBean {
}
