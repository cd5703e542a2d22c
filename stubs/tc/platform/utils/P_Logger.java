/*
 * Stand-in for the platform's technical component that writes a log line.
 */
package tc.platform.utils;

import cn.com.agree.afa.svc.javaengine.AppLogger;
import cn.com.agree.afa.svc.javaengine.TCResult;

public final class P_Logger {
    private P_Logger() {
    }

    public static TCResult info(Object msg) {
        AppLogger.println(AppLogger.LogLevel.INFO, String.valueOf(msg));
        return new TCResult(1, null, null, null);
    }
}
