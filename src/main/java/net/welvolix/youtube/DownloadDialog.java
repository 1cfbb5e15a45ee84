/*
 * Presents a download dialog for OG.currentVideo. It measures free space, starts a VideoLoader,
 * and then fills the spinners and radio buttons from the loaded streams and captions. Selection
 * listeners set SelectedVideo and SelectedAudio, then call UpdateInfo, which shows the size and
 * audio options and enables the download button. A click on download packs the chosen URLs,
 * subtitle URL and a unique file path into an AddDownload intent for DownloadService.
 */
package net.welvolix.youtube;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StatFs;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.welvolix.youtube.loaders.VideoLoader;
import net.welvolix.youtube.ui.QualityAdapter;

public class DownloadDialog extends Dialog implements View.OnClickListener {

	ResourceManager Res;
	PreferencesManager mgr;
	TextView tvSize, tvNote, tvLoad, tvTitle;
	ProgressBar prog;
	Button cancel, download;
	String id, title;
	Spinner qualities, subtitles, translates;
	RadioButton highQuality, medQuality, lowQuality, subtitle, translate;
	RadioGroup audioQl;
	LinearLayout lVd, lLoad, lNote, lAudio, lSubtitle;
	View lSubs, lTSubs;
	/**
	 * Current choices. SelectedAudio is needed only when the video stream has a non-empty type.
	 */
	Quality SelectedVideo, SelectedAudio;
	ArrayAdapter<Quality> adapter;

	/**
	 * Free bytes in the video folder, measured once in onCreate.
	 */
	long AvailableSize;
	/**
	 * Audio-only streams grouped by container and by bitrate 48, 128 or 256, filled by
	 * getAdapter(List<VidItem>). A null entry hides the matching radio button.
	 */
	Quality mp4Low = null, mp4Med = null, mp4High = null, webLow = null,
			webMed = null, webHigh = null;

