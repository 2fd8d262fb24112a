// Stand-in for extractor.MidiRenderer, the renamed Extractor type of ExoPlayer's MIDI extension (not served here).
package extractor

interface MidiRenderer
