/*
 * Drives the account, payment and game-service extension through AirRuntime under Robolectric. It
 * checks the event each function sends, together with toasts and logs. Before a call, tests set
 * the device account, the payment result code or the notch size through the SDK classes' setters.
 * Afterwards they read the stored state back. Each test starts with no stored activity and no
 * notch. Each call clears earlier events, so the value returned is that call's last event, or null
 * if it sent none.
 */
package com.selrivik.werewolfkill.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.util.HwNotchSizeUtil;
import com.huawei.ane.utils.AppConstants;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.hwid.SignInHuaweiId;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

@RunWith(RobolectricTestRunner.class)
public class HuaWeiSdkTest {
    /**
     * Extension id used to find its descriptor and create its context.
     */
    private static final String ANE = "com.huawei.ane";

    private AirRuntime runtime;

    @Before
    public void startGame() {
        // a new process on a phone without a notch: init keeps this game's activity
        AppConstants.MAIN_ACTIVITY = null;
        // null means no notch, so init reports a height of 0 unless a test sets one.
        HwNotchSizeUtil.setNotchSize(null);
        runtime = new AirRuntime(PhoneUser.startGameActivity());
    }

    private AirRuntime.Event call(String function, String... args) throws Exception {
        // Cleared first, so the returned event belongs to this call alone.
        runtime.events.clear();
        runtime.call(ANE, function, args);
        return runtime.lastEvent();
    }

    @Test
    public void initSendsNotchHeight() throws Exception {
        // Without a notch the height is 0, and init stores the game's activity in MAIN_ACTIVITY.
        assertEquals(new AirRuntime.Event("init_success_event", "{\"notchInScreenH\":0}"), call("init"));
        assertEquals(runtime.gameActivity, AppConstants.MAIN_ACTIVITY);
        // init also shows a toast whose text starts with the expected prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("温馨提示"));

        HwNotchSizeUtil.setNotchSize(new int[] {120, 80});
        // With a {120, 80} notch, the second element, 80, is sent as notchInScreenH.
        assertEquals(new AirRuntime.Event("init_success_event", "{\"notchInScreenH\":80}"), call("init"));
        // Still one toast after two inits, so the toast is shown only on the first.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void connectNeedsInit() throws Exception {
        // Before init, connect sends no event and reports failure code -1 in a toast.
        assertNull(call("connect"));
        assertEquals("连接华为账号服务失败 : -1", ShadowToast.getTextOfLatestToast());

        call("init");
        // After init it succeeds, with code 0 as data.
        assertEquals(new AirRuntime.Event("connect_success_event", "0"), call("connect"));
    }

    @Test
    public void loginSendsAccount() throws Exception {
        call("init");
        call("connect");
        // The account set here is what login reads back; each field must appear under its JSON
        // key.
        HMSAgent.Hwid.setDeviceAccount(new SignInHuaweiId("open-1", "Alice", "token-1", "photo-1", "union-1"));
        AirRuntime.Event event = call("login");
        assertEquals("login_success_event", event.code());
        JSONObject json = new JSONObject(event.level());
        assertEquals("open-1", json.getString("playerId"));
        assertEquals("Alice", json.getString("displayName"));
        assertEquals("token-1", json.getString("accessToken"));
        assertEquals("photo-1", json.getString("photoUrl"));
        assertEquals("union-1", json.getString("unionID"));
    }

    @Test
    public void loginCancelledOrFailed() throws Exception {
        // Before init and connect, login fails with code -1; after both, the same login is
        // reported as cancelled.
        assertEquals(new AirRuntime.Event("login_failure_event", "登录失败 : -1"), call("login"));
        call("init");
        call("connect");
        assertEquals(new AirRuntime.Event("login_cancle_event", "取消登录"), call("login"));
    }

    @Test
    public void payAnswersByResultCode() throws Exception {
        call("init");
        // Ten string arguments in the order pay reads them; the log check shows the first as
        // amount, the second as product, the sixth as request and the ninth as merchant.
        String[] args = {"6.00", "Gold", "60 gold", "m-1", "app-1", "r-1", "sign", "ext", "Bob", "icon"};
        // The first payment ends as a cancel, and its log line records the amount, product,
        // request and merchant.
        assertEquals(new AirRuntime.Event("pay_cancle_event", "取消支付"), call("pay", args));
        assertEquals("取消支付！", ShadowToast.getTextOfLatestToast());
        assertTrue(lastLog().contains("amount 6.00 CNY, product Gold, request r-1, merchant Bob"));

        // Each result code picks one event: 0 completes, 30002 asks for an order query, and
        // another code such as 30099 is a cancel carrying that code.
        HMSAgent.Pay.setAnswerForTest(0);
        assertEquals(new AirRuntime.Event("pay_complete_event", "支付成功"), call("pay", args));
        HMSAgent.Pay.setAnswerForTest(30002);
        assertEquals(new AirRuntime.Event("pay_query_order_event", "查询订单状态"), call("pay", args));
        HMSAgent.Pay.setAnswerForTest(30099);
        assertEquals(new AirRuntime.Event("pay_cancle_event", "支付失败 : 30099"), call("pay", args));
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());

        // missing arguments: the rest stay empty and the payment is still sent
        call("pay", "6.00", "Gold", "60 gold", "m-1", "app-1", "r-1", "sign");
        // With only seven arguments the merchant is logged as empty and the payment still gets an
        // answer.
        assertTrue(lastLog().contains("request r-1, merchant , answer"));
    }

    private static String lastLog() {
        // Latest log line tagged HMSAgent; the list must not be empty.
        return ShadowLog.getLogsForTag("HMSAgent").get(ShadowLog.getLogsForTag("HMSAgent").size() - 1).msg;
    }

    @Test
    public void pauseHidesAndResumeShowsFloatWindow() throws Exception {
        // resume shows the floating window and pause hides it, as the game service state reports.
        call("resume");
        assertTrue(HMSAgent.Game.isFloatWindowShown());
        call("pause");
        assertFalse(HMSAgent.Game.isFloatWindowShown());
    }

    @Test
    public void saveRoleInfoKeepsPlayerInfo() throws Exception {
        call("saveRoleInfo", "12", "wolf", "east", "guild");
        GamePlayerInfo info = HMSAgent.Game.getPlayerInfo();
        // Joined with spaces so all four fields are compared at once.
        assertEquals("12 wolf east guild", info.rank + " " + info.role + " " + info.area + " " + info.sociaty);

        call("saveRoleInfo", "13", "seer");
        info = HMSAgent.Game.getPlayerInfo();
        // With two arguments, area and guild stay empty, leaving two trailing spaces.
        assertEquals("13 seer  ", info.rank + " " + info.role + " " + info.area + " " + info.sociaty);
    }

    @Test
    public void createGameSignIsVerifiedByPublicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A fresh 2048-bit key pair on each run, so no fixed key is needed.
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        String packageName = runtime.gameActivity.getPackageName();
        // The private key is passed as Base64 PKCS#8, the form createGameSign expects.
        String sign = AppConstants.createGameSign(packageName,
                Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP));

        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(keys.getPublic());
        // Verified against the package name's UTF-8 bytes, so this passes only if exactly those
        // bytes were signed.
        verifier.update(packageName.getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.decode(sign, Base64.DEFAULT)));

        // Base64 text that is not a valid key makes createGameSign return null rather than throw.
        assertNull(AppConstants.createGameSign(packageName, "bm90IGEga2V5"));
    }
}
