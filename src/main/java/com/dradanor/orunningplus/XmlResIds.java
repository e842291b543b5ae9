/*
 * Holds integer identifiers for XML resources, read as static fields by name.
 */
package com.dradanor.orunningplus;

public abstract class XmlResIds {
	public static int file_paths = 2132082688;
	public static int google_map_key = 2132082690;
	public static int network_security_config = 2132082691;
	public static int remote_config_default = 2132082692;
}
