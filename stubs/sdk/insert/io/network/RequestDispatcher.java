// Stand-in for the Insert.io SDK's RequestDispatcher (not served by any registry), which talks to the
// SDK's server; that server can't be had, so this keeps every payload and log upload it is sent, to
// be read back.
package sdk.insert.io.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import a.a.a.a.b.ab;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    public static final List<Sent> sent = Collections.synchronizedList(new ArrayList<Sent>());
    public static final List<JSONObject> sentLogs = Collections.synchronizedList(new ArrayList<JSONObject>());

    /** One send call: the payload and whether it was to go out at once. */
    public static class Sent {
        public final ab payload;
        public final boolean flush;

        Sent(ab payload, boolean flush) {
            this.payload = payload;
            this.flush = flush;
        }
    }

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void send(ab payload, boolean flush) {
        sent.add(new Sent(payload, flush));
    }

    public void sendLogs(JSONObject logs) {
        sentLogs.add(logs);
    }
}
