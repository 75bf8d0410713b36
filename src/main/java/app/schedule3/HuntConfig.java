/*
 * Six shared static ints with no range checks; each starts at zero.
 */
package app.schedule3;

/**
 * The hunt and fame times that ScheduleForm shows and edits.
 */
public final class HuntConfig {

    public static int hdHour1, hangMinute1, hangHour2, hangMinute2, autoHour, autoMinute;
}
