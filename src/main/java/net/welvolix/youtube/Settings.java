/*
 * Shows the app's settings screen and keeps it in step with the "NortaVo" preferences file.
 * onCreate loads the screen from XML and sends clicks on seven keys to onPreferenceClick. That
 * method opens an email chooser, a web page, the folder picker dialog or the update check. A
 * change listener, registered only between onResume and onPause, refreshes the summary of the
 * changed key and applies icon changes. The static CheckForUpdates can also run without this
 * fragment, taking any Context.
 */
package net.welvolix.youtube;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import java.io.File;

import net.welvolix.youtube.ui.FolderLayout;

@SuppressWarnings("deprecation")
public class Settings extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
	public ResourceManager Res;
	public PreferencesManager Prefs;
	/**
	 * Static reference to the hosting activity, set in every onCreate.
	 */
	public static Context sContext = null;
	public static String url = null;
	public SharedPreferences.Editor editor = null;
	/**
	 * Compared with the version the update loader reports; a remote version above 8 triggers the
	 * download prompt.
	 */
	public static final int Version = 8;
    public static final String AppVersion ="0.8";
    public static final String YouTubeVersion ="10.05.6";
	
	 @SuppressWarnings("deprecation")
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState); 
	        // Both managers are taken from the hosting activity, so this must run after the
	        // fragment is attached.
	        Res = ResourceManager.getManager(getActivity());
	        Prefs = PreferencesManager.getManager(getActivity());
	        sContext = getActivity();
	        editor = Prefs.getEditor();
	        // Must run before addPreferencesFromResource so the inflated preferences read and
	        // write the "NortaVo" file instead of the default preferences file.
	        getPreferenceManager().setSharedPreferencesName("NortaVo");
	        addPreferencesFromResource(Res.getResID("og_settings", "xml"));
	        // The XML must define all seven keys, because findPreference returns null for a
	        // missing key and the listener call would then throw.
	        findPreference("VideoFolder").setOnPreferenceClickListener(this);
	        findPreference("AudioFolder").setOnPreferenceClickListener(this);
	        findPreference("YouTube").setOnPreferenceClickListener(this);
	        findPreference("Updates").setOnPreferenceClickListener(this);
	        findPreference("Report").setOnPreferenceClickListener(this);
	        findPreference("Request").setOnPreferenceClickListener(this);
	        findPreference("Donate").setOnPreferenceClickListener(this);
	        // update the preferences summary
	        updatePrefSummary(findPreference("VideoFolder"));
	        updatePrefSummary(findPreference("AudioFolder"));
	        updatePrefSummary(findPreference("YouTube"));
	    }


@Override
public boolean onPreferenceClick(Preference preference) {
// Dispatches on the preference key; the final return true reports every click as handled,
// including keys that match no branch.
String key = preference.getKey();
// Passing true makes the check show a progress dialog and also report "up to date" and errors, not
// only new versions.
if (key.equals("Updates"))CheckForUpdates(getActivity(),true);
else if(key.equals("VideoFolder")) ShowDownloadFolder(false);
else if(preference.getKey().equals("AudioFolder")) ShowDownloadFolder(true);
else if(key.equals("Report") || key.equals("Request")) {
	Intent i = new Intent(Intent.ACTION_SEND);
	// The message/rfc822 type limits the chooser to apps that handle email. The subject joins
	// AppVersion and the key, for example "NortaVo v0.8 Report".
	i.setType("message/rfc822");
	i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"dev@modsite.example"});
	i.putExtra(Intent.EXTRA_SUBJECT, "NortaVo v"+Settings.AppVersion+" "+key);
	try {
	    startActivity(Intent.createChooser(i, preference.getTitle()));
	} catch (ActivityNotFoundException ex) {
	    Toast.makeText(getActivity(), Res.getString("OGErrorGmail"), Toast.LENGTH_SHORT).show();
	}	
}	
else if(preference.getKey().equals("Donate")){
    	 // Donate and YouTube open a web page through ACTION_VIEW; unlike the email branch, no
    	 // failure is caught here.
    	 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://modsite.example/home/donate"));
    	startActivity(browserIntent);}
	else if(preference.getKey().equals("YouTube")){
    	 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://modsite.example/home/app"));
    	startActivity(browserIntent);}
	return true;
}


/**
 * With showDialog false, the check stays silent unless a newer version exists. The builder and
 * progress dialog are created first and captured by the listener, so the callbacks can reuse them.
 */
