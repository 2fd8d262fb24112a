// Stand-in for storage.StoreHandle, the renamed DataStore handle that wraps a StoreSource (AndroidX DataStore internal).
package storage

import datastore.StoreSource

class StoreHandle(val source: StoreSource?)
