/*
 * Builds the world-clock abbreviation screen. loadTimeZones turns every time zone ID the runtime
 * reports into WorldClockModel entries, each with an offset string, a localized display name and a
 * derived abbreviation, then replaces the abbreviation for a fixed set of keys with values read
 * from the timezone.json asset. Three parallel lists hold these entries, and a model's id equals
 * its position in each list; only displayList and abbreviationList receive the JSON overrides,
 * while allModels keeps the derived values. initView colors the screen from the base activity's
 * theme, fills the lists, hands the activity to AbbreviationLoadAction through
 * DatabaseHolder.db.o, and routes the back, custom-abbreviation and confirm taps to
 * AbbreviationClickListener with codes 0, 1 and 2. A sticky EventBus subscriber stores the
 * delivered WorldClockModel in selectedModel and passes it to SelectedClockSetter the same way.
 * Event-bus registration is done at the start of initView and undone in onDestroy.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dradanor.orunningplus.R
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TimeZoneJsonBean
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import app.db.DatabaseHolder
import app.resources.StringResources
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view is reached through mBind, the ActivityWorldClockAbbreviationBinding typed by the
 * BaseActivity parameter; initView, initData, initInfo and onClick are overrides of that base
 * class.
 */
class WorldClockAbbreviationActivity : BaseActivity<ActivityWorldClockAbbreviationBinding>() {

    /**
     * Holds one entry per zone ID, in getAvailableIDs order, with id equal to its index. After
     * loadTimeZones, entries for matched keys carry the JSON abbreviation and all others carry the
     * derived one.
     */
    val abbreviationList = ArrayList<WorldClockModel>()
    /**
     * Built in step with abbreviationList and overridden the same way, but its entries are
     * separate objects. Changing a model in one list therefore leaves the matching model in the
     * other list unchanged.
     */
    val displayList = ArrayList<WorldClockModel>()
    /**
     * A third parallel list whose abbreviations the JSON pass never overwrites. The override loop
     * walks this list and uses each entry's id to address the same slot in the other two lists.
     */
    val allModels = ArrayList<WorldClockModel>()
    /**
     * Assigned in initView from the current-abbreviation text after it passes through j2(); stays
     * null until initView reaches that line.
     */
    var abbreviation: String? = null
    /**
     * The WorldClockModel last delivered by the sticky event in onEvent; null until such an event
     * arrives.
     */
    var selectedModel: WorldClockModel? =null
    var selectedName:String? =null

