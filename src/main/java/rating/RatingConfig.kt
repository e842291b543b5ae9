package rating

/**
 * When the app asks for a rating. MainActivity overwrites these from the remote "app_ratings"
 * JSON; until then the defaults below apply. Intervals are in days, counts are how often the
 * event must have happened before the dialog may show.
 */
object RatingConfig {
    /** Version of the rating rules; a newer one resets the stored answers. */
    @JvmField var appVersion: Int = 0

    /** Days before asking again after the user rated (went to the store). */
    @JvmField var goodInterval: Int = 180

    /** Days before asking again after the user chose to give feedback. */
    @JvmField var badInterval: Int = 30

    /** Days before asking again after "later". */
    @JvmField var laterInterval: Int = 7

    /** AI watch faces made before asking. */
    @JvmField var aiWatchfaceCount: Int = 3
    @JvmField var aiWatchfaceInterval: Int = 7

    /** Custom watch faces made before asking. */
    @JvmField var watchfaceCount: Int = 3
    @JvmField var watchfaceInterval: Int = 7

    /** Days with step data before asking. */
    @JvmField var stepDays: Int = 7

    /** Finished workouts before asking. */
    @JvmField var activityNum: Int = 3
    @JvmField var activityInterval: Int = 7
}
