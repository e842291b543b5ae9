package dial

/**
 * Kind of one element placed on a custom dial. Stored dial layouts keep the ordinal (label views are
 * rebuilt with values()[type]: 4..11, 17, 18), so the order of the entries is fixed.
 */
enum class DialElementType {
    WALLPAPER,
    DIAL,
    POINTER,
    NUMBER,
    DATE,
    STEP,
    HEART_RATE,
    DISTANCE,
    CALORIES,
    WEATHER,
    ELECTRICITY,
    WEEK,
    CUSTOM_TEXT,
    BACKGROUND,
    POINTERS,
    SCALE,
    ICON,
    WEATHER_VALUE,
    ELECTRICITY_PERCENT,
    BATTER,
    KM_VALUE,
    DAY,
    STEP_VALUE,
    KCAL_VALUE,
    HRS_VALUE,
    TEMP_VALUE,
    BLOCK,
}

/** The same element kind under the name some dial files use. */
typealias ElementType = DialElementType
