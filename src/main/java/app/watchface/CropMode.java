/*
 * Three named crop choices; the enum carries no data or behavior.
 */
package app.watchface;

public enum CropMode {
	CENTER,
	CENTER_CROP,
	AUTO_CROP
}
