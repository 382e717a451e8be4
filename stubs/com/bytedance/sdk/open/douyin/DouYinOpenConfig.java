// Stand-in for the Douyin open SDK's DouYinOpenConfig, not the real SDK: it keeps the client key.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
