package com.lorvaria.base.bean.mine.account.weixin;

/** The result of a WeChat sign-in: the user's open id, the access token and the nickname. */
public class WeixinLoginBean {

    public String openId;
    public String accessToken;
    public String nickName;
}
