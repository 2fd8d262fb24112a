/*
 * Gives IntegrityVerifier the name IntegrityChecker4 in verify; both names are one type.
 */
package verify

import integrity.IntegrityVerifier

typealias IntegrityChecker4 = IntegrityVerifier
