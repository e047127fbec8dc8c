package com.ixleno.rclh.view.resume.bean;

/** Answer to a delivery or recommendation action on a resume. */
public class DeliveryRecommendBeanRes {
}
