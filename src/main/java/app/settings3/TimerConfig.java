/*
 * Six shared static ints with no range checks; each starts at zero.
 */
package app.settings3;

/**
 * The hunt and fame times that TimeSettingsForm shows and edits.
 */
public final class TimerConfig {

    public static int caveHour1, caveMinute1, caveHour2, caveMinute2, fameHour, fameMinute;
}
