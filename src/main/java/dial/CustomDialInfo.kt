package dial

/**
 * What an IC watch reports about its dials: how many it holds, how many are custom and prefab
 * ones, and which one is shown.
 */
data class CustomDialInfo(
    val dialCount: Int,
    val customizeCount: Int,
    val prefabCount: Int,
    val dialId: Long,
)
