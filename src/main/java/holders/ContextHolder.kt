package holders

class ContextHolder(val context: Any?)
