package app.partition;

/*
 * Members that the compiled app had merged into app.partition.PartitionTypes and that no caller uses:
 * the Realtek DFU SDK's static table of partition image descriptors (ImageInfo); PartitionTypes
 * extended app.codec.PermissionCheck for them. Kept as they were; out of the build.
 */

import app.codec.PermissionCheck;
import app.firmware.ImageInfo;

final class PartitionTypesParts {

    public static final ImageInfo systemConfig = new ImageInfo(1, "System Config", -1, 256, true, 1, false, true, false);

    public static final ImageInfo bootPatch = new ImageInfo(14, "Boot Patch", 14239, 2561, true, 3, false, true, true);

    public static final ImageInfo platformExt = new ImageInfo(17, "Platform Ext", 10145, 517, false, 3, false, true, false);

    public static final ImageInfo lowStackExt = new ImageInfo(18, "Low Stack Ext", 10146, 518, false, 1, false, true, false);

    public static final ImageInfo upperStack = new ImageInfo(19, "Upper stack", 10147, 519, false, 3, false, true, false);

    public static final ImageInfo voicePromptData = new ImageInfo(24, "Voice Prompt Data", 10148, 520, false, 2, false, true, false);

    public static final ImageInfo backupData1 = new ImageInfo(15, "Backup Data 1", -1, 2816, false, 1, false, false, true);

    public static final ImageInfo backupData2 = new ImageInfo(16, "Backup Data 2", -1, 2817, false, 1, false, false, true);

    /**
     * The eight user data entries share type 25 and differ only in the two ids, which count down
     * from 65534 and up from 61441.
     */
    public static final ImageInfo userData1 = new ImageInfo(25, "User Data 1", 65534, 61441, false, 1, false, true, false);

    public static final ImageInfo userData2 = new ImageInfo(25, "User Data 2", 65533, 61442, false, 1, false, true, false);

    public static final ImageInfo userData3 = new ImageInfo(25, "User Data 3", 65532, 61443, false, 1, false, true, false);

    public static final ImageInfo userData4 = new ImageInfo(25, "User Data 4", 65531, 61444, false, 1, false, true, false);

    public static final ImageInfo userData5 = new ImageInfo(25, "User Data 5", 65530, 61445, false, 1, false, true, false);

    public static final ImageInfo userData6 = new ImageInfo(25, "User Data 6", 65529, 61446, false, 1, false, true, false);

    public static final ImageInfo userData7 = new ImageInfo(25, "User Data 7", 65528, 61447, false, 1, false, true, false);

    public static final ImageInfo userData8 = new ImageInfo(25, "User Data 8", 65527, 61448, false, 1, false, true, false);
}
