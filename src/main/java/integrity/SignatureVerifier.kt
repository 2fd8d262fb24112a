package integrity

typealias SignatureVerifier = IntegrityVerifier
