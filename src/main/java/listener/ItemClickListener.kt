package listener

interface ItemClickListener {
    fun onItemClick()
}
