package com.ixleno.rclh.constant;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Consta {

    /** The WeChat API that the wallet registers before binding. */
    public static IWXAPI wx_api;
}
