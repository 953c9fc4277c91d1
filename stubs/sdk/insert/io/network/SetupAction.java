// Stand-in for the Insert.io SDK's SetupAction (not served by any registry): one action of a setup
// JSON, {"key": k, "class": c, "method": m, "params": [{"key", "type", "value"}, ...]}. invoke() calls
// the static method c.m with the params as SetupParamModel values (converted by their type's
// valueOf), then puts a command on the bus addressed to "initSetupAction" or "otherSetupAction<index>"
// that carries the method's result as parameter k (no parameter when the result is null).
package sdk.insert.io.network;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import sdk.insert.io.actions.InsertCommand;
import sdk.insert.io.actions.InsertCommandsEventBus;
import sdk.insert.io.logging.InsertLogger;

public class SetupAction {
    private final JsonObject action;
    private final String destinationId;

    public SetupAction(JsonObject action, boolean init) {
        this(action, init, 0);
    }

    public SetupAction(JsonObject action, boolean init, int index) {
        this.action = action;
        this.destinationId = init ? "initSetupAction" : "otherSetupAction" + index;
    }

    public void invoke() {
        try {
            JsonArray params = action.has("params") ? action.getAsJsonArray("params") : new JsonArray();
            Class<?>[] types = new Class<?>[params.size()];
            Object[] values = new Object[params.size()];
            for (int i = 0; i < params.size(); i++) {
                JsonObject param = params.get(i).getAsJsonObject();
                SetupParamModel model = new SetupParamModel(param.get("key").getAsString(),
                        param.get("type").getAsString(), param.get("value").getAsString());
                types[i] = model.getParamType();
                values[i] = types[i] == String.class ? model.getValue()
                        : types[i].getMethod("valueOf", String.class).invoke(null, model.getValue());
            }
            Object result = Class.forName(action.get("class").getAsString())
                    .getMethod(action.get("method").getAsString(), types).invoke(null, values);
            List<InsertCommandsEventBus.Parameter> parameters = new ArrayList<InsertCommandsEventBus.Parameter>();
            if (result != null) {
                parameters.add(new InsertCommandsEventBus.Parameter(action.get("key").getAsString(), result.toString()));
            }
            InsertCommandsEventBus.getInstance().getCommandEventBus().onNext(new InsertCommand(destinationId, parameters));
        } catch (Exception e) {
            InsertLogger.e(e, e.getMessage());
        }
    }
}
