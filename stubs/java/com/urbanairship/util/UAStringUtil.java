// Stand-in for Urban Airship's (com.urbanairship, not served) UAStringUtil.isEmpty.
package com.urbanairship.util;

public class UAStringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
