// Stand-in for a renamed result handler of an unidentified bundled library (its listener interface).
package l8

import I0.FormatHolder

class ResultHandler {
    interface Listener {
        fun onResult(formatHolder: FormatHolder, result: Result)
    }
}
