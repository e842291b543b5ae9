package app.callback

/** A firmware image loaded for an upgrade: 1024-byte header, then the image body. */
class OtaFile(@JvmField val content: ByteArray?)
