/*
 * Names 27 positions into the MapAttrs int array and fills that array once, in the static
 * initializer. Each MapAttrs_ field holds the index of one entry, so MapAttrs[MapAttrs_cameraZoom]
 * reads MapAttrs[8], the ninth value. The class is abstract and has only static members, so it is
 * used through its fields alone. None of the fields is final, so any code may reassign an index or
 * replace the array.
 */
package mapdelegate;

public abstract class MapAttributes {
    /**
     * The static block never assigns this field, so it keeps Java's default of 0 and points at the
     * first entry, which no other index uses.
     */
    public static int MapAttrs_ambientEnabled;
    public static int MapAttrs_backgroundColor;
    public static int MapAttrs_cameraBearing;
    public static int MapAttrs_cameraMaxZoomPreference;
    public static int MapAttrs_cameraMinZoomPreference;
    public static int MapAttrs_cameraTargetLat;
    public static int MapAttrs_cameraTargetLng;
    public static int MapAttrs_cameraTilt;
    public static int MapAttrs_cameraZoom;
    public static int MapAttrs_latLngBoundsNorthEastLatitude;
    public static int MapAttrs_latLngBoundsNorthEastLongitude;
    public static int MapAttrs_latLngBoundsSouthWestLatitude;
    public static int MapAttrs_latLngBoundsSouthWestLongitude;
    /**
     * Holds 27 entries for indices 0 through 26; reading any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] MapAttrs;
    public static int MapAttrs_liteMode;
    public static int MapAttrs_mapColorScheme;
    public static int MapAttrs_mapId;
    public static int MapAttrs_mapType;
    public static int MapAttrs_uiCompass;
    public static int MapAttrs_uiMapToolbar;
    public static int MapAttrs_uiRotateGestures;
    public static int MapAttrs_uiScrollGestures;
    public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom;
    public static int MapAttrs_uiTiltGestures;
    public static int MapAttrs_uiZoomControls;
    public static int MapAttrs_uiZoomGestures;
    public static int MapAttrs_useViewLifecycle;
    public static int MapAttrs_zOrderOnTop;

    static {
        // Indices run 1 through 26 in field order, with no gaps or repeats.
        MapAttrs_backgroundColor = 1;
        MapAttrs_cameraBearing = 2;
        MapAttrs_cameraMaxZoomPreference = 3;
        MapAttrs_cameraMinZoomPreference = 4;
        MapAttrs_cameraTargetLat = 5;
        MapAttrs_cameraTargetLng = 6;
        MapAttrs_cameraTilt = 7;
        MapAttrs_cameraZoom = 8;
        MapAttrs_latLngBoundsNorthEastLatitude = 9;
        MapAttrs_latLngBoundsNorthEastLongitude = 10;
        MapAttrs_latLngBoundsSouthWestLatitude = 11;
        MapAttrs_latLngBoundsSouthWestLongitude = 12;
        MapAttrs_liteMode = 13;
        MapAttrs_mapColorScheme = 14;
        MapAttrs_mapId = 15;
        MapAttrs_mapType = 16;
        MapAttrs_uiCompass = 17;
        MapAttrs_uiMapToolbar = 18;
        MapAttrs_uiRotateGestures = 19;
        MapAttrs_uiScrollGestures = 20;
        MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;
        MapAttrs_uiTiltGestures = 22;
        MapAttrs_uiZoomControls = 23;
        MapAttrs_uiZoomGestures = 24;
        MapAttrs_useViewLifecycle = 25;
        MapAttrs_zOrderOnTop = 26;
        // The values ascend from first to last; if entries are reordered, every index field
        // pointing at a moved entry must change with it.
        MapAttrs = new int[] {
                2130968630, 2130968659, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759,
                2130968760, 2130968761, 2130969313, 2130969314, 2130969315, 2130969316, 2130969419,
                2130969426, 2130969427, 2130969428, 2130970159, 2130970160, 2130970161, 2130970162,
                2130970163, 2130970164, 2130970165, 2130970166, 2130970174, 2130970213
        };
    }
}
