/*
 * Holder wrapping one public DocumentAccessInfo field, with no behaviour.
 */
package com.ixleno.rclh.live.response;

import com.ixleno.rclh.live.model.DocumentAccessInfo;

public class OpenWhiteBoardResponse {
    public DocumentAccessInfo documentAccessInfo;
}
