/*
 * Serializable envelope pairing a success flag and message with typed result.
 */
package com.ixleno.rclh.live.response;

import java.io.Serializable;

public class Response<T> implements Serializable {
    public boolean responseSuccess;
    public T result;
    public String message;
}
