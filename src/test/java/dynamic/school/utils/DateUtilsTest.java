/*
 * Checks that DateUtils.convertDate writes one timestamp in each mix of language and calendar,
 * switching one static setting at a time.
 */
package dynamic.school.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class DateUtilsTest {

    /**
     * The settings are static, so they go back to English and AD after each test.
     */
    @After
    public void resetSettings() {
        DateUtils.setEnglish(true);
        DateUtils.setAdFormat(true);
    }

    @Test
    public void convertDateWritesEachCalendarInEachLanguage() {
        assertEquals("2024 May 14", DateUtils.convertDate("2024-05-14T00:00:00"));
        DateUtils.setEnglish(false);
        assertEquals("२०२४ मे १४", DateUtils.convertDate("2024-05-14T00:00:00"));
        DateUtils.setAdFormat(false);
        assertEquals("२०८१ जेठ १", DateUtils.convertDate("2024-05-14T00:00:00"));
        DateUtils.setEnglish(true);
        assertEquals("2081 Jestha 1", DateUtils.convertDate("2024-05-14T00:00:00"));
    }
}
