/*
 * Result listener that discards each format holder and result, touching only its handler.
 */
package app.callbacks;

import I0.FormatHolder;
import l8.Result;
import l8.ResultHandler;

public final class EmptyHandlerListener implements ResultHandler.Listener {
    public final Handler handler;

    public EmptyHandlerListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(FormatHolder formatHolder, Result result) {
        // A null handler makes this throw NullPointerException.
        handler.getClass();
    }
}
