/*
 * Holds mutable static version and channel strings shared across the app.
 */
package com.lorrora.android.partnerapp.config;

public class AppConfig {
	public static String version = "1.0.0";
    public static String channel = "testChannel";
}
