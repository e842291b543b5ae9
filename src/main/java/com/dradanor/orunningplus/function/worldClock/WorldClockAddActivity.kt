/*
 * Builds a pickable list of every time zone ID the JVM reports and shows it in a RecyclerView with
 * a search box under a themed title bar. initView first applies theme colours and calls
 * registerEventBus. It then copies the stored WorldClockModel rows into savedModels and calls
 * loadTimeZones unfiltered. That call fills allModels, filteredModels and timeZoneModels with
 * parallel, separately allocated entries whose id equals their index, swaps in abbreviations from
 * a bundled asset for certain IDs, and hands a WorldClockMergeBlock to the database. Later calls
 * with isFilter true rebuild filteredModels from allModels by substring match. Every call binds a
 * new adapter directly to filteredModels, so the visible rows and that list are the same object.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.db.DatabaseHolder
import com.google.gson.Gson
import com.dradanor.orunningplus.R
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.TimeZoneJsonBean
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBinding
import com.dradanor.orunningplus.function.contact.ContactSearchQueryListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import logging.Logger2
import io.realm.kotlin.internal.RealmImpl
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WorldClockAddActivity : BaseActivity<ActivityWorldClockAddBinding>() {

    /**
     * Replaced by a new instance on every loadTimeZones call that finds at least one zone ID. It
     * stays null until the first such call finishes.
     */
    var worldClockAdapter: WorldClockAddAdapter? = null
    /**
     * Full, unfiltered list, built only by the unfiltered load. The search path only reads from
     * it, so it must be filled before any filtered call; if it is still empty, every search yields
     * an empty list.
     */
    val allModels: ArrayList<WorldClockModel> = ArrayList()
    /**
     * It is also the list handed to the adapter, so clearing or refilling it changes what the
     * RecyclerView shows. After the unfiltered load it holds one entry per zone ID, in the same
     * order as allModels.
     */
    @JvmField val filteredModels:ArrayList<WorldClockModel> = ArrayList() // 过滤后的数据
    /**
     * Third set of freshly built entries, never overwritten by the abbreviation pass. It keeps the
     * generated abbreviations and drives the override loop while the other two lists are patched
     * by index.
     */
    val timeZoneModels: ArrayList<WorldClockModel> = ArrayList()
    @JvmField var currentModel: WorldClockModel? = null
    /**
     * Starts at 0 and is also reachable through selectedPosition.
     */
    @JvmField var position = 0
    /** The entries the list shows (the adapter's data), its adapter and the picked position. */
    val clockList: ArrayList<WorldClockModel> get() = filteredModels
    val clockAdapter: WorldClockAddAdapter? get() = worldClockAdapter
    /**
     * Pure alias: reads and writes go straight through to position, so the two names can never
     * hold different values.
     */
    var selectedPosition: Int
        get() = position
        set(value) { position = value }
    /**
     * Detached copies of the WorldClockModel rows already in the database. They are appended in
     * initView before loadTimeZones runs, so they are present by the time WorldClockMergeBlock is
     * constructed with this activity.
     */
    val savedModels: ArrayList<WorldClockModel> =
        ArrayList<WorldClockModel>()

    /**
     * Returns the layout resource for this screen; ActivityWorldClockAddBinding is the generated
     * binding type given to the base class.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.activity_world_clock_add
    }

    /**
     * No setup is done here; the list, theming and listeners are all prepared in initView.
     */
    override fun initInfo() {
    }

    override fun initData() {

    }

    /**
     * Theming runs first, then wiring and data loading. The order matters for the data:
     * savedModels is filled from the database before loadTimeZones, and the search listener is
     * attached only after the full list exists, so the first query filters a populated allModels.
     */
    override fun initView() {
        // Every theme value below is read through getThemeColor(), which may return null. Each ?.
        // chain then yields null, and that null is what parseColorOrDefault receives.
        val themeColor = getThemeColor()
        val globalTextColor = themeColor?.globalTextColor
        // The whole colour block is skipped when the theme has no global text colour, which leaves
        // the layout's own colours in place.
        if (globalTextColor != null) {
            //判断是否开启换肤
            val skinSwitch = Logger2.getAppCustomConfig().isCustomThemeColor()
            // True only when the theme is named "white" and the custom-colour switch is on; in
            // that one case the title bar keeps its layout colours. Example: theme "white" with
            // the switch off still gets the nav colours below.
            val isWhiteSky =
                getThemeColor()?.themeName == "white" && skinSwitch

            // Title text, title bar background and right-hand action text all take their colours
            // from the same theme object.
            if (!isWhiteSky) {
                mBind.tvTitle.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
                mBind.titleBar.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor
                    )
                )
                mBind.tvRight.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            }


            // The empty-list message uses the global text colour, which the enclosing check has
            // already shown is non-null.
            mBind.tvEmpty.setTextColor(ColorUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

            //设置背景渐变色
            val backGroundColorLists = backGroundColorLists
            // Exactly two entries produce a gradient. A list with one, three or more entries, an
            // empty list, or null all fall through to the else branch.
            if(backGroundColorLists!=null &&  backGroundColorLists.size ==2){
                // Index 0 becomes the left colour and index 1 the right, matching the LEFT_RIGHT
                // orientation.
                val gradientColor = intArrayOf(
                    ColorUtils.parseColorOrDefault(
                        backGroundColorLists.get(0)
                    ),
                    ColorUtils.parseColorOrDefault(
                        backGroundColorLists.get(1)
                    )
                )

                //创建 GradientDrawable 实例
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, gradientColor
                )
                // setBackground replaces any previous background drawable on bgView with the
                // gradient.
                mBind.bgView.setBackground(gradientDrawable)
            }else{
                // The fallback uses the first entry only. getOrNull returns null for an empty
                // list, and a null list also yields null, so parseColorOrDefault gets null in both
                // cases. Example: a three-colour list is drawn as a flat fill in its first colour.
                mBind.bgView.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }


        // Nav icon tint from the theme. It is null when getThemeColor() or the field itself is
        // null.
        val colorFilter = getThemeColor()?.navImageColor
        // Only an exactly empty string skips this block. null passes the comparison, so the tint
        // logic below also runs for a null value.
        if (colorFilter != "") {


            // Unlike the earlier isWhiteSky, this one ignores the custom-colour switch and depends
            // only on the theme name.
            val isWhiteSky =
                getThemeColor()?.themeName == "white"

            // In the white theme the back icon is tinted only for one specific package name and
            // left as it is otherwise. In every other theme it is always tinted.
            if (isWhiteSky) {
                val packageName = this.packageName
                if (packageName == "com.dradanor.crivitwatch") {//特殊处理：白色主题下图标改为工具栏图标颜色
                    // A colour resource id, resolved below against the application context rather
                    // than this activity.
                    val drawableIcon = ColorIds.toolbarIconColor
                    mBind.ivBack.setColorFilter(
                        ContextCompat.getColor(
                            ApplicationHolder.getContext(),
                            drawableIcon
                        )
                    )
                }
            } else {

                // TextUtils.isEmpty also treats null as empty, so a null or empty value falls back
                // to the white colour resource. A non-empty value goes to Color.parseColor, which
                // accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
                // for any other text.
                mBind.ivBack.setColorFilter(if (colorFilter != "" && !TextUtils.isEmpty(colorFilter)) Color.parseColor(colorFilter) else ContextCompat.getColor(this, R.color.white))
            }




        }
        // Paired with unregisterEventBus in onDestroy; both calls pass this activity.
        registerEventBus(this)


        // The back arrow and the right-hand text use the same listener class. It is constructed
        // with this activity and 0 here, and with 1 for tvRight below.
        mBind.ivBack.setOnClickListener(WorldClockAddClickListener(this, 0))
        // Loaded before loadTimeZones, so the database rows are already in savedModels when the
        // merge block is built.
        savedModels.addAll(
            (DatabaseHolder.db as RealmImpl).o {
                // Queries every stored WorldClockModel; copyFromRealm returns unmanaged copies
                // that can be kept after the database call ends. An empty table contributes
                // nothing.
                it.copyFromRealm(it.query(WorldClockModel::class).find())
            }
        )
        mBind.tvRight.setOnClickListener(WorldClockAddClickListener(this, 1))
        // Wall-clock timing around the initial load. The elapsed milliseconds only go to the log.
        val startTime = System.currentTimeMillis()
        // "ALL" does not act as a filter: with isFilter false the query argument is never read,
        // and every zone is loaded.
        loadTimeZones("ALL",false)
        val endTime = System.currentTimeMillis()
        val executionTime = endTime - startTime
        Logger2.log("输出executionTime==$executionTime")

        // Expanding the SearchView and then clearing focus shows the text field right away without
        // giving it input focus.
        mBind.searchView.onActionViewExpanded()
        mBind.searchView.clearFocus()
        // Installed only after the full list exists. It is built with this activity and 1.
        mBind.searchView.setOnQueryTextListener(ContactSearchQueryListener(this, 1))

    }

    /**
     * Clicks are handled by the listener objects set in initView, so this override is empty.
     */
    override fun onClick(v: View) {
    }

    /**
     * Has two modes. With isFilter false, it builds every list from the system zone IDs, patches
     * abbreviations and passes a merge block to the database; it expects all three lists to start
     * empty, so that each entry's id equals its index. With isFilter true, it only refills
     * filteredModels from allModels using query. Both modes then rebuild the adapter and the
     * empty-state view. An empty ID array skips everything, including the adapter.
     */
    fun loadTimeZones(query:String?,isFilter:Boolean) {
        // The IDs come from the JVM time zone database, and their order fixes every entry's id and
        // list index.
        val timeZoneIds = TimeZone.getAvailableIDs()
        Log.d("TAG", "onCreate====== " + timeZoneIds.size)

        if (timeZoneIds.size >0){
            if(!isFilter){
                // Each ID becomes a TimeZone, and mapIndexed supplies its position, which is used
                // as id. The mapped result is discarded; only the additions to the three lists
                // matter.
                timeZoneIds.map { s ->
                    TimeZone.getTimeZone(s)
                }.mapIndexed { index, timeZone ->

                    var rawOffset = timeZone.rawOffset / 60000
                    // When daylight time is in effect at this moment, exactly 60 minutes are
                    // added. Example: a zone at -300 minutes during its summer becomes -240.
                    // Because the check uses the current instant, the same zone can show a
                    // different offset depending on when the screen opens.
                    if (timeZone.useDaylightTime() && timeZone.inDaylightTime(Date())) {
                        rawOffset = timeZone.rawOffset / 60000 + 60
                    }

                    // Long display name in the device language, using the daylight form when
                    // daylight time is active now. A new Date is created for this check, separate
                    // from the one above.
                    val getName = timeZone.getDisplayName(
                        timeZone.inDaylightTime(Date()),
                        TimeZone.LONG,
                        Locale.getDefault()
                    )
                    Logger2.log("timeZone是夏令时$timeZone 是夏令时$rawOffset")

                    // Offset text is sign, hours, colon, minutes, with no zero padding. Examples:
                    // 330 gives "+5:30", -240 gives "-4:0", 0 gives "+0:0", -570 gives "-9:30",
                    // 765 gives "+12:45". Zero counts as positive.
                    val zone = if (rawOffset >= 0) {
                        "+" + Math.abs(rawOffset) / 60 + ":" + Math.abs(rawOffset) % 60
                    } else {
                        "-" + Math.abs(rawOffset) / 60 + ":" + Math.abs(rawOffset) % 60
                    }
                    // The full ID, for example "Europe/Paris", is what name stores and what the
                    // override switch later compares against.
                    val zoneId = timeZone.id

                    // The abbreviation depends only on length and separators. IDs of six
                    // characters or fewer, such as "UTC" or "Japan", pass through unchanged apart
                    // from the uppercasing at assignment.
                    var resultTrim = zoneId.trim()
                    val separator = "[_-]".toRegex()
                    // IDs longer than six characters that contain a hyphen or underscore are split
                    // on those characters; each piece is capitalised and the pieces are joined.
                    // The slash is not a separator, so "America/New_York" becomes
                    // "America/NewYork" and then "AMERICA/NEWYORK", and "Etc/GMT-5" becomes
                    // "ETC/GMT5".
                    if (resultTrim.length > 6 && (resultTrim.contains("-") || resultTrim.contains("_"))){
                        resultTrim = resultTrim.split(separator).joinToString("") { word ->
                            word.replaceFirstChar { it.uppercase() }
                        }.uppercase(Locale.getDefault())
                    }else if(resultTrim.length > 6){
                        // Other IDs longer than six characters keep only their first three
                        // characters. Examples: "Europe/Paris" gives "EUR", and both "Asia/Tokyo"
                        // and "Asia/Shanghai" give "ASI", so different zones can share an
                        // abbreviation.
                        resultTrim =resultTrim.substring(0, 3).uppercase(Locale.getDefault())
                    }

                    // Only used in the log line below.
                    val resultLength = zoneId.length
                    Logger2.log("输出result==" + resultTrim + "++" + zoneId + "++" + resultLength)
                    // Three separate objects are built from the same values, one per list, so
                    // changing a flag on an entry in one list leaves the others untouched. All
                    // three start with isOpen, isPitchOn and isCompile false.
                    val model = WorldClockModel().apply {
                        // id is the position in the ID array. Each list gets exactly one entry per
                        // ID and starts empty, so id equals the entry's index in all three lists,
                        // and the override pass relies on that.
                        this.id = index
                        this.isOpen = false
                        this.isPitchOn = false
                        this.name = zoneId
                        this.gmt = zone
                        this.localizedName = getName
                        // Uppercased again here, which also covers short IDs that skipped both
                        // rules above. Example: "Japan" becomes "JAPAN".
                        this.abbreviation = resultTrim.uppercase(Locale.getDefault())
                        this.isCompile = false
                    }
                    allModels.add(model)

                    val model2 = WorldClockModel().apply {
                        this.id = index
                        this.isOpen = false
                        this.isPitchOn = false
                        this.name = zoneId
                        this.gmt = zone
                        this.localizedName = getName
                        this.abbreviation = resultTrim.uppercase(Locale.getDefault())
                        this.isCompile = false
                    }
                    // filteredModels receives entries in the same order as allModels, so after
                    // this load the visible list shows every zone in ID-array order.
                    filteredModels.add(model2)
                    val model3 = WorldClockModel().apply {
                        this.id = index
                        this.isOpen = false
                        this.isPitchOn = false
                        this.name = zoneId
                        this.gmt = zone
                        this.localizedName = getName
                        this.abbreviation = resultTrim.uppercase(Locale.getDefault())
                        this.isCompile = false
                    }
                    // timeZoneModels is the loop source below. Replacing elements by index in the
                    // other two lists does not change the list being iterated.
                    timeZoneModels.add(model3)
                }

                // Abbreviation overrides are read from a bundled asset text and mapped by Gson
                // onto TimeZoneJsonBean; each field read below belongs to one case. Gson returns
                // null for empty input, and carList is only dereferenced when a case matches.
                val timezoneStr = ResourceUtils.readAssetText("timezone.json")
                val carList = Gson().fromJson(
                    timezoneStr,
                    TimeZoneJsonBean::class.java
                )
                // For matching IDs, new objects are swapped in at index id in both filteredModels
                // and allModels, while timeZoneModels keeps the generated abbreviation. After the
                // loop, a WorldClockMergeBlock built with this activity is passed to the database
                // once per unfiltered load.
                for (i in timeZoneModels) {
                    // Matching is on the whole trimmed ID, exact and case-sensitive: a case
                    // applies only when an available ID equals that text in full. The !! would
                    // throw on a null name, but every name was set from a TimeZone id above. IDs
                    // that match no case fall through, since there is no else branch, and keep
                    // their generated abbreviation.
                    when (i.name!!.trim()) {
                        "Caracas" ->{
                            // Caracas: for this exact ID the generator would give "CAR" (seven
                            // characters, no separator, first three kept). The replacement copies
                            // id, name, gmt and localizedName, and takes its abbreviation from
                            // carList without trimming or uppercasing, so its letter case is
                            // whatever the asset holds.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.caracas
                                this.isCompile = false
                            }
                            // allModels gets its own new object rather than the one just put into
                            // filteredModels. Until the next search the two lists hold different
                            // instances at this index; after a search, filteredModels holds
                            // allModels' instances.
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.caracas
                                this.isCompile = false
                            }
                        }
                        "Tegucigalpa" ->{
                            // Tegucigalpa: eleven characters with no separator, so the generator
                            // would produce "TEG"; the value from carList.tegucigalpa replaces it
                            // in both patched lists.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.tegucigalpa
                                this.isCompile = false
                            }
                            // Both targets read the same carList field, so filteredModels and
                            // allModels agree on the new abbreviation at this index.
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.tegucigalpa
                                this.isCompile = false
                            }
                        }
                        "Halifax" ->{
                            // Halifax: seven letters, just over the six-character limit, would be
                            // truncated to "HAL". The replacement keeps the same id, so it lands
                            // exactly where the generated entry sat.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.halifax
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.halifax
                                this.isCompile = false
                            }
                        }
                        "Chatham" ->{
                            // Chatham: the generated form would be "CHA". The offset text is taken
                            // from the original entry unchanged, so its minutes part survives.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.chatham
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.chatham
                                this.isCompile = false
                            }
                        }
                        "Mayotte" ->{
                            // Mayotte: would truncate to "MAY". The override abbreviation is
                            // stored exactly as read, unlike the generated ones, which are always
                            // uppercased.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.mayotte
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.mayotte
                                this.isCompile = false
                            }
                        }
                        "McMurdo" ->{
                            // McMurdo: truncation keeps "McM", and the uppercase step turns that
                            // into "MCM". The case label is compared case-sensitively, so
                            // "mcmurdo" would not match.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.mcMurdo
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.mcMurdo
                                this.isCompile = false
                            }
                        }
                        "Dar_es_Salaam" ->{
                            // Dar_es_Salaam: thirteen characters with underscores, so the
                            // generator splits it into "Dar", "es" and "Salaam", capitalises them
                            // to "DarEsSalaam" and uppercases to "DARESSALAAM"; the carList value
                            // replaces that.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.dar_es_Salaam
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.dar_es_Salaam
                                this.isCompile = false
                            }
                        }
                        "Luxembourg" ->{
                            // Luxembourg: ten characters, generated "LUX". Each override allocates
                            // two new models; the entry at the same index in timeZoneModels keeps
                            // the generated value.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.luxembourg
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.luxembourg
                                this.isCompile = false
                            }
                        }
                        "Barbados" ->{
                            // Barbados: eight letters, truncated to "BAR". A later search can
                            // match this entry through its name even if the asset abbreviation
                            // shares no text with the query.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.barbados
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.barbados
                                this.isCompile = false
                            }
                        }
                        "Martinique" ->{
                            // Martinique: generated "MAR". The replacement resets isOpen,
                            // isPitchOn and isCompile to false, the same values the generated
                            // entry had.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.martinique
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.martinique
                                this.isCompile = false
                            }
                        }
                        "Rangoon" ->{
                            // Rangoon: "RAN" by truncation. The order of the cases does not
                            // matter: each trimmed ID equals at most one label, and when stops at
                            // the first match.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.rangoon
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.rangoon
                                this.isCompile = false
                            }
                        }
                        "Michigan" ->{
                            // Michigan: "MIC" by truncation. The replacement reads i.gmt, which
                            // was computed earlier in this same call when the entry was built.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.michigan
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.michigan
                                this.isCompile = false
                            }
                        }
                        "Saskatchewan" ->{
                            // Saskatchewan: twelve letters reduced to "SAS". Only the first three
                            // characters survive, so long and short names alike end up as
                            // three-letter codes.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.saskatchewan
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.saskatchewan
                                this.isCompile = false
                            }
                        }
                        "Reunion" ->{
                            // Reunion: generated "REU". If the asset leaves this field null, the
                            // replacement's abbreviation is null, and the search step treats it as
                            // an empty string.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.reunion
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.reunion
                                this.isCompile = false
                            }
                        }
                        "Curacao" ->{
                            // Curacao: would give "CUR". The override is written to filteredModels
                            // first and allModels second; both writes use index i.id, which is in
                            // range because both lists hold one entry per ID.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.curacao
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.curacao
                                this.isCompile = false
                            }
                        }
                        "Bougainville" ->{
                            // Bougainville: twelve characters, "BOU" from the generator. Only the
                            // abbreviation differs between the generated and replacement entries;
                            // name, gmt and localizedName are copied across.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bougainville
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bougainville
                                this.isCompile = false
                            }
                        }
                        "Queensland" ->{
                            // Queensland: ten characters, no separator, so the generated code is
                            // "QUE".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.queensland
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.queensland
                                this.isCompile = false
                            }
                        }
                        "El_Salvador" ->{
                            // El_Salvador: it contains an underscore, so it is split and joined
                            // rather than truncated: "El" plus "Salvador" gives "ELSALVADOR".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.el_Salvador
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.el_Salvador
                                this.isCompile = false
                            }
                        }
                        "Newfoundland" ->{
                            // Newfoundland: truncated to "NEW", the same three letters any ID
                            // beginning with "New" and lacking separators would get.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.newfoundland
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.newfoundland
                                this.isCompile = false
                            }
                        }
                        "Miquelon" ->{
                            // Miquelon: eight characters, no separator, generated "MIQ".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.miquelon
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.miquelon
                                this.isCompile = false
                            }
                        }
                        "Podgorica" ->{
                            // Podgorica: nine letters reduced to "POD".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.podgorica
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.podgorica
                                this.isCompile = false
                            }
                        }


                        "Winnipeg" ->{
                            // Winnipeg: eight letters, generated "WIN".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.winnipeg
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.winnipeg
                                this.isCompile = false
                            }
                        }
                        "Gibraltar" ->{
                            // Gibraltar: nine letters, generated "GIB".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.gibraltar
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.gibraltar
                                this.isCompile = false
                            }
                        }

                        "Iceland" ->{
                            // Iceland: seven letters without separators, so "ICE".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.iceland
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.iceland
                                this.isCompile = false
                            }
                        }
                        "Anguilla" ->{
                            // Anguilla: eight letters, generated "ANG".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.anguilla
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.anguilla
                                this.isCompile = false
                            }
                        }
                        "Helsinki" ->{
                            // Helsinki: eight letters, generated "HEL".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.helsinki
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.helsinki
                                this.isCompile = false
                            }
                        }
                        "Hongkong" ->{
                            // Hongkong: written as one word, so neither separator applies, and
                            // truncation gives "HON".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.hongkong
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.hongkong
                                this.isCompile = false
                            }
                        }
                        "Mauritius" ->{
                            // Mauritius: nine letters, generated "MAU".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.mauritius
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.mauritius
                                this.isCompile = false
                            }
                        }

                        "DumontDUrville" ->{
                            // DumontDUrville: fourteen letters with no separator in this spelling,
                            // so truncation gives "DUM".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.dumontDUrville
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.dumontDUrville
                                this.isCompile = false
                            }
                        }
                        "Montreal" ->{
                            // Montreal: generated "MON", the same code Montserrat would get below.
                            // The two generated abbreviations collide, and each override replaces
                            // only its own entry.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.montreal
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.montreal
                                this.isCompile = false
                            }
                        }

                        "Pitcairn" ->{
                            // Pitcairn: eight letters, generated "PIT".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.pitcairn
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.pitcairn
                                this.isCompile = false
                            }
                        }
                        "Lubumbashi" ->{
                            // Lubumbashi: ten letters, generated "LUB".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.lubumbashi
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.lubumbashi
                                this.isCompile = false
                            }
                        }
                        "Maldives" ->{
                            // Maldives: eight letters, generated "MAL".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.maldives
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.maldives
                                this.isCompile = false
                            }
                        }

                        "Bratislava" ->{
                            // Bratislava: ten letters, generated "BRA".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bratislava
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bratislava
                                this.isCompile = false
                            }
                        }
                        "GB-Eire" ->{
                            // GB-Eire: the only label with a hyphen. At seven characters it is
                            // split on "-" into "GB" and "Eire" and joined as "GBEIRE". The
                            // carList field uses an underscore where the ID has a hyphen.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.GB_Eire
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.GB_Eire
                                this.isCompile = false
                            }
                        }
                        "Isle_of_Man" ->{
                            // Isle_of_Man: three pieces, "Isle", "of" and "Man"; capitalising "of"
                            // gives "IsleOfMan", which is uppercased to "ISLEOFMAN".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.isle_of_Man
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.isle_of_Man
                                this.isCompile = false
                            }
                        }
                        "BajaNorte" ->{
                            // BajaNorte: nine characters with no separator, so "BAJ", the same
                            // code BajaSur produces further down.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bajaNorte
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bajaNorte
                                this.isCompile = false
                            }
                        }
                        "Montserrat" ->{
                            // Montserrat: ten letters truncated to "MON", colliding with Montreal
                            // above.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.montserrat
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.montserrat
                                this.isCompile = false
                            }
                        }
                        "St_Barthelemy" ->{
                            // St_Barthelemy: split at the underscore into "St" and "Barthelemy",
                            // giving "STBARTHELEMY". The other St_ cases follow the same split.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.st_Barthelemy
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.st_Barthelemy
                                this.isCompile = false
                            }
                        }
                        "Portugal" ->{
                            // Portugal: eight characters, generated "POR".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.portugal
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.portugal
                                this.isCompile = false
                            }
                        }
                        "Andorra" ->{
                            // Andorra: seven characters, generated "AND".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.andorra
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.andorra
                                this.isCompile = false
                            }
                        }
                        "Antigua" ->{
                            // Antigua: seven characters, generated "ANT".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.antigua
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.antigua
                                this.isCompile = false
                            }
                        }
                        "Arizona" ->{
                            // Arizona: seven characters, generated "ARI".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.arizona
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.arizona
                                this.isCompile = false
                            }
                        }
                        "Reykjavik" ->{
                            // Reykjavik: nine characters, generated "REY".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.reykjavik
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.reykjavik
                                this.isCompile = false
                            }
                        }
                        "Djibouti" ->{
                            // Djibouti: eight characters, generated "DJI".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.djibouti
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.djibouti
                                this.isCompile = false
                            }
                        }
                        "Guadeloupe" ->{
                            // Guadeloupe: generated "GUA", which Guatemala below would also
                            // produce.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.guadeloupe
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.guadeloupe
                                this.isCompile = false
                            }
                        }


                        "Knox_IN" ->{
                            // Knox_IN: exactly seven characters with an underscore, so it is
                            // split; "IN" is already capitalised, which gives "KNOXIN".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.knox_IN
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.knox_IN
                                this.isCompile = false
                            }
                        }

                        "Dominica" ->{
                            // Dominica: eight characters, generated "DOM".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.dominica
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.dominica
                                this.isCompile = false
                            }
                        }
                        "St_Kitts" ->{
                            // St_Kitts: eight characters with an underscore, split and joined to
                            // "STKITTS".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.st_Kitts
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.st_Kitts
                                this.isCompile = false
                            }
                        }
                        "St_Lucia" ->{
                            // St_Lucia: joined to "STLUCIA". Under a Turkish default locale the
                            // lowercase i would uppercase to a dotted İ instead.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.st_Lucia
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.st_Lucia
                                this.isCompile = false
                            }
                        }
                        "Bahrain" ->{
                            // Bahrain: seven characters, generated "BAH".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bahrain
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bahrain
                                this.isCompile = false
                            }
                        }
                        "BajaSur" ->{
                            // BajaSur: seven characters, "BAJ", identical to BajaNorte's generated
                            // code.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bajaSur
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bajaSur
                                this.isCompile = false
                            }
                        }
                        "Bangkok" ->{
                            // Bangkok: seven characters, generated "BAN".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bangkok
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bangkok
                                this.isCompile = false
                            }
                        }

                        "New_York" ->{
                            // New_York: as an exact ID, eight characters with an underscore, so it
                            // is split into "New" and "York" and joined to "NEWYORK".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.new_York
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.new_York
                                this.isCompile = false
                            }
                        }

                        "Bermuda" ->{
                            // Bermuda: seven characters, generated "BER".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bermuda
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.bermuda
                                this.isCompile = false
                            }
                        }
                        "Belgrade" ->{
                            // Belgrade: eight characters, generated "BEL".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.belgrade
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.belgrade
                                this.isCompile = false
                            }
                        }

                        "St_Vincent" ->{
                            // St_Vincent: ten characters, split and joined to "STVINCENT".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.st_Vincent
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.st_Vincent
                                this.isCompile = false
                            }
                        }

                        "Godthab" ->{
                            // Godthab: seven characters, generated "GOD".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.godthab
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.godthab
                                this.isCompile = false
                            }
                        }
                        "Guatemala" ->{
                            // Guatemala: nine characters, generated "GUA", colliding with
                            // Guadeloupe.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.guatemala
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.guatemala
                                this.isCompile = false
                            }
                        }
                        "Vatican" ->{
                            // Vatican: seven characters, generated "VAT".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.vatican
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.vatican
                                this.isCompile = false
                            }
                        }

                        "Grenada" ->{
                            // Grenada: seven characters, generated "GRE".
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.grenada
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.grenada
                                this.isCompile = false
                            }
                        }


                        "EasterIsland" ->{
                            // EasterIsland: there is no separator in this spelling, so it becomes
                            // "EAS" rather than a split form.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.easterIsland
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.easterIsland
                                this.isCompile = false
                            }
                        }
                        "Galapagos" ->{
                            // Galapagos: the last case, generated "GAL". IDs matching none of the
                            // labels leave the loop unchanged.
                            filteredModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.galapagos
                                this.isCompile = false
                            }
                            allModels[i.id] = WorldClockModel().apply {
                                this.id = i.id
                                this.isOpen = false
                                this.isPitchOn = false
                                this.name = i.name
                                this.gmt = i.gmt
                                this.localizedName = i.localizedName
                                this.abbreviation = carList.galapagos
                                this.isCompile = false
                            }
                        }
                    }
                }

                (DatabaseHolder.db as RealmImpl).o(
                    WorldClockMergeBlock(
                        this
                    )
                )
            }else{
                // Search path. Clearing first means filteredModels ends up holding only the
                // matches, never a mix with the previous result.
                filteredModels.clear()
                // Keeps entries whose ID or abbreviation contains the query, with both sides
                // lowercased using Locale.ROOT, so matching ignores case whether the abbreviation
                // came from the generator or the asset. An empty query matches everything, and a
                // null query is searched as the text "null". Example: "eur" matches every
                // "Europe/..." ID by name.
                val filteredCountries: MutableList<WorldClockModel> = allModels.filter { model ->
                    (model.name?.lowercase(Locale.ROOT) ?: "").contains(query.toString().lowercase(Locale.ROOT))
                            || (model.abbreviation?.lowercase(Locale.ROOT) ?: "").contains(query.toString().lowercase(Locale.ROOT))
                }.toMutableList()

                // The matches are the same objects held by allModels, so flag changes made through
                // the visible list also show in allModels.
                filteredModels.addAll(filteredCountries)
            }


            // A new adapter is created on every call, bound to filteredModels itself. The previous
            // adapter is dropped once the RecyclerView receives the new one.
            worldClockAdapter = WorldClockAddAdapter(
                LayoutIds.item_world_clock_add,
               filteredModels
            )


            // The empty-state text is shown only when the load or the search left no entries.
            if (filteredModels.isEmpty()){
                mBind.tvEmpty.visibility =View.VISIBLE
            }else{
                mBind.tvEmpty.visibility =View.GONE
            }

            // The layout manager is replaced along with the adapter on every call, including each
            // search.
            mBind.recyclerView.layoutManager = LinearLayoutManager(this)
            // Item child clicks go to a DeviceEventHandler built with this activity and 0. It is
            // attached to each new adapter, because the previous one is discarded.
            worldClockAdapter?.setOnItemChildClickListener(DeviceEventHandler(this, 0))
            mBind.recyclerView.adapter = worldClockAdapter
            // Refreshes the rows from filteredModels right after the adapter is attached.
            worldClockAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Removes the registration made in initView, after the base class has run its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * When the back key is released, this screen finishes and WorldClockActivity is started; the
     * event is then still passed to the base class.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            startTo(WorldClockActivity::class.java)

        }
        return super.onKeyUp(keyCode, event)
    }

    companion object {
        /**
         * Constant 0, equal to position's starting value.
         */
        const val DEFAULT_INDEX: Int = 0
    }




}
