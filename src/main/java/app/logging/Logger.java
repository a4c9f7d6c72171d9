package app.logging;

import android.util.Log;

/**
 * The app's logger: formats the message with its arguments and writes it to the Android log.
 */
public final class Logger {

    private static final String TAG = "School";

    private Logger() {
    }

    /**
     * The format follows String.format rules, so a literal percent sign must be written as %%,
     * even with no arguments.
     */
    public static void info(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }

    /**
     * The message is not formatted, and Log.e appends the throwable's stack trace.
     */
    public static void exception(Throwable t, String message) {
        Log.e(TAG, message, t);
    }
}
