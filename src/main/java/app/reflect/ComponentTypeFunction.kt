/*
 * Maps a class to its array element type, or null when the class is not an array.
 */
package app.reflect

object ComponentTypeFunction : (Class<*>) -> Class<*>? {
  override fun invoke(p1: Class<*>): Class<*>? = p1.getComponentType()
}
