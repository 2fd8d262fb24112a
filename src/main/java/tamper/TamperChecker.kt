/*
 * Type alias that makes IntegrityVerifier usable from this package under another name.
 */
package tamper

import integrity.IntegrityVerifier

typealias TamperChecker = IntegrityVerifier
