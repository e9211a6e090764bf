/*
 * Named date and time pattern strings written in the standard Java pattern letters (yyyy year, MM
 * month, dd day, HH 24-hour, mm minutes, ss seconds, SSS milliseconds).
 */
package app;

public enum DateFormat {
    FullDateTime("yyyy-MM-dd HH:mm:ss"),
    DateTime("dd.MM.yy HH:mm"),
    Date("dd.MM.yy"),
    YearMonthDay("yyyy-MM-dd"),
    HoursMinutes("HH:mm"),
    HoursMinutesSeconds("HH:mm:ss"),
    /**
     * Underscores replace the colons, so 14:05:09 renders as 14_05_09.
     */
    HoursMinutesSecondsUnderscoreSeparator("HH_mm_ss"),
    HoursMinutesSecondsMilliseconds("HH:mm:ss SSS"),
    Day("dd"),
    Hours("HH"),
    Minutes("mm"),
    MinutesSeconds("mm:ss"),
    DateFullYear("dd.MM.yyyy");

    public final String pattern;

    DateFormat(String pattern) {
        this.pattern = pattern;
    }
}
