/*
 * Holds one downloadable stream choice: its URL, its iTag, and an optional size and dimensions. A
 * comparator and a display label both look up their details through YouTube by iTag. An iTag of 0
 * is shown as the MP3 option.
 */
package net.welvolix.youtube;

import android.net.Uri;

import java.util.Comparator;

public class Quality
{
    public Uri URL;
    public Long Size;
    public int iTag = 0;
    public int Height = 0;
    public int Width = 0;
    public Quality(int i){this.iTag = i;}

    public Quality(Uri uri, int tag)
    {
        this.URL = uri;
        this.iTag = tag;
    }
    public Quality(Uri uri, int tag, Long size)
    {
        this.URL = uri;
        this.iTag = tag;
        this.Size = size;
    }
    public Quality(Uri uri, int tag, int width, int height)
    {
        this.URL = uri;
        this.iTag = tag;
        this.Width = width;
        this.Height = height;
    }
    public Quality(Uri uri, int tag, Long size, int width, int height)
    {
        this.URL = uri;
        this.iTag = tag;
        this.Width = width;
        this.Height = height;
        this.Size = size;
    }
    public Quality(VidItem video)
    {
    	this(Uri.parse(video.getUrl()), video.getiTag(), video.getSize(), video.getWidth(), video.getHeight());
    }
    
    /**
     * Orders by extension string first, and only when the extensions are equal by
     * YouTube.getQuality, ascending.
     */
    public static class QualityComparator implements Comparator<Quality> {

		@Override
		public int compare(Quality lhs, Quality rhs) {
			String lext = YouTube.getEXT(lhs.iTag), 
					rext = YouTube.getEXT(rhs.iTag); 
			int exts = lext.compareTo(rext),
					quality = Integer.compare(YouTube.getQuality(lhs.iTag),YouTube.getQuality(rhs.iTag));
			if(exts==quality)
				return exts;
			if(exts==0)
				return quality;
			return exts;
		}
    	
    }
    @Override
    public String toString()
    {
        String res = "";
        // A width of 0 leaves the dimensions out, giving "720p,  (ext)" with two spaces if
        // getQuality returns 720; with 1280x720 the label reads "720p, 1280x720 (ext)".
        if(this.Width!=0)
            res = this.Width + "x" + this.Height;
        return (this.iTag == 0) ? ResourceManager.getManager().getString("OGDownloadMP3") :  YouTube.getQuality(this.iTag) + "p, " + res + " " + "("+ YouTube.getEXT(this.iTag)+")" + (YouTube.is3D(this.iTag) ? " [3D]" : "");
    }
    
}
