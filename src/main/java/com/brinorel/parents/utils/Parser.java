package com.brinorel.parents.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting for the list rows.
 */
public class Parser {

    /**
     * Formats the date with a SimpleDateFormat pattern in the default locale, e.g. "dd" or
     * "hh:mm a".
     */
    public static String getFormatedDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
