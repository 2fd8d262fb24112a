// Stand-in for the Flutter engine's DartExecutor (not served here): records entrypoints, runs no Dart, and hands a message sent on a channel to that channel's handler, with the reply.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final List<DartEntrypoint> entrypoints = new ArrayList<>();

    /**
     * Only records the entrypoint, repeats included; Flutter's runs the Dart code, once.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> args) {
        entrypoints.add(entrypoint);
    }

    public List<DartEntrypoint> getExecutedEntrypoints() {
        return entrypoints;
    }

    /**
     * Loops back to this executor's own handler, replying null when there is none; Flutter's sends
     * to Dart.
     */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler;
        synchronized (handlers) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            if (callback != null) callback.reply(null);
            return;
        }
        handler.onMessage(message, reply -> {
            if (callback != null) callback.reply(reply);
        });
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (handlers) {
            if (handler == null) handlers.remove(channel);
            else handlers.put(channel, handler);
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
