package guard

import integrity.IntegrityVerifier

typealias IntegrityChecker2 = IntegrityVerifier
