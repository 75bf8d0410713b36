/*
 * Six shared static ints with no range checks; each starts at zero.
 */
package app.settings2;

/**
 * The hunt and fame times that HuntTimeForm shows and edits.
 */
public final class HuntConfig {

    public static int hunt1Hour, hunt1Minute, hang2Hour, hang2Minute, honorHour, honorMinute;
}
