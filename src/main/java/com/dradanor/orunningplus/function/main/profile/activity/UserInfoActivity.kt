/*
 * Edits the user's profile. A click on any value row first takes a detached snapshot of the stored
 * user into shown, then opens a picker. The picker's listener calls the save methods inside a
 * write block. Most saves write a change-log entry from the snapshot and then update the stored
 * user. The update methods re-read the user from the repository before drawing a row, converting
 * metric values to the chosen units. The avatar flow asks for storage permission, opens a
 * single-image crop picker and stores the picked path. An EventBus message ends the data export by
 * offering the saved file to share.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DeviceIdUtil
import com.dradanor.orunningplus.databinding.ActivityUserInfoBinding
import com.dradanor.orunningplus.utils.ImageLoaderEngine
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.constants.AppConstants
import app.db.DatabaseHolder
import app.resources.StringResources
import event.EventMessage
import io.realm.kotlin.MutableRealm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The profile screen of the settings page: avatar, name, gender, birthday, weight, height, the
 * two strides and the blood pressure, each row opening its picker; the menu rows export the data.
 * Units come from the prefs CURR_UNIT_HEIGHT (0 cm, 1 ft/in; also used for the strides) and
 * CURR_UNIT_WEIGHT (0 kg, 1 lb, 2 st); values are stored metric in the UserInfoModel.
 */
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    val mContext: Context get() = this

    /** The stored user, re-read after each change (a managed object, so write blocks can findLatest it). */
    var userInfo: UserInfoModel = loadUser()

    /**
     * The user as the rows showed it when a picker opened: the change log's old values (the
     * picker's listener stores the new value before the saves below run).
     */
    private var shown: UserInfoModel = userInfo

    /** The object the avatar write block updates: the stored user. */
    val idGenerator: UserInfoModel get() = userInfo

    /**
     * The units are read from the prefs once, at construction. refreshData does not read them
     * again, so the rows use these values until they are assigned.
     */
    var heightUnit: Int = SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0)
    var weightUnit: Int = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)

    /** Spinner shown while the export runs. */
    @JvmField
    val loadingDialog = loading.LoadingDialog(0)

    /** Pref key: true once the name was edited here (the birthday picker clears it). */
    @JvmField
    val changed = "user_info_changed"

    companion object {
        /**
         * The same code is passed to forResult and checked in onActivityResult.
         */
        const val REQUEST_CODE_CHOOSE = PictureConfig.CHOOSE_REQUEST
        /**
         * This request code is checked in onRequestPermissionsResult.
         */
        private const val REQUEST_STORAGE = 1001

        /**
         * When the repository has no user, an empty model is used, so the rows show defaults.
         */
        private fun loadUser(): UserInfoModel = UserDataRepository.userInfo ?: UserInfoModel()
    }

    override fun getLayoutId(): Int = LayoutIds.activity_user_info

    override fun initView() {
        // This registration pairs with the unregister in onDestroy; the export's end message
        // reaches onEvent through it.
        registerEventBus(this)
        mBind.toolbarTitle.text = getString(StringResources.settings_profile)
        mBind.ivBack.setOnClickListener(UserInfoMenuClickListener(this, 0))
        mBind.llDataExport.setOnClickListener(UserInfoMenuClickListener(this, 2))
        mBind.ivSportManualPlanning.setOnClickListener(UserInfoMenuClickListener(this, 3))
        mBind.ivStepLengthFaq.setOnClickListener(UserInfoMenuClickListener(this, 4))
        mBind.profileImage.setOnClickListener(UserInfoMenuClickListener(this, 5))
        mBind.ivRight.setOnClickListener(UserInfoMenuClickListener(this, 1))
        // All value rows share this activity's onClick, which tells them apart by view id. The ?.
        // skips any id the layout lacks.
        for (id in intArrayOf(
            ViewIds.tv_name, ViewIds.rl_gender, ViewIds.rl_birthday, ViewIds.rl_weight, ViewIds.rl_height,
            ViewIds.rl_user_walk_stride, ViewIds.rl_user_run_stride, ViewIds.rl_bp
        )) {
            findViewById<View>(id)?.setOnClickListener(this)
        }
        refreshData()
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
        // The snapshot is a detached copy taken before the picker opens. userInfo is re-read after
        // each save, so only this copy still holds the old values the log writers receive.
        shown = DatabaseHolder.db.copyFromRealm(userInfo)
        when (v.id) {
            ViewIds.tv_name -> showNameDialog()
            ViewIds.rl_gender -> showGenderPicker()
            ViewIds.rl_birthday -> showBirthdayPicker()
            ViewIds.rl_weight -> showWeightPicker()
            // Height and both strides share one picker. The option type string tells the listener
            // and saveStride which field the value belongs to.
            ViewIds.rl_height -> showLengthPicker("SELECT_OPTION_HEIGHT", getString(StringResources.profile_height))
            ViewIds.rl_user_walk_stride -> showLengthPicker("select_option_walk_stride", getString(StringResources.welcome_stride_title))
            ViewIds.rl_user_run_stride -> showLengthPicker("select_option_run_stride", getString(StringResources.running_stride))
            ViewIds.rl_bp -> showBloodPressurePicker()
        }
    }

    // ---- the units as text

    fun getHeightUnit(): String =
        if (heightUnit == 1) getString(StringResources.ftin) else getString(StringResources.sport_unit_cm)

    /** The strides use the height unit. */
    fun strideUnit(): String = getHeightUnit()

    /**
     * Any unit other than 1 or 2 shows kg.
     */
    fun getWeightUnit(): String = when (weightUnit) {
        1 -> getString(StringResources.lb)
        2 -> "st"
        else -> getString(StringResources.kg)
    }

    // ---- the rows

    /** Re-reads the stored user and shows every row. */
    fun refreshData() {
        // The user is re-read here so the birthday and avatar below use the latest stored values.
        // Each update method also re-reads on its own, so each can be called alone after a save.
        userInfo = loadUser()
        refreshNameView()
        updateGenderView()
        // birthday holds seconds, hence the times 1000. A value of 0 or less leaves the row empty.
        // For example, 946684800 shows 2000-01-01 in a UTC zone.
        mBind.tvBirthday.text = if (userInfo.birthday > 0)
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(userInfo.birthday * 1000)) else ""
        updateWeightView()
        updateUnitViews()
        updateStrideViews()
        updateBloodPressureView()
        // An empty path keeps the layout's own image.
        if (userInfo.iconPath.isNotEmpty()) {
            Glide.with(this).load(userInfo.iconPath).into(mBind.profileImage)
        }
    }

    fun refreshNameView() {
        userInfo = loadUser()
        // An empty name shows the name label instead.
        mBind.tvName.text = userInfo.name.ifEmpty { getString(StringResources.profile_name) }
    }

    fun updateGenderView() {
        userInfo = loadUser()
        // Only 1 reads as male; every other value shows female.
        mBind.tvGender.text =
            getString(if (userInfo.gender == 1) StringResources.profile_male else StringResources.profile_female)
    }

    fun updateUnitViews() {
        userInfo = loadUser()
        mBind.tvHeight.text = "${formatLength(userInfo.height)} ${getHeightUnit()}"
    }

    fun updateStrideViews() {
        userInfo = loadUser()
        // Both strides go through formatLength, so with the imperial unit they show in feet and
        // inches too. For example, 75 cm shows 2'6".
        mBind.tvUserWalkStride.text = "${formatLength(userInfo.walkingStride)} ${strideUnit()}"
        mBind.tvUserRunStride.text = "${formatLength(userInfo.runningStride)} ${strideUnit()}"
    }

    fun updateWeightView() {
        userInfo = loadUser()
        val kg = userInfo.weight
        val text = when (weightUnit) {
            // Pounds are kg times 2.2045856: 70 kg shows 154.3 lb.
            1 -> DecimalFormat("0.0").format(kg * 2.2045856f)
            // The dot separates stones from pounds; it is not a decimal point. 80 kg gives 176.37
            // lb, which is 12 st and 8 lb, shown as "12.8".
            2 -> {
                // 1 st = 14 lb: whole stones and the pounds left over.
                val lb = kg * 2.2045856f
                "${(lb / 14).toInt()}.${Math.round(lb % 14)}"
            }
            else -> DecimalFormat("0.0").format(kg)
        }
        mBind.tvWeight.text = "$text ${getWeightUnit()}"
    }

    fun updateBloodPressureView() {
        userInfo = loadUser()
        // The stored text is shown as it is.
        mBind.tvBp.text = userInfo.bloodPressure
    }

    /** Centimetres, or feet and inches (5'9") with the imperial unit. */
    private fun formatLength(cm: Float): String {
        // Metric shows whole centimetres, rounded by DecimalFormat: 175.6 becomes 176.
        if (heightUnit != 1) return DecimalFormat("0").format(cm)
        // For 175 cm: 175 / 30.48 = 5.74, so 5 feet. The remaining 22.6 cm / 2.54 = 8.9 rounds to
        // 9 inches, giving 5'9".
        val feet = (cm / 30.48f).toInt()
        val inch = Math.round((cm - feet * 30.48f) / 2.54f)
        // Rounding can reach 12 inches. For example, 182.6 cm leaves 30.2 cm, which is 11.9 in;
        // that is carried into the next foot as 6'0".
        return if (inch >= 12) "${feet + 1}'0\"" else "$feet'$inch\""
    }

    // ---- the saves, run inside the picker listener's write blocks

    fun saveGender(realm: MutableRealm, option: Int) {
        // Unlike the other logged saves, the gender log gets the stored user rather than the
        // snapshot, and it runs before the update below.
        GenderLogWriter(userInfo, Ref.ObjectRef<Any?>().apply { element = option }).invoke(realm)
        // wheel index 0 is male, 1 female; stored as onboarding and the watch code take it: male 1, female 0
        UserInfoOptionUpdater(this, 1 - option).invoke(realm)
    }

    fun saveHeight(realm: MutableRealm, height: Float) {
        // The log writer and the updater share one FloatRef holding the picked value.
        val value = Ref.FloatRef().apply { element = height }
        // The log is written first, from the snapshot, so the entry carries the height as the rows
        // showed it before the change.
        HeightLogWriter(shown, value, this).invoke(realm)
        UserInfoHeightUpdater(this, value).invoke(realm)
    }

    fun saveWeight(realm: MutableRealm, weight: Float) {
        val value = Ref.FloatRef().apply { element = weight }
        WeightLogWriter(shown, value, this).invoke(realm)
        // After the log and the user update, a weight record is added under the current week
        // number. Calendar computes that number from the default locale's week rules.
        UserInfoWeightUpdater(this, value).invoke(realm)
        // ISO week of the year of the record.
        WeightRecordCreator(java.util.Calendar.getInstance().get(java.util.Calendar.WEEK_OF_YEAR), value).invoke(realm)
    }

    fun saveBloodPressure(realm: MutableRealm, high: Any?, low: Any?) {
        // Blood pressure gets no log entry. high and low are passed on untyped, as picked.
        UserInfoBloodPressureUpdater(
            this,
            Ref.ObjectRef<Any?>().apply { element = high },
            Ref.ObjectRef<Any?>().apply { element = low }
        ).invoke(realm)
    }

    fun saveStride(realm: MutableRealm, optionType: String, stride: Float) {
        val value = Ref.FloatRef().apply { element = stride }
        // optionType picks the stride field for both the log writer and the updater.
        StrideLogWriter(optionType, shown, value, this).invoke(realm)
        UserInfoStrideUpdater(optionType, this, value).invoke(realm)
    }

    // ---- the pickers

    private fun <T> showPicker(
        title: String, listener: UserInfoOptionListener,
        first: List<T>, second: List<T>?, third: List<String>?
    ) {
        // Submit and cancel use the theme's icon colour, and the picker is attached to the
        // activity's content view.
        val picker: OptionsPickerView<Any?> = OptionsPickerBuilder(this, listener)
            .setTitleText(title)
            .setSubmitColor(getIconColor()).setCancelColor(getIconColor())
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .build()
        // The second and third lists may be null, as the gender and blood-pressure pickers pass
        // them.
        picker.setNPicker(first, second, third)
        picker.show()
    }

    private fun showGenderPicker() {
        val title = getString(StringResources.profile_gender)
        // The listener stores the value under the picked index (male 1, female 0), the wheel shows the words.
        val listener = UserInfoOptionListener("SELECT_OPTION_GENDER", title, listOf("1", "0"), this, null, null, null)
        // Male comes first, so wheel index 0 lines up with "1" in the listener's list.
        showPicker(title, listener, listOf(getString(StringResources.profile_male), getString(StringResources.profile_female)), null, null)
    }

    /** Height and strides: cm as tens + units ("17" "5"), or feet + inches; the third wheel is the unit. */
    private fun showLengthPicker(optionType: String, title: String) {
        // Tens 5 to 25 with units 0 to 9 cover 50 to 259 cm: "17" and "5" make 175.
        val tens = ArrayList<Any?>((5..25).map { it.toString() })
        val units = ArrayList<Any?>((0..9).map { it.toString() })
        // Feet run from 1 to 8 and inches from 0 to 11.
        val feet = ArrayList<Any?>((1..8).map { "$it'" })
        val inches = ArrayList<Any?>((0..11).map { "$it\"" })
        // The listener gets all four lists whatever unit is shown; only the wheels on screen
        // differ.
        val listener = UserInfoOptionListener(optionType, title, tens, this, units, feet, inches)
        val unitNames = listOf(getString(StringResources.sport_unit_cm), getString(StringResources.ftin))
        // The unit wheel lists cm first and ft/in second, in the order of heightUnit 0 and 1.
        if (heightUnit == 1) showPicker(title, listener, feet, inches, unitNames)
        else showPicker(title, listener, tens, units, unitNames)
    }

    /** Weight: whole kg + tenth (".5"), whole lb, or stones + pounds; the third wheel is the unit. */
    private fun showWeightPicker() {
        val title = getString(StringResources.profile_weight)
        // Whole kg run from 20 to 250, with tenths .0 to .9.
        val whole = ArrayList<Any?>((20..250).map { it.toString() })
        val tenths = ArrayList<Any?>((0..9).map { ".$it" })
        // For lb the listener's second list holds whole pounds 40 to 550; otherwise it holds
        // stones 3 to 40.
        val second = if (weightUnit == 1) ArrayList<Any?>((40..550).map { it.toString() })
        else ArrayList<Any?>((3..40).map { it.toString() })
        val listener = UserInfoOptionListener("SELECT_OPTION_WEIGHT", title, whole, this, tenths, second, null)
        val unitNames = listOf(getString(StringResources.kg), getString(StringResources.lb), "st")
        when (weightUnit) {
            // In lb mode the tenths wheel still sits beside the pounds.
            1 -> showPicker(title, listener, second, tenths, unitNames)
            // Stones come with 0 to 13 pounds, because 14 lb make a stone. This pound list is not
            // given to the listener.
            2 -> showPicker(title, listener, second, (0..13).map { it.toString() }, unitNames)
            else -> showPicker(title, listener, whole, tenths, unitNames)
        }
    }

    private fun showBloodPressurePicker() {
        val title = "BP"
        // The upper value runs from 70 to 200 and the lower from 40 to 130. There is no unit
        // wheel.
        val high = (70..200).map { it.toString() }
        val low = ArrayList<Any?>((40..130).map { it.toString() })
        val listener = UserInfoOptionListener("SELECT_OPTION_BP", title, high, this, low, null, null)
        showPicker(title, listener, high, low, null)
    }

    private fun showBirthdayPicker() {
        // The birthday uses a date picker with its own save listener instead of
        // UserInfoOptionListener.
        TimePickerBuilder(this, TimePickSaveListener(this))
            .setTitleText(getString(StringResources.profile_birthday))
            .setSubmitText(getString(StringResources.ok))
            .setCancelText(getString(StringResources.button_cancel))
            .build()
            .show()
    }

    private fun showNameDialog() {
        val dialog = CommonDialog(this, true, false).setTitle(getString(StringResources.profile_name))
        // The dialog opens with the current name filled in. NameEditDialogListener gets the dialog
        // to handle both buttons.
        dialog.setText(userInfo.name)
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(NameEditDialogListener(dialog, this))
        dialog.show()
    }

    // ---- the avatar

    /** Explains the storage permission; confirming asks for it (onConfirmed). */
    fun requestPermission() {
        // The dialog is held in a Ref, so ConfirmDialogListener can reach the same dialog.
        val holder = Ref.ObjectRef<CommonDialog?>()
        holder.element = CommonDialog(this).setTitle(getString(StringResources.reminder))
            .setMessage(getString(StringResources.permission_readstorage))
        setDiologColor(holder.element!!)
        holder.element!!.setOnClickBottomListener(ConfirmDialogListener(holder, this))
        holder.element!!.show()
    }

    fun onConfirmed() {
        // From API 33, pictures need READ_MEDIA_IMAGES. Below that, read and write external
        // storage are asked for.
        val permissions = if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.READ_MEDIA_IMAGES")
        else arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 0 is PackageManager.PERMISSION_GRANTED, and every requested permission must be granted.
        // An empty result, as from an interrupted request, opens nothing.
        if (requestCode == REQUEST_STORAGE && grantResults.isNotEmpty() && grantResults.all { it == 0 }) {
            openPicker()
        }
    }

    /** A single square image, from the gallery or the camera. */
    fun openPicker() {
        // The picked image comes back to onActivityResult under REQUEST_CODE_CHOOSE.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageLoaderEngine.getInstance())
            .maxSelectNum(1)
            .minSelectNum(1)
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code and any cancelled pick are ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_CHOOSE) return
        // Only the first item is used; maxSelectNum 1 allows no more.
        val media: LocalMedia = PictureSelector.obtainMultipleResult(data).firstOrNull() ?: return
        // The path is stored first. The user is then re-read before the header log is written, so
        // the writer gets the object that holds the new path. Only then is the image shown.
        DatabaseHolder.db.writeBlocking(SaveAvatarPathTransaction(this, media))
        userInfo = loadUser()
        DatabaseHolder.db.writeBlocking(HeaderImageLogWriter(userInfo))
        Glide.with(this).load(media.path).into(mBind.profileImage)
    }

    /**
     * The end of the export (update_app_date_export_end, posted once the file is saved): the
     * loading dialog closes and the saved file is offered to share.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // Every other event type is ignored.
        if (message.type != "update_app_date_export_end") return
        loadingDialog.dismiss()
        // The export file in filesDir is shared through the FileProvider authority. The read grant
        // lets the chosen app open the content URI.
        val uri = FileProvider.getUriForFile(this, AppConstants.fileProviderAuthority, File(filesDir, DeviceIdUtil.FILE_NAME))
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, getString(StringResources.export_health_data)))
    }

    override fun onDestroy() {
        // The unregister comes before super, so no export event reaches the closing screen. The
        // loading dialog is dismissed in case an export is still running.
        unregisterEventBus(this)
        loadingDialog.dismiss()
        super.onDestroy()
    }
}
