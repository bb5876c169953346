/*
 * Holds five public string fields, null until set, with no methods or checks.
 */
package com.brabemex.top.copywriters.loginAndVip.wechatpay;

public class WechatUserInfo {
    public String errcode;
    public String errmsg;
    public String openid;
    public String nickname;
    public String headimgurl;
}
