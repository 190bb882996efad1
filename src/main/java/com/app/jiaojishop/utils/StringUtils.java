/*
 * Each parser trims first and turns any exception, including the one thrown for null, into 0; e.g.
 * " 12 " gives 12 and "12a" gives 0.
 */
package com.app.jiaojishop.utils;

/**
 * Null-safe string checks; the parse helpers give 0 on null or bad input.
 */
public class StringUtils {

    public static boolean checkStrIsNull(String str) {
        // Whitespace-only text counts as empty, e.g. "  " gives true.
        return str == null || str.trim().length() == 0;
    }

    public static float parseFloat(String str) {
        try {
            // A returned 0 cannot be told apart from input that really was zero.
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
