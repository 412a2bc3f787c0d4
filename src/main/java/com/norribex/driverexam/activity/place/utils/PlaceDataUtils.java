/*
 * Fetches a base data list for the place screen. The data type picks an endpoint, the request is
 * sent as a GET, and the JSON reply is checked before the raw body goes to the caller's
 * OnEventListener. Failures become toasts instead of callbacks.
 */
package com.norribex.driverexam.activity.place.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.place.PlaceActivity;
import com.norribex.driverexam.bean.BaseDataResponseBean;
import com.norribex.driverexam.tools.RequestUrl;
import com.lorvavik.lib.http.HttpHelper;
import com.lorvavik.lib.http.listener.HttpListener;
import com.lorvavik.lib.utils.StringUtil;
import com.lorvavik.lib.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaceDataUtils {

    public static void httpGetData(final Context context, final PlaceActivity.DataType dataType, final OnEventListener onEventListener){
        // A data type with no matching case leaves the URL as just the query text, and a null
        // dataType throws in the switch.
        String httpUrl = "";
        switch (dataType){
            case HOSPITAL:
                httpUrl = RequestUrl.tijiandata_url;
                break;
            case SPACE:
                httpUrl = RequestUrl.changdi_url;
                break;
            case COP:
                httpUrl = RequestUrl.policestation_url;
                break;
            case EXAM:
                httpUrl = RequestUrl.examplace_url;
                break;
            default:
                break;
        }
        // No "?" or "&" is added, so the chosen constant must end with the separator. The city id
        // is always 1 here.
        httpUrl += "id_jkt_city_info=1";
        Type type = new TypeToken<BaseDataResponseBean>(){}.getType();

        HttpHelper httpHelper = new HttpHelper(context, httpUrl, new HttpListener() {
            @Override
            public void onResult(int code, String data, HashMap<String, String> map) {
                // Empty or null data ends silently, with no toast and no callback.
                if (!StringUtil.isEmpty(data)){
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws if any of these three keys is missing. The catch then
                        // shows the no-network toast, and the listener is not called.
                        String msg = jsonObject.getString("resultMsg");
                        String stateCode = jsonObject.getString("resultCode");
                        String resultData = jsonObject.getString("resultData");
                        // Success needs code "0" and non-empty resultData. For example, "[]" has
                        // length 2 and passes, while code "1" shows resultMsg.
                        if("0".equals(stateCode) && resultData.length() != 0){
                            if (onEventListener != null) {
                                // The whole response body is passed on, not only resultData.
                                onEventListener.onDataSaved(data);
                            }
                        }else{

                            ToastUtil.textToast(context, msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.textToast(context, R.string.no_network_tips);
                    }
                }
            }

            // Start and cancel are ignored, so a cancelled request never reaches the listener.
            @Override
            public void onStart() {

            }

            @Override
            public void onCancelled() {

            }
        });
        httpHelper.httpGet(null, type);
    }

    public interface OnEventListener{
        void onDataSaved(String data);
    }
}
