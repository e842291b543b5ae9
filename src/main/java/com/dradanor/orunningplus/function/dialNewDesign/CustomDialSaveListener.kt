/*
 * Turns the custom dial editor's canvas into a binary watch-face file when the user confirms the
 * save dialog, then hands the file on for transfer to the watch. All the work goes through one
 * DialFileBuilder whose data array only grows by copy-and-append. Each section's offset is read as
 * data.size just before that section is appended, so the order of steps fixes every offset stored
 * in items, tables and the header. The sections follow the builder's initial bytes in this order:
 * background, optional font, digit bitmaps with their table, element records, a hand bitmap and
 * the pointer data. A 64-byte header is then written over the start, the bytes are queued as a
 * target packet, and they are saved as dial.bin in a folder named by the dial id.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import com.caltenex.emoji.ByteUtils
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DialTimeModel
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import app.fundo.command.CommandPacker
import common.ActivityUtils
import app.constants.AppConstants
import app.db.DatabaseHolder
import dial.DialDirection
import dial.DialElementType
import files.FileUtils
import logging.Logger2 as LogUtils
import helpers.captureBitmap
import imaging.BitmapTinter
import app.resources.StringResources
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.System.arraycopy
import java.util.zip.CRC32

/**
 * Bottom-button listener for the save dialog. It uses the dialog only to dismiss it and reads all
 * dial state (bindings, time view, pointer choice, ids, positions) from the activity.
 */
class CustomDialSaveListener(val dialog: CommonDialog, val activity: CustomDialActivity): CommonDialog.OnClickBottomListener  {
    override fun onCancelClick() {
        // Cancel only closes the dialog and leaves the activity's dial state untouched.
        dialog.dismiss()
    }

