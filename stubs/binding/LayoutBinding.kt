// Stand-in for androidx.viewbinding.ViewBinding, renamed (none of its implementers defines getRoot).
package binding

interface LayoutBinding
