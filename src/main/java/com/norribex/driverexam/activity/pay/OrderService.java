/*
 * Sends order updates after payment. pars2json turns a PayInfo built from the AliPayActivity into
 * JSON. updateorder posts that JSON to the paySuccess endpoint of the current order: on success it
 * shows a confirmation dialog, and on failure it shows a toast and closes the activity.
 * bindAddress posts a delivery address to the order's updateOrderAddress endpoint and reports only
 * failures. Both post an UpdateBean with just one field set, while the order id travels in the
 * URL.
 */
package com.norribex.driverexam.activity.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.bean.ResponseBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.bean.RequestBean;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

public class OrderService {
	
	/**
	 * Shared request body; id_jkt_order_info is never set here, because both calls put the order
	 * id in the URL.
	 */
	static class UpdateBean extends RequestBean{
		public String id_jkt_order_info;
		public String paymentJSON;
		public String userAddress;
		
		
		
		public String getPaymentJSON() {
			return paymentJSON;
		}



		public void setPaymentJSON(String paymentJSON) {
			this.paymentJSON = paymentJSON;
		}



		public String getUserAddress() {
			return userAddress;
		}



		public void setUserAddress(String userAddress) {
			this.userAddress = userAddress;
		}



		public String getId_jkt_order_info() {
			return id_jkt_order_info;
		}



		public void setId_jkt_order_info(String id_jkt_order_info) {
			this.id_jkt_order_info = id_jkt_order_info;
		}



		
	}
	
	/**
	 * context must be an AliPayActivity, because the PayInfo constructor casts it.
	 */
	public static String pars2json(Activity context,String trade_no,String type){
		PayInfo payinfo = new PayInfo(context);
		payinfo.setTrade_no(trade_no);
		payinfo.setPayment(type);
		Gson gson = new Gson();
		String strjson = gson.toJson(payinfo);
		return strjson;
	}
	
	public static void updateorder(final Activity context,String orderjson){
		
		// The order id comes from the static AliPayActivity.order_id, so it must be set before
		// this call.
		String url = RequestUrl.updateorder_url + AliPayActivity.order_id + "/paySuccess";
		Type type = new TypeToken<ResponseBean>(){}.getType();
		
		HttpHelper httphelper = new HttpHelper(context, url, new HttpListener() {
			
			String message = "";
			
			@Override
			public void onStart() {
				
			}
			
			@Override
			public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
				
				// An empty reply leaves the activity open with no message.
				if(!StringUtil.isEmpty(dataBean))
				{
					ResponseBean bean;
					Gson gson = new Gson();
					bean = gson.fromJson(dataBean, type);
					if (null != bean) {
						message = bean.resultMsg;
						// On success the activity closes with RESULT_OK only after the user taps
						// the dialog's positive button.
						if (bean.resultCode == 0) {
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setTitle("报名成功");
							builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									context.setResult(Activity.RESULT_OK);
									context.finish();
								}
							});
							builder.setIcon(android.R.drawable.ic_dialog_info);
							builder.setMessage("恭喜您已经报名成功,我们的客服将尽快与您取得联系！");
							builder.show();
						}
						else{
							ToastUtil.textToast(context, message);
							// This closes without setting a result, so the caller gets the default
							// RESULT_CANCELED.
							context.finish();
						}
					}
				}
			}
			
			@Override
			public void onCancelled() {
				
			}
		});
		UpdateBean bean = new UpdateBean();
		bean.setPaymentJSON(orderjson);
		HashMap<String, String> headParams = null;
		
		httphelper.httpPost(bean, headParams, type);
	}
	
	public static void bindAddress(final Activity context,String orderId,String address){
		
		Type type = new TypeToken<ResponseBean>(){}.getType();
		
		String url = RequestUrl.bindadress_url + orderId + "/updateOrderAddress";
		
		HttpHelper httpHelper = new HttpHelper(context, url, new HttpListener() {
			
			@Override
			public void onStart() {
				
			}
			
			@Override
			public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
				if(!StringUtil.isEmpty(dataBean))
				{
					ResponseBean addressBean;
					Gson gson = new Gson();
					addressBean = gson.fromJson(dataBean, type);
					if (addressBean != null) {
						// Success is silent; only a non-zero code is shown to the user.
						if (addressBean.resultCode != 0) {
							ToastUtil.textToast(context, addressBean.resultMsg);
						}
					}
				}
			}
			
			@Override
			public void onCancelled() {
				
			}
		});
		
		UpdateBean ub = new UpdateBean();
		ub.setUserAddress(address);
		httpHelper.httpPost(ub, null, type);
	}

}