    /**
     * Dismisses first, then either refuses on low battery or builds and saves the dial. Every
     * refusal or failure is reported through a toast on the activity.
     */
    override fun onOkClick() {
        dialog.dismiss()


        // A value of -1 marks a dial with no id yet. A new id is written back to the activity, so
        // later saves of the same dial reuse it.
        var dialId = activity.dialId
        if (dialId == -1L) {
            val nowL = System.currentTimeMillis() / 1000
            // 1L.shl(31) is a call and binds first; the infix shr and or then apply left to right,
            // giving (seconds shr 4) or 2^31. Example: 1600 seconds gives 100 or 2147483648 =
            // 2147483748.
            dialId = nowL shr 4 or 1L.shl(31)
        }
        activity.dialId = dialId

        val userManager = UserDataRepository.getInstance()
        val watch = userManager.device()
        // 30%电量不能传表盘到手表
        if (watch.batteryLevel() <= 30) {
            // Exactly 30 percent is also refused because the test is <=, and nothing is built,
            // queued or written.
            activity.showToast(StringResources.watchface_low_power)

        } else {
            // The folder is keyed by the dial id, so saving the same dial again rewrites the same
            // dial.bin.
            val dialPath =
                    AppConstants.filesDir.absolutePath + File.separator + "MiroRix" + File.separator + dialId
            // Screen size comes from the first stored ZdDialInfoModel. When none exists, an empty
            // one is persisted in a blocking write and its default dimensions are used.
            val model =
                DfuUtils.queryFirst(
                    DatabaseHolder.db,
                    ZdDialInfoModel::class,
                    "TRUEPREDICATE",
                    *arrayOf<Any>()
                )
            val modelObj = model ?: DatabaseHolder.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
            val ratioW = modelObj.dialWidth
            val ratioH = modelObj.dialHeight
            // Fallback output size for screens not listed below is 65 percent of each side,
            // truncated. For example, 300 x 300 gives 195 x 195.
            val saveW = (ratioW * 0.65).toInt()
            val saveH = (ratioH * 0.65).toInt()
            // Canvas pixels per watch pixel; every view coordinate and size below is divided by
            // it. Example: a 720 px wide canvas on a 360 px screen gives 2.0, so a view x of 100
            // lands at 50 on the watch.
            val viewToDialRatio = activity.mBind.customDial.width / ratioW.toFloat()

            val ratioWR: Int
            val ratioHR: Int
            // 根据不同的手表屏幕调整最终保存分辨率
            if (ratioW == 240 && ratioH == 240) {
                ratioWR = 160
                ratioHR = 160
            } else if (ratioW == 360 && ratioH == 360) {
                ratioWR = 260
                ratioHR = 260
            } else if (ratioW == 228 && ratioH == 228) {
                ratioWR = 160
                ratioHR = 160
            } else if (ratioW == 240 && ratioH == 280) {
                ratioWR = 160
                ratioHR = 187
            } else if (ratioW == 240 && ratioH == 286) {
                ratioWR = 160
                ratioHR = 191
            } else if (ratioW == 240 && ratioH == 284) {
                ratioWR = 160
                ratioHR = 188
            } else if (ratioW == 312 && ratioH == 312) {
                ratioWR = 210
                ratioHR = 210
            } else if (ratioW == 466 && ratioH == 466) {
                ratioWR = 340
                ratioHR = 340
            } else if (ratioW == 410 && ratioH == 502) {
                ratioWR = 280
                ratioHR = 343
            } else if (ratioW == 320 && ratioH == 386 || ratioW == 320 && ratioH == 385) {
                ratioWR = 214
                ratioHR = 258
            } else if (ratioW == 390 && ratioH == 390) {
                ratioWR = 280
                ratioHR = 280
            } else if (ratioW == 390 && ratioH == 450) {
                ratioWR = 250
                ratioHR = 288
            } else if (ratioW == 338 && ratioH == 338) {
                ratioWR = 240
                ratioHR = 240
            } else {
                // Unlisted sizes take the 65 percent fallback. It must come out positive, since
                // scaleBitmap returns null for a zero side and the !! below then throws.
                ratioWR = saveW
                ratioHR = saveH
            }
            // With no background bitmap, dimmedBackground is switched on only for the preview
            // capture. The flag is then cleared and the view redrawn, so the editor returns to its
            // normal look.
            if (activity.mBind.customDial.backgroundBitmap == null) {
                activity.mBind.customDial.dimmedBackground = true
                activity.mBind.customDial.invalidate()
            }
            var previewBmp = activity.mBind.customDial.captureBitmap()
            if (activity.mBind.customDial.backgroundBitmap == null) {
                activity.mBind.customDial.dimmedBackground = false
                activity.mBind.customDial.invalidate()
            }

            // The preview is shrunk to the per-screen output size, while bgBmp is scaled to the
            // full screen size. Both are captured from the same canvas, the second with
            // setDimmed(true) around the capture.
            previewBmp = scaleBitmap(previewBmp, ratioWR, ratioHR)!!
            activity.mBind.customDial.setDimmed(true)
            var bgBmp = activity.mBind.customDial.captureBitmap()
            activity.mBind.customDial.setDimmed(false)
            bgBmp = scaleBitmap(bgBmp, ratioW, ratioH)!!
            // The activity keeps the scaled preview after this.
            activity.previewBitmap = previewBmp

            // A missing platform number becomes an empty string, which follows the non-"100"
            // branches everywhere below.
            val platformNumber: String = UserDataRepository.getInstance().device().platformNumber() ?: ""

            LogUtils.log("手表平台号：$platformNumber")
            // The builder starts from the preview and the screen size, and its data already holds
            // bytes before the background is appended.
            val builder = DialFileBuilder(
                previewBmp,
                ratioW,
                ratioH,
                platformNumber
            )
            // bgLen is the background's start offset, because it is read before the background
            // bytes are appended.
            val bgLen = builder.data.size
            LogUtils.log("自定义表盘数据: setDialBG " + builder.data.size)
            val bwidth = bgBmp.width
            val bhigh = bgBmp.height
            val bgBytes = ByteUtils.bitmapToBytes(bgBmp)
            val dataAraayMerge: ByteArray = builder.data
            // This append pattern is used throughout: allocate the old size plus the new size,
            // copy the old bytes, copy the new bytes at the old length, then replace builder.data.
            val tmp = ByteArray(dataAraayMerge.size + bgBytes.size)
            arraycopy(dataAraayMerge, 0, tmp, 0, dataAraayMerge.size)
            arraycopy(bgBytes, 0, tmp, dataAraayMerge.size, bgBytes.size)
            builder.data = tmp
            // The background item points at bgLen, sits at position 0,0 and carries the scaled
            // bitmap's width and height.
            val dialItem = DialItemBean(
                DialItemType.ITEM_TYPE_NONE,
                bgLen,
                0,
                0
            )
            dialItem.width = bwidth
            dialItem.high = bhigh
            builder.addItem(dialItem, true)

            // Platforms other than "100" get the font asset appended; fontOffset marks where its
            // 4-byte prefix starts.
            if (platformNumber != "100") {
                val positionF = builder.data.size
                builder.fontOffset = positionF

                val bytesF = ActivityUtils.readLocalResources(ApplicationHolder.getContext().assets.open("dialItem/font_pithy_merge_4bit_18pt.bin"))
                // The prefix holds fontOffset + 4, the position right after itself where the font
                // bytes begin. For example, with data at 5000 bytes, 5004 is written and the font
                // starts at 5004.
                val positionFB = ByteUtils.intToBytes(builder.fontOffset + 4)
                val bytesFI = ByteArray(bytesF.size + 4)
                arraycopy(positionFB, 0, bytesFI, 0, 4)
                arraycopy(bytesF, 0, bytesFI, 4, bytesF.size)
                val dataFef: ByteArray = builder.data
                val tmpF = ByteArray(dataFef.size + bytesFI.size)
                arraycopy(dataFef, 0, tmpF, 0, dataFef.size)
                arraycopy(bytesFI, 0, tmpF, dataFef.size, bytesFI.size)
                builder.data = tmpF
                val alldata: ByteArray =  ByteArray(bytesFI.size)
                arraycopy(builder.data, builder.data.size - bytesFI.size, alldata, 0, bytesFI.size)
            }

            // The digital time is written only when the activity has a time view. It sets fileType
            // 0, which the hand step below replaces with 1 when it runs.
            val timeView: DialTimeView? = activity.timeView
            if (timeView != null) {
                val model: DialTimeModel = timeView.dialTimeModel
                LogUtils.log("dialTimeModel: $model")
                LogUtils.log("dialTimeModel: " + model.fontSize.width + "  " + model.fontSize.height)
                var color = model.fontColor
                // -0x1 is the int form of 0xFFFFFFFF. It is replaced by the app's white color
                // resource before any tinting.
                if (color == -0x1) {
                    color = OSportApplication.getColorFromRes(R.color.white)
                }

                // Digit bitmaps are scaled to the time font size in watch pixels. For example, a
                // 60 x 80 view font with ratio 2.0 gives 30 x 40.
                val numberW = (model.fontSize.width / viewToDialRatio).toInt()
                val numberH = (model.fontSize.height / viewToDialRatio).toInt()

                builder.fileType = 0

                // Ten 8-byte entries fill bytes 0 to 79 of the table; the other 56 of the 136
                // bytes keep 0xFF.
                val numTable = ByteArray(136) { 0xff.toByte() }

                for (j in 0..9) {
                    // Each digit's offset is the data size before its bytes go in.
                    val currentPosition = builder.data.size
                    val numberPath = "dialItem/number_%s.png".format(j)
                    val numberIs = ApplicationHolder.getContext().assets.open(numberPath)
                    var numberBmp = BitmapFactory.decodeStream(numberIs)
                    // A color of 0 skips tinting and keeps the asset's own colors.
                    if (color != 0){
                        numberBmp = BitmapTinter.tint(numberBmp,color)
                    }
                    numberBmp = scaleBitmap(numberBmp, numberW, numberH)!!

                    val numWidth = numberBmp.width
                    val numHigh = numberBmp.height
                    val dataArray = builder.data
                    // On platform "100" each digit is stored twice in a row, raw then packed. The
                    // table entry points at the first copy.
                    if (builder.platformCode == "100") {
                        val bytes1 = ByteUtils.bitmapToBytesRaw(numberBmp)
                        val bytes2 = ByteUtils.bitmapToBytesPacked(numberBmp)

                        val tmp = ByteArray(dataArray.size + bytes1.size + bytes2.size)
                        arraycopy(dataArray, 0, tmp, 0, dataArray.size)
                        arraycopy(bytes1, 0, tmp, currentPosition, bytes1.size)
                        arraycopy(bytes2, 0, tmp, currentPosition + bytes1.size, bytes2.size)
                        builder.data = tmp

                    } else {
                        val bytes = ByteUtils.bitmapToBytes(numberBmp)

                        val tmp = ByteArray(dataArray.size + bytes.size)
                        arraycopy(dataArray, 0, tmp, 0, dataArray.size)
                        arraycopy(bytes, 0, tmp, currentPosition, bytes.size)
                        builder.data = tmp
                    }
                    // Entry j holds the width as low byte then high byte, the height likewise,
                    // then the 4-byte offset from intToBytes. Example: digit 3 uses table bytes 24
                    // to 31.
                    numTable[j * 8 + 0] = (numWidth and 0Xff).toByte()
                    numTable[j * 8 + 1] = (numWidth shr 8 and 0Xff).toByte()
                    numTable[j * 8 + 2] = (numHigh and 0Xff).toByte()
                    numTable[j * 8 + 3] = (numHigh shr 8 and 0Xff).toByte()
                    arraycopy(ByteUtils.intToBytes(currentPosition), 0, numTable, j * 8 + 4, 4)
                }
                // The table's own offset is taken before the table is appended.
                val position = builder.data.size

                // The same 136 bytes are kept in builder.numberTable as well as appended to data.
                System.arraycopy(
                    numTable,
                    0,
                    builder.numberTable,
                    0,
                    136
                )
                builder.tableOffset = position
                val  dataFef: ByteArray = builder.data
                val tmpF = ByteArray(dataFef.size + numTable.size)
                arraycopy(dataFef, 0, tmpF, 0, dataFef.size)
                arraycopy(numTable, 0, tmpF, dataFef.size, numTable.size)
                builder.data = tmpF

                // Each hour and minute pair uses two positions. The H digit sits at the stored
                // point and the L digit one font width to its right, both converted to watch
                // pixels.
                builder.addPoint(
                    DialItemType.ITEM_TYPE_HOUR_H,
                    (model.hPoint.x / viewToDialRatio).toInt(),
                    (model.hPoint.y / viewToDialRatio).toInt()
                )
                builder.addPoint(
                    DialItemType.ITEM_TYPE_HOUR_L,
                    ((model.hPoint.x + model.fontSize.width) / viewToDialRatio).toInt(),
                    (model.hPoint.y / viewToDialRatio).toInt()
                )
                builder.addPoint(
                    DialItemType.ITEM_TYPE_MIN_H,
                    (model.mPoint.x / viewToDialRatio).toInt(),
                    (model.mPoint.y / viewToDialRatio).toInt()
                )
                builder.addPoint(
                    DialItemType.ITEM_TYPE_MIN_L,
                    ((model.mPoint.x + model.fontSize.width) / viewToDialRatio).toInt(),
                    (model.mPoint.y / viewToDialRatio).toInt()
                )
            }
            // 添加自定义文字和数字
            var aNum = 0
            for (any in activity.mBind.customDial.viewList) {
                // STEP_VALUE is the default, so a two-child element whose type matches no branch
                // below still gets a step-value text item.
                var type = DialItemType.ITEM_TYPE_STEP_VALUE
                if (any is DialElementView) {
                    LogUtils.log("表盘设计: " + any.currentElement.type)
                    if (any.currentElement.childCount == 2) { // 带数字和icon
                        var startLeft = 0
                        var startTop = 0
                        var expectWidth = 0
                        var expectHeight = 0
                        // When iconText is empty, the text position and size stay 0, so the text
                        // item is placed at 0,0 with zero size.
                        if(any.currentElement.iconText.isNotEmpty()) {
                            startLeft = (any.textPosition.x / viewToDialRatio).toInt()
                            startTop = (any.textPosition.y / viewToDialRatio).toInt()
                            expectWidth = (any.fontSize.width / viewToDialRatio).toInt()
                            expectHeight = (any.fontSize.height / viewToDialRatio).toInt()
                        }
                        // 电量数值左移的距离
                        var whichStar = 0
                        when (any.currentElement.type) {
                            DialElementType.BATTER -> {
                                builder.addIcon(
                                    (any.iconXY.x / viewToDialRatio).toInt(),
                                    (any.iconXY.y / viewToDialRatio).toInt(),
                                    (any.iconSize.width / viewToDialRatio).toInt(),
                                    (any.iconSize.height / viewToDialRatio).toInt(),
                                    any.iconDirection
                                )
                                // On platform "100", direction 0 shifts the battery value 30 px
                                // left; any other direction shifts it 10 px.
                                whichStar = if (any.getDirection() == 0) 30 else 10
                                // Text is added only when textVisibility is false. When it is
                                // true, continue moves to the next element, leaving only the icon.
                                if (!any.textVisibility) {
                                    LogUtils.log("有电量百分比文本！")
                                    type = DialItemType.ITEM_TYPE_BAR_VALUE
                                    aNum += 1
                                } else {
                                    continue
                                }
                            }
                            DialElementType.KM_VALUE -> {
                                type = DialItemType.ITEM_TYPE_KM_VALUE
                                aNum += 1
                            }
                            DialElementType.DAY -> {
                                type = DialItemType.ITEM_TYPE_DATE_DAY
                                aNum += 1
                            }
                            DialElementType.STEP_VALUE -> {
                                aNum += 1
                            }
                            DialElementType.KCAL_VALUE -> {
                                type = DialItemType.ITEM_TYPE_KCAL_VALUE
                                aNum += 1
                            }
                            DialElementType.HRS_VALUE -> {
                                type = DialItemType.ITEM_TYPE_HRS_VALUE
                                aNum += 1
                            }
                            DialElementType.TEMP_VALUE -> {
                                // Temperature adds a block over the icon area. When textVisibility
                                // is false, it also adds a temperature record at the text position
                                // with the element's color, ahead of the shared text item below.
                                builder.addBlock(
                                    (any.iconXY.x / viewToDialRatio).toInt(),
                                    (any.iconXY.y / viewToDialRatio).toInt(),
                                    (any.iconSize.width / viewToDialRatio).toInt(),
                                    (any.iconSize.height / viewToDialRatio).toInt()
                                )
                                if (!any.textVisibility) {
                                    LogUtils.log("有温度数值文本！")
                                    builder.addTemp(startLeft, startTop, expectWidth, expectHeight, any.textColor)
                                    type = DialItemType.ITEM_TYPE_TEMP_VALUE
                                    aNum += 1
                                } else {
                                    continue
                                }
                            }
                            else -> {}
                        }
                        // On platform "100", the value becomes an item pointing at
                        // builder.numberStart with 17 variable images. On other platforms,
                        // addTextAt records only the type, color and position.
                        if(platformNumber == "100"){
                            // addNumberText runs once, for the first counted element, using that
                            // element's color and size; later elements reuse its numberStart.
                            if (aNum == 1) builder.addNumberText(any.textColor, expectWidth, expectHeight)
                            val itemLeft = startLeft - whichStar
                            val offset = builder.numberStart
                            // A numberStart of 0 means no number bitmaps have been placed, so the
                            // item is skipped with a warning.
                            if (offset != 0) {
                                val item = DialItemBean(type, offset, itemLeft, startTop)
                                item.variableImageCount = 17
                                // Packs the ARGB color into 16-bit RGB565 from the top 5 red, 6
                                // green and 5 blue bits. For example, 0xFFFF0000 gives 0xF800 and
                                // 0xFFFFFFFF gives 0xFFFF.
                                item.textColor = (any.textColor shr 19 and 0x1F shl 11) or (any.textColor shr 10 and 0x3F shl 5) or (any.textColor shr 3 and 0x1F)
                                builder.addItemAt(item, true)
                            } else {
                                LogUtils.warn("itemBelowNumStarPosition of value is Error !!!!")
                            }

                        } else {
                            builder.addTextAt(type, any.textColor, startLeft, startTop)
                        }
                        LogUtils.log("表盘设计："+ "颜色：" + any.textColor + " " + startLeft + " " + startTop
                                    + " " + type + " ")
                    } else {
                        // Elements without two children are placed from their view bounds rather
                        // than from text metrics.
                        when (any.currentElement.type) {
                            DialElementType.WEEK -> {
                                LogUtils.log("DialElementType.WEEK")
                                // WEEK is anchored at the horizontal center and top edge of its
                                // view. For example, x 100 and width 80 with ratio 2.0 give a left
                                // of 70.
                                val startLeft = ((any.x + any.width / 2) .toInt() / viewToDialRatio).toInt()
                                val startTop = (any.y .toInt() / viewToDialRatio).toInt()
                                LogUtils.log("WEEK 位置：" + startLeft + "  " + startTop)
                                builder.addTextAt(DialItemType.ITEM_TYPE_WEEK, any.textColor, startLeft, startTop)
                            }
                            DialElementType.ICON -> {
                                // ICON and BLOCK both use iconPosition together with the whole
                                // view's width and height.
                                builder.addIcon((any.iconPosition.x / viewToDialRatio).toInt(),
                                    (any.iconPosition.y / viewToDialRatio).toInt(),
                                    (any.width / viewToDialRatio).toInt(),
                                    (any.height / viewToDialRatio).toInt(), any.direction)
                            }
                            DialElementType.BLOCK-> {
                                builder.addBlock((any.iconPosition.x / viewToDialRatio).toInt(),
                                    (any.iconPosition.y / viewToDialRatio).toInt(),
                                    (any.width / viewToDialRatio).toInt(),
                                    (any.height / viewToDialRatio).toInt())
                            }
                            else -> {}
                        }
                    }

                }
            }
            // 添加表针
            if (activity.pointerType != -1 && activity.miroRixEntity != null) {
                // Hands need both a chosen pointerType and a loaded miroRixEntity; fileType 1 here
                // replaces the 0 set by the time view.
                builder.fileType = 1
                // pointerType indexes builder.pointers(). That entry's hourRowX and hourRowY
                // become the hand item's position, and the !! below requires the entry to be
                // non-null.
                val hour = builder.pointers()[activity.pointerType]
                // The hand rotates around the screen center, for example 180,180 on a 360 x 360
                // dial.
                val spinCenterX = builder.width / 2
                val spinCenterY = builder.height / 2
                // The asset set is chosen by screen size. 338 shares the 360 set, 240 x 280 and
                // 240 x 286 share the 240 set, and any unlisted size uses the 228 set.
                val rawValuesPath: String =
                    if (builder.width == 360 && builder.height == 360 || builder.width == 338 && builder.height == 338) {
                        "RoundDialItem/pointer_hour_hand_%s.png"
                    } else if (builder.width == 240 && builder.height == 240) {
                        "dialItem/pointer_hour_hand_%s.png"
                    } else if (builder.width == 172 && builder.height == 320) {
                        "dialItem/pointer_hour_hand_%s_172_320.png"
                    } else if (builder.width == 240 && builder.height == 280 || builder.width == 240 && builder.height == 286) {
                        "dialItem/pointer_hour_hand_%s.png"
                    } else if (builder.width == 410 && builder.height == 502) {
                        "dialItem/pointer_hour_hand_410_502_%s.png"
                    } else if (builder.width == 320 && builder.height == 386 || builder.width == 320 && builder.height == 385) {
                        "dialItem/pointer_hour_hand_%s_320_385.png"
                    } else if (builder.width == 312 && builder.height == 312) {
                        "RoundDialItem/pointer_hour_hand_312_%s.png"
                    } else if (builder.width == 466 && builder.height == 466) {
                        "RoundDialItem/pointer_hour_hand_466_%s.png"
                    } else if (builder.width == 390 && builder.height == 390) {
                        "RoundDialItem/pointer_hour_hand_390_%s.png"
                    } else if (builder.width == 390 && builder.height == 450) {
                        "dialItem/pointer_hour_%s_390_450.png"
                    } else {
                        "RoundDialItem/pointer_hour_hand_228_%s.png"
                    }
                // Hand assets are numbered from 1, so pointerType 0 loads file 1.
                val pointerPath = rawValuesPath.format(activity.pointerType + 1)
                val position = builder.data.size
                val openFd = ApplicationHolder.getContext().assets.open(pointerPath)
                val bitmap = BitmapFactory.decodeStream(openFd)
                val hwidth = bitmap.width
                val hhigh = bitmap.height
                val dataArray = builder.data

                // The hand uses the same encoding rule as the digits: raw plus packed on "100", a
                // single encoding otherwise, both starting at position.
                if (builder.platformCode != null && builder.platformCode == "100") {
                    val bytes1 = ByteUtils.bitmapToBytesRaw(bitmap)
                    val bytes2 = ByteUtils.bitmapToBytesPacked(bitmap)

                    val tmp = ByteArray(dataArray.size + bytes1.size + bytes2.size)
                    arraycopy(dataArray, 0, tmp, 0, dataArray.size)
                    arraycopy(bytes1, 0, tmp, position, bytes1.size)
                    arraycopy(bytes2, 0, tmp, position + bytes1.size, bytes2.size)
                    builder.data = tmp

                } else {
                    val bytes = ByteUtils.bitmapToBytes(bitmap)

                    val tmp = ByteArray(dataArray.size + bytes.size)
                    arraycopy(dataArray, 0, tmp, 0, dataArray.size)
                    arraycopy(bytes, 0, tmp, position, bytes.size)
                    builder.data = tmp

                }

                val dialRotItem = DialItemBean(
                    DialItemType.ITEM_TYPE_ROT_HOUR,
                    position,
                    hour!!.hourRowX,
                    hour.hourRowY
                )
                dialRotItem.width = hwidth
                dialRotItem.high = hhigh
                dialRotItem.spinCenterX = spinCenterX
                dialRotItem.spinCenterY = spinCenterY
                builder.addRotatingHand(dialRotItem)
                builder.setPointerIndex(activity.pointerType)
                // A tint of 0 counts as unset. It is replaced with white, and the white is also
                // stored back on the entity.
                if (activity.miroRixEntity.dialPinterTintColor == 0) {
                    activity.miroRixEntity.dialPinterTintColor = ContextCompat.getColor(
                            ApplicationHolder.getContext(),
                            R.color.white
                        )
                }
                builder.setPointerColor(activity.pointerType, activity.miroRixEntity.dialPinterTintColor)
            }

            // A file is produced only when there are hands, a digital time view, or the
            // POINTER_SUPPORT_NOT preference set. Otherwise an error toast is shown and nothing is
            // queued or saved.
            if (activity.pointerType != -1 || activity.timeView != null || SharedPrefUtils.getBoolean("POINTER_SUPPORT_NOT", false)) {
                val tmp: ByteArray = builder.data
                // size is the length before pointerData is appended, so it is the pointer data's
                // offset, written to header bytes 36 to 39.
                val size = tmp.size
                val dataArray = builder.data
                builder.data = ByteArray(dataArray.size + builder.pointerData.size)
                arraycopy(dataArray, 0, builder.data, 0, dataArray.size)
                arraycopy(builder.pointerData, 0, builder.data, size, builder.pointerData.size)
                // The CRC32 covers every byte after the first 64, so it does not depend on the
                // header written later over those bytes.
                val dialcontantBytes = ByteArray(builder.data.size - 64)
                arraycopy(builder.data,64,dialcontantBytes, 0, dialcontantBytes.size)
                val crc = CRC32()
                crc.update(dialcontantBytes, 0, dialcontantBytes.size)
                val hashcode: Long = crc.value

                val dialDataSize = builder.data.size
                val fileType: Int = builder.fileType
                val fileHeadBytes = ByteArray(64)
                // Header bytes left unset stay 0xFF, including reserved bytes 50 to 63.
                fileHeadBytes.fill(0xFF.toByte())
                // Bytes 0 to 3 hold the CRC cut to an int, bytes 4 to 7 a fixed marker, and bytes
                // 8 to 11 the total length including the header.
                arraycopy(ByteUtils.intToBytes(hashcode.toInt()), 0, fileHeadBytes, 0, 4)
                fileHeadBytes[4] = 74.toByte()
                fileHeadBytes[5] = 75.toByte()
                fileHeadBytes[6] = 68.toByte()
                fileHeadBytes[7] = 90.toByte()
                arraycopy(ByteUtils.intToBytes(dialDataSize), 0, fileHeadBytes, 8, 4)
                // Bytes 12 and 13 hold 64, equal to the header length, low byte first.
                fileHeadBytes[12] = 64.toByte()
                fileHeadBytes[13] = 0.toByte()
                fileHeadBytes[14] = 1.toByte() // 拓展类型 还没想好定义
                fileHeadBytes[15] = 0.toByte()
                // The 16-bit fields are written low byte first. For example, a width of 466 is
                // stored as 0xD2 then 0x01.
                fileHeadBytes[16] = (builder.width and 0XFF).toByte()
                fileHeadBytes[17] = (builder.width shr 8 and 0XFF).toByte()
                fileHeadBytes[18] = (builder.height and 0XFF).toByte()
                fileHeadBytes[19] = (builder.height shr 8 and 0XFF).toByte()
                // Only the first 4 bytes produced by longToBytes for the dial id are copied.
                arraycopy(ByteUtils.longToBytes(dialId), 0, fileHeadBytes, 20, 4)
                fileHeadBytes[24] = (builder.iconCount and 0XFF).toByte()
                fileHeadBytes[25] = (builder.iconCount shr 8 and 0XFF).toByte()
                fileHeadBytes[26] = (builder.textCount and 0XFF).toByte()
                fileHeadBytes[27] = (builder.textCount shr 8 and 0XFF).toByte()
                // The section offsets follow in order: elements, texts, pointer data, then font.
                arraycopy(ByteUtils.intToBytes(builder.elementOffset), 0, fileHeadBytes, 28, 4)
                arraycopy(ByteUtils.intToBytes(builder.textOffset), 0, fileHeadBytes, 32, 4)
                arraycopy(ByteUtils.intToBytes(size), 0, fileHeadBytes, 36, 4)
                arraycopy(ByteUtils.intToBytes(builder.fontOffset), 0, fileHeadBytes, 40, 4)
                fileHeadBytes[44] = (builder.numberCount and 0XFF).toByte()
                fileHeadBytes[45] = (builder.numberCount shr 8 and 0XFF).toByte()
                fileHeadBytes[46] = 0.toByte()
                fileHeadBytes[47] = 0.toByte()
                // fileType is whichever of 0 or 1 was set last, or the builder's own value if
                // neither step ran.
                fileHeadBytes[48] = (fileType and 0XFF).toByte()
                fileHeadBytes[49] = (fileType shr 8 and 0XFF).toByte()
                // fileHeadBytes 50-64 基本功能的保留字段
                arraycopy(fileHeadBytes, 0, builder.data, 0, 64)
                LogUtils.log("自定义表盘数据: makefile fileHeadBytes " + fileHeadBytes.size + ", " + ByteUtils.toHexString(fileHeadBytes))
                val data: ByteArray = builder.data
                LogUtils.log("自定义表盘数据: dialId " + dialId)
                // The target packet carries dialPosition and the byte count. It is already queued
                // when the write below runs, including when that write fails.
                val packet = CommandPacker.getInstance().buildTargetPacket(activity.dialPosition, data.size)
                LogUtils.log("输出dialPosition==" + activity.dialPosition)
                val connectionManager = ConnectionManager.getInstance()
                connectionManager.enqueueData(packet)
                val inputStream = ByteArrayInputStream(data)
                val dialFile: File = File(dialPath, "dial.bin")
                // The file is created in the dial folder first when missing.
                if (FileUtils.isFileExists(dialFile.absolutePath) == false){
                    FileUtils.createFileIn(dialPath,"dial.bin")
                }
                // A failed write leaves a partial file, which is not handed on for the transfer.
                try {
                    AppUtils.writeStreamToFile(inputStream, dialFile)
                } catch (e: Exception) {
                    activity.showToast(StringResources.custom_save_watchface_error)
                    return
                }
                // pendingDialId receives the file path, not the numeric id, and is set only after
                // a successful write.
                val atenPath: String = dialFile.absolutePath
                LogUtils.log("自定义表盘文件生成: $atenPath")
                activity.pendingDialId = atenPath
            } else {
                // Shows the error string's text, resolved from resources.
                val mDesc = ApplicationHolder.getContext().resources.getString(StringResources.custom_save_watchface_error)
                activity.showToast(mDesc)

            }

        }
    }

    // 按目标尺寸缩放位图，目标尺寸无效时返回 null
    private fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        // A zero or negative target side returns null, which the !! at each call site turns into a
        // NullPointerException.
        if (newWidth <= 0 || newHeight <= 0) {
            return null
        }
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        // Each axis is scaled separately, so the aspect ratio is not kept. For example, a 720 x
        // 720 capture scaled to 260 x 260 uses about 0.361 each way.
        matrix.postScale(newWidth.toFloat() / width, newHeight.toFloat() / height)
        // The matrix is applied to the whole source bitmap with filtering on.
        return Bitmap.createBitmap(bitmap, 0, 0, if (width <= 0) 1 else width, if (height <= 0) 1 else height, matrix, true)
    }
}
