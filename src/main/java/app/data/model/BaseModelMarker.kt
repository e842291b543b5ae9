/*
 * Memberless marker interface whose implementers must also be Realm BaseRealmObject types.
 */
package app.data.model

interface BaseModelMarker : io.realm.kotlin.types.BaseRealmObject
