/*
 * Event codes passed as the first argument of dispatchStatusEventAsync, so the script side must
 * listen for these exact strings. Init sends JSON holding notchInScreenH, login success sends JSON
 * account data, and the other events send short text or "0".
 */
package com.huawei.ane.utils;

public class DefinitionEventName {
    public static final String INIT_SUCCESS_EVENT = "init_success_event"; // 初始化成功
    public static final String CONNECT_SUCCESS_EVENT = "connect_success_event"; // 初始化连接成功
    public static final String CONNECT_FAILED_EVENT = "connect_failed_event"; // 初始化连接失败
    public static final String LOGIN_SUCCESS_EVENT = "login_success_event"; // 登录成功
    public static final String LOGIN_FAILURE_EVENT = "login_failure_event"; // 登录失败
    public static final String LOGIN_CANCLE_EVENT = "login_cancle_event"; // 取消登录
    public static final String PAY_COMPLETE_EVENT = "pay_complete_event"; // 支付完成
    public static final String PAY_CANCLE_EVENT = "pay_cancle_event"; // 取消支付
    public static final String PAY_QUERY_ORDER_EVENT = "pay_query_order_event"; // 查询订单状态
    public static final String CHANGE_USER_EVENT = "change_user_event"; // 切换用户
}
