// Stand-in for renamed encoder options (not served here).
package encoding

open class EncodeOptions
