/*
 * Holds the static identifiers and names the vivo ad code reads: the TT_ ids are mutable fields,
 * the rest are constants. Init forwards to myPlayableVivo.InitStatic, which only logs the vivo app
 * id while the shared inited flag is false.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

public class myConfig {

	public static String TT_APP_ID = "";
	public static String TT_SPLASH_ID = "";
	public static String TT_BANNER_ID = "";
	public static String TT_INTERSTITIAL_ID = "";
	public static String TT_NATIVE_ID = "";
	public static String TT_FULLSCREENVIDEO_ID = "";
	public static String TT_REWARDED_ID = "";

	public static final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";

	public static final String VIVO_MEDIA_ID = "YOUR_VIVO_MEDIA_ID";
	public static final String VIVO_SPLASH_ID = "YOUR_VIVO_SPLASH_ID";

	public static final String VIVO_REWARDED_ID = "YOUR_VIVO_REWARDED_ID";
	
	public static final String APP_Name = "ChengYu";
	public static final String Channel_Name = "vivo";
    public static final String SDK_Name = "web";

	public static void Init() {
		myPlayableVivo.InitStatic();
	}
}
