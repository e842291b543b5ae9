package common

/** The adapters' check that a row is bound to an item. */
object ItemChecks {
    @JvmStatic
    fun checkItem(item: Any?) {
        if (item == null) throw NullPointerException("item")
    }
}
