package logging

/** Logs the text at debug level (Logger2.log), as `"...".log()`. */
fun String.log() = Logger2.log(this)