    /**
     * Appends one model per available zone to each of the three lists, then patches the
     * abbreviation of matched keys in two of them. The lists are only appended to and never
     * cleared, so run it once per activity instance. A second call would add a second full set
     * whose ids restart at 0, and the id-indexed writes below would then land in the first set.
     */
    fun loadTimeZones() {
        // getAvailableIDs returns every zone ID in the runtime's time zone data. If the array is
        // empty, all work is skipped: the three lists stay empty and the JSON asset is never read.
        val zoneIds = TimeZone.getAvailableIDs()
        Log.i("TAG", "onCreate====== ${zoneIds.size}")
        if (zoneIds.isNotEmpty()) {
            // These IDs come from getAvailableIDs, so the runtime knows them and getTimeZone
            // returns the real zone rather than its GMT fallback for unknown IDs.
            val timezones = zoneIds.map { TimeZone.getTimeZone(it) }
            // mapIndexed is used only for its index, and the list it returns is discarded. The
            // index i becomes the model id that lets the JSON pass find the same entry in every
            // list.
            timezones.mapIndexed { i, zone ->
                val rawOffset = zone.rawOffset / (60 * 1000)
                // The long display name follows the daylight state at this moment:
                // inDaylightTime(Date()) selects the daylight-time name while the zone is in DST.
                // The stored name therefore depends on when the screen opens, while the raw offset
                // above does not.
                val localName = zone.getDisplayName(
                    zone.inDaylightTime(Date()),
                    TimeZone.LONG,
                    Locale.getDefault()
                )
                // A zero offset counts as positive, so a UTC zone ends up as "+0:0".
                val sign = if (rawOffset >= 0) "+" else "-"
                // Hours and minutes come from the absolute minute count, and the minutes are not
                // zero-padded. For example, 330 gives "+5:30", -210 gives "-3:30", and 60 gives
                // "+1:0".
                val gmt = sign + java.lang.Math.abs(rawOffset) / 60 + ":" + java.lang.Math.abs(rawOffset) % 60
                // The full zone ID is stored as the model's name; the JSON pass later feeds it
                // back through g2() to look for overrides.
                val name = zone.id
                // result starts as g2() of the ID and is reshaped below only when it is longer
                // than six characters. Shorter values are kept as they are and only uppercased
                // when the model is built.
                var result = zone.id.g2()
                // Splits on every underscore or hyphen. Adjacent separators produce empty pieces,
                // which disappear in the join.
                val regex = "[_-]".toRegex()
                // A long value for which either v1 check passes is collapsed into one word. For
                // example, a result of "Port_of_Spain" (13 characters) splits into Port, of and
                // Spain and becomes "PORTOFSPAIN". A long value that passes neither check falls
                // through to the three-letter cut below.
                if (result.length>6&&(result.v1("-")||result.v1("_"))){
                    // Kotlin's uppercase() without an argument uses the invariant locale for each
                    // piece; the joined text is then uppercased again with the device's default
                    // locale.
                    result = regex.split(result).joinToString(""){
                        it.uppercase()
                    }.uppercase(Locale.getDefault())
                } else if(result.length>6){
                    // Keeps only the first three characters, so "Honolulu" becomes "HON". The
                    // length test above guarantees substring(0,3) is in range. Different long
                    // values can end up with the same three letters.
                    result = result.substring(0,3).uppercase(Locale.getDefault())
                }
                val lineSeparator =LogConfig.LINE_SEPARATOR
                // Logs each derived result together with the full ID and its length, once per
                // zone.
                Logger2.log("输出result==$result++$name++${name.length}")
                // This instance becomes the abbreviationList entry. The id is the loop index, the
                // three flags start false, and the uppercased result becomes the abbreviation;
                // uppercasing again leaves results from the branches above unchanged.
                val model = WorldClockModel().apply {
                    id = i
                    isOpen = false
                    isPitchOn = false
                    this.name = name
                    this.gmt = gmt
                    this.localizedName = localName
                    abbreviation = result.uppercase(Locale.getDefault())
                    isCompile = false
                }
                // Entries are appended rather than set by index. Position equals i only because
                // each list gains exactly one model per zone, in the same order.
                abbreviationList.add(model)
                // displayList gets a separate instance with identical values, so later per-list
                // edits do not leak between the lists.
                displayList.add(WorldClockModel().apply {
                    id = i
                    isOpen = false
                    isPitchOn = false
                    this.name = name
                    this.gmt = gmt
                    this.localizedName = localName
                    abbreviation = result.uppercase(Locale.getDefault())
                    isCompile = false
                })
                // allModels gets a third instance. The JSON pass iterates this list, and its
                // abbreviation keeps the derived value throughout.
                allModels.add(WorldClockModel().apply {
                    id = i
                    isOpen = false
                    isPitchOn = false
                    this.name = name
                    this.gmt = gmt
                    this.localizedName = localName
                    abbreviation = result.uppercase(Locale.getDefault())
                    isCompile = false
                })
            }
            // The asset is read once, only after all three lists are complete, and only when at
            // least one zone ID exists.
            val string = ResourceUtils.readAssetText("timezone.json")
            // Gson maps the asset text onto TimeZoneJsonBean, whose getters supply the override
            // abbreviations below. Gson returns null for empty input, so the asset must hold a
            // JSON object before any matched key reaches a getter.
            val jsonBean = Gson().fromJson(string, TimeZoneJsonBean::class.java)
            // The loop only reads allModels. Each entry's id picks the slot to replace in
            // displayList and abbreviationList, and keys without a branch leave both slots holding
            // the derived abbreviation.
            allModels.forEach {
                // Matches on g2() of the stored full ID, the same value the derivation loop
                // started from, so each branch swaps a derived abbreviation for a JSON one. Only
                // an exact string match selects a branch, there is no else, and it.name!! throws
                // if a model's name is null.
                when (it.name!!.g2()) {
                    "GB-Eire" -> {
                        // For key "GB-Eire", both the display and abbreviation entries are rebuilt
                        // with getGB_Eire(). The derivation loop had given this 7-character key
                        // "GBEIRE" if a v1 check passed, or "GB-" from the three-letter cut
                        // otherwise.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGB_Eire()
                            isCompile = false
                        }
                        // abbreviationList receives its own fresh model with the same fields as
                        // the displayList one, which keeps the two lists equal at every overridden
                        // index. The same pairing repeats in every branch below.
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGB_Eire()
                            isCompile = false
                        }
                    }
                    "DumontDUrville" -> {
                        // "DumontDUrville" has 14 characters and no underscore or hyphen, so the
                        // loop had cut it to "DUM" unless a v1 check passed, which would have kept
                        // all of it as "DUMONTDURVILLE". getDumontDUrville() replaces either
                        // result.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getDumontDUrville()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getDumontDUrville()
                            isCompile = false
                        }
                    }
                    "Isle_of_Man" -> {
                        // "Isle_of_Man" (11 characters) had become "ISLEOFMAN" when the separator
                        // branch ran, or "ISL" otherwise. Both list slots now take
                        // getIsle_of_Man().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getIsle_of_Man()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getIsle_of_Man()
                            isCompile = false
                        }
                    }
                    "Dar_es_Salaam" -> {
                        // "Dar_es_Salaam" (13 characters) splits into Dar, es and Salaam, giving
                        // "DARESSALAAM" in the separator branch, or "DAR" from the cut.
                        // getDar_es_Salaam() overrides it in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getDar_es_Salaam()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getDar_es_Salaam()
                            isCompile = false
                        }
                    }
                    "McMurdo" -> {
                        // "McMurdo" is 7 characters, just past the six-character limit, so the cut
                        // gave "MCM" unless a v1 check passed and kept "MCMURDO". getMcMurdo()
                        // supplies the value shown instead.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMcMurdo()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMcMurdo()
                            isCompile = false
                        }
                    }
                    "BajaNorte" -> {
                        // "BajaNorte" (9 characters) was cut to "BAJ", the same three letters the
                        // BajaSur branch below starts from. The override gives this key its own
                        // getter, getBajaNorte().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBajaNorte()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBajaNorte()
                            isCompile = false
                        }
                    }
                    "Curacao" -> {
                        // "Curacao" (7 characters) had derived "CUR" through the three-letter cut.
                        // Both the display and abbreviation slots are rebuilt with getCuracao().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getCuracao()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getCuracao()
                            isCompile = false
                        }

                    }
                    "Luxembourg" -> {
                        // "Luxembourg" (10 characters) had derived "LUX", or "LUXEMBOURG" if a v1
                        // check passed. getLuxembourg() now fills both slots at this id.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getLuxembourg()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getLuxembourg()
                            isCompile = false
                        }
                    }
                    "Rangoon" -> {
                        // "Rangoon" (7 characters) had derived "RAN". The rebuilt models copy id,
                        // name, offset and localized name from the allModels entry and take
                        // getRangoon() as the abbreviation.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getRangoon()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getRangoon()
                            isCompile = false
                        }

                    }
                    "Barbados" -> {
                        // "Barbados" (8 characters) had derived "BAR" from its first three
                        // letters. getBarbados() replaces it in displayList and abbreviationList
                        // at the same index.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBarbados()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBarbados()
                            isCompile = false
                        }

                    }
                    "El_Salvador" -> {
                        // "El_Salvador" (11 characters) gave "ELSALVADOR" in the separator branch,
                        // or "EL_" from the cut, which keeps the underscore. getEl_Salvador()
                        // takes over in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getEl_Salvador()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getEl_Salvador()
                            isCompile = false
                        }

                    }
                    "Tegucigalpa" -> {
                        // "Tegucigalpa" (11 characters) had derived "TEG". Each rebuilt model
                        // starts with isOpen, isPitchOn and isCompile false, like the originals,
                        // and takes getTegucigalpa().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getTegucigalpa()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getTegucigalpa()
                            isCompile = false
                        }

                    }
                    "Portugal" -> {
                        // "Portugal" (8 characters) had derived "POR", or "PORTUGAL" if a v1 check
                        // passed. getPortugal() is used in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getPortugal()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getPortugal()
                            isCompile = false
                        }

                    }
                    "Arizona" -> {
                        // "Arizona" (7 characters) had derived "ARI". Both slots are rebuilt with
                        // getArizona().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getArizona()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getArizona()
                            isCompile = false
                        }

                    }
                    "St_Kitts" -> {
                        // "St_Kitts" (8 characters) gave "STKITTS" in the separator branch, or
                        // "ST_" from the cut. The other St_ keys below cut to the same "ST_", and
                        // getSt_Kitts() separates this one.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSt_Kitts()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSt_Kitts()
                            isCompile = false
                        }

                    }
                    "Bratislava" -> {
                        // "Bratislava" (10 characters) had derived "BRA". Both list slots now take
                        // getBratislava().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBratislava()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBratislava()
                            isCompile = false
                        }

                    }
                    "Grenada" -> {
                        // "Grenada" (7 characters) had derived "GRE", or "GRENADA" if a v1 check
                        // passed. getGrenada() overrides it in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGrenada()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGrenada()
                            isCompile = false
                        }

                    }
                    "Guatemala" -> {
                        // "Guatemala" (9 characters) had derived "GUA", the same cut the
                        // Guadeloupe key produces. getGuatemala() gives this entry its own
                        // abbreviation.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGuatemala()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGuatemala()
                            isCompile = false
                        }

                    }
                    "EasterIsland" -> {
                        // "EasterIsland" (12 characters) has no separator, so it was cut to "EAS"
                        // unless a v1 check passed and kept "EASTERISLAND". getEasterIsland()
                        // replaces it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getEasterIsland()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getEasterIsland()
                            isCompile = false
                        }

                    }
                    "Podgorica" -> {
                        // "Podgorica" (9 characters) had derived "POD". Both slots are rebuilt
                        // with getPodgorica().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getPodgorica()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getPodgorica()
                            isCompile = false
                        }

                    }
                    "Knox_IN" -> {
                        // "Knox_IN" (7 characters) splits into Knox and IN, giving "KNOXIN" in the
                        // separator branch, or "KNO" from the cut. getKnox_IN() takes over in both
                        // lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getKnox_IN()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getKnox_IN()
                            isCompile = false
                        }

                    }
                    "Djibouti" -> {
                        // "Djibouti" (8 characters) had derived "DJI". getDjibouti() now supplies
                        // the abbreviation for this id in displayList and abbreviationList.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getDjibouti()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getDjibouti()
                            isCompile = false
                        }

                    }
                    "St_Barthelemy" -> {
                        // "St_Barthelemy" (13 characters) gave "STBARTHELEMY" in the separator
                        // branch, or "ST_" from the cut. getSt_Barthelemy() overrides both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSt_Barthelemy()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSt_Barthelemy()
                            isCompile = false
                        }

                    }
                    "St_Vincent" -> {
                        // "St_Vincent" (10 characters) gave "STVINCENT" in the separator branch,
                        // or "ST_" from the cut. getSt_Vincent() replaces it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSt_Vincent()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSt_Vincent()
                            isCompile = false
                        }

                    }
                    "St_Lucia" -> {
                        // "St_Lucia" (8 characters) gave "STLUCIA" in the separator branch, or
                        // "ST_" from the cut. getSt_Lucia() fills both slots.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSt_Lucia()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSt_Lucia()
                            isCompile = false
                        }

                    }
                    "Halifax" -> {
                        // "Halifax" (7 characters) had derived "HAL". Both slots are rebuilt with
                        // getHalifax().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getHalifax()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getHalifax()
                            isCompile = false
                        }

                    }
                    "BajaSur" -> {
                        // "BajaSur" (7 characters) had derived "BAJ", the same as BajaNorte above.
                        // getBajaSur() gives this key a separate value in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBajaSur()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBajaSur()
                            isCompile = false
                        }

                    }
                    "Mayotte" -> {
                        // "Mayotte" (7 characters) had derived "MAY". getMayotte() is used for
                        // both rebuilt models.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMayotte()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMayotte()
                            isCompile = false
                        }

                    }
                    "Bangkok" -> {
                        // "Bangkok" (7 characters) had derived "BAN", or "BANGKOK" if a v1 check
                        // passed. getBangkok() overrides it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBangkok()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBangkok()
                            isCompile = false
                        }

                    }
                    "Iceland" -> {
                        // "Iceland" (7 characters) had derived "ICE". Both list slots now hold
                        // getIceland().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getIceland()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getIceland()
                            isCompile = false
                        }

                    }
                    "New_York" -> {
                        // "New_York" (8 characters) gave "NEWYORK" in the separator branch, or
                        // "NEW" from the cut, which Newfoundland also produces. getNew_York()
                        // replaces it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getNew_York()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getNew_York()
                            isCompile = false
                        }

                    }
                    "Caracas" -> {
                        // "Caracas" (7 characters) had derived "CAR". Both slots are rebuilt with
                        // getCaracas().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getCaracas()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getCaracas()
                            isCompile = false
                        }

                    }
                    "Chatham" -> {
                        // "Chatham" (7 characters) had derived "CHA". getChatham() now supplies
                        // the abbreviation in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getChatham()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getChatham()
                            isCompile = false
                        }

                    }
                    "Godthab" -> {
                        // "Godthab" (7 characters) had derived "GOD". Both rebuilt models take
                        // getGodthab().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGodthab()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGodthab()
                            isCompile = false
                        }

                    }
                    "Belgrade" -> {
                        // "Belgrade" (8 characters) had derived "BEL", or "BELGRADE" if a v1 check
                        // passed. getBelgrade() overrides it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBelgrade()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBelgrade()
                            isCompile = false
                        }

                    }

                    "Reykjavik" -> {
                        // "Reykjavik" (9 characters) had derived "REY". Both the display and
                        // abbreviation slots are rebuilt with getReykjavik().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getReykjavik()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getReykjavik()
                            isCompile = false
                        }

                    }
                    "Lubumbashi" -> {
                        // "Lubumbashi" (10 characters) had derived "LUB". getLubumbashi() replaces
                        // it in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getLubumbashi()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getLubumbashi()
                            isCompile = false
                        }

                    }
                    "Andorra" -> {
                        // "Andorra" (7 characters) had derived "AND". Both slots now take
                        // getAndorra().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getAndorra()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getAndorra()
                            isCompile = false
                        }

                    }
                    "Gibraltar" -> {
                        // "Gibraltar" (9 characters) had derived "GIB". getGibraltar() fills both
                        // rebuilt models.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGibraltar()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGibraltar()
                            isCompile = false
                        }

                    }
                    "Montserrat" -> {
                        // "Montserrat" (10 characters) had derived "MON", as does Montreal below.
                        // getMontserrat() gives this key its own value.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMontserrat()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMontserrat()
                            isCompile = false
                        }

                    }
                    "Hongkong" -> {
                        // "Hongkong" (8 characters) had derived "HON". Both slots are rebuilt with
                        // getHongkong().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getHongkong()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getHongkong()
                            isCompile = false
                        }

                    }
                    "Mauritius" -> {
                        // "Mauritius" (9 characters) had derived "MAU". getMauritius() overrides
                        // it in displayList and abbreviationList.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMauritius()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMauritius()
                            isCompile = false
                        }

                    }
                    "Guadeloupe" -> {
                        // "Guadeloupe" (10 characters) had derived "GUA", the same as Guatemala
                        // above. getGuadeloupe() separates the two.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGuadeloupe()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGuadeloupe()
                            isCompile = false
                        }

                    }
                    "Vatican" -> {
                        // "Vatican" (7 characters) had derived "VAT". Both slots now hold
                        // getVatican().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getVatican()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getVatican()
                            isCompile = false
                        }

                    }
                    "Maldives" -> {
                        // "Maldives" (8 characters) had derived "MAL". getMaldives() replaces it
                        // in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMaldives()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMaldives()
                            isCompile = false
                        }

                    }
                    "Pitcairn" -> {
                        // "Pitcairn" (8 characters) had derived "PIT". Both rebuilt models take
                        // getPitcairn().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getPitcairn()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getPitcairn()
                            isCompile = false
                        }

                    }
                    "Michigan" -> {
                        // "Michigan" (8 characters) had derived "MIC". getMichigan() overrides it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMichigan()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMichigan()
                            isCompile = false
                        }

                    }
                    "Queensland" -> {
                        // "Queensland" (10 characters) had derived "QUE", or "QUEENSLAND" if a v1
                        // check passed. Both slots are rebuilt with getQueensland().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getQueensland()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getQueensland()
                            isCompile = false
                        }

                    }
                    "Saskatchewan" -> {
                        // "Saskatchewan" (12 characters) had derived "SAS". getSaskatchewan() now
                        // supplies both list entries.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSaskatchewan()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getSaskatchewan()
                            isCompile = false
                        }

                    }
                    "Martinique" -> {
                        // "Martinique" (10 characters) had derived "MAR". Both slots take
                        // getMartinique().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMartinique()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMartinique()
                            isCompile = false
                        }

                    }
                    "Reunion" -> {
                        // "Reunion" (7 characters) had derived "REU". getReunion() replaces it in
                        // both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getReunion()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getReunion()
                            isCompile = false
                        }

                    }
                    "Miquelon" -> {
                        // "Miquelon" (8 characters) had derived "MIQ". Both rebuilt models take
                        // getMiquelon().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMiquelon()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMiquelon()
                            isCompile = false
                        }

                    }
                    "Antigua" -> {
                        // "Antigua" (7 characters) had derived "ANT". getAntigua() overrides it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getAntigua()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getAntigua()
                            isCompile = false
                        }

                    }
                    "Montreal" -> {
                        // "Montreal" (8 characters) had derived "MON", the same as Montserrat.
                        // getMontreal() gives this key a separate value.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMontreal()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getMontreal()
                            isCompile = false
                        }

                    }
                    "Bougainville" -> {
                        // "Bougainville" (12 characters) had derived "BOU". Both slots are rebuilt
                        // with getBougainville().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBougainville()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBougainville()
                            isCompile = false
                        }

                    }
                    "Newfoundland" -> {
                        // "Newfoundland" (12 characters) had derived "NEW", which New_York's cut
                        // also produces. getNewfoundland() replaces it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getNewfoundland()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getNewfoundland()
                            isCompile = false
                        }

                    }
                    "Winnipeg" -> {
                        // "Winnipeg" (8 characters) had derived "WIN". Both list slots take
                        // getWinnipeg().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getWinnipeg()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getWinnipeg()
                            isCompile = false
                        }

                    }
                    "Dominica" -> {
                        // "Dominica" (8 characters) had derived "DOM". getDominica() overrides it
                        // in both lists.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getDominica()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getDominica()
                            isCompile = false
                        }

                    }
                    "Anguilla" -> {
                        // "Anguilla" (8 characters) had derived "ANG". Both rebuilt models take
                        // getAnguilla().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getAnguilla()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getAnguilla()
                            isCompile = false
                        }

                    }
                    "Bermuda" -> {
                        // "Bermuda" (7 characters) had derived "BER". getBermuda() replaces it.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBermuda()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBermuda()
                            isCompile = false
                        }

                    }
                    "Galapagos" -> {
                        // "Galapagos" (9 characters) had derived "GAL". Both slots are rebuilt
                        // with getGalapagos().
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGalapagos()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getGalapagos()
                            isCompile = false
                        }

                    }
                    "Bahrain" -> {
                        // "Bahrain" (7 characters) had derived "BAH". getBahrain() overrides it in
                        // displayList and abbreviationList.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBahrain()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getBahrain()
                            isCompile = false
                        }

                    }
                    "Helsinki" -> {
                        // "Helsinki" (8 characters) had derived "HEL", or "HELSINKI" if a v1 check
                        // passed. This last branch rebuilds both slots with getHelsinki(); any
                        // other key keeps its derived value.
                        displayList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getHelsinki()
                            isCompile = false
                        }
                        abbreviationList[it.id] = WorldClockModel().apply {
                            id = it.id
                            isOpen = false
                            isPitchOn = false
                            name = it.name
                            gmt = it.gmt
                            localizedName = it.localizedName
                            abbreviation = jsonBean.getHelsinki()
                            isCompile = false
                        }

                    }
                }
            }
        }
    }

    /**
     * The layout for this screen comes from LayoutIds rather than directly from R.layout.
     */
    override fun getLayoutId() = LayoutIds.activity_world_clock_abbreviation
    /**
     * Order matters here. The screen is colored first, then loadTimeZones fills the three lists
     * before the activity is handed to AbbreviationLoadAction, and only then are the current
     * abbreviation read and the click listeners attached.
     */
    override fun initView() {
        // onEvent is a sticky subscriber, so it can only receive events after this registration.
        // The matching unregisterEventBus call is in onDestroy.
        registerEventBus(this)
        // The toolbar title comes from StringResources.settings_world_clock.
        initToolbar(
            mBind.includeToolbar,
            getString(StringResources.settings_world_clock),
            true
        )
        // This whole block runs only when a theme color and its globalTextColor are both non-null;
        // the block ignores the let value and calls getThemeColor() again for each field.
        getThemeColor()?.globalTextColor?.let {
            val configLazy = AppCustomConfig.instanceLazy
            // Reads whether the custom theme color setting is on. The AppCustomConfig value
            // fetched just above is not consulted.
            val enabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Views are recolored unless the custom theme is on and the theme is named "white".
            // With the custom theme off, any theme recolors; with it on, only themes other than
            // "white" do.
            if (!enabled
                || getThemeColor()?.themeName != "white"
            ) {
                // Toolbar title and background use the theme's navigation colors, the tips text
                // uses the gray color, and the three text views plus the custom field's hint use
                // the global text color.
                mBind.includeToolbar.title.setTextColor(AppUtils.parseColor(getThemeColor()?.navTextColor))
                mBind.includeToolbar.container.setBackgroundColor(AppUtils.parseColor(getThemeColor()?.navBackColor))
                mBind.tvTips.setTextColor(AppUtils.parseColor(getThemeColor()?.grayTextColor))
                mBind.tvCurrentAbbreviation.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.tvConfirm.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.tvCustomAbbreviation.setTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.tvCustomAbbreviation.setHintTextColor(AppUtils.parseColor(getThemeColor()?.globalTextColor))
            }
            // Exactly two background entries produce a gradient. A null list compares as null,
            // which is not 2, so it takes the else path.
            if (getBackGroundColorLists()?.size == 2) {
                // Each of the two colors falls back to white when its entry is null or empty,
                // since TextUtils.isEmpty covers both cases. A non-empty entry must be a string
                // Color.parseColor accepts, such as "#RRGGBB", or parseColor throws
                // IllegalArgumentException.
                val colors = intArrayOf(
                    if (getBackGroundColorLists()?.getOrNull(0) != ""
                        && !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))
                    ) Color.parseColor(getBackGroundColorLists()?.getOrNull(0))
                    else ContextCompat.getColor(this, R.color.white),
                    if (getBackGroundColorLists()?.get(1) != "" &&
                        !TextUtils.isEmpty(getBackGroundColorLists()?.get(1))
                    ) Color.parseColor(getBackGroundColorLists()?.get(1)) else ContextCompat.getColor(this, R.color.white)
                )
                // LEFT_RIGHT puts the first list entry at the left edge and the second at the
                // right.
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.viewBackground.setBackground(drawable)
            } else {
                // With zero, one or three or more entries, only the first entry is used, as a
                // solid color. A null or empty list reaches getOrNull(0) as null and gives white.
                mBind.viewBackground.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) != "" &&
                        !TextUtils.isEmpty(getBackGroundColorLists()?.getOrNull(0))
                    ) Color.parseColor(getBackGroundColorLists()?.getOrNull(0))
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
        // The back arrow is tinted unless the navigation image color is empty or the theme is
        // "white". With no theme at all, both comparisons see null, so the tint runs and falls
        // back to white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.backImage.setColorFilter(
                if (getThemeColor()?.navImageColor != "" &&
                    !TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) Color.parseColor(getThemeColor()?.navImageColor)
                else ContextCompat.getColor(this, R.color.white)
            )
        }
        // Must run before the load action below, so that the activity it receives already holds
        // the three filled lists.
        loadTimeZones()  //读取手机上所有的时区地址,解析后获得缩写,
        // The activity itself is wrapped in AbbreviationLoadAction and passed to
        // DatabaseHolder.db.o.
        DatabaseHolder.db.o(
            AbbreviationLoadAction(
                this
            )
        )
        // One listener class serves all three controls, and the integer tells them apart: 0 for
        // the toolbar back image, 1 for the custom-abbreviation field, 2 for the confirm text.
        mBind.includeToolbar.backImage.setOnClickListener(AbbreviationClickListener(this, 0))
        // Captures the current-abbreviation text as it stands at this point, after passing it
        // through j2().
        abbreviation = mBind.tvCurrentAbbreviation.text.toString().j2().toString()
        mBind.tvCustomAbbreviation.setOnClickListener(AbbreviationClickListener(this, 1))
        mBind.tvConfirm.setOnClickListener(AbbreviationClickListener(this, 2))
    }

    /**
     * sticky = true means the last EventMessage posted as sticky is delivered when registration
     * happens, even if it was posted before this screen opened. MAIN runs the handler on the UI
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only the "world_clock_custom_abbreviation" type is handled; every other type is ignored.
        when (event.type) {
            "world_clock_custom_abbreviation" -> {
                // The cast requires event.data to be a non-null WorldClockModel; any other value,
                // or null, throws instead of reaching selectedModel.
                val  ob = Ref.ObjectRef<WorldClockModel>()
                ob.element =event.data as WorldClockModel
                // selectedModel is set before the model is handed to SelectedClockSetter.
                selectedModel = ob.element
                // The same model instance, along with this activity, is wrapped in
                // SelectedClockSetter and passed to DatabaseHolder.db.o.
                DatabaseHolder.db.o(
                    SelectedClockSetter(
                        this,
                        ob.element
                    )
                )
            }
        }
    }

    /**
     * initData and initInfo are left empty because initView does all of the setup.
     */
    override fun initData() {}
    override fun initInfo() {}
    /**
     * Taps are handled by the AbbreviationClickListener instances attached in initView, so this
     * override stays empty.
     */
    override fun onClick(v: View) {}

    /**
     * Unregisters after the base class's onDestroy, which pairs with the registration at the start
     * of initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    companion object{
        const val DEFAULT_VALUE =0
    }

}
