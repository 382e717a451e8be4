/*
 * Mutable public fields, null until set; Xiaoshoubing passes appKey to Douyin as the client key.
 */
package com.norriria.usrcck.plugin;

/**
 * The "plugin" object of bst_params.json, handed to the chosen channel.
 */
public class SDKParams {
    public String tag;
    public String channelId;
    public String appId;
    public String appName;
    public String appKey;
}
