/*
 * Creates an order on the server and, when that works, opens the payment screen for it. addorder
 * builds an HTTP helper whose listener parses the reply into a CreateOrderResultBean. On
 * resultCode 0 it starts AliPayActivity, passing the order, product, coach, space and
 * added-service data as intent extras; any other code shows the server's message as a toast. The
 * listener is set up first, and the request body with the order JSON and the two service ids is
 * posted last.
 */
package com.norribex.driverexam.activity.pay;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.activity.pay.bean.AddOrderRequestBean;
import com.norribex.driverexam.activity.pay.bean.AddServiceBean;
import com.norribex.driverexam.activity.pay.bean.CreateOrderResultBean;
import com.norribex.driverexam.activity.pay.bean.CreateOrderresultDataBean;
import com.norribex.driverexam.activity.pay.bean.ProductBean;
import com.norribex.driverexam.activity.pay.bean.SendvalueCoachBean;
import com.norribex.driverexam.activity.pay.bean.SendvalueSpaceBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class AddOrder {
	
	public static void addorder(final Context context,String orderJson,String standserviceid,String addserviceid){
		
		String url = RequestUrl.add_order;
		// The same token is used to parse the reply in the listener and is also handed to
		// httpPost.
		Type type = new TypeToken<CreateOrderResultBean>(){}.getType();
		
		HttpHelper httphelper = new HttpHelper(context, url, new HttpListener() {
			
			String errmesg = "";
			
			@Override
			public void onStart() {
				
			}
			
			@Override
			public void onResult(int errCode, String dataBean, HashMap<String, String> errorMessage) {
				
				// An empty reply body does nothing at all, with no toast and no navigation.
				if(!StringUtil.isEmpty(dataBean))
				{
					CreateOrderResultBean addorderbean;
					Gson gson = new Gson();
					addorderbean = gson.fromJson(dataBean, type);
					if (addorderbean == null) {
						ToastUtil.textToast(context, "数据错误");
					}
					else {
						// The message is kept in the listener's field so the non-zero branch below
						// can show it.
						errmesg = addorderbean.resultMsg;
						if (addorderbean.resultCode == 0) {
							
							// resultData is read without a null check, so a success reply must
							// always carry it.
							CreateOrderresultDataBean orderresultdata = addorderbean.resultData;
							
							ProductBean productbean = orderresultdata.product;
							SendvalueCoachBean coachinfo = orderresultdata.coachInfo;
							SendvalueSpaceBean spaceinfo = orderresultdata.space;
							List<AddServiceBean> addservicelist = orderresultdata.addedProductList;
							
							Intent intent = new Intent(context, AliPayActivity.class);
							intent.putExtra("orderinfo", orderresultdata);
							intent.putExtra("productinfo", productbean);
							intent.putExtra("coachinfo", coachinfo);
							intent.putExtra("spaceinfo", spaceinfo);
							// putExtra needs a Serializable, and List is not one, so the cast
							// depends on the runtime list; Gson builds an ArrayList here, which is
							// serializable.
							intent.putExtra("addservice", (Serializable) addservicelist);
							
							context.startActivity(intent);
						}
						else
							ToastUtil.textToast(context, errmesg);
					}
				}
			}
			
			@Override
			public void onCancelled() {
				
			}
		});
		
		AddOrderRequestBean requestBean = new AddOrderRequestBean();
		requestBean.orderJson = orderJson;
		requestBean.id_jkt_coach_pay_product = standserviceid;
		requestBean.addService = addserviceid;
		
		HashMap<String, String> headParams = null;
		
		httphelper.httpPost(requestBean, headParams, type);
	}

}
