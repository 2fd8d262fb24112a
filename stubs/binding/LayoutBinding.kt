// Stand-in for androidx.viewbinding.ViewBinding, renamed: the bindings that implement it keep no root view, so they can't define the real interface's getRoot.
package binding

interface LayoutBinding
