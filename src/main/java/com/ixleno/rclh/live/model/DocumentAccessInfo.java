package com.ixleno.rclh.live.model;

/**
 * Access to a whiteboard document, as the open-whiteboard response carries it.
 */
public class DocumentAccessInfo {
}