public static void CheckForUpdates(final Context ctx,final boolean showDialog){
	final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
	final  ProgressDialog  progDlg = new ProgressDialog(ctx);
	final ResourceManager Res = ResourceManager.getManager(ctx);
	builder.setCancelable(true).setTitle(Res.getString("OGUpdateInfo"));
	if(showDialog) {
		progDlg.setMessage(Res.getString("OGConnecting"));
		progDlg.setCancelable(false);
		progDlg.show();
	}
	final UpdatesLoader updater = new UpdatesLoader();
    updater.setOnEventListener(new UpdatesLoader.OnEventListener() {
		@Override
		public void onLoadComplete(final Utils.UpdateInfo info) {
			// Stored in milliseconds since the epoch after every successful load, silent or not,
			// before any dialog decision.
			PreferencesManager.getManager().setLong("LastCheck", System.currentTimeMillis());
			if(info.Version > Version) { 
				if(showDialog) progDlg.dismiss();
				builder.setMessage(String.format(Res.getString("OGNewUpdate"),info.VersionName));
				   builder.setNegativeButton(Res.getString("OGUpdateLater"), new DialogInterface.OnClickListener() {
		                       public void onClick(DialogInterface dialog, int id) {
		                    	    dialog.dismiss();
		                       }
		                   }).setPositiveButton(Res.getString("OGDownload"), new DialogInterface.OnClickListener() {
		                     public void onClick(DialogInterface dialog, int id) {
		                    	 // Chooses Link2 when OG.isOGVersion is true, otherwise Link1, and
		                    	 // opens it in a browser.
		                    	 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(OG.isOGVersion?info.Link2:info.Link1));
					 				ctx.startActivity(browserIntent);	
		                     }
		                   });
				   Dialog alert =builder.create();
				   alert.show();
			}
			else {
				if(showDialog) progDlg.dismiss();
				else return;
				builder.setMessage(Res.getString("OGUpToDate"));
				builder.setPositiveButton(Res.getString("OGClose"), new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {
                	    dialog.dismiss();
                 }
               });
				Dialog alert =builder.create();
			   	alert.show();
			}
		}

		@Override
		public void onError(Exception e) {
			// The progress dialog was only shown when showDialog is true, so silent failures
			// return without touching it.
			if(!showDialog) return;
			progDlg.dismiss();
			builder.setMessage(Res.getString("OGErrorUpdate"));
			   builder.setNegativeButton(Res.getString("OGClose"), new DialogInterface.OnClickListener() {
	                       public void onClick(DialogInterface dialog, int id) {
	                    	    dialog.dismiss();
	                       }
	                   });
			   Dialog alert =builder.create();
			   alert.show();
			
		}  
    });
    updater.execute();
}

@Override
public void onResume() {
    super.onResume();
    // Registered on the fragment's preferences (the "NortaVo" file) only while visible; onPause
    // removes it so no callbacks reach a paused fragment.
    getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
}

@Override
public void onPause() {
    super.onPause();
    getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
}

@Override
public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // A changed key with no preference on this screen gives null, which updatePrefSummary ignores.
    Preference p = findPreference(key);
    updatePrefSummary(p);
    // An AppIcon change is passed on to Prefs.setAppIcon, with "og_icon1" as the fallback value.
    if (key.equals("AppIcon")) Prefs.setAppIcon(sharedPreferences.getString(key, "og_icon1"));
}

/**
 * Only three keys get text; the YouTube entry shows "NortaVo v0.8" as title and "YouTube v10.05.6"
 * as summary.
 */
private void updatePrefSummary(Preference p) {
    if(p== null) return;
    String key = p.getKey();
    if(key.equals("VideoFolder")) {
    	p.setSummary(Prefs.GetVideoFolder());	
    }
   else if(key.equals("AudioFolder")) {
    	p.setSummary(Prefs.GetAudioFolder());	
    }
   else if(key.equals("YouTube")) {
    	p.setTitle("NortaVo v"+Settings.AppVersion);	
    	p.setSummary("YouTube v"+Settings.YouTubeVersion);	
    }
    
}
public static void killApp() {
	// Ends the current process at once, so no further lifecycle callbacks run.
	android.os.Process.killProcess(android.os.Process.myPid());
}

/////////////////////////The Folder browser/////////////////////////////////////////
public void ShowDownloadFolder(final boolean mp3) {
	AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
	final FolderLayout layout = new FolderLayout(this.getActivity(),Res,mp3);
	builder.setView(layout);
	builder.setTitle(Res.getString(mp3?"OGAudioFolder":"OGVideoFolder"));
	builder.setNegativeButton(Res.getString("OGCancel"), new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int id) {
            	    dialog.dismiss();
               }
           })
	.setPositiveButton(Res.getString("OGSelectFolder"), new DialogInterface.OnClickListener() {
     public void onClick(DialogInterface dialog, int id) {
    	 String folder = layout.getFolder();
    	 File dir = new File(folder);
    	 // A path that is not writable is rejected with a toast; the dialog still closes.
    	 if(dir.canWrite()) {
    		 dir.mkdirs();
    		 // The stored folder always ends in a slash, for example "/sdcard/Video" becomes
    		 // "/sdcard/Video/".
    		 if (!folder.endsWith("/")) folder+="/";
	 Prefs.ChangeFolder(folder,mp3);
    	 }else Toast.makeText(getActivity(), Res.getString("OGNotWritable"), Toast.LENGTH_SHORT).show();	
     }
   });
	AlertDialog alert = builder.create();
	alert.show();
}
}
