package com.lorrora.android.partnerapp.util;

public class AppConfig {
	public static String token = "";
	public static String appVersion = "1.4.0";
	public static String channel = "examplecorp";
}
