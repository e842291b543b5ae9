package textutil

object DateUtils {

    /**
     * [text] cut to at most [maxBytes] bytes of UTF-8 without splitting a character; null stays
     * null.
     */
    @JvmStatic
    fun truncate(text: String?, maxBytes: Int): String? {
        if (text == null) return null
        if (text.toByteArray(Charsets.UTF_8).size <= maxBytes) return text
        val sb = StringBuilder()
        var used = 0
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            val chars = String(Character.toChars(cp))
            val n = chars.toByteArray(Charsets.UTF_8).size
            if (used + n > maxBytes) break
            sb.append(chars)
            used += n
            i += Character.charCount(cp)
        }
        return sb.toString()
    }
}
