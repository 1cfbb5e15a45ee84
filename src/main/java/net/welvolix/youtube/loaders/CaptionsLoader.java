package net.welvolix.youtube.loaders;

import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import net.welvolix.youtube.Caption;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class CaptionsLoader extends AsyncTask<String, Exception, List<Caption>>
{

	public interface OnLoadCompleteListener
	{
		public void onLoadComplete(List<Caption> captions);

		public void onError(Exception e);
	}

	private String urlString = null;

	public CaptionsLoader(String urlString)
	{
		super();
		this.urlString = urlString;
	}

	@Override
	protected void onPreExecute()
	{
	}

	/**
	 * Builds a name-to-value map of the current tag's attributes; if a name repeats, the last
	 * value wins.
	 */
	private static Hashtable<String, String> getAttrs(XmlPullParser parser)
	{
		Hashtable<String, String> attrs = new Hashtable<String, String>();
		for (int i = 0; i < parser.getAttributeCount(); i++ ){
			String attrName = parser.getAttributeName(i);
			String attrVal = parser.getAttributeValue(parser.getAttributeNamespace(i), parser.getAttributeName(i));
			attrs.put(attrName, attrVal);
		}
		return attrs;
	}

	/**
	 * Static and blocking, so it can also be called directly from any background thread; network
	 * and parse errors are thrown to the caller.
	 */
	public static List<Caption> loadCaptions(String urlString) throws Exception
	{
		boolean supportsSrt = false;

		List<Caption> captions = new ArrayList<Caption>();

		URL url = new URL(urlString + "&type=list&tlangs=1&vssids=1&fmts=1&asrs=1");
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(30000);
		conn.setRequestMethod("GET");
		conn.setDoInput(true);
		conn.connect();

		InputStream stream = conn.getInputStream();

		XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
		XmlPullParser parser = pullParserFactory.newPullParser();

		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

		parser.setInput(stream, null);

		// Streams the document one event at a time, so a format tag only counts if it comes before
		// the tracks.
		int event = parser.getEventType();
		while (event != XmlPullParser.END_DOCUMENT)
		{
			String name = parser.getName();
			switch (event)
			{
				case XmlPullParser.START_TAG:
					if ((name != null) && !name.isEmpty())
					{
						Hashtable<String, String> attrs = getAttrs(parser);

						if (name.equals("format"))
						{
							// Once one format has fmt_code "srt", supportsSrt stays true for the
							// rest of the document.
							if (attrs.containsKey("fmt_code") && attrs.get("fmt_code").equals("srt"))
								supportsSrt = true;
						}
						else if (name.equals("track"))
						{
							// Reaching the first track or target without an SRT format returns the
							// list early; it is empty then, because any earlier track would have
							// returned too.
							if (!supportsSrt)
								return captions;

							Caption caption = new Caption();
							if (attrs.containsKey("lang_original"))
								caption.setLang(attrs.get("lang_original"));

							if (attrs.containsKey("lang_code"))
								caption.setLangCode(attrs.get("lang_code"));

							// A kind attribute marks an automatic (ASR) track: its URL asks for
							// kind=asr, and its language code is suffixed, so "en" becomes
							// "en&kind=asr".
							if (attrs.containsKey("kind"))
							{
								caption.setAuto(true);
								caption.setUrl(urlString + "&type=track&name=&format=srt&kind=asr&lang=" + attrs.get("lang_code"));
								if (attrs.containsKey("lang_code"))
									caption.setLangCode(attrs.get("lang_code") + "&kind=asr");
							}
							else
							{
								caption.setUrl(urlString + "&type=track&name=&format=srt&lang=" + attrs.get("lang_code"));
							}

							captions.add(caption);

						}
						else if (name.equals("target"))
						{
							if (!supportsSrt)
								return captions;

							Caption caption = new Caption();
							if (attrs.containsKey("lang_original"))
								caption.setLang(attrs.get("lang_original"));

							if (attrs.containsKey("lang_code"))
								caption.setLangCode(attrs.get("lang_code"));

							caption.setTranslated(true);
							// Translation targets put the code in tlang and leave lang empty.
							caption.setUrl(urlString + "&type=track&name=&format=srt&tlang=" + attrs.get("lang_code") + "&lang=");

							captions.add(caption);
						}
					}
					break;
			}
			event = parser.next();
		}

		if (stream != null)
			stream.close();

		return captions;
	}

	@Override
	protected List<Caption> doInBackground(String... params)
	{
		List<Caption> list = null;
		try
		{
			list = loadCaptions(urlString);
		}
		catch (Exception e)
		{
			publishProgress(e);
		}
		return list;
	}

	@Override
	protected void onProgressUpdate(Exception... errors)
	{
		if (mOnLoadCompleteListener != null)
			mOnLoadCompleteListener.onError(errors[0]);
		errors[0].printStackTrace();
	}

	@Override
	protected void onPostExecute(List<Caption> result)
	{
		if ((result != null) && (mOnLoadCompleteListener != null))
			mOnLoadCompleteListener.onLoadComplete(result);
	}

	private OnLoadCompleteListener mOnLoadCompleteListener;

	public OnLoadCompleteListener getOnLoadCompleteListener()
	{
		return mOnLoadCompleteListener;
	}

	public void setOnLoadCompleteListener(OnLoadCompleteListener mOnLoadCompleteListener)
	{
		this.mOnLoadCompleteListener = mOnLoadCompleteListener;
	}

}
