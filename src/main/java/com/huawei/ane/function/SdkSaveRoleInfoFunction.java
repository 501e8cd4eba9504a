/*
 * Sends the player's rank, role, area and sociaty strings to HMSAgent.Game.savePlayerInfo; the
 * handler is empty, so the result code is ignored.
 */
package com.huawei.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;

public class SdkSaveRoleInfoFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] ObjectAry) {
        String gameRank = "";
        String gameRole = "";
        String gameArea = "";
        String gameSociaty = "";
        // Arguments arrive as rank, role, area and sociaty, which is not the order the fields are
        // set below; a missing or unreadable argument leaves it and all later ones empty.
        try {
            gameRank = ObjectAry[0].getAsString();
            gameRole = ObjectAry[1].getAsString();
            gameArea = ObjectAry[2].getAsString();
            gameSociaty = ObjectAry[3].getAsString();
        } catch (Exception e) {

        }
        GamePlayerInfo gpi = new GamePlayerInfo();
        gpi.area = gameArea;
        gpi.rank = gameRank;
        gpi.role = gameRole;
        gpi.sociaty = gameSociaty;
        HMSAgent.Game.savePlayerInfo(gpi, new SaveInfoHandler() {
            @Override
            public void onResult(int rtnCode) {
            }
        });
        return null;
    }

}
