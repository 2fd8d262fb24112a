// Stand-in for P4.l_2, an R8-renamed playback-range type of an unidentified bundled library (not served here).
package P4

class l_2
