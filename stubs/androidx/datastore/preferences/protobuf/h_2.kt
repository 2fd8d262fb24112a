// Stand-in for androidx.datastore.preferences.protobuf.h_2, the R8-renamed ByteString of the protobuf-lite copy in androidx.datastore (name not in any served library).
package androidx.datastore.preferences.protobuf

class h_2(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun a(index: Int): Byte = bytes[index]
}
