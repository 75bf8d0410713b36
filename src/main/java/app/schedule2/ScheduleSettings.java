/*
 * Six shared static ints with no range checks; each starts at zero.
 */
package app.schedule2;

/**
 * The hunt and fame times that ScheduleForm shows and edits.
 */
public final class ScheduleSettings {

    public static int hour1, minute1, hour2, minute2, autoHour, autoMinute;
}
