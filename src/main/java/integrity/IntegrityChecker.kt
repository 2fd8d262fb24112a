package integrity

typealias IntegrityChecker = IntegrityVerifier
