package com.cyteno.yamiapp.home.bean;

import lombok.Data;

/**
 * One picture of a home portrait item.
 */
@Data
public class CommonImageBean {
}
