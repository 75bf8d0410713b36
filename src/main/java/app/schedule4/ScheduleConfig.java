/*
 * Six shared static ints with no range checks; each starts at zero.
 */
package app.schedule4;

/**
 * The hunt and fame times that ScheduleForm shows and edits.
 */
public final class ScheduleConfig {

    public static int hdHour, hdMinute, hangHour, hangMinute, autoHour, autoMinute;
}
