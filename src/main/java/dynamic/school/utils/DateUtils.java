package dynamic.school.utils;

/**
 * The two date display settings, language (English or Nepali) and calendar (AD or BS), and the
 * conversion of the server's dates by them. Both default to English and AD.
 */
public final class DateUtils {

    /**
     * These are static, so the settings are shared across the whole process and last until
     * changed; the tests reset them after each run.
     */
    private static boolean english = true;
    private static boolean adFormat = true;

    private DateUtils() {
    }

    public static boolean isEnglish() {
        return english;
    }

    /**
     * The same setting as {@link #isEnglish()}.
     */
    public static boolean isEnglishLanguage() {
        return english;
    }

    public static void setEnglish(boolean english) {
        DateUtils.english = english;
    }

    public static boolean isAdFormat() {
        return adFormat;
    }

    public static void setAdFormat(boolean adFormat) {
        DateUtils.adFormat = adFormat;
    }

    /**
     * Turns a server date into display text: BS or AD, in English or Nepali, where Nepali also
     * writes its digits in Devanagari.
     */
    public static String convertDate(String serverDate) {
        DateFormatter.Pattern pattern = english ? DateFormatter.englishFormat : DateFormatter.nepaliFormat;
        String date = adFormat
                ? DateFormatter.formatAdDate(serverDate, pattern)
                : DateFormatter.formatBsDate(serverDate, pattern);
        // Digits are converted after formatting, so the year and day come out in Devanagari as
        // well: "२०२४ मे १४".
        return english ? date : DateFormatter.toNepaliDigits(date);
    }
}