	public DownloadDialog(Context context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mgr = PreferencesManager.getManager(getContext());
		Res = ResourceManager.getManager(getContext());
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(Res.getLayout("og_dialog"));
		setCancelable(true);
		cancel = (Button) findViewById(android.R.id.button2);
		download = (Button) findViewById(android.R.id.button1);
		prog = (ProgressBar) findViewById(android.R.id.progress);
		qualities = (Spinner) findViewById(Res.getId("og_vidql"));
		subtitles = (Spinner) findViewById(Res.getId("og_ssubtitle"));
		translates = (Spinner) findViewById(Res.getId("og_stranslate"));

		highQuality = (RadioButton) findViewById(Res.getId("og_high"));
		medQuality = (RadioButton) findViewById(Res.getId("og_med"));
		lowQuality = (RadioButton) findViewById(Res.getId("og_low"));
		subtitle = (RadioButton) findViewById(Res.getId("og_rsubtitle"));
		translate = (RadioButton) findViewById(Res.getId("og_rtranslate"));
		tvSize = (TextView) findViewById(Res.getId("og_size"));
		tvNote = (TextView) findViewById(Res.getId("og_note"));
		tvLoad = (TextView) findViewById(Res.getId("og_load"));
		lVd = (LinearLayout) findViewById(Res.getId("og_lvd"));
		lLoad = (LinearLayout) findViewById(Res.getId("og_lload"));
		lNote = (LinearLayout) findViewById(Res.getId("og_lnote"));
		lAudio = (LinearLayout) findViewById(Res.getId("og_laudio"));
		lSubtitle = (LinearLayout) findViewById(Res.getId("og_lsubtitle"));
		lSubs = findViewById(Res.getId("og_subtitle"));
		lTSubs = findViewById(Res.getId("og_translate"));
		audioQl = (RadioGroup) findViewById(Res.getId("og_audql"));
		lNote.setVisibility(View.GONE);
		// Stays disabled until UpdateInfo accepts a selection.
		download.setEnabled(false);
		cancel.setOnClickListener(this);
		download.setOnClickListener(this);
		title = OG.currentVideo.title;
		id = OG.currentVideo.id;

		File folder = new File(mgr.GetVideoFolder());
		// The folder is created first so that StatFs gets an existing path.
		folder.mkdirs();

		StatFs stat = new StatFs(folder.getPath());
		// The cast to long keeps the product from overflowing int: 4096-byte blocks times
		// 1,000,000 blocks is 4,096,000,000, which is beyond int range.
		AvailableSize = ((long) stat.getBlockSize())
				* stat.getAvailableBlocks();

		((TextView) findViewById(android.R.id.title)).setText(title);
		// Results come back through the listener below; execute is called last, once the listener
		// is attached.
		VideoLoader video = new VideoLoader(id);
		video.setOnLoadCompleteListener(new VideoLoader.OnLoadCompleteListener() {

			@Override
			public void onLoadComplete(List<VidItem> videos,
					List<Caption> subtitle) {

				lVd.setVisibility(View.VISIBLE);
				lLoad.setVisibility(View.GONE);
				// Building this adapter also fills the mp4* and web* audio fields that the radio
				// listener reads.
				adapter = getAdapter(videos);
				qualities.setAdapter(adapter);
				audioQl.clearCheck();
				audioQl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// The audio map is chosen to match the video's container, so an MP4 video
						// with the medium button checked picks mp4Med.
						if (SelectedVideo != null) {
							boolean mp4 = YouTube
									.getEXT(SelectedVideo.iTag).equals("MP4");
							if (checkedId == lowQuality.getId())
								SelectedAudio = mp4 ? mp4Low : webLow;
							else if (checkedId == medQuality.getId())
								SelectedAudio = mp4 ? mp4Med : webMed;
							else if (checkedId == highQuality.getId())
								SelectedAudio = mp4 ? mp4High : webHigh;
							else
								SelectedAudio = null;
							UpdateInfo();
						}
					}
				});
				// Here subtitle is the caption list parameter, which shadows the field, so this
				// block runs only when captions were loaded. DownloadDialog.this.subtitle is the
				// radio button.
				if (subtitle != null) {
					DownloadDialog.this.subtitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							// The two radio buttons are not in one group, so each listener
							// unchecks the other by hand.
							if (isChecked) {
								translate.setChecked(false);
								translates.setEnabled(false);
							}
						}
					});
					translate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							if (isChecked) {
								DownloadDialog.this.subtitle.setChecked(false);
								translates.setEnabled(true);
							}
						}
					});
					subtitles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long rowId) {
							// Position 0 is the "[Don't Download]" entry that getAdapter adds, so
							// the translate option is switched off there.
							if (position == 0) {
								DownloadDialog.this.subtitle.setChecked(true);
								translate.setChecked(false);
								translate.setEnabled(false);
								translates.setEnabled(false);
							} else
								translate.setEnabled(true);
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});

					lSubtitle.setVisibility(View.VISIBLE);
					subtitles.setAdapter(getAdapter(subtitle, false));
					translates.setAdapter(getAdapter(subtitle, true));
					// Needs the translates adapter set on the line above, because getSuggestedLang
					// reads it.
					translates.setSelection(getSuggestedLang());
				}
				qualities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long rowId) {
						// A new video may use another container, so the old audio choice is
						// cleared.
						audioQl.clearCheck();
						SelectedAudio = null;
						SelectedVideo = adapter.getItem(position);
						UpdateInfo();
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						SelectedVideo = null;
						UpdateInfo();
					}
				});
			}

			@Override
			public void onError(Exception ex) {
				prog.setVisibility(View.GONE);
				// String.valueOf turns a null message into "null", so the comparisons below cannot
				// throw.
				String message = String.valueOf(ex.getMessage());
				if (message.equals("LiveVideo")) {
					tvLoad.setText(Res.getString("OGErrorLive"));
				} else {
					// Long messages are cut to 200 characters to keep the dialog text short.
					if (message.length() > 200)
						tvLoad.setText("An error occured!\n ["
								+ message.substring(0, 200) + "]");
					else
						tvLoad.setText("An error occured!\n [" + message
								+ "]");
				}
			}

			@Override
			public void onProgress(int state) {
				// Only state 1 changes the text; other states are ignored.
				if (state == 1) {
					tvLoad.setText(Res.getString("OGLodaingDecrypt"));
				}
			}
		});
		video.execute();
	}

	private void UpdateInfo() {
		if (SelectedVideo != null) {
			Long size = SelectedVideo.Size;
			// A stream with an empty type needs no separate audio, so the download can start at
			// once.
			if (YouTube.getType(SelectedVideo.iTag).equals("")) {
				lAudio.setVisibility(View.GONE);
				download.setEnabled(true);
			} else {
				lAudio.setVisibility(View.VISIBLE);
				String ext = YouTube.getEXT(SelectedVideo.iTag);
				if (ext.equals("MP4") || ext.equals("WEBM")) {
					// Each bitrate button is shown only when the container matching the video has
					// an audio stream at that bitrate.
					lowQuality.setVisibility(ext.equals("MP4") ? mp4Low == null ? View.GONE
							: View.VISIBLE
							: webLow == null ? View.GONE : View.VISIBLE);
					medQuality.setVisibility(ext.equals("MP4") ? mp4Med == null ? View.GONE
							: View.VISIBLE
							: webMed == null ? View.GONE : View.VISIBLE);
					highQuality.setVisibility(ext.equals("MP4") ? mp4High == null ? View.GONE
							: View.VISIBLE
							: webHigh == null ? View.GONE : View.VISIBLE);
				}
				if (SelectedAudio != null) {
					size += SelectedAudio.Size;
					download.setEnabled(true);
				} else {
					download.setEnabled(false);
				}
			}
			// A size of null or 0 is shown as Unknown, and the button keeps the state set above.
			if (size != null && size > 0) {
				tvSize.setText(Utils.ConvertByte(size));
				// With separate audio, the space check needs twice the combined size: 300 MB of
				// video plus 20 MB of audio shows 320 MB but requires 640 MB free.
				if (SelectedAudio != null)
					size *= 2;
				if (size > AvailableSize) {
					tvNote.setText(String.format(Res.getString("OGSpaceMsg"),
							Utils.ConvertByte(size),
							Utils.ConvertByte(AvailableSize)));
					lNote.setVisibility(View.VISIBLE);
					// Overrides any earlier enable when space is short.
					download.setEnabled(false);
				} else {
					lNote.setVisibility(View.GONE);
				}
			} else {
				tvSize.setText("Unknown");
			}

		} else {
			lAudio.setVisibility(View.GONE);
			lNote.setVisibility(View.GONE);
			download.setEnabled(false);
		}
	}

	/**
	 * Returns the index of the first translation caption whose code equals the device language,
	 * for example "de", or 0 when none matches.
	 */
	private int getSuggestedLang() {
		String lang = Locale.getDefault().getLanguage();
		Caption cp;
		for (int i = 0; i < translates.getAdapter().getCount(); i++) {
			cp = (Caption) translates.getAdapter().getItem(i);
			if (lang.equals(cp.getLangCode())) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * With translate false it keeps only untranslated captions, and with true only translated
	 * ones, each list sorted by language name. Only the untranslated list gets the placeholder at
	 * index 0, and onClick relies on that position.
	 */
	private ArrayAdapter<Caption> getAdapter(List<Caption> caption,
			boolean translate) {
		List<Caption> list = new ArrayList<Caption>();
		Caption cp;
		for (int i = 0; i < caption.size(); i++) {
			cp = caption.get(i);
			if (!translate && !cp.isTranslated()) {
				list.add(cp);
			} else if (translate && cp.isTranslated()) {
				list.add(cp);
			}
		}
		Collections.sort(list, new Caption.CaptionComparator());
		if (!translate)
			list.add(0, new Caption("[Don't Download]"));
		return new ArrayAdapter<Caption>(getContext(),
				android.R.layout.simple_spinner_item, list);

	}

	private ArrayAdapter<Quality> getAdapter(List<VidItem> videos) {
		List<Quality> qual = new ArrayList<Quality>();
		List<Quality> qual3d = new ArrayList<Quality>();
		List<Quality> qualAV = new ArrayList<Quality>();
		// addWEBM stays false, so WEBM video streams are left out of the lists. WEBM audio still
		// fills the web* fields.
		boolean addWEBM = false;
		VidItem vd;
		Quality ql;
		// When the current video already carries a quality list, plain streams come from it; the
		// loop below builds them from the loaded items only when that list is absent.
		if (OG.currentVideo != null && OG.currentVideo.qualities != null) {
			for (Quality item : OG.currentVideo.qualities) {
				if (YouTube.getType(item.iTag).equals("")) {
					if (!YouTube.getEXT(item.iTag).equals("WEBM") || addWEBM) {
						if (YouTube.is3D(item.iTag)) {
							qual3d.add(item);
						} else {
							qual.add(item);
						}
					}
				}
			}
		}
		for (int i = 0; i < videos.size(); i++) {
			vd = videos.get(i);
			if (OG.currentVideo == null || OG.currentVideo.qualities == null) {
				if (vd.getType().equals("")) {
					ql = new Quality(vd);
					if (!vd.getExt().equals("WEBM") || addWEBM) {
						if (YouTube.is3D(ql.iTag)) {
							qual3d.add(ql);
						} else {
							qual.add(ql);
						}
					}
				}
			}
			// Non-audio streams with a type go to the group that needs separate audio. Audio
			// streams with other bitrates are ignored, and a later stream in the same bucket
			// replaces an earlier one.
			if (!YouTube.isAudio(vd.getiTag())) {
				if (!vd.getType().equals("")) {
					ql = new Quality(vd);
					if (vd.getExt().equals("WEBM") && addWEBM) {
						qualAV.add(ql);
					} else if (!vd.getExt().equals("WEBM")) {
						qualAV.add(ql);
					}
				}
			} else {
				Quality q = new Quality(Uri.parse(vd.getUrl()), vd.getiTag(),
						vd.getSize());
				String ext = vd.getExt();
				if (ext.equals("MP4") || ext.equals("WEBM")) {
					switch (vd.getQuality()) {
					case 48:
						if (ext.equals("MP4")) {
							mp4Low = q;
						} else {
							webLow = q;
						}
						break;
					case 128:
						if (ext.equals("MP4")) {
							mp4Med = q;
						} else {
							webMed = q;
						}
						break;
					case 256:
						if (ext.equals("MP4")) {
							mp4High = q;
						} else {
							webHigh = q;
						}
					}
				}
			}
		}
		// Final order is sorted plain streams, then 3D streams, then streams needing audio, with
		// the Quality(0) entry last.
		Collections.sort(qual, new Quality.QualityComparator());
		Collections.sort(qual3d, new Quality.QualityComparator());
		Collections.sort(qualAV, new Quality.QualityComparator());
		qual.addAll(qual3d);
		qual.addAll(qualAV);
		qual.add(new Quality(0));
		return new QualityAdapter(getContext(),
				android.R.layout.simple_spinner_item, qual);
	}

	@Override
	public void onClick(View v) {
		if (v == cancel) {
			dismiss();
		} else if (v == download) {
			String videoUrl = null, audioUrl =null, srt =null;	
			// Subtitles are skipped when the placeholder at position 0 is selected. A translated
			// subtitle URL is the translation caption's URL with the source caption's language
			// code appended.
			if(subtitles.getSelectedItemPosition() != 0)
				if(subtitle.isChecked())
					srt = ((Caption)subtitles.getSelectedItem()).getUrl();
				else if(translate.isChecked())
					srt = ((Caption)translates.getSelectedItem()).getUrl() + ((Caption)subtitles.getSelectedItem()).getLangCode();
			if (SelectedVideo != null) {
				// An iTag of 0 means audio only: the intent gets an empty audio extra and no video
				// extra, and the file gets an mp3 extension.
				if(SelectedVideo.iTag==0)
					audioUrl = "";
				else if (YouTube.getType(SelectedVideo.iTag).equals("")) {
					videoUrl = SelectedVideo.URL.toString();
				} else {
					videoUrl = SelectedVideo.URL.toString();
					audioUrl = SelectedAudio.URL.toString();
				}
			}
			Intent intent = new Intent(getContext(), DownloadService.class);
			intent.setAction("AddDownload");
			if(videoUrl != null)
				intent.putExtra("video", videoUrl);
			if(audioUrl != null)
				intent.putExtra("audio", audioUrl);
			if(srt != null)
				intent.putExtra("subtitle", srt);
			// Extensions come back in upper case, such as "MP4", and are lowered to "mp4" for the
			// file name.
			String ext = SelectedVideo.iTag==0?"mp3": YouTube.getEXT(SelectedVideo.iTag).toLowerCase();
			intent.putExtra("filename", getFileName(title, ext));
			intent.putExtra("title", title);
			intent.putExtra("id", id);
			getContext().startService(intent);
			
			dismiss();
		}
	}

	/**
	 * Picks the audio folder for mp3 and the video folder otherwise, then appends _1, _2 and so on
	 * until the name is free. If Cats.mp4 exists, the result is Cats_1.mp4. The check covers only
	 * files that exist when the dialog is clicked.
	 */
	public String getFileName(String fname, String ext) {
		int cTry = 0;
		String fldr;
		if (ext.equals("mp3"))
			fldr = mgr.GetAudioFolder();
		else
			fldr = mgr.GetVideoFolder();
		File folder = new File(fldr);
		folder.mkdirs();
		fldr = folder.getPath();
		if (!fldr.endsWith("/"))
			fldr += "/";
		String correctedName = Utils.CorrectFileName(fname);
		fname = correctedName + "." + ext;
		File checker = new File(fldr + fname);
		while (checker.exists()) {
			cTry++;
			fname = correctedName + "_" + cTry + "." + ext;
			checker = new File(fldr + fname);
		}
		return fldr + fname;
	}
}
