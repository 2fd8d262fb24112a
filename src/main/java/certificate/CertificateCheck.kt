/*
 * Declares CertificateCheck as another name for integrity.IntegrityVerifier.
 */
package certificate

import integrity.IntegrityVerifier

typealias CertificateCheck = IntegrityVerifier
