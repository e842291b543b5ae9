package dial

/** The watch's answer about its dial: the screen (shape and size) its dials are drawn for. */
class ReturnDial(@JvmField val dialData: DialSize)
