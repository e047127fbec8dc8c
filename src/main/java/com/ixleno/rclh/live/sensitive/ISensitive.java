/*
 * Marker interface with no members, implemented by AllSensitive and SensitiveDomain.
 */
package com.ixleno.rclh.live.sensitive;

public interface ISensitive {
}
