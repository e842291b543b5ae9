/*
 * Builds the 20-byte Bluetooth command frames (first byte 0x72) that manage the device's contact
 * list and its SOS call settings, and sends device replies on to two listeners. For outgoing
 * writes, each contact becomes tag-length-value records inside an 0xA0 header, and that byte
 * stream is split into 16-byte chunks, each behind an index/count header. Replies enter through
 * handler, which branches on byte 1. A read reply can span several packets, which are buffered
 * until the last one arrives and are then reassembled, parsed and cached in contacts.
 * deleteContact records currentContact so that a later successful delete reply can drop that
 * contact from the cache. Both listeners are lateinit and must be assigned before replies arrive.
 */
package com.evmero.protocol.weather

import android.os.SystemClock
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.AbstractProtocolHandler
import com.evmero.protocol.listener.data.IContactOptListener
import com.evmero.protocol.listener.data.ISOSCallTimesListener
import com.evmero.protocol.model.datas.Contact
import com.evmero.protocol.model.enums.EContactOpt
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.evmero.protocol.util.DataCodec
import com.evmero.protocol.util.TlvEncoder
import com.evmero.protocol.util.encodeString
import com.evmero.protocol.util.highByte
import com.evmero.protocol.util.logBytes
import com.evmero.protocol.util.lowByte
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList

/**
 * The private constructor leaves SingletonHolder's instance as the only one, so the cache, the
 * packet buffer and the listeners are shared by every caller.
 */
class ContactCommand private constructor() : AbstractProtocolHandler() {

    /**
     * Cache of device contacts. It is replaced only when a multi-packet read completes and shrinks
     * only on a successful delete reply.
     */
    private val contacts: ArrayList<Contact> = ArrayList()
    /**
     * Raw read-reply packets collected until the packet whose index equals the count arrives.
     */
    private val receivedPackets: ArrayList<ByteArray> = ArrayList<ByteArray>()
    /**
     * Set by deleteContact and read when the delete reply (0x04) arrives.
     */
    private var currentContact: Contact? = null
    /**
     * Reading an unassigned lateinit throws, so handler fails on a contact reply if this was never
     * set.
     */
    lateinit var contactOptListener: IContactOptListener
    lateinit var sosCallTimeListener: ISOSCallTimesListener
    /**
     * Record tags used when encoding. parseContacts and parseContact match the same values as
     * literals, so changing these alone would break the round trip.
     */
    private var headerTag: Byte = 0xA0.toByte()
    private var idTag: Byte = 0xA1.toByte()
    private var nameTag: Byte = 0xA2.toByte()
    private var phoneTag: Byte = 0xA3.toByte()
    private var sosTag: Byte = 0xA4.toByte()

    /**
     * Sorts the caller's list in place (through assemblePackets), concatenates the payloads and
     * parses contacts from the result.
     */
    private fun decodeContacts(contactPackets: MutableList<ByteArray>): List<Contact> {
        val allContacts: ArrayList<Contact> = ArrayList()
        val combinedData = assemblePackets(contactPackets)
        allContacts.addAll(parseContacts(combinedData))
        return allContacts
    }

    fun getContacts(): List<Contact> {
        return contacts
    }

    /**
     * Assumes the device holds 10 contacts; for example, 3 cached contacts gives 7. The result
     * goes negative if more than 10 are cached.
     */
    fun getRemainingSlots(): Int {
        return 10 - contacts.size
    }

