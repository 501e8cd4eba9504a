/*
 * Builds a payment request from string arguments, hands it to HMSAgent.Pay and reports the
 * asynchronous result as an event. Arguments are read in a fixed order: amount, product name,
 * description, merchant id, application id, request id, signature, reserved data, user name and
 * icons. Country, currency, channel, URL version and service catalog are fixed values rather than
 * arguments.
 */
package com.huawei.ane.function;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.ane.extension.HuaWeiSdkExtension;
import com.huawei.ane.utils.AppConstants;
import com.huawei.ane.utils.DefinitionEventName;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

public class SdkPayFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] ObjectAry) {
		String amount = "";
		String productName = "";
		String productDesc = "";
		String merchantId = "";
		String applicationID = "";
		String requestId = "";
		String sign = "";
		String extReserved = "";
		String userName = "";
		String imgs = "";

		// If fewer than ten arguments arrive or one cannot be read as a string, reading stops at
		// that index and the remaining fields stay empty strings; the request is still sent.
		try {
			amount = ObjectAry[0].getAsString(); // 支付金额
			productName = ObjectAry[1].getAsString(); // 商品名称
			productDesc = ObjectAry[2].getAsString(); // 商品描述
			merchantId = ObjectAry[3].getAsString(); // 商户id
			applicationID = ObjectAry[4].getAsString(); // 应用id
			requestId = ObjectAry[5].getAsString(); // 请求订单号
			sign = ObjectAry[6].getAsString(); // 签名串
			extReserved = ObjectAry[7].getAsString(); // 商户保留信息
			userName = ObjectAry[8].getAsString(); // 角色名称
			imgs = ObjectAry[9].getAsString(); // 商品icons

		} catch (Exception e) {

		}
		PayReq payReq = new PayReq();
		payReq.productName = productName;
		payReq.productDesc = productDesc;
		payReq.merchantId = merchantId;
		payReq.applicationID = applicationID;
		payReq.amount = amount;
		payReq.requestId = requestId;
		payReq.country = "CN";
		payReq.currency = "CNY";

		payReq.sdkChannel = 1;
		payReq.urlVer = "2";
		// The role name argument fills merchantName.
		payReq.merchantName = userName;
		payReq.serviceCatalog = "X5";
		payReq.extReserved = extReserved;
		payReq.sign = sign;

		HMSAgent.Pay.pay(payReq, new PayHandler() {
			@Override
			public void onResult(int retCode, PayResultInfo payInfo) {
				// A success code with a null payInfo falls through to the branches below.
				if (retCode == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS && payInfo != null) {
					HuaWeiSdkExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.PAY_COMPLETE_EVENT,
							"支付成功");
				} else {
					// 结果不确定时由调用方查询订单状态
					if (retCode == -1005
							|| retCode == 30002 || retCode == 30005) {
						// Reached only for the three codes above. Code 30000 instead gives a toast
						// and the cancel event, and any other code also uses the cancel event,
						// with the code appended after the failure text.
						HuaWeiSdkExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.PAY_QUERY_ORDER_EVENT, "查询订单状态");
					} else if (retCode == 30000) {
						Toast.makeText(AppConstants.MAIN_ACTIVITY, "取消支付！", Toast.LENGTH_SHORT).show();
						HuaWeiSdkExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.PAY_CANCLE_EVENT,
								"取消支付");
					} else {
						Toast.makeText(AppConstants.MAIN_ACTIVITY, "支付失败！", Toast.LENGTH_SHORT).show();
						HuaWeiSdkExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.PAY_CANCLE_EVENT,
								"支付失败 : " + retCode);
					}
				}
			}
		});
		return null;
	}

}
