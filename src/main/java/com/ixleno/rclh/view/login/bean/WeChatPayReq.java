/*
 * Declares an empty type with no fields or methods; instances carry no data.
 */
package com.ixleno.rclh.view.login.bean;

public class WeChatPayReq {
}
