// Stand-in for the Flutter engine's FlutterLoader (not served here); no Dart bundle is loaded.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
