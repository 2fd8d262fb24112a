// Stand-in for abt.AbtException, the renamed AbtException of Firebase A/B Testing (not served here).
package abt

class AbtException(message: String?) : Exception(message)
