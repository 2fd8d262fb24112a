// Stand-in for the renamed Extractor type of ExoPlayer's MIDI extension (not served here).
package extractor

interface MidiRenderer
