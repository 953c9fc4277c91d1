// Stand-in for the Insert.io SDK's SystemInfo (not served by any registry): the device facts sent
// with uploaded logs, here those of the running JVM.
package sdk.insert.io.utilities;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemInfo {
    public static JSONObject getInfo() throws JSONException {
        JSONObject info = new JSONObject();
        info.put("os", System.getProperty("os.name"));
        info.put("time", System.currentTimeMillis());
        return info;
    }
}
