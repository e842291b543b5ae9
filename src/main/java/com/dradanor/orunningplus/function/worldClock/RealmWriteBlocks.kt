/*
 * Packs many unrelated one-argument callbacks into one class, where each instance fixes a
 * caseIndex and invoke casts its argument to the type that case expects. Most cases run inside a
 * Realm write transaction and take the MutableRealm. There they insert default rows, delete
 * matching rows, read the first user profile or the open world clocks, or store a color theme
 * built by buildColorTheme. The remaining cases take a String, a Play Core AppUpdateInfo or a Ktor
 * HttpClient, or do nothing. The companion holds one shared instance per case, so callers choose
 * behaviour by choosing the instance and must pass the matching argument type.
 */
package com.dradanor.orunningplus.function.worldClock

import org.greenrobot.eventbus.EventBus
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.dispatch.StringBuilderHelper as EventPoster
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.ArrayList
import java.util.Date
import java.util.HashSet

// Realm write blocks and small callbacks sharing one class; caseIndex selects the behaviour.
@Suppress("ObjectLiteralToLambda")
class RealmWriteBlocks(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * One preset instance for each caseIndex from 0 to 29. Instances hold no state besides
     * caseIndex, so the shared objects can be reused across calls.
     */
    companion object {
        val openClockList = RealmWriteBlocks(0)
        val capitalizeFirst = RealmWriteBlocks(1)
        val clearSportPushes = RealmWriteBlocks(2)
        val grayTheme = RealmWriteBlocks(3)
        @JvmField
        val userInfoQuery = RealmWriteBlocks(4)

        /** The stored user profile (userInfoQuery), typed for the write blocks that read it. */
        @JvmField
        val queryUserInfo: (MutableRealm) -> UserInfoModel? = { userInfoQuery(it) as UserInfoModel? }
        /**
         * Unlike openClockList (case 0), this also requires isCompile and drops repeated names;
         * see loadOpenWorldClocks.
         */
        val uniqueClockList = RealmWriteBlocks(5)
        val zdDialInfoWriter = RealmWriteBlocks(6)
        /**
         * Cases 7 and 8 run the same delete of RemindModel rows whose remind is false.
         */
        val disableReminds = RealmWriteBlocks(7)
        val resetReminds = RealmWriteBlocks(8)
        val clearDeviceInfos = RealmWriteBlocks(9)
        val deviceInfoUpsert = RealmWriteBlocks(10)
        val userInfoUpsert = RealmWriteBlocks(11)
        val menstruationUpsert = RealmWriteBlocks(12)
        val userInfoSave = RealmWriteBlocks(13)
        val appUpdateCheck = RealmWriteBlocks(14)
        val magentaTheme = RealmWriteBlocks(15)
        val babyBlueTheme = RealmWriteBlocks(16)
        val navyTheme = RealmWriteBlocks(17)
        val orangeTheme = RealmWriteBlocks(18)
        val blackTheme = RealmWriteBlocks(19)
        /**
         * Case 20 builds the same values as case 3 but returns the managed copy instead of the
         * unmanaged model.
         */
        val grayThemeCopy = RealmWriteBlocks(20)
        val blushTheme = RealmWriteBlocks(21)
        val pinkTheme = RealmWriteBlocks(22)
        val blueYellowTheme = RealmWriteBlocks(23)
        val whiteTheme = RealmWriteBlocks(24)
        val ktorClientInstall = RealmWriteBlocks(25)
        val engineConfigNoop = RealmWriteBlocks(26)
        val noopBlock = RealmWriteBlocks(27)
        val okHttpConfigNoop = RealmWriteBlocks(28)
        /**
         * Case 29, like any caseIndex without its own branch, makes invoke return true.
         */
        val alwaysTrue = RealmWriteBlocks(29)
    }

    /**
     * Dispatches on caseIndex. Each branch casts with as, so an argument of the wrong type throws
     * ClassCastException. Realm-taking cases insert or delete, so they must be called from inside
     * a write block.
     */
    override fun invoke(realmScope: Any?): Any? {
        @Suppress("DEPRECATION")
        return when (caseIndex) {
            0 -> loadOpenWorldClocks(realmScope as MutableRealm)
            // Returns only the capitalised first character, not the whole word: "paris" gives "P".
            // An empty string makes first() throw NoSuchElementException.
            1 -> (realmScope as String).first().uppercaseChar().toString()
            2, 7, 8, 9 -> (realmScope as MutableRealm).runWriteBlock()
            3 -> buildColorTheme(realmScope as MutableRealm)
            4 -> loadUserInfo(realmScope as MutableRealm)
            5 -> loadOpenWorldClocks(realmScope as MutableRealm)
            // Inserts a fresh ZdDialInfoModel with id 0. Because of also, the caller gets back the
            // unmanaged instance, not the managed copy.
            6 -> ZdDialInfoModel().also {
                it.id = 0
                (realmScope as MutableRealm).copyToRealm(it)
            }
            10 -> {
                val scope = realmScope as MutableRealm
                val model = DeviceInfoModel()
                scope.copyToRealm(model)
                // Returns the first stored DeviceInfoModel, which may be an older row rather than
                // the one just inserted. The unmanaged model is returned only if the query finds
                // nothing.
                scope.query(DeviceInfoModel::class, "TRUEPREDICATE").first().find() ?: model
            }
            11 -> loadUserInfo(realmScope as MutableRealm)
            12 -> {
                val scope = realmScope as MutableRealm
                val model = MenstruationModel()
                scope.copyToRealm(model)
                // Same insert-then-read pattern as case 10, applied to MenstruationModel.
                scope.query(MenstruationModel::class, "TRUEPREDICATE").first().find() ?: model
            }
            13 -> {
                val scope = realmScope as MutableRealm
                val user = scope.query(UserInfoModel::class, "TRUEPREDICATE").first().find()
                // Returns null when no profile is stored. Otherwise it returns Unit, even when
                // watchDeviceController is null and nothing is sent.
                user?.let {
                    UserManager.instance.watchDeviceController?.saveUserInfo(it)
                    Unit
                }
            }
            14 -> {
                val updateInfo = realmScope as com.google.android.play.core.appupdate.AppUpdateInfo
                // The check date is written before the result is examined, so it is recorded
                // whether or not an update exists.
                SharedPrefUtils.putValue(TimeUtils.formatDate("yyyy-MM-dd", Date()), "check_app_version_date")
                // 2 is Play Core's UpdateAvailability.UPDATE_AVAILABLE. The event is posted only
                // when an update exists and an immediate update is allowed; both outcomes are
                // logged.
                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE)) {
                    LogConfig.loge("可以更新")
                    EventPoster.post("found_app_update", EventBus.getDefault())
                } else {
                    LogConfig.loge("无版本更新")
                }
                Unit
            }
            15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> buildColorTheme(realmScope as MutableRealm)
            // Cases 26 to 28 do nothing and return Unit.
            26, 27, 28 -> { }
            // Installs Ktor's default request and response transformers on the given client.
            25 -> (realmScope as HttpClient).defaultTransformers()
            else -> true
        }
    }

    /**
     * Deletes every row the current case matches, inside the caller's write transaction. Case 2
     * deletes all SportPushModel rows, cases 7 and 8 delete RemindModel rows with remind false,
     * and any other case (reached only from 9) deletes all DeviceInfoModel rows.
     */
    fun (MutableRealm).runWriteBlock() {
        @Suppress("DEPRECATION")
        val query = when (caseIndex) {
            2 -> query<SportPushModel>("TRUEPREDICATE")
            7, 8 -> query<RemindModel>("remind == $0", false)
            else -> query<DeviceInfoModel>("TRUEPREDICATE")
        }
        delete(query.find())
    }

    /**
     * Case 4 only reads the first UserInfoModel and may return null. The other caller, case 11,
     * first inserts a default profile, so it gets the first stored profile, which may be older
     * than the insert.
     */
    fun loadUserInfo(scope: MutableRealm): UserInfoModel? {
        @Suppress("DEPRECATION")
        return when (caseIndex) {
            4 -> scope.query(UserInfoModel::class, "TRUEPREDICATE").first().find()
            else -> {
                val model = UserInfoModel()
                scope.copyToRealm(model)
                scope.query<UserInfoModel>("TRUEPREDICATE").first().find() ?: model
            }
        }
    }

    /**
     * Builds a DataColorModel from fixed hex values for the case, copies it into the Realm and
     * returns it. Cases 3 and 20 produce identical values. The else branch serves case 24 and any
     * other caseIndex routed here.
     */
    @Suppress("DEPRECATION")
    fun buildColorTheme(scope: MutableRealm): DataColorModel {
        val model = when (caseIndex) {
            3 -> DataColorModel().apply {
                themeName = "gray"
                imageName = "gray"
                navBackColor = "#7b8ea0"
                navTextColor = "#ffffff"
                navImageColor = "#ffffff"
                changeImageColor = "#ffffff"
                lightWhiteBackColor = "#96a2b0"
                // Cases 3, 15 and 20 list two background colors; the other themes list one.
                backGroundColorLists.addAll(listOf("#607286", "#92a0b0"))
                grayTextColor = "#ffffff"
                globalTextColor = "#ffffff"
                homeCellBackColor = "#5d6268"
                mainColor = "#00c996"
                tabbarBackgroundColor = "#7b8ea0"
                tabbarSelectColor = "#ffffff"
                tabbarUnselectColor = "#ffffff"
            }
            15 -> DataColorModel().apply {
                themeName = "Avonsmart"
                imageName = "Avonsmart"
                navBackColor = "#ffffff"
                navTextColor = "#000000"
                navImageColor = "#000000"
                changeImageColor = "#000000"
                lightWhiteBackColor = "#E5004B"
                backGroundColorLists.addAll(listOf("#f6aac3", "#e60f56"))
                grayTextColor = "#ffffff"
                globalTextColor = "#ffffff"
                homeCellBackColor = "#ffffff"
                mainColor = "#ffffff"
                tabbarBackgroundColor = "#74318e"
                tabbarSelectColor = "#E5004B"
                tabbarUnselectColor = "#000000"
            }
            16 -> DataColorModel().apply {
                themeName = "babyblue"
                imageName = "babyblue"
                navBackColor = "#19c0f7"
                navTextColor = "#ffffff"
                navImageColor = "#ffffff"
                changeImageColor = "#ffffff"
                lightWhiteBackColor = "#cef7f4"
                backGroundColorLists.addAll(listOf("#cef7f4"))
                grayTextColor = "#7f7f7f"
                globalTextColor = "#000000"
                homeCellBackColor = "#ffffff"
                mainColor = "#19c0f7"
                tabbarBackgroundColor = "#19c0f7"
                tabbarSelectColor = "#ffffff"
                tabbarUnselectColor = "#ffffff"
            }
            17 -> DataColorModel().apply {
                themeName = "BenShermanSmart"
                imageName = "BenShermanSmart"
                navBackColor = "#14284d"
                navTextColor = "#ffffff"
                navImageColor = "#ffffff"
                changeImageColor = "ffffff"
                lightWhiteBackColor = "#14284d"
                backGroundColorLists.addAll(listOf("#14284d"))
                grayTextColor = "#ffffff"
                globalTextColor = "#ffffff"
                homeCellBackColor = "#1a2e51"
                mainColor = "#ffffff"
                tabbarBackgroundColor = "#14284d"
                tabbarSelectColor = "#ffffff"
                tabbarUnselectColor = "#ffffff"
            }
            18 -> DataColorModel().apply {
                themeName = "BenchSmart"
                imageName = "BenchSmart"
                navBackColor = "#000000"
                navTextColor = "#ff6609"
                navImageColor = "#e25f10"
                changeImageColor = "#e25f10"
                lightWhiteBackColor = "#000000"
                backGroundColorLists.addAll(listOf("#000000"))
                grayTextColor = "#e25f10"
                globalTextColor = "#e25f10"
                homeCellBackColor = "#1a1a1a"
                mainColor = "#00c996"
                tabbarBackgroundColor = "#000000"
                tabbarSelectColor = "#ff6609"
                tabbarUnselectColor = "#ff6609"
            }
            19 -> DataColorModel().apply {
                themeName = "black"
                imageName = "black"
                navBackColor = "#000000"
                navTextColor = "#ffffff"
                navImageColor = "#d5d5d5"
                changeImageColor = "ffffff"
                lightWhiteBackColor = "#292a2f"
                backGroundColorLists.addAll(listOf("#000000"))
                grayTextColor = "#aaaaaa"
                globalTextColor = "#ffffff"
                homeCellBackColor = "#000000"
                mainColor = "#00c996"
                tabbarBackgroundColor = "#000000"
                tabbarSelectColor = "#ffffff"
                tabbarUnselectColor = "#ffffff"
            }
            20 -> DataColorModel().apply {
                themeName = "gray"
                imageName = "gray"
                navBackColor = "#7b8ea0"
                navTextColor = "#ffffff"
                navImageColor = "#ffffff"
                changeImageColor = "#ffffff"
                lightWhiteBackColor = "#96a2b0"
                backGroundColorLists.addAll(listOf("#607286", "#92a0b0"))
                grayTextColor = "#ffffff"
                globalTextColor = "#ffffff"
                homeCellBackColor = "#5d6268"
                mainColor = "#00c996"
                tabbarBackgroundColor = "#7b8ea0"
                tabbarSelectColor = "#ffffff"
                tabbarUnselectColor = "#ffffff"
            }
            21 -> DataColorModel().apply {
                themeName = "LipsySmart"
                imageName = "LipsySmart"
                navBackColor = "#eed3cc"
                navTextColor = "#000000"
                navImageColor = "#000000"
                changeImageColor = "#eed3cc"
                lightWhiteBackColor = "#eed3cc"
                backGroundColorLists.addAll(listOf("#eed3cc"))
                grayTextColor = "#7f7f7f"
                globalTextColor = "#000000"
                homeCellBackColor = "#f0dcd5"
                mainColor = "#00c996"
                tabbarBackgroundColor = "#eed3cc"
                tabbarSelectColor = "#00c996"
                tabbarUnselectColor = "#7f7f7f"
            }
            22 -> DataColorModel().apply {
                themeName = "missguidedSmart"
                imageName = "missguidedSmart"
                navBackColor = "#f4d4d7"
                navTextColor = "#000000"
                navImageColor = "#000000"
                changeImageColor = "#f4d4d7"
                lightWhiteBackColor = "#f4d4d7"
                backGroundColorLists.addAll(listOf("#f4d4d7"))
                grayTextColor = "#000000"
                globalTextColor = "#000000"
                homeCellBackColor = "#f6dcdf"
                mainColor = "#000000"
                tabbarBackgroundColor = "#eed3cc"
                tabbarSelectColor = "#000000"
                tabbarUnselectColor = "#7f7f7f"
            }
            23 -> DataColorModel().apply {
                themeName = "tikkersBlue"
                imageName = "tikkersBlue"
                navBackColor = "#f4d000"
                navTextColor = "#ffffff"
                navImageColor = "#ffffff"
                changeImageColor = "#ffffff"
                lightWhiteBackColor = "#008ebe"
                backGroundColorLists.addAll(listOf("#008ebe"))
                grayTextColor = "#ffffff"
                globalTextColor = "#ffffff"
                homeCellBackColor = "#008ebe"
                mainColor = "#00c996"
                tabbarBackgroundColor = "#f4d000"
                tabbarSelectColor = "#ffffff"
                tabbarUnselectColor = "#ffffff"
            }
            else -> DataColorModel().apply {
                themeName = "white"
                imageName = "white"
                navBackColor = "#ffffff"
                navTextColor = "#000000"
                navImageColor = ""
                changeImageColor = ""
                lightWhiteBackColor = "#f5f5f5"
                backGroundColorLists.addAll(listOf("#ffffff"))
                grayTextColor = "#7f7f7f"
                globalTextColor = "#000000"
                homeCellBackColor = "#ffffff"
                mainColor = "#000000"
                tabbarBackgroundColor = "#ffffff"
                tabbarSelectColor = "#000000"
                tabbarUnselectColor = "#000000"
            }
        }
        // Every call copies a new model into the Realm, whichever instance is then returned.
        val managed = scope.copyToRealm(model)
        // Case 3 hands back the unmanaged instance, the others the managed copy.
        return if (caseIndex == 3) model else managed
    }

    /**
     * Case 0 returns every clock with isOpen true, in query order. Case 5 also requires isCompile
     * true and keeps only the first clock for each name: names [Tokyo, Paris, Tokyo] give [Tokyo,
     * Paris]. toList builds a new list from the live query results.
     */
    @Suppress("DEPRECATION")
    fun loadOpenWorldClocks(scope: MutableRealm): List<WorldClockModel> {
        return if (caseIndex == 0) {
            scope.query<WorldClockModel>("isOpen == $0", true).find().asSequence().toList()
        } else {
            // seen.add returns false for a name already added, which filterTo uses to drop later
            // duplicates.
            val seen = HashSet<String>()
            scope.query<WorldClockModel>("isOpen == $0 AND isCompile == $1", true, true).find()
                .asSequence().filterTo(ArrayList()) { seen.add(it.name) }.toList()
        }
    }
}
