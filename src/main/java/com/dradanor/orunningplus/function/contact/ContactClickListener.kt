/*
 * Handles the contact screen's buttons, with the action picked once by the actionType passed to
 * the constructor. Value 0 closes the screen, and 1 opens the in-app contact selector or, without
 * READ_CONTACTS, a permission dialog. Value 2 opens the system phone picker, and any other value
 * saves the selection and pushes contacts to the watch. The save path first copies each selected
 * contact and stores the list through blocking database writes, so the branches that re-query
 * every ContactModel read the list just saved. It then branches on the type of the current device
 * manager, each with its own encoding, and always ends with the SOS contact write and closing the
 * activity.
 */
package com.dradanor.orunningplus.function.contact

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import bean.ContactData
import app.sorting.RecordComparator
import contact.ContactEntry
import app.db.DatabaseHolder
import features.FeatureFlags
import com.dradanor.orunningplus.function.contact.AvatarBitmaps as BitmapTinter
import logging.Logger2
import logging.ConnectionLog as PALog
import operations.PacketOperation
import app.protocol.Packet
import app.fundo.command.CommandPacker
import app.resources.StringResources
import scheduler.SchedulerHolder
import app.device.sdk.DeferredAction

import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.bean.FavoriteContact
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.base.ErrorConsumer
import com.dradanor.orunningplus.function.ecg.EcgMultiFunction
import com.dradanor.orunningplus.manager.CRPManager
import com.dradanor.orunningplus.manager.ContactListBuildBlock
import com.dradanor.orunningplus.manager.DeviceEventHandler
import com.dradanor.orunningplus.manager.ConnectionManager as BleSyncManager
import com.dradanor.orunningplus.manager.ContactSyncAction
import com.dradanor.orunningplus.manager.DeviceSyncManager as MelriTecDeviceManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.ZHManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.zaldevel.ble.ControlBleTools
import com.zaldevel.ble.bean.ContactBean

import io.realm.kotlin.ext.query
import io.reactivex.rxjava3.core.Completable

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Click handler bound to one ContactActivity; actionType 0, 1 and 2 select the fixed actions and
 * every other value selects save-and-sync, so one instance serves exactly one button.
 */
