/*
 * Builds a vertical layout with a path label above a ListView of subfolder names, filled through
 * an ArrayAdapter. show() is the only place that changes the current folder: it updates the label
 * and refills the adapter. Each tap calls show() again with the parent or the chosen child, so
 * getFolder() returns the folder the user last opened.
 */
package net.welvolix.youtube.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import net.welvolix.youtube.PreferencesManager;
import net.welvolix.youtube.ResourceManager;

/**
 * Folder browser: the current path above a list of its subfolders (".." goes up). It starts at
 * the stored audio or video folder, or the nearest folder above it that exists.
 */
public class FolderLayout extends LinearLayout implements AdapterView.OnItemClickListener {
	private File folder;
	private final TextView path;
	private final ArrayAdapter<String> folders;

	public FolderLayout(Context context, ResourceManager Res, boolean mp3) {
		super(context);
		setOrientation(VERTICAL);
		PreferencesManager prefs = PreferencesManager.getManager(context);
		File start = new File(mp3 ? prefs.GetAudioFolder() : prefs.GetVideoFolder());
		// If no ancestor is a directory, the loop still ends at the topmost path, and show() then
		// gets no entries because listFiles() returns null for it.
		while (!start.isDirectory() && start.getParentFile() != null)
			start = start.getParentFile();
		path = new TextView(context);
		folders = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		ListView list = new ListView(context);
		list.setAdapter(folders);
		list.setOnItemClickListener(this);
		addView(path);
		addView(list);
		show(start);
	}

	private void show(File dir) {
		folder = dir;
		path.setText(dir.getPath());
		folders.clear();
		// The root has no parent, so it gets no ".." entry, and onItemClick never asks for a
		// missing parent.
		if (dir.getParentFile() != null)
			folders.add("..");
		File[] files = dir.listFiles();
		// listFiles() returns null for a missing or unreadable folder, and the list then holds at
		// most "..".
		if (files == null)
			return;
		// File compares by path, so the subfolders appear in path-name order.
		Arrays.sort(files);
		for (File f : files)
			if (f.isDirectory())
				folders.add(f.getName());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String name = folders.getItem(position);
		// Any name other than ".." is a child of the shown folder; for example, tapping "Music"
		// while /sdcard is shown opens /sdcard/Music.
		show(name.equals("..") ? folder.getParentFile() : new File(folder, name));
	}

	public String getFolder() {
		return folder.getPath();
	}
}
