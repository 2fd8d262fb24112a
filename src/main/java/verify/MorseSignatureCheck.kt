/*
 * Gives IntegrityVerifier the name MorseSignatureCheck in verify; both names are one type.
 */
package verify

import integrity.IntegrityVerifier

typealias MorseSignatureCheck = IntegrityVerifier
