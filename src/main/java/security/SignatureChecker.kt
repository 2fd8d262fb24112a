/*
 * Type alias that makes IntegrityVerifier usable from this package under another name.
 */
package security

import integrity.IntegrityVerifier

typealias SignatureChecker = IntegrityVerifier
