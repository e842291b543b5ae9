/*
 * Acts as a one-argument function reference to ResourceLoader.loadResource, reporting its name,
 * owner class and JVM signature for reflection. Invoking it ignores the receiver and loads the
 * named stream.
 */
package app.resource

import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class LoadResourceRef(receiver: ResourceLoader?) :
    FunctionReference(1, receiver ), Function1<String, Any?> {
  override val name: String
    get() = "loadResource"
  override fun getOwner(): KDeclarationContainer =
      Reflection.getOrCreateKotlinClass(
        ResourceLoader::class.java)
  override fun getSignature(): String =
      "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

  override fun invoke(s: String): InputStream {
    return ResourceLoader.loadResource(s)
  }
}
