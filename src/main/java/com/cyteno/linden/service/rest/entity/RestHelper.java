/*
 * Reads the code, message and success state from a raw Gson JsonObject that may use either of two
 * field-naming schemes, always trying errorId before messageId. isSuccess is not a pure check: for
 * certain codes it calls SystemConfigInteractor.getToken(null) and opens an ARouter route, so
 * calling it again on the same response can repeat those actions.
 */
package com.cyteno.linden.service.rest.entity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.cyteno.linden.R;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.config.SystemConfigInteractor;

public class RestHelper {

    /**
     * An errorId that is present but empty falls through to messageId, and with neither non-empty
     * the result is ""; getAsString on a JSON null throws UnsupportedOperationException.
     */
    public static String getResultCode(JsonObject data){
        String errorCode = "";
        if(data.has("errorId")) {
            errorCode = data.get("errorId").getAsString();
            if(!errorCode.isEmpty()){
                return errorCode;
            }
        }
        if(data.has("messageId")) {
            errorCode = data.get("messageId").getAsString();
            if(!errorCode.isEmpty()){
                return errorCode;
            }
        }
        return "";
    }

    public static String getResultMessage(JsonObject data){
        String message = "";
        // The else-if tries the second name only when the first is absent: a present but empty
        // cnerrorMessage skips zhError and ends at the unknown_error string, and the same holds
        // for enerrorMessage and enError.
        if(Validator.isAppChineseLocale()) {
            if (data.has("cnerrorMessage")) {
                message = data.get("cnerrorMessage").getAsString();
                if (!message.isEmpty()) {
                    return message;
                }
            } else if (data.has("zhError")) {
                message = data.get("zhError").getAsString();
                if (!message.isEmpty()) {
                    return message;
                }
            }
        }else {
            if (data.has("enerrorMessage")) {
                message = data.get("enerrorMessage").getAsString();
                if (!message.isEmpty()) {
                    return message;
                }
            } else if (data.has("enError")) {
                message = data.get("enError").getAsString();
                if (!message.isEmpty()) {
                    return message;
                }
            }
        }
        return UiUtils.getString(R.string.unknown_error);
    }

    public static boolean isSuccess(JsonObject data){
        String errorCode = "";
        // Any non-empty errorId means failure whatever its value; an empty one is ignored and
        // messageId decides.
        if(data.has("errorId")) {
            errorCode = data.get("errorId").getAsString();
            if(!errorCode.isEmpty()){
                // Compared ignoring case; ER1004 requests a token and opens the
                // /center/flutter_account_sign_activity route, ER1003 and ER1001 only request a
                // token, and none of these is throttled.
                if(errorCode.equalsIgnoreCase("ER1004")){
                    SystemConfigInteractor.getInstance().getToken(null);
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                }
                else if(errorCode.equalsIgnoreCase("ER1003") || errorCode.equalsIgnoreCase("ER1001")){
                    SystemConfigInteractor.getInstance().getToken(null);
                }
                return false;
            }
        }
        if(data.has("messageId")) {
            errorCode = data.get("messageId").getAsString();
            // Only these four exact, case-sensitive values count as success; a response with
            // neither errorId nor messageId reaches the final return true.
            if(!errorCode.equals("10000") && !errorCode.equals("0") && !errorCode.equals("200") && !errorCode.equals("MAINTENANCE")){
                if(errorCode.equalsIgnoreCase("90008") || errorCode.equalsIgnoreCase("90006") || errorCode.equalsIgnoreCase("90010") || errorCode.equalsIgnoreCase("10005")){
                    // skip token refresh if one ran within the last 2 seconds
                    long lastTime = (long)Y.Store.load("lastlunchTime", 0L);
                    // A stored 0 means no earlier refresh and never blocks. With lastTime 5000 and
                    // now 6500, delay 1500 is within 2000, so it returns false with no token
                    // request or navigation; at now 7100 delay is 2100, so it proceeds and stores
                    // 7100, restarting the window from the last refresh, not the last failure.
                    if(lastTime != 0l){
                        long delay = System.currentTimeMillis() - lastTime;
                        if(delay <= 2000l){
                            return false;
                        }
                    }
                    Y.Store.save("lastlunchTime", System.currentTimeMillis());
                    SystemConfigInteractor.getInstance().getToken(null);
                    // 90008 only refreshes the token; 90006, 90010 and 10005 also open the account
                    // route.
                    if(!errorCode.equalsIgnoreCase("90008")) {
                        ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                    }
                }
                return false;
            }
        }
        return true;
    }

}
