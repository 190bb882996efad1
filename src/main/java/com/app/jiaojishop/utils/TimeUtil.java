package com.app.jiaojishop.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 1 when date1 is later than date2, -1 when earlier, 0 when equal or either does not parse.
     */
    public static int compareDate(String date1, String date2, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return Integer.signum(format.parse(date1).compareTo(format.parse(date2)));
        } catch (Exception e) {
            return 0;
        }
    }
}
