// Stand-in for worktag.TagDao, the renamed WorkTagDao of androidx.work (not served here).
package worktag

interface TagDao {
    fun addTags(workSpecId: String?, tags: LinkedHashSet<String>)

    fun getTagsForWork(workSpecId: String?): List<String?>
}
