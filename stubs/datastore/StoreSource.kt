// Stand-in for datastore.StoreSource, the renamed DataStore delegate source of AndroidX DataStore (not served here).
package datastore

interface StoreSource
