// Stand-in for the Douyin open SDK's BaseResp, not the real SDK: 0 in errorCode means success.
package com.bytedance.sdk.open.aweme.common.model;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
}
