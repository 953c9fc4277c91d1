// Stand-in for the Insert.io SDK's entry class (not served by any registry): holds what the SDK
// knows of the user, which SetupManager asks about. Nothing is known until setUser is called.
package sdk.insert.io;

public class Insert {
    private static String userAttributes;
    private static String visitorId;
    private static String accountId;

    /** userAttributes is JSON text; any of the three may be null when unknown. */
    public static void setUser(String userAttributes, String visitorId, String accountId) {
        Insert.userAttributes = userAttributes;
        Insert.visitorId = visitorId;
        Insert.accountId = accountId;
    }

    public static String getUserAttributes() {
        return userAttributes;
    }

    public static String getVisitorId() {
        return visitorId;
    }

    public static String getAccountId() {
        return accountId;
    }
}
