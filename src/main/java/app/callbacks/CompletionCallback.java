/*
 * Callback that, on each event, dereferences its processor and then finishes the given completion
 * with a null result.
 */
package app.callbacks;

import l8.CallbackDispatcher;
import l8.Completion;

public final class CompletionCallback implements CallbackDispatcher.Callback<Object> {
    public final Processor processor;

    public CompletionCallback(Processor processor) {
        this.processor = processor;
    }

    @Override
    public final void onEvent(Object obj, Completion completion) {
        this.processor.getClass();

        // Runs only when processor is non-null, so a null processor leaves the completion
        // unfinished.
        completion.finish(null);
    }
}
