/*
 * Type alias that makes IntegrityVerifier usable from this package under another name.
 */
package shield

import integrity.IntegrityVerifier

typealias PolicyGuard = IntegrityVerifier
