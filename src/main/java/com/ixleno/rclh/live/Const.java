package com.ixleno.rclh.live;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Live-room constants: the RoomPaaS app credentials and the room types.
 */
public class Const {

    private static final String APP_ID = "YOUR_ROOMPAAS_APP_ID";
    private static final String APP_KEY = "YOUR_ROOMPAAS_APP_KEY";

    /** The room type a live room opens as (RoomTypeSp's default). */
    public static final String BIZ_TYPE_BUSINESS = "business";

    @StringDef({BIZ_TYPE_BUSINESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BIZ_TYPE {
    }

    public static String getAppId() {
        return APP_ID;
    }

    public static String getAppKey() {
        return APP_KEY;
    }
}
