/*
 * Serializable holder for a wallet binding response: msg, state and cmd plus a DataEntity giving
 * the wallet id, WeChat nickname and avatar image URL, all as strings.
 */
package com.ixleno.rclh.view.qianbao.bean;

import java.io.Serializable;

public class WalletBindingview implements Serializable {

    private String msg;
    private DataEntity data;
    private String state;
    private String cmd;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public String getState() {
        return state;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * Must itself be Serializable for the outer object's data field to serialize. As a non-static
     * inner class it also carries a hidden reference to its enclosing WalletBindingview, which is
     * serialized with it.
     */
    public class DataEntity implements Serializable {
        private String walletId;
        private String weChatName;
        /**
         * The avatar image address is stored exactly as given and is not checked here.
         */
        private String headimgurl;

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

        public void setWeChatName(String weChatName) {
            this.weChatName = weChatName;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getWalletId() {
            return walletId;
        }

        public String getWeChatName() {
            return weChatName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
