package file.walk

import java.io.File
import java.util.ArrayDeque

class FileTreeSequence(private val root: File) : Sequence<File> {
    private val direction = WalkDirection.BOTTOM_UP

    /**
     * Each call returns a new iterator with its own stack, so the sequence can be walked more than
     * once.
     */
    override fun iterator(): Iterator<File> = FileTreeIterator()

    private inner class FileTreeIterator : AbstractIterator<File>() {
        private val stack = ArrayDeque<WalkState>()
        init {
                if (root.isDirectory) {
                    stack.push(directoryState(root))
                } else if (root.isFile) {
                    stack.push(SingleFileState(root))
                } else {
                   // A root that is neither a directory nor a file, such as a missing path, gives
                   // an empty sequence.
                   done()
                }
        }

        override fun computeNext() {
            val state = takeNext() ?: return done()
            setNext(state)
        }

        private fun takeNext(): File? {
            if (stack.isEmpty()) return null
            // Cannot be null, because the empty case returned above.
            val topState = stack.peek()!!

            val file = topState.next()
            if (file == null) {
                // This state is exhausted, so the walk continues with the parent directory's
                // state.
                stack.pop()
                return takeNext()
            } else if (file == topState.root || !file.isDirectory) {
                return file
            } else {
                // The subdirectory gets its own state, which returns the directory itself and its
                // contents in that state's order.
                stack.push(directoryState(file))
                return takeNext()
            }
        }

        private fun directoryState(rootDir: File): DirectoryState {
            return when (direction) {
                WalkDirection.BOTTOM_UP -> BottomUpState(rootDir)
                WalkDirection.TOP_DOWN -> TopDownState(rootDir)
            }
        }

        private abstract inner class DirectoryState(rootDir: File) : WalkState(rootDir)

        /** Specialized walk state for [WalkDirection.BOTTOM_UP] direction. */
        private inner class BottomUpState(rootDir: File) : DirectoryState(rootDir) {
            /** Rootvisiting = true means that metadata for [root] has already been returned */
            private var rootVisited = false

            /**
             * Contents of the directory being iterated. Initialized to `null` and loaded after [root] has been returned.
             */
            private var children: Array<File>? = null

            /**
             * Index among [children] of the file whose visit is currently in progress. Initialized to zero, and then
             * iterated until it reaches the end of [children].
             */
            private var childIndex = 0

            override fun next(): File? {
                // visiting root
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }

                // Lazily compute the file list.
                if (children == null || childIndex >= children!!.size) {
                    if (children == null) {
                        // listFiles() returns null when the directory cannot be read; null and
                        // empty both mean only the directory itself is returned.
                        children = root.listFiles()
                        if (children.isNullOrEmpty()) return null
                    } else {
                        return null
                    }
                }

                // Visiting next child
                return children!![childIndex++]
            }
        }

        /** Specialized walk state for [WalkDirection.TOP_DOWN] direction. */
        private inner class TopDownState(rootDir: File) : DirectoryState(rootDir) {
            /** Rootvisiting = true means that metadata for [root] has already been returned */
            private var rootVisited = false

            /**
             * Contents of the directory being iterated. Initialized to `null`. If the contents is not `null` yet, but
             * empty, it means that we have already processed all children and only need to return the directory itself.
             */
            private var children: Array<File>? = null

            /**
             * Index among [children] of the file whose visit is currently in progress. Initialized to zero, and then
             * iterated until it reaches the end of [children].
             */
            private var childIndex = 0

            /**
             * The flag determines that [File.listFiles] returned `null` for this directory, so the contents are not
             * loaded again.
             */
            private var childrenFailed = false

            override fun next(): File? {
                if (!childrenFailed && children == null) {
                    // Lazy listFiles() load
                    children = root.listFiles()
                    if (children == null) {
                        childrenFailed = true
                    }
                }

                // Visiting next child
                if (children != null && childIndex < children!!.size) {
                    // Children come before the directory itself: for [a, b], calls return a, b,
                    // dir, then null.
                    return children!![childIndex++]
                }

                // visiting root
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                return null
            }
        }

        /** [WalkState] used for a single file (not directory). */
        private inner class SingleFileState(rootFile: File) : WalkState(rootFile) {
            /**
             * The flag that determines file visit status. Two files can be loaded here -- `null` and exactly [root].
             * `false` means that the file hasn't been visited yet, `true` means that it already has.
             */
            private var visited = false

            override fun next(): File? {
                if (visited) return null
                visited = true
                return root
            }
        }
    }

    private abstract class WalkState(
        /** Current root. */
        val root: File
    ) {
        /** The next [File] for a walker to return. If it returns `null` then walker will pop State from stack. */
        abstract fun next(): File?
    }
}
