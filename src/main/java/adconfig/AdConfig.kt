/*
 * Contract exposing a source string and an ad unit id.
 */
package adconfig

interface AdConfig {
    val source: String
    val adUnitId: String
}
