/*
 * Holds shared ad state: native ad names and keys, a load flag for each native ad name, and an
 * empty JSON list.
 */
package ads

object AdSettings{
        val nativeAdNames:Array<String> = arrayOf("Admob Native", "Admob Adaptive")
        val nativeAdKeys:Array<String> = arrayOf("\"am1-nb-\"","\"am1-b-\"")
        var adLoaded:Boolean = false
        var emptyListJson =  "[]"
        var nativeAdLoaded:BooleanArray = booleanArrayOf(
              false,
              false,
            )
}
