/*
 * SpHelper-annotated accessor pairs for the last chosen app server and environment.
 */
package com.ixleno.rclh.live.sp;

/**
 * 缓存环境信息
 */
@SpHelper.Sp
public interface EnvSp {
    //上一次选定的app server
    @SpHelper.Setter
    void setPreAppServer(String AppServer);

    @SpHelper.Getter
    String getPreAppServer();

    //上一次选定的环境
    @SpHelper.Setter
    void setEnv(String env);

    /**
     * Hands SpHelper "ONLINE" as this getter's defValue.
     */
    @SpHelper.Getter(defValue = "ONLINE")
    String getEnv();
}
