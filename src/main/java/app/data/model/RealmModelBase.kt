/*
 * Memberless marker extending ModelMarker2 and thereby inheriting its BaseRealmObject supertype.
 */
package app.data.model

interface RealmModelBase : ModelMarker2
