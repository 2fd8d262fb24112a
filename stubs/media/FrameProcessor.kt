// Stand-in for Media3's VideoFrameProcessor.Factory, renamed (not served here).
package media

interface FrameProcessor
