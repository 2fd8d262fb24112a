/*
 * Type alias that makes IntegrityVerifier usable from this package under another name.
 */
package signature

import integrity.IntegrityVerifier

typealias SignatureVerifier = IntegrityVerifier
