/*
 * Stand-in for Huawei Mobile Services, which no registry here serves:
 * the player's info that a game saves.
 */
package com.huawei.hms.support.api.entity.game;

public class GamePlayerInfo {
    public String area;
    public String rank;
    public String role;
    public String sociaty;
}
