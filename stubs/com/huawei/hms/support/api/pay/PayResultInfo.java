/*
 * Stand-in for Huawei Mobile Services, which no registry here serves:
 * what a paid order answers with. The callers read nothing from it.
 */
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
}
