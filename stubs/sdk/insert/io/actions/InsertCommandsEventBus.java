// Stand-in for the Insert.io SDK's command bus (not served by any registry): one RxJava 1 subject that
// carries every command put on it to whoever subscribes at that time.
package sdk.insert.io.actions;

import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class InsertCommandsEventBus {
    private static final InsertCommandsEventBus INSTANCE = new InsertCommandsEventBus();
    private final Subject<InsertCommand, InsertCommand> commands = PublishSubject.<InsertCommand>create().toSerialized();

    public static InsertCommandsEventBus getInstance() {
        return INSTANCE;
    }

    /** Commands are put on the bus with onNext and observed by subscribing. */
    public Subject<InsertCommand, InsertCommand> getCommandEventBus() {
        return commands;
    }

    public static class Parameter {
        private final String parameterName;
        private final String parameterValue;

        public Parameter(String parameterName, String parameterValue) {
            this.parameterName = parameterName;
            this.parameterValue = parameterValue;
        }

        public String getParameterName() {
            return parameterName;
        }

        public String getParameterValue() {
            return parameterValue;
        }
    }
}
