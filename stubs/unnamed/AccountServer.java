// Stands in for the account server, the sign-in service LoginManager signs users in at (a remote service, not
// rebuilt here).
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.xmiles.tool.network.response.IResponse;

public final class AccountServer {

    private AccountServer() {
    }

    /** Answers a WeChat sign-in request with the account built from it, or with a failure if it lacks what sign-in needs. */
    public static void signIn(JSONObject request, IResponse response) {
        String openId = request.getString("openId");
        String accessToken = request.getString("accessToken");
        if (openId == null || openId.isEmpty() || accessToken == null || accessToken.isEmpty()) {
            response.onFailure("400", "sign-in needs openId and accessToken");
            return;
        }
        JSONObject account = new JSONObject();
        account.put("openId", openId);
        account.put("nickName", request.getString("nickName"));
        response.onSuccess(account);
    }
}
