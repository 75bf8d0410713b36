/*
 * Six shared static ints with no range checks; each starts at zero.
 */
package app.schedule;

/**
 * The hunt and fame times that ScheduleForm shows and edits.
 */
public final class ScheduleConfig {

    public static int hunt1Hour, hunt1Minute, hunt2Hour, hunt2Minute, autoHour, autoMinute;
}
