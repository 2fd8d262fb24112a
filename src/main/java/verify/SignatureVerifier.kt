/*
 * Gives IntegrityVerifier the name SignatureVerifier in verify; both names are one type.
 */
package verify

import integrity.IntegrityVerifier

typealias SignatureVerifier = IntegrityVerifier
