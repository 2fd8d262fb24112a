package guard

import integrity.IntegrityVerifier

typealias SignatureGuard = IntegrityVerifier
