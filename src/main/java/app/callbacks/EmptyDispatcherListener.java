/*
 * Result listener that ignores the format holder and result, only dereferencing its dispatcher on
 * each call.
 */
package app.callbacks;

import I0.FormatHolder;
import l8.Result;
import l8.ResultHandler;

public final class EmptyDispatcherListener implements ResultHandler.Listener {
    public final Dispatcher dispatcher;

    public EmptyDispatcherListener(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResult(FormatHolder formatHolder, Result result) {
        // Throws NullPointerException when dispatcher is null.
        dispatcher.getClass();
    }
}
