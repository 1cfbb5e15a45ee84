/*
 * Holds one stream's itag, URL, byte size and pixel size in final fields. Type, extension and
 * quality are not stored; each call looks them up from the itag through YouTube.
 */
package net.welvolix.youtube;

/** One stream of a video as VideoLoader found it. */
public class VidItem {
	private final int iTag, width, height;
	private final String url;
	/**
	 * Boxed so that an unknown size can be null.
	 */
	private final Long size;

	public VidItem(int iTag, String url, Long size, int width, int height) {
		this.iTag = iTag;
		this.url = url;
		this.size = size;
		this.width = width;
		this.height = height;
	}

	public int getiTag() {
		return iTag;
	}

	public String getUrl() {
		return url;
	}

	/** Null when the size is unknown. */
	public Long getSize() {
		return size;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getType() {
		return YouTube.getType(iTag);
	}

	public String getExt() {
		return YouTube.getEXT(iTag);
	}

	public int getQuality() {
		return YouTube.getQuality(iTag);
	}
}
