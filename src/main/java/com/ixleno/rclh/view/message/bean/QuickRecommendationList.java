package com.ixleno.rclh.view.message.bean;

/** The quick-recommendation list under its callers' name; GenerQuickBeanRes holds the same answer. */
public class QuickRecommendationList extends GenerQuickBeanRes {
}
