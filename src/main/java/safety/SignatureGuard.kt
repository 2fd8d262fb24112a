/*
 * Type alias that makes IntegrityVerifier usable from this package under another name.
 */
package safety

import integrity.IntegrityVerifier

typealias SignatureGuard = IntegrityVerifier
