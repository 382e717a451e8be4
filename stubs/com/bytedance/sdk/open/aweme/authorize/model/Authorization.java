// Stand-in for the Douyin open SDK's Authorization request and response, not the real SDK.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Request {
        public String scope;
    }

    public static class Response extends BaseResp {
        public String authCode;
    }
}
