/*
 * Stand-in for the trade platform's holder of the latest error of a trade: its type (D for a
 * component's error, E for an exception), code and message.
 */
package cn.com.agree.afa.jcomponent;

import cn.com.agree.afa.svc.javaengine.TCResult;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;

public final class GlobalErrorHolder {
    private static String[] error;

    private GlobalErrorHolder() {
    }

    public static synchronized void setGlobalError(String type, String code, String msg) {
        error = new String[]{type, code, msg};
    }

    /** Writes the held error into dict under the three keys: status 1, or 0 when none is held. */
    public static synchronized TCResult putGlobalErrorToDict(JavaDict dict, String typeKey, String codeKey,
                                                             String msgKey) {
        if (error == null) {
            return new TCResult(0, null, null, null);
        }
        dict.setItem(typeKey, error[0]);
        dict.setItem(codeKey, error[1]);
        dict.setItem(msgKey, error[2]);
        return new TCResult(1, null, null, null);
    }
}
