/*
 * Stand-in for Huawei Mobile Services' agent, which no registry here serves. It talks to no
 * server: connect succeeds once init has run and an activity is given; sign-in, which needs a
 * connection, answers with the account that the device's user signed in with, or 7004
 * (cancelled) when nobody did; pay answers unpaid (30000) unless a test's own call sets another
 * answer; the float window and the saved player info are kept. Every call logs what it received
 * under the tag "HMSAgent". A new process (init) starts from a clean state.
 */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.hwid.handler.SignInHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.hwid.SignInHuaweiId;
import com.huawei.hms.support.api.pay.PayResultInfo;

public final class HMSAgent {
    private static final String TAG = "HMSAgent";
    /** The stand-in's answer to a call that needs a set-up agent or a connection it lacks. */
    private static final int NOT_CONNECTED = -1;

    public static final class AgentResultCode {
        public static final int HMSAGENT_SUCCESS = 0;
    }

    private static Application application;
    private static boolean connected;

    private HMSAgent() {
    }

    public static void init(Application app) {
        Log.i(TAG, "init: " + app.getPackageName());
        application = app;
        connected = false;
        Hwid.deviceAccount = null;
        Pay.answer = Pay.UNPAID;
        Game.floatWindowShown = false;
        Game.playerInfo = null;
    }

    public static void connect(Activity activity, ConnectHandler handler) {
        connected = application != null && activity != null;
        Log.i(TAG, "connect: activity " + activity + ", " + (connected ? "connected" : "not connected"));
        handler.onConnect(connected ? AgentResultCode.HMSAGENT_SUCCESS : NOT_CONNECTED);
    }

    /**
     * Answers success at once and shows nothing, where the real agent checks for a newer app.
     */
    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        Log.i(TAG, "checkUpdate: activity " + activity + ", no update");
        handler.onResult(AgentResultCode.HMSAGENT_SUCCESS);
    }

    public static final class Hwid {
        private static final int CANCELLED = 7004;
        private static SignInHuaweiId deviceAccount;

        /** The account that the device's user is signed in with; null when nobody is. */
        public static void setDeviceAccount(SignInHuaweiId account) {
            deviceAccount = account;
        }

        /**
         * forceLogin is only logged; no sign-in screen is shown here, where the real agent may
         * show one.
         */
        public static void signIn(boolean forceLogin, SignInHandler handler) {
            Log.i(TAG, "signIn: forceLogin " + forceLogin + ", account "
                    + (deviceAccount == null ? "none" : deviceAccount.getDisplayName()));
            if (!connected) {
                handler.onResult(NOT_CONNECTED, null);
            } else if (deviceAccount == null) {
                handler.onResult(CANCELLED, null);
            } else {
                handler.onResult(AgentResultCode.HMSAGENT_SUCCESS, deviceAccount);
            }
        }
    }

    public static final class Pay {
        private static final int UNPAID = 30000;
        private static int answer = UNPAID;

        /** For a test's own call only: the result code that the payments after it answer. */
        public static void setAnswerForTest(int retCode) {
            answer = retCode;
        }

        public static void pay(PayReq payReq, PayHandler handler) {
            Log.i(TAG, "pay: amount " + payReq.amount + " " + payReq.currency + ", product " + payReq.productName
                    + ", request " + payReq.requestId + ", merchant " + payReq.merchantName + ", answer " + answer);
            handler.onResult(answer, answer == AgentResultCode.HMSAGENT_SUCCESS ? new PayResultInfo() : null);
        }
    }

    public static final class Game {
        private static boolean floatWindowShown;
        private static GamePlayerInfo playerInfo;

        public static void showFloatWindow(Activity activity) {
            floatWindowShown = true;
            Log.i(TAG, "showFloatWindow: activity " + activity + ", float window shown");
        }

        public static void hideFloatWindow(Activity activity) {
            floatWindowShown = false;
            Log.i(TAG, "hideFloatWindow: activity " + activity + ", float window hidden");
        }

        public static boolean isFloatWindowShown() {
            return floatWindowShown;
        }

        public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
            playerInfo = info;
            Log.i(TAG, "savePlayerInfo: rank " + info.rank + ", role " + info.role + ", area " + info.area
                    + ", sociaty " + info.sociaty);
            handler.onResult(AgentResultCode.HMSAGENT_SUCCESS);
        }

        public static GamePlayerInfo getPlayerInfo() {
            return playerInfo;
        }
    }
}
