// Stand-in for the Insert.io SDK's EventDispatcher (not served by any registry): wraps JSON text into
// the payload RequestDispatcher sends.
package sdk.insert.io.utilities;

import a.a.a.a.b.ab;

public class EventDispatcher {
    public static ab buildPayload(String json) {
        return new ab(json);
    }
}
