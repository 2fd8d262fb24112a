package guard

import integrity.IntegrityVerifier

typealias MorseGuard = IntegrityVerifier
