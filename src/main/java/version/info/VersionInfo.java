/*
 * Decodes rawVersion into major, minor, build and revision plus a dotted versionName.
 * decodeBitPacked reads fields of 4, 8, 15 and 5 bits, lowest first; decodeBytePacked reads four
 * bytes, lowest first. When displayFullText is false, both put the whole raw value in major and
 * set the other three to 0.
 */
package version.info;

import java.util.Locale;

public abstract class VersionInfo {
    public int rawVersion;
    public int major;
    public int minor;
    public int build;
    public int revision;
    public String versionName;
    public String tag = "";
    public String suffix = "";
    public int reserved;

    public final void decodeBitPacked(boolean displayFullText) {
        if (displayFullText) {
            // Example: raw 0x3025 gives major 5, minor 2, build 3 and revision 0, so versionName
            // is 5.2.3.0.
            this.major = this.rawVersion & 0xf;
            this.minor = (this.rawVersion >> 4) & 0xff;
            this.build = (this.rawVersion >> 12) & 0x7fff;
            // Bits 27 to 31 include the sign bit; the mask keeps revision between 0 and 31 even
            // for a negative raw value.
            this.revision = (this.rawVersion >> 27) & 0x1f;
            this.versionName = String.format(Locale.US, "%d.%d.%d.%d", this.major, this.minor, this.build, this.revision);
        } else {
            this.major = this.rawVersion;
            this.minor = 0;
            this.build = 0;
            this.revision = 0;
            this.versionName = String.valueOf(this.major);
        }
    }

    public final void decodeBytePacked(boolean displayFullText) {
        if (displayFullText) {
            // Example: raw 0x04030201 gives 1.2.3.4.
            this.major = this.rawVersion & 0xff;
            this.minor = (this.rawVersion >> 8) & 0xff;
            this.build = (this.rawVersion >> 16) & 0xff;
            this.revision = (this.rawVersion >> 24) & 0xff;
            this.versionName = String.format(Locale.US, "%d.%d.%d.%d", this.major, this.minor, this.build, this.revision);
        } else {
            this.major = this.rawVersion;
            this.minor = 0;
            this.build = 0;
            this.revision = 0;
            this.versionName = String.valueOf(this.major);
        }
    }
}
