/*
 * Wraps ModelWriter.typeToString as a function value that turns a reflected Type into a String.
 */
package app.reflect

import java.lang.reflect.Type

object TypeToStringFunction : (Type) -> String {
  override fun invoke(type: Type): String = ModelWriter.typeToString(type)
}
