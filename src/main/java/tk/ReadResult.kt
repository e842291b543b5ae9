package tk

/** The data of a read reply. */
class ReadResult(@JvmField val data: ByteArray?)
