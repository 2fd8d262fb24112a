// Stand-in for an R8-renamed playback-range type of an unidentified bundled library (not served here).
package P4

class l_2
