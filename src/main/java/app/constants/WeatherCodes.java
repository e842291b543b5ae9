/*
 * Sorts integer weather condition codes into four groups (clear, clouds, rain, snow) and keeps
 * four lists of English condition phrases with matching themes.
 */
package app.constants;

import collections.ListUtils;

import java.util.List;

public abstract class WeatherCodes {
    public static final int[] clearCodes = {800};
    /**
     * Besides 801 to 804, the cloud group also takes codes in the 700 range, with 762 placed last.
     */
    public static final int[] cloudCodes = {801, 802, 803, 804, 701, 711, 721, 731, 741, 751, 761, 771, 781, 762};
    /**
     * The rain group mixes codes from the 500, 300 and 200 ranges.
     */
    public static final int[] rainCodes =
            {500, 501, 502, 503, 504, 511, 520, 521, 522, 531, 300, 301, 302, 310, 311, 312, 313, 314, 321, 200, 201, 202, 210, 211, 212, 221, 230, 231, 232};
    public static final int[] snowCodes = {600, 601, 602, 611, 612, 615, 616, 620, 621, 622};
    /** The four categories under the names the weather writer uses: clear, clouds, rain, snow. */
    public static final int[] WEATHER_TYPE_0 = clearCodes;
    public static final int[] WEATHER_TYPE_1 = cloudCodes;
    public static final int[] WEATHER_TYPE_2 = rainCodes;
    public static final int[] WEATHER_TYPE_3 = snowCodes;

    /**
     * Clear phrases, which also include mild temperature words such as Warm and Cool as well as
     * Partly Cloudy.
     */
    public static final List clearDescriptions = ListUtils.toList(
            "Sunny Intervals",
            "No Rain",
            "Clearing",
            "Sunny Periods",
            "Partly Cloudy",
            "Partly Bright",
            "Mild",
            "Bright",
            "Sunny",
            "Fair",
            "Fine",
            "Clear",
            "Dry",
            "Hot",
            "Warm",
            "Cool"
    );

    /**
     * Despite the name, also holds Overcast, Cloudy and wind words such as Windy and Gale, besides
     * sand, dust, fog and haze.
     */
    public static final List dustDescriptions = ListUtils.toList(
            "Sandstorm",
            "Duststorm",
            "Sand",
            "Dust",
            "Fog",
            "Mist",
            "Smoke",
            "Haze",
            "Overcast",
            "Cloudy",
            "Mostly Cloudy",
            "Windy",
            "Squall",
            "Stormy",
            "Gale"
    );

    /**
     * Rain phrases, which include thunder and storm words and also Humid and Volcanic Ash.
     */
    public static final List rainDescriptions = ListUtils.toList(
            "Thunderstorms",
            "Thundershowers",
            "Storm",
            "Lightning",
            "Showers",
            "Heavy Showers",
            "Rainshower",
            "Occasional Showers",
            "Scattered Showers",
            "Isolated Showers",
            "Light Showers",
            "Freezing Rain",
            "Rain",
            "Drizzle",
            "Light Rain",
            "Wet",
            "Humid",
            "Volcanic Ash"
    );

    /**
     * Snow phrases, which also cover hail, sleet, frost and cold words such as Chilly.
     */
    public static final List snowDescriptions = ListUtils.toList(
            "Hail",
            "Blowing",
            "Snow",
            "Blizzard",
            "Snowdrift",
            "Snowstorm",
            "Snow Showers",
            "Flurries",
            "Snow",
            "Heavy Snow",
            "Snowfall",
            "Light Snow",
            "Sleet",
            "Freezing",
            "Frost",
            "Cold",
            "Chilly"
    );


}
