package enums

/**
 * The apps whose notifications the pointer watch shows, by the code the manager gives them
 * (1 SMS, 2 phone, 3 QQ, 4 WeChat, 5 Twitter, 6 Facebook, 7 WhatsApp, 8 Skype, ... 16 LinkedIn);
 * 17 and unknown codes are "other".
 */
object AppTypes {
    /** The position of [code] in the watch's app table (0 for code 1), -1 for other apps. */
    @JvmStatic
    fun ordinal(code: Int): Int = if (code in 1..16) code - 1 else -1
}
