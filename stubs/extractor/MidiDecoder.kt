// Stand-in for extractor.MidiDecoder, the renamed MIDI decoder factory of ExoPlayer's MIDI extension (not served here).
package extractor

import java.lang.reflect.Constructor

class MidiDecoder {
    class Factory {
        interface Builder {
            fun getExtractorConstructor(): Constructor<out MidiRenderer>
        }
    }
}
