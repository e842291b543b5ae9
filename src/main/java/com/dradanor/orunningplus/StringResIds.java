/*
 * Maps string resource names to integer identifiers; each field holds only the identifier, and the
 * text itself, including any key or client id, is fetched from resources through that number at
 * runtime.
 */
package com.dradanor.orunningplus;

public abstract class StringResIds {
	public static int app_name = 2131886147;
	public static int com_google_firebase_crashlytics_mapping_file_id = 2131886244;
	public static int default_web_client_id = 2131886298;
	public static int firebase_database_url = 2131886416;
	public static int gcm_defaultSenderId = 2131886442;
	public static int google_api_key = 2131886447;
	public static int google_app_id = 2131886448;
	public static int google_crash_reporting_api_key = 2131886449;
	public static int google_maps_key = 2131886456;
	public static int google_storage_bucket = 2131886457;
	public static int project_id = 2131887070;
	public static int strava_client_id = 2131887506;
	public static int strava_client_key = 2131887507;
}
