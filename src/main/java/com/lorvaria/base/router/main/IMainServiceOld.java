package com.lorvaria.base.router.main;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.android.volley.Response;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;

import org.json.JSONObject;

/** The main module's services, reached through ARouter. */
public interface IMainServiceOld extends IProvider {

    /** Signs in with a WeChat sign-in result; the account reaches successListener, a failure errorListener. */
    void weixinLogin(WeixinLoginBean bean, Response.Listener<com.alibaba.fastjson.JSONObject> successListener,
                     Response.ErrorListener errorListener) throws Exception;

    void requestJsonData(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception;
}
