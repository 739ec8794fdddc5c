/*
 * Lets a caller fetch a string by resource id.
 */
package com.BrireNo.Protocol;

public interface IAFStringAccessible {
	public String getResString(int resourceId);
}
