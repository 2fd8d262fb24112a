/*
 * Declares ResumeSignatureCheck as another name for integrity.IntegrityVerifier.
 */
package confirm

import integrity.IntegrityVerifier

typealias ResumeSignatureCheck = IntegrityVerifier
