/*
 * Extension that is true exactly when the receiver is null.
 */
package app.ads.base

fun Any?.isNull(): Boolean = this == null
