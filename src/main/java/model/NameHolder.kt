/*
 * Holds one immutable string, exposed read-only as name.
 */
package model

class NameHolder(val name: String)
