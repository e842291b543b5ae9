package text

/** Text as a watch can show it. */
object MessageTextUtil {

    /**
     * [text] without the characters a watch font has no glyph for: emoji and other characters
     * outside the basic plane, and control characters other than line breaks.
     */
    @JvmStatic
    fun clean(text: String?): String {
        if (text == null) return ""
        val sb = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            val keep = cp <= 0xFFFF && (!Character.isISOControl(cp) || cp == '\n'.code) &&
                Character.getType(cp) != Character.SURROGATE.toInt() && cp !in 0xFE00..0xFE0F
            if (keep) sb.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        return sb.toString()
    }
}
