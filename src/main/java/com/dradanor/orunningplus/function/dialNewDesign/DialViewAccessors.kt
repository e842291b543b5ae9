package com.dradanor.orunningplus.function.dialNewDesign

/*
 * Accessor functions for the dial element views, in the get/set form the editor screens call them
 * with; each reads or writes the view's property of the same name.
 */

fun DialElementView.getInParentX(): Int = inParentX
fun DialElementView.getInParentY(): Int = inParentY
fun DialElementView.setInParentX(x: Int) { inParentX = x }
fun DialElementView.setInParentY(y: Int) { inParentY = y }
fun DialElementView.setHideText(hide: Boolean) { hideText = hide }
fun DialElementView.getCurrentElement() = currentElement

fun DialTimeView.getInParentX(): Int = inParentX
fun DialTimeView.getInParentY(): Int = inParentY
fun DialTimeView.setInParentX(x: Int) { inParentX = x }
fun DialTimeView.setInParentY(y: Int) { inParentY = y }
fun DialTimeView.getFontColor(): Int = fontColor
fun DialTimeView.getFontSize(): Int = fontSize
fun DialTimeView.setFontSize(size: Int) { fontSize = size }

fun DialTextView.getInParentX(): Int = inParentX
fun DialTextView.getInParentY(): Int = inParentY
fun DialTextView.setInParentX(x: Int) { inParentX = x }
fun DialTextView.setInParentY(y: Int) { inParentY = y }
fun DialTextView.getFontColor(): Int = fontColor
fun DialTextView.setFontColor(selectColor: Int) { fontColor = selectColor }
fun DialTextView.getFontSize(): Int = fontSize
fun DialTextView.setFontSize(size: Int) { fontSize = size }
fun DialTextView.getText(): String = text
fun DialTextView.setText(value: String) { text = value }

fun CustomDialView2.getDialScaleColor(): Int = dialScaleColor
fun CustomDialView2.getDialPointerColor(): Int = dialPointerColor

/** The first stored record of the model class, or null when none is stored. */
inline fun <reified T : io.realm.kotlin.types.TypedRealmObject> io.realm.kotlin.TypedRealm.queryFirst(): T? =
    query(T::class).first().find()

/** Stores the record's current values (inserting it when it is not stored yet). */
fun com.dradanor.db.model.ZdDialInfoModel.update() {
    val model = this
    app.db.DatabaseHolder.db.writeBlocking { copyToRealm(model, io.realm.kotlin.UpdatePolicy.ALL) }
}

/** The swatch's resolved colour (its tint), under the name the pointer page reads. */
val ScaleItemModel.backgroundColor: Int get() = tintColor

/** The selected flag as 1 (selected) or 0, the form the pointer page writes it in. */
var ScaleItemModel.state: Int
    get() = if (selected) 1 else 0
    set(value) { selected = value != 0 }

/** The progress bar colour of the push progress dialog. */
var ui2.ProgressDialogBuilder.color: Int
    get() = progressColor
    set(value) { progressColor = value }

/* The element's geometry and text state, as properties, for the dial file builder. */
val DialElementView.textPosition: android.graphics.Point get() = getTextPosition()
val DialElementView.fontSize: android.util.Size get() = getFontSize()
val DialElementView.iconXY: android.graphics.Point get() = getIconXY()
val DialElementView.iconSize: android.util.Size get() = getIconSize()
val DialElementView.iconPosition: android.graphics.Point get() = getIconPosition()
val DialElementView.textVisibility: Boolean get() = getTextVisibility()
val DialElementView.textColor: Int get() = getTextColor()

/** The time view's digit layout, as a property. */
val DialTimeView.dialTimeModel: com.dradanor.orunningplus.bean.DialTimeModel get() = getDialTimeModel()

/** The connected watch's record, its battery level and its platform number. */
fun com.dradanor.orunningplus.manager.UserDataRepository.device(): com.dradanor.db.model.DeviceInfoModel = getDeviceInfo()
fun com.dradanor.db.model.DeviceInfoModel.batteryLevel(): Int = battery
fun com.dradanor.db.model.DeviceInfoModel.platformNumber(): String? = platformCode
