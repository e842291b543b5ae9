package app.reflect

/**
 * The app server's base URL under the name the theme screen asks it by (the same value as
 * [ModelWriter.baseUrl], remote config otav2_url).
 */
object ApiAuthentication {
    @JvmStatic
    val instance: ApiAuthentication
        get() = this

    fun getBaseUrl(): String = ModelWriter.baseUrl()
}
