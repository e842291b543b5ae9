package com.dradanor.orunningplus.function.worldClock

// Names the world-clock screens use: the abbreviation screen's click listener, a zone id's last
// part ("America/Indiana/Knox_IN" gives "Knox_IN") and a trimmed abbreviation.
typealias AbbreviationClickListener = WorldClockAbbreviationClickListener

fun String.g2(): String = substringAfterLast('/')

fun String.j2(): CharSequence = trim()

/** Every saved world clock (read inside a write, as the list screen does). */
object WorldClockListQuery : (io.realm.kotlin.MutableRealm) -> List<com.dradanor.db.model.WorldClockModel> {
    override fun invoke(realm: io.realm.kotlin.MutableRealm): List<com.dradanor.db.model.WorldClockModel> =
        realm.query(com.dradanor.db.model.WorldClockModel::class).find().toList()
}

// The merge step sets the fields of a new model through setter names.
fun com.dradanor.db.model.WorldClockModel.setOpen(value: Boolean) { isOpen = value }
fun com.dradanor.db.model.WorldClockModel.setPitchOn(value: Boolean) { isPitchOn = value }
fun com.dradanor.db.model.WorldClockModel.setCompile(value: Boolean) { isCompile = value }
fun com.dradanor.db.model.WorldClockModel.setGmt(value: String?) { gmt = value ?: "" }
fun com.dradanor.db.model.WorldClockModel.setLocalizedName(value: String?) { localizedName = value ?: "" }
fun com.dradanor.db.model.WorldClockModel.setAbbreviation(value: String?) { abbreviation = value ?: "" }

fun String.v1(other: String): Boolean = contains(other)
