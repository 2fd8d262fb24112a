// Stand-in for the Flutter engine's StandardMessageCodec, renamed (not served here; no Dart runs, so nothing is encoded).
package messaging

class StandardMessageCodec
