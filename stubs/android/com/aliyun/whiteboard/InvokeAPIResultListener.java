// Stand-in for Aliyun whiteboard SDK (com.aliyun.whiteboard): not served here; adds only what the in-tree DefaultWebView calls.
package com.aliyun.whiteboard;

public interface InvokeAPIResultListener {
    /** result is the script's value encoded as JSON. */
    void onAPIResult(String result);
}
