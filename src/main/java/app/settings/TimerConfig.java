/*
 * Six shared static ints with no range checks; each starts at zero.
 */
package app.settings;

/**
 * The hunt and fame times that TimerSettingsForm shows and edits.
 */
public final class TimerConfig {

    public static int hdHour, hangMinute1, hangHour2, hangMinute2, autoHour, autoMinute;
}
