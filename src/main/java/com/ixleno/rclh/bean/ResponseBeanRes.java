/*
 * Declares an empty class with no fields or methods, so instances carry nothing beyond what Object
 * provides.
 */
package com.ixleno.rclh.bean;

public class ResponseBeanRes {
}
