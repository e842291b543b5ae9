package app.resource

import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Opens a resource of the class path, such as the serialized built-ins, by its path.
 */
object ResourceLoader {

    @JvmStatic
    fun loadResource(path: String): InputStream {
        val classLoader = ResourceLoader::class.java.classLoader
        val stream = if (classLoader != null) classLoader.getResourceAsStream(path) else ClassLoader.getSystemResourceAsStream(path)
        return stream ?: throw FileNotFoundException(path)
    }
}
