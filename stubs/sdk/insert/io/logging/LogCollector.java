// Stand-in for the Insert.io SDK's log collector (not served by any registry): while enabled it keeps
// the logged messages until they are read and cleared for upload.
package sdk.insert.io.logging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LogCollector {
    private static final LogCollector INSTANCE = new LogCollector();
    private final List<String> messages = new ArrayList<String>();
    private boolean enabled;
    private int refreshInterval;

    public static LogCollector getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String message) {
        if (enabled) {
            messages.add(message);
        }
    }

    public synchronized JSONArray getMessages() {
        return new JSONArray(messages);
    }

    public synchronized void clear() {
        messages.clear();
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized int getRefreshInterval() {
        return refreshInterval;
    }

    public synchronized void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }
}
