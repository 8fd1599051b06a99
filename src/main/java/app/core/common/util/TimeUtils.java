package app.core.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens and the server exchange them: days as "yyyy-MM-dd", moments as
 * "yyyy-MM-dd HH:mm:ss", in the default time zone. A new formatter is made per call
 * (SimpleDateFormat is not thread-safe).
 */
public class TimeUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        sdf.setLenient(false);
        return sdf;
    }

    /**
     * "yyyy-MM-dd" of date; "" for null.
     */
    public static String formatDate(Date date) {
        return date == null ? "" : format(DATE_PATTERN).format(date);
    }

    /**
     * "yyyy-MM-dd" of date moved by months (as addMonths); "" for null.
     */
    public static String formatDate(Date date, int months) {
        return addMonths(date, months);
    }

    /**
     * Parses "yyyy-MM-dd" (a time part after it is ignored); null when text is empty or not a date.
     */
    public static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return format(DATE_PATTERN).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The day of text ("yyyy-MM-dd") as a Calendar; null when it is not a date.
     */
    public static Calendar parseCalendar(String text) {
        Date date = parseDate(text);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return formatDate(new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime() {
        return format(TIME_PATTERN).format(new Date());
    }

    /**
     * Now as a compact "yyyyMMddHHmmss" string, e.g. for file names.
     */
    public static String currentTimeString() {
        return format("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * Now in epoch milliseconds, as text.
     */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getTimestamp() {
        return getTimeStamp();
    }

    /**
     * The day days after today as "yyyy-MM-dd" (0 gives today).
     */
    public static String getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTime());
    }

    /**
     * date plus months as "yyyy-MM-dd"; "" for null. The day is clamped to the month's end
     * (Jan 31 + 1 month = Feb 28/29).
     */
    public static String addMonths(Date date, int months) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return formatDate(calendar.getTime());
    }

    /**
     * date plus years as "yyyy-MM-dd"; "" for null.
     */
    public static String plusYears(Date date, int years) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return formatDate(calendar.getTime());
    }

    /**
     * Months from start to end ("yyyy-MM-dd"); a started month counts as a whole one, so
     * 2024-01-15..2025-01-15 gives 12 and 2024-01-15..2025-01-16 gives 13. Negative when end is
     * before start.
     *
     * @throws ParseException when either text is not a date
     */
    public static int monthsBetween(String start, String end) throws ParseException {
        SimpleDateFormat sdf = format(DATE_PATTERN);
        Calendar from = Calendar.getInstance();
        from.setTime(sdf.parse(start == null ? "" : start.trim()));
        Calendar to = Calendar.getInstance();
        to.setTime(sdf.parse(end == null ? "" : end.trim()));
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (months >= 0 && to.get(Calendar.DAY_OF_MONTH) > from.get(Calendar.DAY_OF_MONTH)) {
            months++;
        }
        return months;
    }

    /**
     * Whole minutes in millis (rounded down).
     */
    public static long millisToMinutes(long millis) {
        return millis / 60000L;
    }
}
