package app.codec;

/**
 * Each mode carries a numeric value from 0 to 23 in declaration order, and the values are unique.
 */
public enum ColorMode {
	BW ("BW"      ,  0),  /**< black and white */
	GRAY2 ("GRAY2"   ,  1),  /**< 2 bits gray */
	GRAY4 ("GRAY4"   ,  2),  /**< 4 bits gray */
	RGB111 ("RGB111"  ,  3),  /**< 3 bits */
	RGB222 ("RGB222"  ,  4),  /**< 6 bits */
	RGB233 ("RGB233"  ,  5),  /**< 8 bits */
	BGR233 ("BGR233"  ,  6),  /**< BGR 8 bits */
	RGB323 ("RGB323"  ,  7),  /**< 8 bits */
	BGR323 ("BGR323"  ,  8),  /**< 8 bits */
	RGB332 ("RGB332"  ,  9),  /**< 8 bits */
	BGR332 ("BGR332"  , 10),  /**< 8 bits */
	RGB444 ("RGB444"  , 11),  /**< 12 bits */
	RGB555 ("RGB555"  , 12),  /**< 15 bits */
	BGR555 ("BGR555"  , 13),  /**< 15 bits */
	RGB565 ("RGB565"  , 14),  /**< 16 bits */
	BGR565 ("BGR565"  , 15),  /**< 16 bits */
	RGB_GRAY8666 ("GRAY8666" , 16),
	RGBA ("RGBA"    , 17),
	ARGB ("ARGB"    , 18),
	BGR222 ("BGR222"  , 19),    /**< BGR 6 bits */
	BGRX2222 ("BGRX2222", 20),    /**< BGR 8 bits, 2(blue), 2(green), 2(red), 2(unused) */
	RGBX2222  ("RGBX2222", 21),    /**< RGB 8 bits, 2(blue), 2(green), 2(red), 2(unused) */
	RGBX4444  ("RGBX4444", 22),    /**< RGB 16 bits, 4(blue), 4(green), 4(red), 4(unused) */
	PNG   ("PNG"     , 23);   /**< PNG data (raw PNG file) */

	private final int value;
	private final String name;

	/**
	 * The display name passed here can differ from the constant name, for example RGB_GRAY8666
	 * reports "GRAY8666".
	 */
	private ColorMode(String name, int value) {
		this.value = value;
		this.name = name;
	}

	public final String getName() {
		return name;
	}


	/**
	 * Takes an Integer, so the String branch is never reached; lookup is by numeric value, and
	 * null falls through to the final exception.
	 */
	public static ColorMode fromValue(Integer v) {
		if (((Object) v) instanceof String){
			for (ColorMode e : ColorMode.class.getEnumConstants()) {
				if(e.getName().equals(v.toString().toUpperCase())) { return e; }
			}
			throw new IllegalArgumentException("Unknown ColorMode name: " + v);
		}else if(v instanceof Integer){
			for (ColorMode e : ColorMode.class.getEnumConstants()) {
				// Compares an int field against an unboxed Integer, so this is a numeric match
				// rather than a reference match.
				if(e.value == v) { return e; }
			}
			throw new IllegalArgumentException("Unknown ColorMode value: " + v);
		}
		throw new IllegalArgumentException("Unknown ColorMode object: " + v);
	}
}
