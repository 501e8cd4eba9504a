/*
 * Stand-in for Huawei Mobile Services, which no registry here serves:
 * the answer to HMSAgent.Game.savePlayerInfo.
 */
package com.huawei.android.hms.agent.game.handler;

public interface SaveInfoHandler {
    void onResult(int rtnCode);
}
