package app.core.base.util;

/**
 * A time of day read from "HH:mm"; text that does not parse gives 00:00.
 */
public class TimeValue {
    private int hour;
    private int minute;

    public TimeValue(String time) {
        String[] parts = TextUtils2.trim(time).split(":");
        // Any other count of parts, e.g. "7:30:00", leaves 00:00; "25:99" gives 25 and 99
        // unchecked.
        if (parts.length == 2) {
            hour = TextUtils2.toInt(parts[0]);
            minute = TextUtils2.toInt(parts[1]);
        }
    }

    public int hour() {
        return hour;
    }

    public int minute() {
        return minute;
    }
}
