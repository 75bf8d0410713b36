/*
 * Mutable static ints, shared by every screen, that start at zero.
 */
package app.timing;

/**
 * The hunt and fame times that TimingForm shows and edits.
 */
public final class TimerConfig {

    public static int hdHour1, hdMinute1, hang2Hour, hang2Minute, autoHour, autoMinute;
}
