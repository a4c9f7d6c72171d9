package dynamic.school.utils;

import com.github.binodnme.dateconverter.converter.DateConverter;
import com.github.binodnme.dateconverter.utils.DateBS;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes the server's dates (e.g. "2024-05-14T00:00:00") as "year month day" in the AD or the BS
 * calendar, with the month names of a display pattern.
 */
public final class DateFormatter {

    /**
     * A display pattern: the AD and the BS month names of one language.
     */
    public static final class Pattern {
        /**
         * Indexed by month from 0, Calendar.MONTH for AD and DateBS.getMonth for BS, so each array
         * must hold twelve names in order.
         */
        private final String[] adMonths;
        private final String[] bsMonths;

        Pattern(String[] adMonths, String[] bsMonths) {
            this.adMonths = adMonths;
            this.bsMonths = bsMonths;
        }
    }

    public static final Pattern englishFormat = new Pattern(
            new String[]{"January", "February", "March", "April", "May", "June", "July", "August",
                    "September", "October", "November", "December"},
            new String[]{"Baisakh", "Jestha", "Asar", "Shrawan", "Bhadra", "Asoj", "Kartik", "Mangsir",
                    "Poush", "Magh", "Falgun", "Chaitra"});

    public static final Pattern nepaliFormat = new Pattern(
            new String[]{"जनवरी", "फेब्रुअरी", "मार्च", "अप्रिल", "मे", "जुन", "जुलाई", "अगस्ट",
                    "सेप्टेम्बर", "अक्टोबर", "नोभेम्बर", "डिसेम्बर"},
            new String[]{"बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज", "कार्तिक", "मंसिर",
                    "पुस", "माघ", "फागुन", "चैत"});

    /**
     * This parser is shared and built lazily. SimpleDateFormat keeps state, so calls must stay on
     * one thread.
     */
    private static SimpleDateFormat serverFormat;

    private DateFormatter() {
    }

    /**
     * Makes the parser of the server's dates; the format methods call it too.
     */
    public static void prepare() {
        // It is built only once. Locale.US keeps the parsing independent of the device's locale.
        if (serverFormat == null) {
            // Only the date part is read; the time the server adds is ignored.
            serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    }

    public static String formatAdDate(String serverDate, Pattern pattern) {
        Calendar date = parse(serverDate);
        // For example, "2024-05-14T00:00:00" gives 2024, adMonths[4] = "May" and 14, which makes
        // "2024 May 14".
        return format(date.get(Calendar.YEAR), pattern.adMonths[date.get(Calendar.MONTH)], date.get(Calendar.DAY_OF_MONTH));
    }

    public static String formatBsDate(String serverDate, Pattern pattern) {
        Calendar date = parse(serverDate);
        // The converter counts whole days from a midnight reference that keeps the clock's
        // milliseconds, so a date at exactly midnight lands one day short: convert its noon.
        date.set(Calendar.HOUR_OF_DAY, 12);
        DateBS bs = DateConverter.convertADToBS(date.getTime());
        // getMonth is used directly as an index into bsMonths, counting from 0 for Baisakh.
        return format(bs.getYear(), pattern.bsMonths[bs.getMonth()], bs.getDay());
    }

    /**
     * Writes the digits 0-9 of the text as the Devanagari digits ०-९.
     */
    public static String toNepaliDigits(String text) {
        StringBuilder digits = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // The Devanagari digits are consecutive code points, so '7' becomes '०' + 7, which is
            // '७'.
            digits.append(c >= '0' && c <= '9' ? (char) ('०' + (c - '0')) : c);
        }
        return digits.toString();
    }

    private static Calendar parse(String serverDate) {
        prepare();
        Calendar date = Calendar.getInstance();
        try {
            // Only the leading yyyy-MM-dd is read. Text that does not start with a date throws.
            // Parsing is lenient, so a month of 13 rolls into the next year.
            date.setTime(serverFormat.parse(serverDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a server date: " + serverDate, e);
        }
        return date;
    }

    /**
     * For example, (2081, "Jestha", 1) gives "2081 Jestha 1".
     */
    private static String format(int year, String month, int day) {
        return year + " " + month + " " + day;
    }
}
