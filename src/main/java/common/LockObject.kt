package common

class LockObject
