package com.dorronix.sdk;

/**
 * Global static flag read at each call. A test that sets it must restore it, as the overseas test
 * does.
 */
public class ChannelTool {
    /*海外渠道：为 true 时不弹防沉迷和登录对话框*/
    public static boolean isOverseas = false;
}
