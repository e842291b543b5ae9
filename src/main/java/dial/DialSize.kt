package dial

/** The dial screen a watch reports: its screen type (shape) and its size in pixels. */
data class DialSize(
    val screenType: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
)
