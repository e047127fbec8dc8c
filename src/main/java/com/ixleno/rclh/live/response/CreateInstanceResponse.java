/*
 * Serializable holder for a single public instanceId string.
 */
package com.ixleno.rclh.live.response;

import java.io.Serializable;

public class CreateInstanceResponse implements Serializable {
    public String instanceId;
}
