// Stand-in for app.store.handlers.NoOpHandler, the renamed NoOpCorruptionHandler of AndroidX DataStore (not served here).
package app.store.handlers

class NoOpHandler
