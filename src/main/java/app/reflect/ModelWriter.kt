package app.reflect

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

/**
 * Helpers the write blocks call to store a model in the realm of the transaction: every form is
 * MutableRealm.copyToRealm with the default policy (an object whose primary key is already stored is
 * refused), except insertOrUpdate, which updates the stored object.
 */
object ModelWriter {
    @JvmStatic
    val instance: ModelWriter
        get() = this

    /** The app server's base URL (remote config otav2_url); banner, quote and dial requests go there. */
    @JvmStatic
    fun baseUrl(): String = app.config.RemoteConfig.getBaseUrl()

    val baseUrl: String
        @JvmName("baseUrlValue") get() = baseUrl()

    val remoteConfig: app.config.RemoteConfig.Companion
        get() = app.config.RemoteConfig

    @JvmStatic
    fun <T : RealmObject> copyToRealm(realm: MutableRealm, model: T): T = realm.copyToRealm(model)

    @JvmStatic
    fun <T : RealmObject> insert(realm: MutableRealm, model: T): T = realm.copyToRealm(model)

    @JvmStatic
    fun <T : RealmObject> save(realm: MutableRealm, model: T): T = realm.copyToRealm(model)

    @JvmStatic
    fun <T : RealmObject> write(realm: MutableRealm, model: T): T = realm.copyToRealm(model)

    @JvmStatic
    fun <T : RealmObject> insertOrUpdate(realm: MutableRealm, model: T): T = realm.copyToRealm(model, UpdatePolicy.ALL)

    /**
     * A type as Java writes it: an array class as its element class name followed by one "[]" per
     * dimension ("int[][]"), any other class by its name, and other types by their toString().
     */
    @JvmStatic
    fun typeToString(type: java.lang.reflect.Type): String =
        if (type is Class<*>) {
            if (type.isArray) {
                val unwrap = generateSequence(type, ComponentTypeFunction)
                unwrap.last().name + "[]".repeat(unwrap.count() - 1)
            } else {
                type.name
            }
        } else {
            type.toString()
        }
}
