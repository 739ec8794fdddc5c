/*
 * Lets a sign-in flow report its outcome, so a waiting navigation can continue (true) or be
 * interrupted (false).
 */
package com.cyteno.yamiapp.common;

public interface LoginInterface {
  void isLogin(boolean isLogin);
}
