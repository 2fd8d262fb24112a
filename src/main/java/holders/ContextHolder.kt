package holders

typealias ContextHolder = appcontext.ContextHolder
