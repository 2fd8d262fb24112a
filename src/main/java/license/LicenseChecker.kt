package license

import integrity.IntegrityVerifier

typealias LicenseChecker = IntegrityVerifier
