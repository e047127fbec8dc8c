package com.ixleno.rclh.base;

import java.io.Serializable;

/**
 * 所有model的基类
 */
public class BaseModel implements Serializable {
}
