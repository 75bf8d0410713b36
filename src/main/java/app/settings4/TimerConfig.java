/*
 * Six shared static ints with no range checks; each starts at zero.
 */
package app.settings4;

/**
 * The hunt and fame times that TimerSettingsForm shows and edits.
 */
public final class TimerConfig {

    public static int firstHour, firstMinute, secondHour, secondMinute, autoHour, autoMinute;
}
