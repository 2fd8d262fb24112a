// Stand-in for a renamed result value of an unidentified bundled library.
package l8

open class Result
