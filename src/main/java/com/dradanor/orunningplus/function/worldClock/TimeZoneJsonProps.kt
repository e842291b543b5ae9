/*
 * Exposes each named field of TimeZoneJsonBean as a read-only extension property whose getter
 * returns that field unchanged. No property has a backing field or state, so every read returns
 * the bean's current value. Each property name is the field name with only its first letter
 * lowercased.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.orunningplus.bean.TimeZoneJsonBean

// Moved out of TimeZoneJsonGetters.kt: these properties compile to the same JVM getters (getAndorra(TimeZoneJsonBean)...)
// as the functions there, so they need their own file class.
// The add screen reads them as properties named after those getters.
val TimeZoneJsonBean.andorra: String get() = Andorra
/**
 * The rest of the name is kept, so a field like BajaNorte is read as bajaNorte, and every property
 * is declared as String.
 */
val TimeZoneJsonBean.anguilla: String get() = Anguilla
val TimeZoneJsonBean.antigua: String get() = Antigua
val TimeZoneJsonBean.arizona: String get() = Arizona
val TimeZoneJsonBean.bahrain: String get() = Bahrain
val TimeZoneJsonBean.bajaNorte: String get() = BajaNorte
val TimeZoneJsonBean.bajaSur: String get() = BajaSur
val TimeZoneJsonBean.bangkok: String get() = Bangkok
val TimeZoneJsonBean.barbados: String get() = Barbados
val TimeZoneJsonBean.belgrade: String get() = Belgrade
val TimeZoneJsonBean.bermuda: String get() = Bermuda
val TimeZoneJsonBean.bougainville: String get() = Bougainville
val TimeZoneJsonBean.bratislava: String get() = Bratislava
val TimeZoneJsonBean.caracas: String get() = Caracas
val TimeZoneJsonBean.chatham: String get() = Chatham
val TimeZoneJsonBean.curacao: String get() = Curacao
/**
 * Underscores inside a field name are kept, so Dar_es_Salaam becomes dar_es_Salaam rather than a
 * camel-case form.
 */
val TimeZoneJsonBean.dar_es_Salaam: String get() = Dar_es_Salaam
val TimeZoneJsonBean.djibouti: String get() = Djibouti
val TimeZoneJsonBean.dominica: String get() = Dominica
val TimeZoneJsonBean.dumontDUrville: String get() = DumontDUrville
val TimeZoneJsonBean.easterIsland: String get() = EasterIsland
val TimeZoneJsonBean.el_Salvador: String get() = El_Salvador
val TimeZoneJsonBean.galapagos: String get() = Galapagos
val TimeZoneJsonBean.gibraltar: String get() = Gibraltar
val TimeZoneJsonBean.godthab: String get() = Godthab
val TimeZoneJsonBean.grenada: String get() = Grenada
val TimeZoneJsonBean.guadeloupe: String get() = Guadeloupe
val TimeZoneJsonBean.guatemala: String get() = Guatemala
val TimeZoneJsonBean.halifax: String get() = Halifax
val TimeZoneJsonBean.helsinki: String get() = Helsinki
/**
 * Hongkong is one word in the field, so the property is hongkong with no inner capital.
 */
val TimeZoneJsonBean.hongkong: String get() = Hongkong
val TimeZoneJsonBean.iceland: String get() = Iceland
val TimeZoneJsonBean.isle_of_Man: String get() = Isle_of_Man
/**
 * Only the first letter changes, so the uppercase tail of Knox_IN stays.
 */
val TimeZoneJsonBean.knox_IN: String get() = Knox_IN
val TimeZoneJsonBean.lubumbashi: String get() = Lubumbashi
val TimeZoneJsonBean.luxembourg: String get() = Luxembourg
val TimeZoneJsonBean.maldives: String get() = Maldives
val TimeZoneJsonBean.martinique: String get() = Martinique
val TimeZoneJsonBean.mauritius: String get() = Mauritius
val TimeZoneJsonBean.mayotte: String get() = Mayotte
/**
 * McMurdo becomes mcMurdo, and its second capital is kept.
 */
val TimeZoneJsonBean.mcMurdo: String get() = McMurdo
val TimeZoneJsonBean.michigan: String get() = Michigan
val TimeZoneJsonBean.miquelon: String get() = Miquelon
val TimeZoneJsonBean.montreal: String get() = Montreal
val TimeZoneJsonBean.montserrat: String get() = Montserrat
val TimeZoneJsonBean.new_York: String get() = New_York
val TimeZoneJsonBean.newfoundland: String get() = Newfoundland
val TimeZoneJsonBean.pitcairn: String get() = Pitcairn
val TimeZoneJsonBean.podgorica: String get() = Podgorica
val TimeZoneJsonBean.portugal: String get() = Portugal
val TimeZoneJsonBean.queensland: String get() = Queensland
val TimeZoneJsonBean.rangoon: String get() = Rangoon
val TimeZoneJsonBean.reunion: String get() = Reunion
val TimeZoneJsonBean.reykjavik: String get() = Reykjavik
val TimeZoneJsonBean.saskatchewan: String get() = Saskatchewan
val TimeZoneJsonBean.st_Barthelemy: String get() = St_Barthelemy
val TimeZoneJsonBean.st_Kitts: String get() = St_Kitts
val TimeZoneJsonBean.st_Lucia: String get() = St_Lucia
val TimeZoneJsonBean.st_Vincent: String get() = St_Vincent
val TimeZoneJsonBean.tegucigalpa: String get() = Tegucigalpa
val TimeZoneJsonBean.vatican: String get() = Vatican
val TimeZoneJsonBean.winnipeg: String get() = Winnipeg
/**
 * This is the only name not built by the rule. GB-Eire contains a hyphen, which is not legal in a
 * plain Kotlin identifier, so the field is reached through backticks and the property uses an
 * underscore and keeps its leading capitals.
 */
val TimeZoneJsonBean.GB_Eire: String get() = `GB-Eire`
