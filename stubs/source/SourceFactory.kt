// Stand-in for ExoPlayer's DefaultMediaSourceFactory, renamed (as bundled in AppLovin; not served here).
package source

open class SourceFactory
