package iaperror

import app.feature.SupportResult

class IapError(code: Int, message: String) : SupportResult(code, message)
