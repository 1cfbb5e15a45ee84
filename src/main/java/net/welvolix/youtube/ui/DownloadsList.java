/*
 * Adapts a list of DownloadItem for a RecyclerView. The row layout and view ids are looked up by
 * name through ResourceManager rather than generated constants. onBindViewHolder fills each row
 * from the item at its position. Every row view uses the OGDownloadManager activity as its click
 * listener, which can read the tapped item back from the view.
 */
package net.welvolix.youtube.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import net.welvolix.youtube.OGDownloadManager;
import net.welvolix.youtube.ResourceManager;
import net.welvolix.youtube.Utils;
import net.welvolix.youtube.downloader.DownloadItem;

/**
 * Rows of the downloads list: title, status text and progress. Each row carries its item as tag
 * and reports taps to the activity.
 */
public class DownloadsList extends RecyclerView.Adapter<DownloadsList.Row> {
	public ArrayList<DownloadItem> objects;
	private final OGDownloadManager activity;
	private final ResourceManager Res;

	public DownloadsList(ArrayList<DownloadItem> objects, OGDownloadManager activity) {
		this.objects = objects;
		this.activity = activity;
		Res = ResourceManager.getManager(activity);
	}

	/**
	 * Only the list reference is replaced and no change is signalled, so the RecyclerView shows
	 * the new rows and count only after the adapter is notified.
	 */
	public void UpdateData(ArrayList<DownloadItem> objects) {
		this.objects = objects;
	}

	/**
	 * Holds the three child views, found once per inflated row so that binding does not search the
	 * layout again.
	 */
	static class Row extends RecyclerView.ViewHolder {
		final TextView title, status;
		final ProgressBar progress;

		Row(View v, ResourceManager Res) {
			super(v);
			title = (TextView) v.findViewById(Res.getId("og_row_title"));
			status = (TextView) v.findViewById(Res.getId("og_row_status"));
			progress = (ProgressBar) v.findViewById(Res.getId("og_row_progress"));
		}
	}

	@Override
	public Row onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(Res.getLayout("og_download_row"), parent, false);
		// The activity gets the row view on a tap, and onBindViewHolder sets that view's tag to
		// the bound item.
		v.setOnClickListener(activity);
		return new Row(v, Res);
	}

	@Override
	public void onBindViewHolder(Row row, int position) {
		DownloadItem item = objects.get(position);
		// The tag is set again on every bind because rows are recycled; a stale tag would make a
		// tap act on the previous item.
		row.itemView.setTag(item);
		row.title.setText(item.Title);
		// While downloading the speed and size are shown, as in the notification.
		row.status.setText(item.Status() == 3
				? Utils.ConvertByte(item.Speed()) + "/s  (" + Utils.ConvertByte(item.Dled()) + " / " + Utils.ConvertByte(item.Size()) + ")"
				: Utils.GetMessage(item, Res));
		row.progress.setProgress(item.Percent());
	}

	@Override
	public int getItemCount() {
		return objects.size();
	}
}
