// Stand-in for realm-kotlin's model annotations (io.realm.kotlin.types.annotations). They are kept on the
// backing field so that the in-memory store can read them with plain Java reflection.
package io.realm.kotlin.types.annotations

/** Marks the primary-key property of a model. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

/** A property the store neither keeps nor copies. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Ignore

/** An indexed property (no effect in memory). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Index

/** A full-text indexed property (no effect in memory). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FullText

/** The name the property is stored and queried under. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PersistedName(val name: String)
