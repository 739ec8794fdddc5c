package com.cyteno.yamiapp.common.eventbus;

/**
 * The product pages' name for the terms-of-use path; the value is ConstantManager's.
 */
public class Constant {
    /**
     * Mirrors ConstantManager.TERMS_OF_USE_URL; change the value there, not here.
     */
    public static final String TERMS_OF_USE_URL = ConstantManager.TERMS_OF_USE_URL;
}
