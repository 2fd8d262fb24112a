package app.ads2

class ResumedCallback
