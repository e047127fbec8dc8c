package com.ixleno.rclh.view.hiring.bean;

/** Declared by the hunting guide screen, which reads nothing from it. */
public class DisbasicContpay {
}
