/*
 * Stand-in for the trade platform's exception helper.
 */
package cn.com.agree.afa.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** The stack trace of e as text. */
    public static String toDetailString(Throwable e) {
        StringWriter text = new StringWriter();
        e.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
