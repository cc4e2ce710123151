/*
 * Registered with ARouter under a route path so other modules can reach it through
 * IMainServiceOld. Its Weixin login hands the bean to the LoginManager singleton and turns that
 * IResponse callback back into the caller's Volley success or error listener.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.router.main.IMainServiceOld;
import com.xmiles.tool.network.response.IResponse;

import org.json.JSONObject;

/**
 * 组件化提供者
 */
@Deprecated
@Route(path = "/main/provider/MainService")
public class MainServiceImpl implements IMainServiceOld {

    @Override
    public void init(Context context) {

    }

    @Override
    public void weixinLogin(WeixinLoginBean bean, Response.Listener<com.alibaba.fastjson.JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        // The outcome reaches the caller only through this anonymous IResponse, which forwards it
        // to the two given listeners.
        LoginManager.getInstance().loginByWeixin(bean, new IResponse() {
            @Override
            public void onSuccess(Object o) {
                // The untyped payload is cast to a fastjson JSONObject, so any other payload type
                // throws ClassCastException here.
                handleResponse((com.alibaba.fastjson.JSONObject) o);
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onFailure(String code, String message) {
                if (errorListener != null) {
                    // Only the message is passed on; the failure code is dropped.
                    errorListener.onErrorResponse(new VolleyError(message));
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            public void handleResponse(com.alibaba.fastjson.JSONObject response) {
                // Either listener may be null, in which case that outcome is silently ignored.
                if (successListener != null) {
                    successListener.onResponse(response);
                }
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void requestJsonData(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        System.out.println("i will go to cinema but not a kfc");
    }
}