    override fun handler(bs: ByteArray?) {
        super.handler(bs)
        bs?.let {
            // Replies need at least the command byte at index 1.
            if (it.size < 2) return
            when (it[1].toInt()) {
                0x01 -> {  //设置紧急联系人
                    // Byte 2 is the status; on success bytes 3 and 4 are combined by
                    // DataCodec.toInt into the value reported to the listener.
                    if (it.size < 5) return
                    if (it[2] == 1.toByte()) {
                        val success = DataCodec.toInt(it[3], it[4])
                        contactOptListener.onContactOptSuccess(EContactOpt.SETTING, success)
                    } else {
                        contactOptListener.onContactOptFailed(EContactOpt.SETTING)
                    }
                }

                0x02 -> {
                    if (it.size < 5) return
                    // In a read reply, byte 3 is the packet index and byte 4 the packet count.
                    if (it[2] == 0.toByte()) { //读所有紧急联系人接口失败参数
                        contactOptListener.onContactReadFailed()
                    } else if (it[3].toInt() == 0 && it[4].toInt() != 0) { //读所有紧急联系人校验未更改
                        contactOptListener.onContactReadASSameCRC()
                    } else {
                        val contacts: List<Contact>
                        // Index 0 with count 0 means the device list is empty. The listener gets a
                        // fresh empty list, but the cache is not cleared in this branch.
                        if (it[3].toInt() == 0 && it[4].toInt() == 0) { //手表中为空表
                            contacts = ArrayList()
                        } else {
                            // Index 1 starts a new transfer, so leftovers from an earlier
                            // unfinished read are dropped.
                            if (it[3].toInt() == 1) {
                                receivedPackets.clear()
                            }
                            receivedPackets.add(it)
                            // With a count of 3, packets 1 and 2 are only buffered and return
                            // early with no callback; packet 3 triggers decoding.
                            if (it[3].toInt() == it[4].toInt()) { //   解析包数
                                val decodedContacts = decodeContacts(receivedPackets)
                                // The local contacts then refers to this same cache list, so the
                                // listener receives the live cache rather than a copy.
                                this@ContactCommand.contacts.clear()
                                this@ContactCommand.contacts.addAll(decodedContacts)
                                contacts = this@ContactCommand.contacts
                            } else {
                                return
                            }
                        }
                        contactOptListener.onContactReadSuccess(contacts)
                    }
                }

                0x03 -> {
                    if (it.size < 5) return
                    if (it[2] == 1.toByte()) {
                        val successValue = DataCodec.toInt(it[3], it[4])
                        contactOptListener.onContactOptSuccess(EContactOpt.MOVE, successValue)
                    } else {
                        contactOptListener.onContactOptFailed(EContactOpt.MOVE)
                    }
                }

                0x04 -> {
                    if (it.size < 5) return
                    if (it[2] == 1.toByte()) {
                        // The id in bytes 3–4 goes only to the listener. Cache removal matches
                        // currentContact's contactID instead.
                        val id = DataCodec.toInt(it[3], it[4])
                        val current = currentContact
                        if (current != null) {
                            contacts.removeIf { contact -> current.contactID == contact.contactID }
                        }
                        contactOptListener.onContactOptSuccess(EContactOpt.DELETE, id)
                    } else {
                        contactOptListener.onContactOptFailed(EContactOpt.DELETE)
                    }
                }

                0x05 -> {
                    if (it.size < 5) return
                    // Byte 2 selects the sub-reply: 1 answers a settings write, 2 answers a read.
                    // Any other value is ignored.
                    when (it[2].toInt()) {
                        1 -> {
                            if (it[3].toInt() == 1) {
                                sosCallTimeListener.onSOSCallTimesSettingSuccess(it[4])
                            } else {
                                sosCallTimeListener.onSOSCallTimesSettingFailed()
                            }
                        }

                        2 -> {
                            // The read result needs bytes 4 to 6, hence the size check beyond the
                            // earlier minimum of 5.
                            if (it[3].toInt() == 1 && it.size > 6) {
                                sosCallTimeListener.onSOSCallTimesReadSuccess(
                                    it[4],
                                    it[5],
                                    it[6]
                                )
                            } else {
                                sosCallTimeListener.onSOSCallTimesReadFailed()
                            }
                        }
                    }
                }
                // This is the reply to the 0x06 packets that setContactSos sends.
                0x06 -> {
                    if (it.size < 5) return
                    if (it[2] == 1.toByte()) {
                        val id = DataCodec.toInt(it[3], it[4])
                        contactOptListener.onContactOptSuccess(EContactOpt.SETTING_SOS, id)
                    } else {
                        contactOptListener.onContactOptFailed(EContactOpt.SETTING_SOS)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Used by setContact through encodeContacts. The name is fitted to 20 bytes and the phone
     * number to 22 by encodeString, and when isSupportSOS is set the SOS record is always written
     * with value 0.
     */
    private fun encodeContact(contact: Contact): List<Byte> {

        val data = LinkedList<Byte>()
        val encoder = TlvEncoder.encoder

        val encodedId = encoder.encode(contact.contactID, idTag)
        val encodedName = encoder.encode(encodeString(contact.name, 20), nameTag)
        val encodedPhone = encoder.encode(encodeString(contact.phoneNumber, 22), phoneTag)
        val encodedSos = encodeTlvInt((0x00), sosTag)
        data.addAll(encodedId)
        data.addAll(encodedName)
        data.addAll(encodedPhone)
        if (contact.isSupportSOS) {
            data.addAll(encodeTlvInt(0, sosTag))
        }
        // The length counts the record body plus the tag and two length bytes; for example, a
        // 50-byte body gives 53.
        val length = (data.size + 2 + 1).toShort()
        val lengthHigh = highByte(length)
        val lengthLow = lowByte(length)
        // Each addFirst prepends, so the final order is headerTag, low byte, high byte.
        data.addFirst(lengthHigh) // 长度高字节
        data.addFirst(lengthLow) // 长度低字节
        data.addFirst(headerTag)
        return data
    }

    private fun encodeContacts(contacts: List<Contact>): List<Byte> {
        val mergedTrimmedPackets: ArrayList<Byte> = ArrayList()
        for (contact in contacts) {
            val contactData = encodeContact(contact)
            mergedTrimmedPackets.addAll(contactData)
        }
        return mergedTrimmedPackets
    }

    /**
     * Same layout as encodeContact, except that the SOS record carries 1 when isSettingSOS is set
     * and 0 otherwise.
     */
    private fun encodeContactWithSos(contact: Contact): List<Byte> {


        val data = LinkedList<Byte>()
        val encoder = TlvEncoder.encoder

        val encodedId = encoder.encode(contact.contactID, idTag)
        val encodedName = encoder.encode(encodeString(contact.name, 20), nameTag)
        val encodedPhone = encoder.encode(encodeString(contact.phoneNumber, 22), phoneTag)
        val encodedSos =
            encodeTlvInt(if (contact.isSettingSOS) 0x01 else 0x00, sosTag)
        data.addAll(encodedId)
        data.addAll(encodedName)
        data.addAll(encodedPhone)
        if (contact.isSupportSOS) {
            data.addAll(encodedSos) //0x00 该联系人未设置成紧急联系人 0x01 该联系人已设置成紧急联系人
        }

        val length = (data.size + 2 + 1).toShort()
        val lengthHigh = highByte(length)
        val lengthLow = lowByte(length)
        data.addFirst(lengthHigh) // 长度高字节
        data.addFirst(lengthLow) // 长度低字节
        data.addFirst(headerTag)

        return data

    }

    /**
     * Always three bytes: tag, length 1, then the low byte of the value. Values above 255 are
     * truncated, and a null value throws at the !!.
     */
    private fun encodeTlvInt(i: Int?, sosTag: Byte): List<Byte> {

        val encodedSos = ByteArray(3)
        encodedSos[0] = sosTag
        encodedSos[1] = 0x01
        encodedSos[2] = lowByte(i!!.toShort())
        return encodedSos.toList()
    }

    private fun splitContactPackets(contact: Contact): List<ByteArray> {
        val contactsPackets = ArrayList<ByteArray>()


        val mergedTrimmedPackets = encodeContactWithSos(contact)

        val packetSize = 16//4个固定字节，16个数据字节
        val totalSize = mergedTrimmedPackets.size
        // Ceiling division: a 53-byte stream gives 3 full chunks plus 1 partial, so 4 packets.
        val maxIndex = (totalSize / packetSize) + if (totalSize % packetSize != 0) 1 else 0

        for (i in 1..maxIndex) {
            // Passing true writes command 0x06 into byte 1 instead of 0x01.
            contactsPackets.add(buildContactPacket(i, maxIndex, mergedTrimmedPackets, true))
        }
        return contactsPackets
    }

    private fun splitContactsPackets(contacts: List<Contact>): List<ByteArray> {
        val contactsPackets = ArrayList<ByteArray>()


        val mergedTrimmedPackets = encodeContacts(contacts)

        val packetSize = 16
        val totalSize = mergedTrimmedPackets.size
        val maxIndex = (totalSize / packetSize) + if (totalSize % packetSize != 0) 1 else 0

        for (i in 1..maxIndex) {
            contactsPackets.add(buildContactPacket(i, maxIndex, mergedTrimmedPackets))
        }
        return contactsPackets
    }

    // Copies the next `offset` bytes from the buffer's position and moves the buffer past them
    private fun readBytesSegment(
        offset: Int,
        contentBuffer: ByteBuffer,
        tag: String,
        value: ByteArray
    ): ByteArray {
        // position(end) runs before the slice, and ByteBuffer throws IllegalArgumentException
        // there if end passes the limit. If the slice itself fails, an empty array is returned.
        var array = ByteArray(0)
        val start = contentBuffer.position()
        val end = start + offset
        contentBuffer.position(end)
        try {
            // value is the array the buffer wraps, so buffer positions index it directly.
            array = value.slice(start until end).toByteArray()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return array
    }

    /**
     * Walks tag-length-value records. A tag that is missing leaves its default, so id stays -1,
     * the strings stay empty and both SOS flags stay false. Length bytes are read as signed bytes.
     */
    private fun parseContact(obtain: ByteArray): Contact {
        var contact = Contact(-1, "", "", false, false)

        val end = obtain.size
        val contentBuffer = ByteBuffer.wrap(obtain).order(ByteOrder.LITTLE_ENDIAN)
        while (contentBuffer.position() < end) {
            when (val tag = contentBuffer.get()) {
                0xA1.toByte() -> {
                    //id
                    val idLong = contentBuffer.get().toInt()
                    val segmentValue = readBytesSegment(idLong, contentBuffer, "0xA1", obtain)
                    contact.contactID = DataCodec.toInt(segmentValue)
                    segmentValue.logBytes()
                }

                0xA2.toByte() -> {
                    //name
                    val nameLong = contentBuffer.get().toInt()
                    val segmentValue = readBytesSegment(nameLong, contentBuffer, "0xA2", obtain)
                    segmentValue.logBytes()
                    contact.name = DataCodec.toText(segmentValue)
                }

                0xA3.toByte() -> {
                    //PhoneNumber
                    val phoneNumberLong = contentBuffer.get().toInt()
                    val segmentValue =
                        readBytesSegment(phoneNumberLong, contentBuffer, "0xA3", obtain)
                    contact.phoneNumber = DataCodec.toText(segmentValue)
                    segmentValue.logBytes()
                }

                0xA4.toByte() -> {
                    //sos
                    val soSLong = contentBuffer.get().toInt()
                    val segmentValue = readBytesSegment(soSLong, contentBuffer, "0xA4", obtain)
                    val sos = DataCodec.toInt(segmentValue)
                    val supportSos = sos == 1
                    segmentValue.logBytes()
                    contact.isSettingSOS = supportSos
                    // Whether SOS is supported comes from the stored device capability, not from
                    // the packet, and is set only when an 0xA4 record is present.
                    val vpSpB = VpSpGetUtil.getVpSpVariInstance(mContext)
                    contact.isSupportSOS = vpSpB.isSupportSOSContactFunction
                }

                else -> {
                    // An unknown tag consumes just one byte, so the next byte is read as a tag.
                    val string = tag.toString()
                }
            }
        }


        return contact
    }

    /**
     * Scans for 0xA0 headers and skips other bytes one at a time. A failing record is caught and
     * logged, so contacts parsed before it are kept.
     */
    private fun parseContacts(obtain: ByteArray): List<Contact> {
        val contactList = ArrayList<Contact>()

        val end = obtain.size
        val contentBuffer = ByteBuffer.wrap(obtain).order(ByteOrder.LITTLE_ENDIAN)
        while (contentBuffer.position() < end) {
            when (contentBuffer.get()) {
                0xA0.toByte() -> {
                    try {
                        val length1 = contentBuffer.get()
                        val length2 = contentBuffer.get()
                        // Reads the two bytes after the tag, in the same order encodeContact
                        // writes them, and combines them with DataCodec.toInt.
                        val length = DataCodec.toInt(length1, length2)
                        val contactValue = readBytesSegment(length, contentBuffer, "0xA0", obtain)
                        contactValue.logBytes()
                        val contact = parseContact(contactValue)
                        contactList.add(contact)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }

        return contactList
    }

    /**
     * Resets the cache and the pending delete target; receivedPackets is left as it is.
     */
    fun clearContacts() {
        contacts.clear()
        currentContact = null
    }

    private fun assemblePackets(packets: MutableList<ByteArray>): ByteArray {
        val data = ArrayList<Byte>()
        // Orders the packets in place by their index byte so the payloads concatenate in sequence.
        packets.sortBy { it[3] }
        packets.forEach { packet ->
            val list = packet.slice(5 until minOf(packet.size, 20))
            list.forEach { data.add(it) }
        }
        return data.toByteArray()
    }

    /**
     * Packet i carries bytes (i-1)*16 to (i-1)*16+15 of the stream; index 2, for example, carries
     * bytes 16–31. The last packet is zero-padded.
     */
    private fun buildContactPacket(index: Int, count: Int, list: List<Byte>, isSos: Boolean = false): ByteArray {
        val packet = ByteArray(20)
        packet[0] = 0x72
        packet[1] = if (isSos) 0x06 else 0x01
        packet[2] = lowByte(index.toShort())
        packet[3] = lowByte(count.toShort())

        for (j in 0..15) {
            val dataIndex = (index - 1) * 16 + j
            if (dataIndex < list.size) {
                packet[4 + j] = list[dataIndex]
            } else break
        }
        return packet
    }

    /**
     * Shares command 0x05 with the SOS call settings; subcommand 0x01 is answered by the byte-2
     * value 1 branch of handler.
     */
    override fun queryContactCount(index: Int, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.queryContactCount(index, client, mac, response)
        ByteArray(20).let {
            it[0] = 0x72
            it[1] = 0x05
            it[2] = 0x01
            it[3] = index.toByte()
            send(it, client, mac, response)
        }
    }

    /**
     * Only the low byte of each id is sent, so ids above 255 are truncated. The reply arrives as
     * 0x03.
     */
    fun moveContactById(sourceId: Int, targetId: Int, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        ByteArray(20).let {
            it[0] = 0x72
            it[1] = 0x03
            it[2] = lowByte(sourceId.toShort())//来源ID
            it[3] = lowByte(targetId.toShort())//目标ID
            send(it, client, mac, response)
        }
    }

    override fun deleteContact(contact: Contact, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.deleteContact(contact, client, mac, response)
        contact.let {
            // Remembered so the 0x04 reply can remove this contact from the cache.
            currentContact = it
            ByteArray(20).let { packet ->
                packet[0] = 0x72
                packet[1] = 0x04
                packet[2] = lowByte(it.contactID.toShort())//目标id
                send(packet, client, mac, response)
            }
        }
    }

    /**
     * The requested size is split into a low and a high byte; the answer comes back as
     * multi-packet 0x02 replies.
     */
    override fun readContacts(size: Int, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.readContacts(size, client, mac, response)
        //0x72, 0x02, low, high, 需要分包返回数据。
        ByteArray(20).let {
            it[0] = 0x72
            it[1] = 0x02
            it[2] = lowByte(size.toShort())
            it[3] = highByte(size.toShort())
            send(it, client, mac, response)
        }
    }

    override fun deleteContacts(contacts: List<Contact>, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.deleteContacts(contacts, client, mac, response)
        // Runs on a background thread with a 100 ms gap per contact, so this returns before any
        // delete is sent. Every send reuses the same response.
        Thread {
            for (contact in contacts) {
                deleteContact(contact, client, mac, response)
                SystemClock.sleep(100L)
            }
        }.start()
    }

    override fun setContacts(contacts: List<Contact>, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.setContacts(contacts, client, mac, response)
        Thread {
            for (item in contacts) {
                setContact(item, client, mac, response)
                // 40 ms gap between contacts, each of which may span several packets.
                SystemClock.sleep(40)
            }
        }.start()
    }

    override fun setContact(contact: Contact, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.setContact(contact, client, mac, response)
        contact.let {
            // Goes through encodeContact, so the SOS value sent is 0 whatever isSettingSOS holds.
            // Packets carry command 0x01.
            splitContactsPackets(ArrayList<Contact>().apply { add(it) }).forEach { packet ->
                send(packet, client, mac, response)
            }
        }
    }

    override fun setContactSos(isSetting: Boolean, contact: Contact, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.setContactSos(isSetting, contact, client, mac, response)
        contact.let {
            // A contact without isSupportSOS sends nothing, and no listener is called.
            if (it.isSupportSOS) {
                splitContactPackets(it).forEach { packet ->
                    send(packet, client, mac, response)
                }
            }
        }
    }

    override fun moveContact(from: Contact, to: Contact, client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.moveContact(from, to, client, mac, response)
        moveContactById(from.contactID, to.contactID, client, mac, response)
    }

    /**
     * Subcommand 0x02 is answered through the SOS call-times read callbacks.
     */
    override fun queryContactSupport(client: BluetoothClient, mac: String, response: BleWriteResponse?) {
        super.queryContactSupport(client, mac, response)
        ByteArray(20).let {
            it[0] = 0x72
            it[1] = 0x05
            it[2] = 0x02
            send(it, client, mac, response)
        }
    }

    /**
     * Holds the single instance, created when the holder object is first used.
     */
    object SingletonHolder {
        private val instance = ContactCommand()
        fun getInstance(): ContactCommand {
            return instance
        }

    }


    companion object {

        fun getInstance(): ContactCommand {
            return SingletonHolder.getInstance()
        }

    }
}
