/*
 * Calls MainServiceImpl.weixinLogin with a WeixinLoginBean and two lambdas. A bean with openId and
 * accessToken reaches the success listener as a JSON account carrying its fields. An empty bean
 * reaches only the error listener, with its message.
 */
package unnamed;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import org.junit.Test;

public class MainServiceImplTest {

    /**
     * One-element arrays let the lambdas store what each listener got; a listener never called
     * leaves its slot null, which each test asserts.
     */
    private final JSONObject[] account = new JSONObject[1];
    private final VolleyError[] error = new VolleyError[1];

    private void login(WeixinLoginBean bean) throws Exception {
        // The tests assert right after this returns, so they rely on the listener having run
        // before weixinLogin returns.
        new MainServiceImpl().weixinLogin(bean, r -> account[0] = r, e -> error[0] = e);
    }

    @Test
    public void weixinLoginGivesTheAccountToTheSuccessListener() throws Exception {
        WeixinLoginBean bean = new WeixinLoginBean();
        bean.openId = "o1";
        bean.accessToken = "t1";
        bean.nickName = "Ann";
        login(bean);
        assertEquals("o1", account[0].getString("openId"));
        assertEquals("Ann", account[0].getString("nickName"));
        assertNull(error[0]);
    }

    @Test
    public void weixinLoginFailureReachesTheErrorListener() throws Exception {
        login(new WeixinLoginBean());
        assertEquals("sign-in needs openId and accessToken", error[0].getMessage());
        assertNull(account[0]);
    }
}
