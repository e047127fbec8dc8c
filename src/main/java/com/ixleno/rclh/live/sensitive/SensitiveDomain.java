/*
 * Holds only compile-time string constants: app IDs and keys split into business and classroom
 * pairs, an app server URL and a signing secret.
 */
package com.ixleno.rclh.live.sensitive;

public class SensitiveDomain implements ISensitive {
    public static final String APP_ID_FOR_BUSINESS = "YOUR_APP_ID";
    public static final String APP_ID_FOR_CLASSROOM = "YOUR_APP_ID";

    public static final String APP_KEY_FOR_BUSINESS = "YOUR_APP_KEY";
    public static final String APP_KEY_FOR_CLASSROOM = "YOUR_APP_KEY";

    public static final String APP_SERVER_URL = "";

    public static final String SIGN_SECRET = "*";
}
