/*
 * Gives IntegrityVerifier the name PolicySignatureCheck in validate; both names are one type.
 */
package validate

import integrity.IntegrityVerifier

typealias PolicySignatureCheck = IntegrityVerifier
