// Stand-in for the renamed NoOpCorruptionHandler of AndroidX DataStore (not served here).
package app.store.handlers

class NoOpHandler
