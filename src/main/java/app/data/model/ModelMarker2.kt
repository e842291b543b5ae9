/*
 * Memberless marker placing its implementers under Realm's BaseRealmObject type.
 */
package app.data.model

interface ModelMarker2 : io.realm.kotlin.types.BaseRealmObject
