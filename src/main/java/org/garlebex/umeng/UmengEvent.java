/*
 * Wraps the Umeng analytics calls. initApplication sets logging and initialises the SDK with the
 * static key and channel. initActivity stores the activity that setEvent later passes as the
 * context. setEvent turns a JSON string into a map of event attributes. Call both init methods
 * before setEvent, since mActivity is otherwise unset.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {
	private static Activity mActivity;

	public static String app_key ="YOUR_UMENG_APP_KEY";  //appkey
	public static String channel = "vivo";  //子渠道
	public static boolean isShowLog=false;  //是否显示日志

	private static String TAG = "UMENG_EVENT";

	
	public static void initActivity(Activity activity)
	{
		Log.i(TAG, "UmengEvent initActivity ");
		mActivity = activity;
		UMConfigure.setProcessEvent(true);
	}
	
	public static void initApplication(Context context)
	{
		Log.i(TAG, "UmengEvent initApplication app_key:"+ app_key+"  channel:"+channel);
		UMConfigure.setLogEnabled(isShowLog);//设置是否显示日志 true显示 false不显示
		UMConfigure.init(context, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//统计模式选择　自动统计方式
	}
	
	/**
	 * Every value is stored as its string form through optString, so {"level":3} gives level="3".
	 * If msg is not valid JSON, the exception is ignored and the event is still sent with an empty
	 * map.
	 */
	public static void setEvent(String eventId , String msg)
	{
		Log.i(TAG, "UmengEvent setEvent eventId:"+eventId+"  msg:"+msg);
                 
        Map<String, Object> eventInfo = new HashMap<String, Object>();
        try{
	        JSONObject jsonObject = new JSONObject(msg);
	        Iterator<String> it = jsonObject.keys();
		    while(it.hasNext()) {//遍历JSONObject
				String key = String.valueOf(it.next());
				String value = jsonObject.optString(key);
				eventInfo.put(key,value);
		    }
        }catch(Exception e){
        }
        
        Log.i(TAG, "UmengEvent setEvent eventId："+eventId+" eventInfo:"+eventInfo);
        MobclickAgent.onEventObject(mActivity, eventId, eventInfo);
               
	}
	
}
