package gallery

class ImageItem(val path: String, val kind: Kind) {
    enum class Kind {
        ADD,
        IMAGE,
    }
}
