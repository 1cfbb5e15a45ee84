/*
 * Wraps the private SharedPreferences file "NortaVo" with typed getters and setters, defaults for
 * feature flags and folders, and a launcher icon switch. The constructor stores itself in a static
 * field, so getManager(ctx) returns the first instance made and getManager() returns null until
 * one exists; isQualityEnabled depends on that. Every setter writes through one cached Editor from
 * getEditor.
 */
package net.welvolix.youtube;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import java.util.Iterator;
import java.util.List;

public class PreferencesManager {
	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;
	private static PreferencesManager mgr = null;
	private Context context;
	
	public PreferencesManager(Context ctx){
		context = ctx;
		preferences = ctx.getSharedPreferences("NortaVo",0);
		mgr=this;
	}
	/**
	 * Returns the existing instance if there is one; in that case the context passed in is not
	 * used.
	 */
	public static PreferencesManager getManager(Context ctx){
		if(mgr==null)
			mgr = new PreferencesManager(ctx);
		return mgr;
	}
	public static PreferencesManager getManager(){
		return mgr;
	}
	/**
	 * One Editor is created lazily and reused by every setter in this class.
	 */
	public SharedPreferences.Editor getEditor(){
		if(editor==null)
			editor = preferences.edit();
		return editor;
	}
	public boolean contains(String key){
		return preferences.contains(key);
	}
	public boolean getBoolean(String key,boolean defaultVal){
		return preferences.getBoolean(key,defaultVal);
	}
	public String getString(String key,String defaultVal){
		return preferences.getString(key,defaultVal);
	}
	public int getInt(String key,int defaultVal){
		return preferences.getInt(key,defaultVal);
	}
	public long getLong(String key,long defaultVal){
		return preferences.getLong(key,defaultVal);
	}
	public String getAppIcon(){
		return getString("AppIcon", "og_icon1");
	}
	public void setLong(String key,long Val){
		SharedPreferences.Editor _editor = getEditor();
		_editor.putLong(key, Val);
		_editor.apply();_editor.commit();
	}
	public void setString(String key,String Val){
		SharedPreferences.Editor _editor = getEditor();
		_editor.putString(key, Val);
		_editor.apply();_editor.commit();
	}
	public void setBoolean(String key,boolean Val){
		SharedPreferences.Editor _editor = getEditor();
		_editor.putBoolean(key, Val);
		_editor.apply();_editor.commit();
	}
	/**
	 * newVal must have the form og_iconN. For "og_icon3" the index is 3, so component
	 * OGDownloadManager3 is enabled and OGDownloadManager1, 2 and 4 are disabled. Any other form
	 * makes parseInt throw NumberFormatException after the value has already been saved.
	 */
	public void setAppIcon(String newVal){
		SharedPreferences.Editor _editor = getEditor();
		_editor.putString("AppIcon", newVal);
		_editor.apply();_editor.commit();
		PackageManager packageManager = context.getPackageManager();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		int index = Integer.parseInt(newVal.replace("og_icon","")); 
		for(int i=1;i<5;i++){
			ComponentName cm = new ComponentName(context,"net.welvolix.youtube.OGDownloadManager"+i);
			if(index==i)
				packageManager.setComponentEnabledSetting(cm, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			else
				packageManager.setComponentEnabledSetting(cm, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		}
		// Next, each package that answers the home intent gets a killBackgroundProcesses request.
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		startMain.addCategory(Intent.CATEGORY_DEFAULT);
		List<ResolveInfo> resolves = packageManager.queryIntentActivities(startMain , 0);
	    for (Iterator<?> iter = resolves.iterator(); iter.hasNext();) {
	        ResolveInfo resolveInfo = (ResolveInfo) iter.next();
	        if(resolveInfo.activityInfo!=null)
	        	activityManager.killBackgroundProcesses(resolveInfo.activityInfo.packageName);
	    }
	}
	public boolean isPopupEnabled(){
		return getBoolean("PopupEnabled",true);
	}
	public boolean isBackgroundEnabled(){
		return getBoolean("BackgroundEnabled",false);
	}
	public boolean isScreenOffEnabled(){
		return getBoolean("ScreenOffEnabled",true);
	}
	public boolean isExitEnabled(){
		return getBoolean("ExitEnabled",true);
	}
	public static boolean isQualityEnabled(){
		return getManager().getBoolean("QualityEnabled",false);
	}
	public String GetAudioFolder(){
		// Audio and video default to the same WelvoLix/NortaVo folder under external storage until
		// either is changed.
		return getString("AudioFolder",Environment.getExternalStorageDirectory().getPath()+"/WelvoLix/NortaVo");
	}
	public String GetVideoFolder(){
		return getString("VideoFolder",Environment.getExternalStorageDirectory().getPath()+"/WelvoLix/NortaVo");
	}
	/**
	 * Audio selects the AudioFolder key; otherwise the VideoFolder key is written.
	 */
	public void ChangeFolder(String folder,boolean Audio){
		SharedPreferences.Editor _editor = getEditor();
		_editor.putString((Audio) ? "AudioFolder" : "VideoFolder", folder);
		_editor.apply();_editor.commit();
	}
}
