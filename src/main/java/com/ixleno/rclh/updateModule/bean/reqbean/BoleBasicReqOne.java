/*
 * Wraps one humanId. The only constructor sets it, and the class declares no methods to read or
 * change it.
 */
package com.ixleno.rclh.updateModule.bean.reqbean;

public class BoleBasicReqOne {
    private String humanId;

    public BoleBasicReqOne( String humanId) {
        this.humanId = humanId;
    }

  }
