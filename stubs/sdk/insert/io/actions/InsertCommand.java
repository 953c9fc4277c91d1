// Stand-in for the Insert.io SDK's command (not served by any registry): a message on the command bus
// addressed to a destination, carrying parameters.
package sdk.insert.io.actions;

import java.util.List;

public class InsertCommand {
    private final String destinationId;
    private final List<InsertCommandsEventBus.Parameter> parameters;

    public InsertCommand(String destinationId, List<InsertCommandsEventBus.Parameter> parameters) {
        this.destinationId = destinationId;
        this.parameters = parameters;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public List<InsertCommandsEventBus.Parameter> getParameters() {
        return parameters;
    }
}
