// Stand-in for the Insert.io SDK's SafeAction (not served by any registry): wraps an RxJava 1 action
// so that what it throws is logged instead of breaking the stream.
package sdk.insert.io.reactive.actions;

import rx.functions.Action1;
import sdk.insert.io.logging.InsertLogger;

public class SafeAction {
    public static <T> Action1<T> wrap(final Action1<T> action) {
        return new Action1<T>() {
            @Override
            public void call(T t) {
                try {
                    action.call(t);
                } catch (Exception e) {
                    InsertLogger.e(e, e.getMessage());
                }
            }
        };
    }
}
