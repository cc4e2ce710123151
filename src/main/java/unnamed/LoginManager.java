package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.xmiles.tool.network.response.IResponse;

/** Signs the user in at the account server. */
public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Sends the WeChat sign-in result to the account server; the account or the failure comes back through response. */
    public void loginByWeixin(WeixinLoginBean bean, IResponse response) {
        AccountServer.signIn((JSONObject) JSON.toJSON(bean), response);
    }
}
