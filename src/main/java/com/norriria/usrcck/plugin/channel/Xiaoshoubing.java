package com.norriria.usrcck.plugin.channel;

import com.norriria.usrcck.plugin.SDKParams;

/**
 * The "douyinxsb" channel: a Douyin channel that reports through the same conversion SDK as Juliang.
 */
public class Xiaoshoubing extends Juliang {

    public Xiaoshoubing(SDKParams sdkParams) {
        super(sdkParams);
    }
}
