/*
 * Has a remote server convert a video id to MP3 and waits for the download link. SendRequest posts
 * the video URL to the server (its base read from the "MP3Server" preference) and pulls a status
 * URL out of the reply. doInBackground then polls that URL every 2.5 seconds with CheckRequest,
 * which maps the server's step and percent to one 0–100 progress value, or returns the link once
 * the step is "finished". Numeric strings go to onUpdateProgress, exceptions to onError, and the
 * final link to onLoadComplete.
 */
package net.welvolix.youtube.loaders;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.welvolix.youtube.PreferencesManager;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class MP3Loader extends AsyncTask<String, Object, String>
{

	private String id = null;

	public interface OnMP3Listener
	{
		public void onError(Exception e);

		public void onUpdateProgress(int progress);

		public void onLoadComplete(String res);
	}

	public MP3Loader(String id)
	{
		this.id = id;
	}

	@Override
	protected String doInBackground(String... params)
	{
		String url = null;
		try
		{
			// SendRequest reports its own errors and returns null, and this method then returns
			// null.
			url = SendRequest(id);
			Log.d("WelvoLix", "SendRequest : " + url);
			if (url != null)
			{
				String res = "";
				// poll the status URL until a download link is returned
				while (!res.startsWith("http"))
				{
					Thread.sleep(2500);
					res = CheckRequest(url);
					if (res == null)
						return null;

					if (isNumeric(res))
					{
						// Published as a String; onProgressUpdate converts it with
						// Integer.parseInt.
						publishProgress(res);
					}
					else
						if (res.startsWith("http"))
						{
							return res;
						}else Log.d("WelvoLix", "CheckRequset : " + res);
				}
				return res;
			}
		}
		catch (Exception e)
		{
			publishProgress(e);
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(Object... values)
	{
		if (values[0] instanceof Exception)
		{
			if (mOnMP3Listener != null)
				mOnMP3Listener.onError((Exception) values[0]);
			if (values[0] != null)
				((Exception) values[0]).printStackTrace();
		}
		else
		{
			if (mOnMP3Listener != null)
				mOnMP3Listener.onUpdateProgress(Integer.parseInt((String) values[0]));
		}
	}

	@Override
	protected void onPostExecute(String result)
	{
		if (result != null && mOnMP3Listener != null)
			mOnMP3Listener.onLoadComplete(result);
	}

	private OnMP3Listener mOnMP3Listener;

	public OnMP3Listener getOnMP3Listener()
	{
		return mOnMP3Listener;
	}

	public void setOnMP3Listener(OnMP3Listener listener)
	{
		mOnMP3Listener = listener;
	}

	public String SendRequest(String ID)
	{
		try
		{
			// Two 9-digit random strings joined by "_" name a callback that is sent with both the
			// conversion request and the status URL.
			String Callback = RndInteger() + "_" + RndInteger();
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(PreferencesManager.getManager().getString("MP3Server", "http://www.listentoyoutube.com") + "/cc/conversioncloud.php?callback=jQuery" + Callback);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			nameValuePairs.add(new BasicNameValuePair("mediaurl", "http://www.youtube.com/watch?v=" + ID));
			nameValuePairs.add(new BasicNameValuePair("client_urlmap", "none"));
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpclient.execute(httppost);
			// Escaped slashes ("\/") are turned into plain ones before the regex, so the status
			// URL comes out usable.
			String result = getJsonValue("statusurl", EntityUtils.toString(response.getEntity()).replace("\\/", "/"));
			return result + "&callback=jQuery" + Callback;

		}
		catch (Exception e)
		{
			publishProgress(e);
		}

		return null;
	}

	public String CheckRequest(String URL)
	{

		String result = null;
		HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet(URL);
		ResponseHandler<String> responseHandler = new BasicResponseHandler();
		try
		{
			String page = client.execute(request, responseHandler);

			// The page is matched with regexes, not parsed as XML.
			String status = getAttributeValue("step", page);
			if (status.equals("finished"))
			{
				result = getCdataValue("downloadurl", page);
			}
			else
			{
				// download covers 0-50%, conversion 50-100%
				String percent = getAttributeValue("percent", page);
				// Download fills 0–50% and conversion 50–100%: download at 60 gives "30", convert
				// at 60 gives "80".
				if (status.equals("download"))
				{
					result = (Integer.parseInt(percent) / 2) + "";
				}
				else
					if (status.equals("convert"))
					{
						result = ((Integer.parseInt(percent) / 2) + 50) + "";
					}
					else
					{
						// Any other step gives text that isNumeric rejects, so the caller logs it
						// and keeps polling.
						result = status + " " + percent + "%";
					}
			}
		}
		catch (Exception e)
		{
			publishProgress(e);
		}
		return result;
	}

	/**
	 * nextInt(999999999) gives 0 to 999999998, left-padded with zeros to 9 digits, so 42 becomes
	 * "000000042".
	 */
	private String RndInteger()
	{
		Random r = new Random();
		String rnd = String.valueOf(r.nextInt(999999999));
		String zero = "000000000".substring(0, 9 - rnd.length());
		return zero + rnd;
	}

	/**
	 * True for anything Integer.parseInt accepts, signs included; null also throws
	 * NumberFormatException and gives false.
	 */
	public static boolean isNumeric(String str)
	{
		try
		{
			Integer.parseInt(str);
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns the first "tag":"value" pair whose value has no quote, or null.
	 */
	private String getJsonValue(String tag, String input)
	{
		Pattern p = Pattern.compile("(\"" + tag + "\":\")([^\"]+)(\")");
		Matcher m = p.matcher(input);
		if (m.find())
		{
			return m.group(2);
		}
		return null;

	}

	/**
	 * Returns the first tag="value" match without a quote in the value, or null.
	 */
	private String getAttributeValue(String tag, String input)
	{
		Pattern p = Pattern.compile("(" + tag + "=\")([^\"]+)(\")");
		Matcher m = p.matcher(input);
		if (m.find())
		{
			return m.group(2);
		}
		return null;
	}

	private String getCdataValue(String tag, String input)
	{
		Pattern p = Pattern.compile("(<" + tag + ">)(.+?)(\\[CDATA\\[)([^\\]]+)(\\])(.+?)(</" + tag + ">)");
		Matcher m = p.matcher(input);
		if (m.find())
		{
			return m.group(4);
		}
		return null;
	}

}
