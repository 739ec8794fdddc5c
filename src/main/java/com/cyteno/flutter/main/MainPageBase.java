/*
 * Empty abstract base type that declares no members.
 */
package com.cyteno.flutter.main;

public abstract class MainPageBase {

}
