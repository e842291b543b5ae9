package collections

/**
 * Lists built from elements or arrays, and the index-overflow failure of counted loops: each
 * hands on to the Kotlin standard library.
 */
object ListUtils {

    /** A read-only list of elements (one element gives a one-element list). */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    /** The elements of array, as a list. */
    @JvmStatic
    @JvmName("listOfArray")
    fun <T> listOf(array: Array<out T>): List<T> = array.toList()

    @JvmStatic
    fun <T> toList(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    /** The elements of array, as a list. */
    @JvmStatic
    @JvmName("toListArray")
    fun <T> toList(array: Array<out T>): List<T> = array.toList()

    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()

    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic
    fun <T> toArrayList(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    /** Fails a loop whose index no longer fits an Int. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun indexOverflow(): Nothing = throwIndexOverflow()
}
