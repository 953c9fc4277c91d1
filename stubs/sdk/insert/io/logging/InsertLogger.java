// Stand-in for the Insert.io SDK's logger (not served by any registry): each message goes to the
// LogCollector, which keeps it while collection is on.
package sdk.insert.io.logging;

public class InsertLogger {
    public static void d(String message) {
        LogCollector.getInstance().add("D " + message);
    }

    public static void e(Throwable t, String message) {
        LogCollector.getInstance().add("E " + message + " (" + t + ")");
    }
}
