/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

public class EntryrollReq {
}
