/*
 * Type alias that makes IntegrityVerifier usable from this package under another name.
 */
package protect

import integrity.IntegrityVerifier

typealias IntegrityChecker3 = IntegrityVerifier
