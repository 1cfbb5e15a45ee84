/*
 * Shows the download list from DBDownloads in a RecyclerView, switching to a text message when it
 * is empty, and lets the user act on a row through a context menu. onResume binds DownloadService,
 * and once it connects this activity is registered as its OnDatabaseUpdated listener; onPause
 * clears that listener and unbinds, so service updates arrive only while the activity is in the
 * foreground. onUpdate patches one row in place or falls back to UpdateUI, which reloads the
 * sorted rows and reports removals, additions and moves to the adapter. A row click stores its
 * DownloadItem in SelectedItem before the menu is built, and most menu actions go to the service
 * as intents keyed by NotifyID.
 */
package net.welvolix.youtube;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.ContextMenu;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import net.welvolix.youtube.downloader.DBDownloads;
import net.welvolix.youtube.downloader.DownloadItem;
import net.welvolix.youtube.ui.Animator;
import net.welvolix.youtube.ui.DownloadsList;

public class OGDownloadManager extends Activity implements android.view.View.OnClickListener, DownloadService.OnDatabaseUpdated {
	boolean listShown=false;
	TextView txtLoad;
	ResourceManager Resources;
	PreferencesManager Preferences;
	RecyclerView list;
	DownloadsList listAdapter;
	/**
	 * Set when the service connects and cleared when it disconnects.
	 */
	DownloadService service;
	Timer timer = new Timer();
	DBDownloads database;
	private InterstitialAd ad;
	/**
	 * Row chosen by the last onClick; both the context menu builder and its handler read it, so it
	 * must be set before openContextMenu runs.
	 */
	DownloadItem SelectedItem;
	AdView mAdView;
	private ServiceConnection mConnection = new ServiceConnection() {
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			service = null;
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The IBinder parameter shadows the service field, which is why the field is reached
			// through OGDownloadManager.this.
			DownloadService.LocalBinder binder = (DownloadService.LocalBinder) service;
			OGDownloadManager.this.service = binder.getService();
			OGDownloadManager.this.service.setOnDatabaseUpdated(OGDownloadManager.this);
		}
	};
	@Override
	public void onPause(){
		super.onPause();
		if (mAdView != null) {
			mAdView.pause();
		}
		// The listener is removed before unbinding so onUpdate is not called while the activity is
		// paused.
		if(service!=null)
			service.setOnDatabaseUpdated(null);
		unbindService(mConnection);

	}
	
	@Override
	public void onResume(){
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
		Intent intent = new Intent(OGDownloadManager.this,DownloadService.class);
		bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		if (mAdView != null) {
			mAdView.destroy();
		}
		timer.cancel();
	}
	
	   @Override
	public void onBackPressed() {
	    // Default back handling runs first; the interstitial is shown afterwards only if it has
	    // finished loading.
	    super.onBackPressed();
	    if (ad != null && ad.isLoaded()) 
	    	ad.show();
	}
	
	/**
	 * With test set, the emulator is added as an ad test device; both calls in this class pass
	 * false.
	 */
	private AdRequest getAdRequest(boolean test) {
	    AdRequest.Builder builder = new AdRequest.Builder();
	    if (test) {
	        builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
	    }
	    return builder.build();
	}
	
	@Override 
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Resources = ResourceManager.getManager(this);
		Preferences = PreferencesManager.getManager(this);
		setContentView(Resources.getLayout("og_downloads"));
		OG.InitOG(this);
		this.database = new DBDownloads(this.getBaseContext());
		// On first run only the current time is stored under LastCheck; on later runs the update
		// check starts once the stored time is more than 1000*60*60*36 = 129,600,000 ms (36 hours)
		// old.
		Long lastCheck = Preferences.getLong("LastCheck", 0);
		if(lastCheck==0L)
			Preferences.setLong("LastCheck", System.currentTimeMillis());
		else if(System.currentTimeMillis() - lastCheck > 1000*60*60*36)
			Settings.CheckForUpdates(this,false);
		ad = new InterstitialAd(this.getBaseContext());
		ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		ad.loadAd(getAdRequest(false));
		mAdView = (AdView) findViewById(android.R.id.custom);
		mAdView.loadAd(getAdRequest(false));
		this.list = (RecyclerView) findViewById(android.R.id.list);
		txtLoad = (TextView) findViewById(android.R.id.text1);
		txtLoad.setVisibility(View.VISIBLE);
		// The list starts hidden with the text shown; the block at the end of this method decides
		// which one stays visible.
		list.setHasFixedSize(true);
		LinearLayoutManager mLayoutManager= new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		list.setLayoutManager(mLayoutManager);
		list.setVisibility(View.GONE);
		list.setItemAnimator(new Animator());
		// The saved sort key, default "name1", is handed to OG before loading, because
		// GetDownloadsArray is given OG.sort.
		OG.setSort(Preferences.getString("sort", "name1"));
		ArrayList<DownloadItem> Downloads = database.GetDownloadsArray(OG.sort);
		listAdapter = new DownloadsList(Downloads,this);list.setAdapter(listAdapter);
		// listShown is true while the list, not the empty-state text, is visible. UpdateUI flips
		// the two views only when this flag changes.
		if(Downloads.size()>0)
			{txtLoad.setVisibility(View.GONE);list.setVisibility(View.VISIBLE);listShown = true;}
		else
			txtLoad.setText(Resources.getString("OGNoDownloads"));
	}
	/**
	 * Compares the database rows with the adapter's current rows by NotifyID and tells the adapter
	 * only what changed. Example: old [A,B,C] and new [C,A,B] give no removals or additions, so
	 * moveList maps 0 to 1, 1 to 2 and 2 to 0, and all rows are then rebound. Old [A,B] and new
	 * [B] give deleteList [0]. Any exception is printed and swallowed.
	 */
	public void UpdateUI(){
		try{
			boolean move = false;
			ArrayList<DownloadItem> Downloads = database.GetDownloadsArray(OG.sort);
			ArrayList<DownloadItem> OldDownloads = listAdapter.objects;
			ArrayList<Integer> deleteList = new ArrayList<Integer>();
			ArrayList<Integer> insertList = new ArrayList<Integer>();
			SparseIntArray moveList = new SparseIntArray(); 
			for(int i = 0;i<OldDownloads.size();i++)
				if(Utils.indexOfId(Downloads, OldDownloads.get(i).NotifyID)<0)
					deleteList.add(i);
			// New positions whose NotifyID the old rows lack are treated as added.
			for(int i = 0;i<Downloads.size();i++)
				if(Utils.indexOfId(OldDownloads, Downloads.get(i).NotifyID)<0)
					insertList.add(i);
			// A move is flagged when any new row sits at a different old index; an added row
			// returns -1 from indexOfId, which also sets the flag.
			for(int i = 0;i<Downloads.size();i++)
				if(Utils.indexOfId(OldDownloads, Downloads.get(i).NotifyID)!=i)
					{move = true;break;}
			// Move targets are built only when nothing was removed or added, so removals or
			// additions and moves are never reported together.
			if(move && deleteList.size()==0 && insertList.size()==0)
				for(int i = 0;i<OldDownloads.size();i++)
					moveList.append(i, Utils.indexOfId(Downloads, OldDownloads.get(i).NotifyID));		
				
			// The adapter data is swapped before any notify call, since RecyclerView expects its
			// data to already match what it is told.
			this.listAdapter.UpdateData(Downloads);
			// moveList holds entries only when deleteList and insertList are both empty, so this
			// branch reports moves only in that case.
			if(deleteList.size()==0)
				for(int i = 0;i<moveList.size();i++)
					this.listAdapter.notifyItemMoved(moveList.keyAt(i),moveList.get(moveList.keyAt(i)));
			else
				// From the last, so each old position still holds its row when it is removed.
				for(int i = deleteList.size()-1;i>=0;i--)
					this.listAdapter.notifyItemRemoved(deleteList.get(i));	
			for(int i = 0;i<insertList.size();i++)
				this.listAdapter.notifyItemInserted(insertList.get(i));
			// The list and the empty text are swapped only when the row count crosses zero
			// relative to listShown.
			if(Downloads.size()>0 && !listShown)
				{listShown = true;txtLoad.setVisibility(View.GONE);list.setVisibility(View.VISIBLE);}
			else if(Downloads.size()==0 && listShown)
				{listShown = false;txtLoad.setVisibility(View.VISIBLE);list.setVisibility(View.GONE);}
			// After any move every row is rebound, so moved rows also show their current contents.
			if(moveList.size()>0)
				this.listAdapter.notifyItemRangeChanged(0, Downloads.size());
		}catch(Exception e){e.printStackTrace();}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Ids 1 and 2 here match the cases handled in onOptionsItemSelected.
		MenuItem setting = menu.add(0,1,Menu.CATEGORY_CONTAINER,Resources.getString("OGSetting"));
		setting.setIcon(Resources.getDrawable("ic_action_settings"));
		setting.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		MenuItem item = menu.add(0,2,Menu.NONE,Resources.getString("OGSort"));
		item.setIcon(Resources.getDrawable("og_sort"));
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			startActivity(new Intent(this,PreferenceActivity.class));break;
		case 2:
			SortDialog sDialog = new SortDialog(new ContextThemeWrapper(this,
					android.R.style.DeviceDefault_Light_ButtonBar_AlertDialog));
			sDialog.show();
			// When the dialog closes, the sort key is read again and the list re-compared, so a
			// new order is reported as moves.
			sDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
				@Override
				public void onDismiss(DialogInterface arg0) {
					OG.setSort(Preferences.getString("sort", "name1"));UpdateUI();}
			});
			break;
		}
		return false;
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
		// Item ids match the cases in onContextItemSelected: 1 open, 2 share file, 3 share link, 4
		// delete entry, 5 delete file, 6 stop or resume, 7 redownload, 8 merge, 9 redownload
		// subtitle.
		File f = SelectedItem.getFile();
		int status = SelectedItem.Status();
		// Merge is offered when both the video and audio parts exist on disk but the merged file
		// does not.
		if (SelectedItem.isMerging() && SelectedItem.Video.file.exists() && SelectedItem.Audio.file.exists() && !f.exists()) 
			menu.add(0, 8, 0, Resources.getString("OGMerge"));
		if (status == 6 && f.exists()) {
			menu.add(0, 1, 0, Resources.getString("OGOpen"));
			if(SelectedItem.Subtitle!=null && !SelectedItem.Subtitle.file.exists() && SelectedItem.Subtitle.Status!=0)
				menu.add(0, 9, 0, Resources.getString("OGRedownloadSub"));
			menu.add(0, 2, 0, Resources.getString("OGShareFile"));
		}
		menu.add(0, 3, 0, Resources.getString("OGShareLink"));
		menu.add(0, 4, 0, Resources.getString("OGDelete"));
		if(status==6)
			menu.add(0, 5, 0, Resources.getString("OGDeleteFile"));
		// Id 6 carries either the Stop or the Resume label; both send the same StopResume action.
		if(status==3)
			menu.add(0, 6, 0, Resources.getString("OGStop"));
		if(status==7 || status==4 || status==0)
			menu.add(0, 6, 0, Resources.getString("OGResume"));
		// Redownload appears when status is not 3 and the file is missing; otherwise it appears
		// only for status 7 with Error() equal to 2.
		if(status!=3 && !f.exists())
			menu.add(0, 7, 0, Resources.getString("OGRedownload"));
		else if(status==7 && SelectedItem.Error()==2)
			menu.add(0, 7, 0, Resources.getString("OGRedownload"));
	}
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// Any failure to start a viewer, such as no app handling the type, ends in the toast
			// instead.
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(SelectedItem.Filename)),(SelectedItem.IsMP3()) ? "audio/*" : "video/*");
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(
						this,
						Resources.getString("OGNoPlayers"),
						Toast.LENGTH_SHORT).show();
			}
			break;
		case 2: 
			Intent intent = new Intent(Intent.ACTION_SEND);
			// MP3 items are shared as audio/mp3; others get a type derived from the iTag found in
			// the video URL.
			intent.setType((SelectedItem.IsMP3()) ? "audio/mp3" : Utils.GetMimeType(Utils.GetiTag(SelectedItem.Video.URL)));
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(SelectedItem.Filename)));
			startActivity(Intent.createChooser(intent,Resources.getString("OGShareFile")));
			break;
		case 3:
			// Shares the title followed by a youtu.be short link built from VideoId as plain text.
			String shareBody = SelectedItem.Title + " - " + "http://youtu.be/" + SelectedItem.VideoId;
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(i,Resources.getString("OGShareLink")));
			break;
		case 4:
			// For status 3 the service is first sent a Delete action for this NotifyID, then the
			// row is removed from the database.
			if(SelectedItem.Status() == 3){
				Intent i2 = new Intent(this.getBaseContext(),DownloadService.class);
				i2.setAction("Delete");
				i2.putExtra("NotifyID", SelectedItem.NotifyID);
				this.getBaseContext().startService(i2);
			}
			database.DeleteDownload(SelectedItem.NotifyID);
			this.UpdateUI();
			break;
		case 5:
			// Removes the row, the subtitle file if there is one, and the main file; the toast
			// reports only whether the main file was deleted.
			database.DeleteDownload(SelectedItem.NotifyID);
			File file = new File(SelectedItem.Filename);
			if(SelectedItem.Subtitle!=null)
				SelectedItem.Subtitle.file.delete();
			Toast.makeText(this.getBaseContext(), Resources.getString(((file.delete()) ? "OGFileDeleted" : "OGDeleteFail")), Toast.LENGTH_SHORT).show();
			this.UpdateUI();
			break;
		case 6:
			Intent i2 = new Intent(this.getBaseContext(),DownloadService.class);
			i2.setAction("StopResume");
			i2.putExtra("NotifyID", SelectedItem.NotifyID);
			this.getBaseContext().startService(i2);
			break;
		case 7:
			// The old file is deleted before the service is asked to download it again.
			File f = new File(SelectedItem.Filename);
			f.delete();
			Intent i3 = new Intent(this.getBaseContext(),DownloadService.class);
			i3.setAction("Redownload");
			i3.putExtra("NotifyID", SelectedItem.NotifyID);
			this.getBaseContext().startService(i3);
			break;
		case 8:
			Intent i4 = new Intent(this.getBaseContext(),DownloadService.class);
			i4.setAction("Merge");
			i4.putExtra("NotifyID", SelectedItem.NotifyID);
			this.getBaseContext().startService(i4);
			break;
		case 9:
			Intent i5 = new Intent(this.getBaseContext(),DownloadService.class);
			i5.setAction("RedownloadSub");
			i5.putExtra("NotifyID", SelectedItem.NotifyID);
			this.getBaseContext().startService(i5);
			break;
		}
		return true;
	}

	
	/**
	 * Sets the default Locale for the process and applies a new Configuration carrying only that
	 * locale to the base context resources.
	 */
	public void changeLocale(String lang) { 
		Locale myLocale = new Locale(lang);
		Locale.setDefault(myLocale);
		Configuration config = new Configuration();
		config.locale = myLocale;
		getBaseContext().getResources().updateConfiguration(config, null);
	}
	@Override
	public void onUpdate(DownloadItem item) {
		// Called from download threads: the rows are changed on the main thread.
		runOnUiThread(new Runnable(){public void run(){
		// A known NotifyID is replaced in place and rebound alone; an unknown one needs a full
		// UpdateUI so the row is inserted in sorted order. Exceptions from notifyItemChanged are
		// ignored.
		int index = Utils.indexOfId(listAdapter.objects, item.NotifyID);
		if(index>=0){
			listAdapter.objects.set(index, item);
			try{listAdapter.notifyItemChanged(index);}catch(Exception e){}
		}
		else UpdateUI();
		}});
	}
	@Override
	public void onClick(View v) {
		// The view's tag holds its DownloadItem. Registering, opening and unregistering at once
		// ties the menu to this view for a single opening, so the view does not keep a long-press
		// menu.
		SelectedItem = (DownloadItem) v.getTag();
		registerForContextMenu(v);
		openContextMenu(v);
		unregisterForContextMenu(v);
	}
}
