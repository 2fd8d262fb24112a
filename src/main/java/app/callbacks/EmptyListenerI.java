package app.callbacks;

import I0.FormatHolder;
import l8.Result;
import l8.ResultHandler;

public final class EmptyListenerI implements ResultHandler.Listener {
    public final Handler2 handler;

    public EmptyListenerI(Handler2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(FormatHolder formatHolder, Result result) {
        // Throws NullPointerException if handler is null; otherwise the result is ignored.
        handler.getClass();
    }
}
