/*
 * Plain holder carrying one public roomId string, with no behaviour.
 */
package com.ixleno.rclh.live.response;

public class CreateRoomResponse {
    public String roomId;
}