class ContactClickListener(
    val contactActivity: ContactActivity,
    val actionType: Int
) : View.OnClickListener {
    /**
     * The clicked view is not read; behaviour depends only on actionType, so the same instance
     * gives the same result for any view it is attached to.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> contactActivity.finish()
            1 -> {
                // The selector screen is opened only when READ_CONTACTS is already granted;
                // otherwise a dialog is shown and nothing else happens on this click.
                if (ContextCompat.checkSelfPermission(
                        contactActivity,
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(contactActivity, ContactSelectActivity::class.java)
                    // The chosen contacts come back to ContactActivity as an activity result
                    // tagged with its selectRequestCode, which the activity must match to tell it
                    // apart from the picker result of action 2.
                    contactActivity.startActivityForResult(intent, contactActivity.selectRequestCode)
                } else {
                    // The dialog is built with title, message, cancel and OK texts. What happens
                    // on its buttons is left to ContactPermissionDialogListener, which gets both
                    // the dialog and the activity.
                    val dialog = contactActivity.getDialog(
                        contactActivity,
                        ResourceUtils.getString(StringResources.reminder),
                        ResourceUtils.getString(StringResources.permission_readcontacts)
                    )
                        .setNegtive(ResourceUtils.getString(StringResources.picture_cancel))
                        .setPositive(ResourceUtils.getString(StringResources.ok))
                    // Colour styling is applied before the click listener is set and before show,
                    // so the dialog appears already styled.
                    contactActivity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(ContactPermissionDialogListener(dialog, contactActivity))
                    dialog.show()
                }
            }
            2 -> {
                // ACTION_PICK with the phone_v2 directory type asks the system picker for a
                // phone-number row; the result returns under pickRequestCode, separate from the
                // selector's code.
                var importIntent = Intent(Intent.ACTION_PICK)
                importIntent.type = ("vnd.android.cursor.dir/phone_v2")
                contactActivity.startActivityForResult(importIntent, contactActivity.pickRequestCode)
            }
            else -> {
                // Up to and including maxContactCount contacts are accepted; with a maximum of 10,
                // a selection of 10 is saved and synced, while 11 only shows the toast at the end
                // and keeps the screen open.
                if (contactActivity.selectedContacts.size <= contactActivity.maxContactCount) {
                    val selResultArray = contactActivity.selectedContacts

                    // newArr stays null only when the selection is null; each contact is copied in
                    // its own blocking write, so N selected contacts cause N copy transactions
                    // before the save.
                    var newArr: ArrayList<ContactModel>? = null
                    if (selResultArray != null) {
                        newArr = ArrayList<ContactModel>(selResultArray.size)
                        for (contact in selResultArray) {
                            newArr.add(DatabaseHolder.db.writeBlocking(CopyContactBlock(contact)))
                        }
                    }
                    // The save runs before any device branch, so the TRUEPREDICATE queries below,
                    // which match every stored ContactModel, see this list and not an older one.
                    DatabaseHolder.db.writeBlocking(SaveContactsBlock(newArr))

                    // The manager is read once per click; if it matches none of the branches
                    // below, nothing is sent, but the database save, the SOS write and finish()
                    // still run.
                    val deviceManager = RealmUpdateManager.getInstance().currentManager
                    if (deviceManager is FunDoManager) {
                        // Contacts are pushed only when connectState is 3 and deviceType is 1;
                        // each other case logs the same message and sends nothing, while saving
                        // and closing continue.
                        if (KCTBluetoothManager.getInstance().connectState == 3) {
                            if (KCTBluetoothManager.getInstance().deviceType == 1) {
                                // Built straight from the in-memory selection rather than the
                                // database, as name and phone pairs in selection order.
                                var temp: MutableList<FavoriteContact> = ArrayList(selResultArray.size)
                                for (contact in selResultArray) {
                                    temp.add(
                                        FavoriteContact(
                                            contact.contactName,
                                            contact.contactPhone
                                        )
                                    )
                                }
                                // The typed array lets the list be spread into the vararg
                                // parameter of favoriteContactsPush.
                                val tem_1 = temp.toTypedArray()
                                try {
                                    // Two ContactPushResultConsumer instances, built with 2 and 3,
                                    // are passed ahead of the contacts. Any Throwable from the
                                    // call is printed and logged, and the click still goes on to
                                    // the SOS write and finish().
                                    KCTBluetoothManager.getInstance().favoriteContactsPush(
                                        androidx.core.content.ContactPushResultConsumer(2), androidx.core.content.ContactPushResultConsumer(3),
                                        *tem_1
                                    )
                                } catch (throwable: Throwable) {
                                    throwable.printStackTrace()
                                    Logger2.log("error 同步联系人")
                                }
                            } else Logger2.log("device is not connect!")
                        } else Logger2.log("device is not connect!")
                    } else if (deviceManager is CRPManager) {
                        val crpManager: CRPManager = deviceManager
                        val cRPContactConfigInfo = crpManager.contactConfigInfo
                        // Logs the support flag, which reads false when contactConfigInfo is null,
                        // next to the whole config object.
                        Logger2.log("sendContacts: position = " + (cRPContactConfigInfo?.isSupported
                            ?: false) + "++￥" + crpManager.contactConfigInfo
                        )

                        // A null config counts as unsupported, so the branch sends nothing and
                        // leaves the watch's stored contacts untouched.
                        if (crpManager.contactConfigInfo?.isSupported ?: false) {
                            // Clears the watch's contact list before ContactSyncAction writes the
                            // new one, so contacts removed in the app do not remain on the device.
                            crpManager.bleConnection?.clearContact()
                            // Re-reads every stored contact rather than the selection, in the
                            // database's own order; this order sets each contact's position below.
                            val list =
                                DatabaseHolder.db.query<ContactModel>("TRUEPREDICATE").find().toMutableList()
                            val height = crpManager.contactConfigInfo!!.height
                            val width = crpManager.contactConfigInfo!!.width
                            // count falls back to 0 if the support flag were false, though this
                            // line is reached only inside the supported branch.
                            val count =
                                if ((crpManager.contactConfigInfo?.isSupported ?: false)) crpManager.contactConfigInfo!!.count else 0
                            val total: Int = Math.min(count, list.size)

                            // ContactSyncAction runs inside a blocking write with the list, the
                            // avatar height and width and the manager, and finishes before any
                            // avatar is sent.
                            DatabaseHolder.db.writeBlocking(
                                ContactSyncAction(list, height, width, crpManager)
                            )

                            // Avatars are sent only when the device reports a positive height;
                            // otherwise the branch ends after the contact sync.
                            if (height > 0) {
                                Logger2.log("sendContacts: position = 0  $list")
                                var position = 0
                                val size = list.size
                                // Walks the same list, in the same order, that ContactSyncAction
                                // received, so list positions line up with the ids on the watch.
                                for (contact_tem in list) {
                                    // position is the contact's list index, the id
                                    // ContactSyncAction gave it on the watch.
                                    if (position < size) {
                                        val contact = contact_tem
                                        // contacts without a name are skipped and get no avatar
                                        if (contact.contactName?.isNotEmpty() == true) {
                                            // Re-reads height and width from the config, shadowing
                                            // the values read before the loop; the checks inside
                                            // the try use these copies.
                                            val height: Int = crpManager.contactConfigInfo!!.height
                                            val width: Int = crpManager.contactConfigInfo!!.width
                                            // inScaled = false decodes the default avatar at the
                                            // resource's pixel size without density scaling; this
                                            // image is what gets sent when width is not positive.
                                            val options = BitmapFactory.Options()
                                            options.inScaled = false
                                            var avatarBitmap: Bitmap? = BitmapFactory.decodeResource(
                                                ApplicationHolder.getContext().resources,
                                                DrawableIds2.detail_avatar,
                                                options
                                            )
                                            // With a positive width, the default avatar is
                                            // replaced step by step. If any step throws, the catch
                                            // leaves avatarBitmap at whatever it last held, for
                                            // example the letter bitmap when opening the photo
                                            // fails.
                                            if (width > 0) {
                                                try {
                                                    // The name is non-empty here because of the check
                                                    // above, so substring(0, 1) always yields one
                                                    // character.
                                                    val firstName = contact.contactName?.substring(0, 1)
                                                    avatarBitmap = BitmapTinter.createLetterBitmap(width, firstName)
                                                    Logger2.log("sendContacts: 头像不为空")
                                                    // The decoded contact photo replaces the letter
                                                    // bitmap whenever opening and decoding the stream
                                                    // succeed.
                                                    avatarBitmap = BitmapFactory.decodeStream(
                                                        ApplicationHolder.getContext().contentResolver.openInputStream(
                                                            Uri.parse(contact.contactPhoto)
                                                        )
                                                    )
                                                    // processBitmap is applied to the decoded photo
                                                    // before scaling; its result is dereferenced with !!
                                                    // below, so a null result lands in the catch.
                                                    avatarBitmap = BitmapTinter.processBitmap(avatarBitmap)
                                                    if (width > 0 && height > 0) {
                                                        val imageWidth = avatarBitmap!!.width
                                                        val imageHeight = avatarBitmap.height
                                                        val matrix = Matrix()
                                                        // Separate x and y factors stretch the image to the
                                                        // exact slot size; a 200×100 photo with a 120×120
                                                        // slot scales by 0.6 and 1.2 and comes out 120×120.
                                                        matrix.postScale(
                                                            width.toFloat() / imageWidth,
                                                            height.toFloat() / imageHeight
                                                        )
                                                        // The whole source image is transformed by the
                                                        // matrix with filtering on; the width and height
                                                        // arguments are held to at least 1 should the image
                                                        // report zero.
                                                        avatarBitmap = Bitmap.createBitmap(
                                                            avatarBitmap, 0, 0,
                                                            if (imageWidth > 0) imageWidth else 1,
                                                            if (imageHeight > 0) imageHeight else 1,
                                                            matrix, true
                                                        )
                                                    } else {
                                                        // A null avatar is passed to sendContactAvatar when
                                                        // the re-read height or width is not positive.
                                                        avatarBitmap = null
                                                    }
                                                } catch (e: Exception) {
                                                    io.reactivex.internal.util.o_2.m("e:", e)
                                                }
                                            }

                                            // The slot index is position, the contact's id, so
                                            // the avatar goes with its own contact.
                                            crpManager.bleConnection?.sendContactAvatar(
                                                position, avatarBitmap, 30,
                                                DeviceEventHandler()
                                            )
                                        }
                                        // Incremented for every contact, including the unnamed
                                        // ones that get no avatar, so position stays equal to the
                                        // list index.
                                        position++
                                    } else {
                                        Logger2.log("sendContacts: 发送完成")
                                    }
                                }
                            }
                        }
                    } else if (deviceManager is BleSyncManager) {
                        // The manager's shared send queue is cleared first, so commands still
                        // pending from an earlier sync are dropped before this batch is queued.
                        val queue: ConcurrentLinkedQueue<ByteArray> =
                            deviceManager.sendQueue
                        queue.clear()
                        val list: List<ContactModel> =
                            DatabaseHolder.db.query<ContactModel>("TRUEPREDICATE").find().toMutableList()
                        // With no stored support count the default is 0, which makes total 0 and
                        // sends only the empty command from the else branch below.
                        val supportCount: Int =
                            SharedPrefUtils.getInt("device_support_contact_number", 0)
                        // total is the smaller of the device limit and the stored count; with a
                        // limit of 50 and 12 contacts it is 12, and each record carries it.
                        val total: Int = Math.min(supportCount, list.size)

                        if (total != 0) {
                            // Groups contacts by a one-character key: an upper-cased letter, a
                            // leading digit, or "#".
                            val data: HashMap<String, MutableList<ContactModel>> = HashMap()
                            for (contact in list) {
                                // "#" is the default key; a contact whose name is null skips the
                                // let block entirely and is added to no group, so it is never
                                // sent.
                                var firstLetter = "#"
                                contact.contactName?.let {
                                    // upperFirst is the upper-cased result of latinInitial for the
                                    // whole name and becomes the key for ordinary names.
                                    val upperFirst =
                                        com.bumptech.glide.e_2.latinInitial(it).uppercase(Locale.getDefault())
                                    // allFirstLetter is assembled character by character only for
                                    // the log line below and does not affect grouping.
                                    var allFirstLetter = ""
                                    if (it.trim().isNotEmpty()) {
                                        for (i in it.indices) {
                                            allFirstLetter += com.bumptech.glide.e_2.latinInitial(it.substring(i, i + 1))
                                        }
                                    }
                                    Logger2.log("联系人拼音：" + allFirstLetter.uppercase(Locale.getDefault()))
                                    // a contact whose name equals its phone stays in the "#" group
                                    if (contact.contactName != contact.contactPhone) {
                                        firstLetter = upperFirst
                                        val name: String = contact.contactName ?: ""
                                        // An all-digit name is keyed by its first digit, so "110"
                                        // goes to group "1"; the non-empty check matters because
                                        // all() returns true for an empty string.
                                        val isNumberic: Boolean = name.all { c ->
                                            println(c)
                                            c.isDigit()
                                        }
                                        if (isNumberic && name.isNotEmpty()) {
                                            firstLetter = name[0].toString()
                                        }
                                    }
                                    // Get-or-create: the first contact with a key creates its list
                                    // and later ones append to it, keeping query order within a
                                    // group.
                                    var mList: MutableList<ContactModel>? = data.get(firstLetter)
                                    if (mList == null) {
                                        mList = ArrayList()
                                        data.put(firstLetter, mList)
                                    }
                                    mList.add(contact)
                                }
                            }

                            Logger2.log("联系人分组：$data")

                            // contactsPerFile caps how many packed records are merged into one
                            // queued payload; 0 turns merging off and queues one command per
                            // contact.
                            val contactMaxNumberInFile: Int =
                                CommandPacker.getInstance().contactsPerFile
                            // mergeData holds packed records not yet queued, and numberInFile
                            // counts the pending batch starting at 1; index below numbers records
                            // across every group.
                            var mergeData = ByteArray(0)
                            var numberInFile = 1
                            var index = 0
                            // Starts one code below 'A' because the loop looks up a2z + 1, so keys
                            // "A" to "Z" are visited in order and a2z ends at the code of 'Z'.
                            var a2z = "A".toCharArray()[0].code - 1
                            while (a2z < "Z".toCharArray()[0].code) {
                                val key = (a2z + 1).toChar().toString()
                                if (data.containsKey(key)) {
                                    Logger2.log("遍历联系人：" + data.get(key))
                                    // Sorts a copy, leaving the list stored in the map unchanged.
                                    var contactList: MutableList<ContactModel>? = data.get(key)?.toMutableList()
                                    if (contactList != null && !contactList.isEmpty()) {
                                        // swap sort by upper-cased name; entries with a blank name are not moved
                                        for (i in 0 until contactList.size - 1) {
                                            for (j in i + 1 until contactList.size) {
                                                val laterName = contactList[j].contactName
                                                val earlierName = contactList[i].contactName
                                                if (!laterName.isNullOrEmpty() && !earlierName.isNullOrEmpty() &&
                                                    earlierName.uppercase(Locale.getDefault())
                                                        .compareTo(laterName.uppercase(Locale.getDefault())) > 0
                                                ) {
                                                    val swap = contactList[i]
                                                    contactList[i] = contactList[j]
                                                    contactList[j] = swap
                                                }
                                            }
                                        }
                                    }
                                    // index_match restarts at 0 for every group and gives each
                                    // record's position inside its letter group.
                                    var index_match = 0
                                    if (contactList != null) {
                                        for (contact in contactList) {
                                            // Each record carries the running index, the overall
                                            // total, name, phone, group key and position in the
                                            // group.
                                            val cd = ContactData()
                                            cd.total = total
                                            // index runs across all groups and is compared with
                                            // total to find the last record; any partial merged
                                            // packet still held after all groups is flushed at the
                                            // end.
                                            index++
                                            cd.index = index
                                            cd.name = contact.contactName
                                            cd.phone = contact.contactPhone
                                            cd.letter = key
                                            cd.letterIndex = index_match

                                            // The merge block works the same way in all four group
                                            // loops, carrying mergeData and numberInFile from one
                                            // group into the next.
                                            if (contactMaxNumberInFile != 0) {
                                                Logger2.getInstance()
                                                // Each contact is packed into its own byte record,
                                                // then appended after the pending bytes in a new
                                                // temp array.
                                                val files: ByteArray = CommandPacker.packContact(cd)
                                                val temp =
                                                    ByteArray(mergeData.size + files.size)
                                                System.arraycopy(
                                                    mergeData, 0, temp, 0,
                                                    mergeData.size
                                                )
                                                System.arraycopy(
                                                    files, 0, temp, mergeData.size,
                                                    files.size
                                                )
                                                // With 3 per file and a total of 7, records 1 and 2
                                                // are held, record 3 queues a three-record payload,
                                                // 4 to 6 repeat this, and record 7 is queued alone
                                                // because its index equals total.
                                                if (numberInFile < contactMaxNumberInFile
                                                ) {
                                                    numberInFile++
                                                    if (index != total) {
                                                        mergeData = temp
                                                        //继续合包
                                                    } else {
                                                        // The record whose index equals total ends a batch
                                                        // early, so the last payload can be queued without
                                                        // reaching the per-file cap.
                                                        queue.offer(Logger2.getCommandPacker().wrapPayload(temp))
                                                        //达到最大数，新创建合包
                                                        mergeData = ByteArray(0)
                                                        numberInFile = 1
                                                    }
                                                } else {
                                                    // The cap is reached: the merged bytes, including
                                                    // this record, are wrapped and queued, and the batch
                                                    // restarts empty.
                                                    queue.offer(Logger2.getCommandPacker().wrapPayload(temp))
                                                    //达到最大数，新创建合包
                                                    mergeData = ByteArray(0)
                                                    numberInFile = 1
                                                }
                                            } else {
                                                // With merging off, every contact becomes its own
                                                // command, built from the record by
                                                // buildContactSync.
                                                queue.offer(Logger2.getCommandPacker().buildContactSync(cd))
                                            }
                                            index_match++
                                        }
                                    }
                                    // Removing the processed group leaves in data only keys
                                    // outside "A" to "Z", such as digits and "#", for the loops
                                    // below.
                                    data.remove(key)
                                }

                                a2z++
                            }

                            Logger2.log("联系人剩余：" + data)

                            // Looks up a single key, the character after 'Z', once for each digit
                            // and each remaining key; once found and removed, the other passes
                            // find nothing.
                            for (remainingKey in data.keys) {
                                for (digit in '0'..'9') {
                                    // looks up the key that follows 'Z', once per digit
                                    val key = (a2z + 1).toChar().toString()
                                    if (data.containsKey(key)) {
                                        val contactList: MutableList<ContactModel>? = data.get(key)?.toMutableList()
                                        if (contactList != null && !contactList.isEmpty()) {
                                            var index_match = 0
                                            // This group is ordered by RecordComparator(23)
                                            // instead of the swap sort used for letters, and is
                                            // sent in that order.
                                            for (contact in contactList.sortedWith(RecordComparator(23))) {
                                                val cd = ContactData()
                                                cd.total = total
                                                index++
                                                cd.index = index
                                                cd.name = contact.contactName
                                                cd.phone = contact.contactPhone
                                                cd.letter = key
                                                cd.letterIndex = index_match

                                                if (contactMaxNumberInFile != 0) {
                                                    Logger2.getInstance()
                                                    val files: ByteArray = CommandPacker.packContact(cd)
                                                    val temp = ByteArray(mergeData.size + files.size)
                                                    System.arraycopy(
                                                        mergeData, 0, temp, 0,
                                                        mergeData.size
                                                    )
                                                    System.arraycopy(
                                                        files, 0, temp, mergeData.size,
                                                        files.size
                                                    )
                                                    if (numberInFile < contactMaxNumberInFile) {
                                                        numberInFile++
                                                        if (index != total) {
                                                            mergeData = temp
                                                            //继续合包
                                                        } else {
                                                            queue.offer(Logger2.getCommandPacker().wrapPayload(temp))
                                                            //达到最大数，新创建合包
                                                            mergeData = ByteArray(0)
                                                            numberInFile = 1
                                                        }
                                                    } else {
                                                        queue.offer(Logger2.getCommandPacker().wrapPayload(temp))
                                                        //达到最大数，新创建合包
                                                        mergeData = ByteArray(0)
                                                        numberInFile = 1
                                                    }
                                                } else {
                                                    queue.offer(Logger2.getCommandPacker().buildContactSync(cd))
                                                }
                                                index_match++
                                            }
                                        }
                                        // Removing this key also shrinks the map that the
                                        // enclosing loop is iterating over.
                                        data.remove(key)
                                    }
                                }
                            }

                            // Handles every leftover group except "#", such as digit groups, each
                            // sorted with RecordComparator(24); map order decides which group goes
                            // first.
                            for (key in data.keys) {
                                // "#" is skipped here so that group is always sent last, after
                                // every other group.
                                if (key.contains("#")) continue
                                val contactList: List<ContactModel>? = data.get(key)?.sortedWith(RecordComparator(24))
                                if (contactList == null) {
                                    continue
                                }
                                var index_match = 0
                                for (contact in contactList) {
                                    val cd = ContactData()
                                    cd.total = total
                                    index++
                                    cd.index = index
                                    cd.name = contact.contactName
                                    cd.phone = contact.contactPhone
                                    val contactName = contact.contactName
                                    // The letter sent here is the contact's own first character,
                                    // not the group key; an empty name sends an empty letter.
                                    cd.letter = if (!contactName.isNullOrEmpty()) contactName[0].toString() else ""
                                    cd.letterIndex = index_match

                                    if (contactMaxNumberInFile != 0) {
                                        Logger2.getInstance()
                                        val files: ByteArray = CommandPacker.packContact(cd)
                                        val temp = ByteArray(mergeData.size + files.size)
                                        System.arraycopy(
                                            mergeData, 0, temp, 0,
                                            mergeData.size
                                        )
                                        System.arraycopy(
                                            files, 0, temp, mergeData.size,
                                            files.size
                                        )
                                        if (numberInFile < contactMaxNumberInFile) {
                                            numberInFile++
                                            if (index != total) {
                                                mergeData = temp
                                                //继续合包
                                            } else {
                                                queue.offer(Logger2.getCommandPacker().wrapPayload(temp))
                                                //达到最大数，新创建合包
                                                mergeData = ByteArray(0)
                                                numberInFile = 1
                                            }
                                        } else {
                                            queue.offer(Logger2.getCommandPacker().wrapPayload(temp))
                                            //达到最大数，新创建合包
                                            mergeData = ByteArray(0)
                                            numberInFile = 1
                                        }
                                    } else {
                                        queue.offer(Logger2.getCommandPacker().buildContactSync(cd))
                                    }
                                    index_match++
                                }
                            }

                            // The "#" group goes out last in query order, unsorted, with "#" as
                            // every record's letter.
                            var con_tem = data.get("#")
                            if (con_tem != null) {
                                var index_match: Int = 0
                                for (contact in con_tem) {
                                    val cd = ContactData()
                                    cd.total = total
                                    index++
                                    cd.index = index
                                    cd.name = contact.contactName
                                    cd.phone = contact.contactPhone
                                    cd.letter = "#"
                                    cd.letterIndex = index_match

                                    if (contactMaxNumberInFile != 0) {
                                        Logger2.getInstance()
                                        val files: ByteArray = CommandPacker.packContact(cd)
                                        val temp = ByteArray(mergeData.size + files.size)
                                        System.arraycopy(
                                            mergeData, 0, temp, 0,
                                            mergeData.size
                                        )
                                        System.arraycopy(
                                            files, 0, temp, mergeData.size,
                                            files.size
                                        )
                                        if (
                                            numberInFile < contactMaxNumberInFile
                                        ) {
                                            numberInFile++
                                            if (index != total) {
                                                mergeData = temp
                                                //继续合包
                                            } else {
                                                queue.offer(Logger2.getCommandPacker().wrapPayload(temp))
                                                //达到最大数，新创建合包
                                                mergeData = ByteArray(0)
                                                numberInFile = 1
                                            }
                                        } else {
                                            queue.offer(Logger2.getCommandPacker().wrapPayload(temp))
                                            //达到最大数，新创建合包
                                            mergeData = ByteArray(0)
                                            numberInFile = 1
                                        }
                                    } else {
                                        queue.offer(Logger2.getCommandPacker().buildContactSync(cd))
                                    }
                                    index_match++
                                }
                            }
                            // Queues any batch still pending, which happens when index never
                            // equals total, for example when contacts with a null name make index
                            // end below total.
                            if (mergeData.isNotEmpty()) {
                                queue.offer(Logger2.getCommandPacker().wrapPayload(mergeData))
                            }
                        } else {
                            // With total 0, a single command built from null is queued, so the
                            // device still receives a contact command.
                            queue.offer(Logger2.getCommandPacker().buildContactSync(null))
                        }
                        // Nothing is sent until every command has been queued, so the device gets
                        // the batches in the order they were offered.
                        deviceManager.sendQueuedCommands()

                    } else if (deviceManager is MelriTecDeviceManager) {
                        // This branch sends at most 10 contacts; ContactListBuildBlock turns
                        // stored contacts into ContactEntry items inside a blocking write, and the
                        // packing below reads only contactArray.
                        val contactArray = ArrayList<ContactEntry>()
                        val contactArray_all =
                            DatabaseHolder.db.query<ContactModel>("TRUEPREDICATE").find().toMutableList()
                        val total: Int = Math.min(10, contactArray_all.size)

                        DatabaseHolder.db.writeBlocking(
                            ContactListBuildBlock(total, contactArray_all, contactArray)
                        )

                        for (contact in contactArray) {
                            Logger2.log("联系人信息 ：" + contact.name + ", " + contact.phone)
                        }

                        // 写入参数
                        val fcConnector = deviceManager.fcConnector
                        val connector = fcConnector.sessionManager
                        val tempCp: Completable
                        // When the connector's features mark 271 as unsupported, the send becomes
                        // an immediate FcUnSupportFeatureException, which goes to the same error
                        // handler as a failed send.
                        if (FeatureFlags.isUnsupported(connector.options.features, 271)) {
                            tempCp = Completable.error(FcUnSupportFeatureException())
                        } else {
                            val groupList = ArrayList<ByteArray>(2)
                            // index numbers the packed entries from 0; only contacts with both
                            // name and phone take a number, so skipped contacts leave no gaps.
                            var index: Byte = 0
                            var pos = 1
                            // Packs entries into a 277-byte buffer: byte 0 is kept for a header,
                            // and each entry is its number, phone length, phone bytes (at most
                            // 20), name length and name bytes (at most 32).
                            val unit = ByteArray(277)
                            for (i in contactArray.indices) {
                                val contact = contactArray.get(i)
                                val name = contact.name
                                val phone = contact.phone
                                // A contact missing its name or phone is logged and takes no
                                // space, but the last-element check below still runs for it.
                                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                                    PALog.info(name, phone)
                                } else {
                                    // Brackets are removed before the phone is cut to 20 bytes, so
                                    // formatted numbers keep more digits.
                                    val phoneTem = phone.replace("(", "").replace(")", "")
                                    val itemMobileLen = Math.min(phoneTem.toByteArray().size, 20)
                                    val itemMobileData = ByteArray(itemMobileLen)
                                    System.arraycopy(phoneTem.toByteArray(), 0, itemMobileData, 0, itemMobileLen)
                                    // The limit is in bytes, not characters, so a name with
                                    // multi-byte characters keeps fewer than 32 characters.
                                    val itemNameLen = Math.min(name.toByteArray().size, 32)
                                    val itemNameData = ByteArray(itemNameLen)
                                    System.arraycopy(name.toByteArray(), 0, itemNameData, 0, itemNameLen)
                                    // An entry needs 3 bytes plus its phone and name, at most 55
                                    // bytes with the caps above.
                                    val currentLen = (3 + itemMobileLen + itemNameLen)
                                    // An entry that would reach 277 bytes closes the current group
                                    // first; with pos at 250 and a 30-byte entry, 280 ≥ 277, so
                                    // bytes 0 to 249 become a group and the entry starts again at
                                    // byte 1.
                                    if ((currentLen + pos) >= 277) {
                                        val array = ByteArray(pos)
                                        System.arraycopy(unit, 0, array, 0, array.size)
                                        groupList.add(array)
                                        pos = 1
                                    }
                                    unit[pos++] = index++
                                    unit[pos++] = itemMobileLen.toByte()
                                    System.arraycopy(itemMobileData, 0, unit, pos, itemMobileData.size)
                                    pos += itemMobileData.size
                                    unit[pos++] = itemNameLen.toByte()
                                    System.arraycopy(itemNameData, 0, unit, pos, itemNameData.size)
                                    pos += itemNameData.size
                                }
                                // The last element always closes the final group, even when it was
                                // skipped, so a list whose contacts were all skipped still yields
                                // a one-byte group holding only the header.
                                if (i == contactArray.size - 1) {
                                    val group = ByteArray(pos)
                                    System.arraycopy(unit, 0, group, 0, group.size)
                                    groupList.add(group)
                                }
                            }
                            val packetList = ArrayList<Packet>(2)
                            // An empty contact list gives no groups and sends one packet whose
                            // single payload byte is 0.
                            if (groupList.size <= 0) {
                                val packet = Packet(2.toByte(), 84.toByte(), ByteArray(1))
                                packetList.add(packet)
                            } else {
                                for (array in groupList) {
                                    // Every group's header byte gets the final index, the number
                                    // of entries packed across all groups, not the count inside
                                    // that group.
                                    array[0] = index
                                    val packet = Packet(2.toByte(), 84.toByte(), array)
                                    packetList.add(packet)
                                }
                            }

                            val operation = PacketOperation(packetList)
                            // The packets go out as one operation; ignoreElements keeps only
                            // completion or error, turning it into a Completable.
                            var completable = connector.connector.sendOperation(operation).ignoreElements()
                            val l = connector.busyUntil
                            // If the connector reports itself busy, the send waits until then, for
                            // at most 2000 ms; busy for 3500 ms more gives a 2000 ms wait, and a
                            // past time gives none.
                            var delayTime = l - System.currentTimeMillis()
                            if (delayTime > 2000L) {
                                delayTime = 2000L
                            }
                            PALog.debug()
                            if (delayTime > 0) {
                                // The wait runs on SchedulerHolder.io and the send starts only
                                // after it, since andThen subscribes to the send once the timer
                                // completes.
                                completable = Completable.timer(
                                    delayTime,
                                    TimeUnit.MILLISECONDS,
                                    SchedulerHolder.io
                                ).andThen(completable)
                            }

                            // DeferredAction, given 0, the connector and the contact list, runs
                            // only after the packets complete, not when the feature check fails.
                            tempCp = completable.doOnComplete(DeferredAction(0, connector, contactArray))

                        }

                        // Errors pass through EcgMultiFunction.INSTANCE before reaching
                        // ErrorConsumer(28). The subscription is started and not kept, so the
                        // activity closes below without waiting for the send.
                        tempCp.onErrorResumeNext(EcgMultiFunction.INSTANCE as io.reactivex.rxjava3.functions.Function<Throwable, Completable>)
                            .subscribe(io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, ErrorConsumer(28))


                    } else if (deviceManager is ZHManager) {
                        // Uses the in-memory selection rather than the database and takes at most
                        // its first 10 contacts, in selection order.
                        val tempList = selResultArray.subList(0, Math.min(selResultArray.size, 10))
                        val length: Int = tempList.size
                        val list = ArrayList<ContactBean>(length)
                        for (contact in tempList) {
                            val contactbean = ContactBean()
                            contactbean.contacts_name = contact.contactName
                            contactbean.contacts_number = contact.contactPhone
                            list.add(contactbean)
                        }
                        // The contact list goes to ControlBleTools with null as the second
                        // argument.
                        ControlBleTools.getInstance().setContactList(list, null)
                    }
                    // Runs after any branch, including when the device was not connected or a push
                    // threw, so the SOS write happens whenever the count check passed.
                    DatabaseHolder.db.writeBlocking(SyncSosContactLambda(contactActivity))
                    contactActivity.finish()
                } else {
                    // The over-limit toast fills "%s" in the message with maxContactCount; nothing
                    // is saved or sent and the screen stays open.
                    contactActivity.showToast(
                        (contactActivity.getString(StringResources.cantact_max_tip))
                            .replace("%s", contactActivity.maxContactCount.toString())
                    )
                }
            }
        }

    }
}
