/*
 * Stand-in for the trade platform's logger. Lines go to standard output in UTF-8; OFF is never
 * printed. There are no log files here: changeLogFile only tells the old and new names.
 */
package cn.com.agree.afa.svc.javaengine;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public final class AppLogger {
    public enum LogLevel {
        OFF, FATAL, ERROR, WARN, INFO, DEBUG, TRACE;

        /** The level at the given place in the order OFF, FATAL, ERROR, WARN, INFO, DEBUG, TRACE. */
        public static LogLevel valueOf(int level) {
            return values()[level];
        }
    }

    private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    private static String logName = "upbs/A979004";

    private AppLogger() {
    }

    public static void println(LogLevel level, String line) {
        if (level != LogLevel.OFF) {
            OUT.println("[" + level + "] " + line);
        }
    }

    /** Switches the log to template mc and trade tc, and returns the previous and the new name. */
    public static synchronized String[] changeLogFile(String mc, String tc) {
        String previous = logName;
        logName = mc + "/" + tc;
        return new String[]{previous, logName};
    }
}
