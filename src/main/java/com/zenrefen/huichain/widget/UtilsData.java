package com.zenrefen.huichain.widget;

/**
 * Values shared between screens for the running session.
 */
public class UtilsData {

    /** Phone number of the user who logged in by SMS code. */
    public static String phone;

    /** Search title used by the paged news and activity lists. */
    public static String title;

    /** Unread system message count shown on the home page. */
    public static int total;
}
