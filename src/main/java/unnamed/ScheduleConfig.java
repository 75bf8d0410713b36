/*
 * Mutable static ints, shared by every screen, that start at zero.
 */
package unnamed;

/**
 * The hunt and fame times that TimeSettingsForm shows and edits.
 */
public final class ScheduleConfig {

    public static int hdHour, hdMinute, hangHour, hangMinute, autoHour, autoMinute;
}
