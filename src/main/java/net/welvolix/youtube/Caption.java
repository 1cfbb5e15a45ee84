/*
 * Holds one caption track: its URL, language name and code, and flags for translated and automatic
 * captions. The nested comparator sorts tracks alphabetically by language name for display.
 */
package net.welvolix.youtube;

import java.util.Comparator;

public class Caption {

	public static class CaptionComparator implements Comparator<Caption> {

		@Override
		public int compare(Caption left, Caption right) {
			// Compares the display names; a caption whose lang is null cannot be compared.
			return left.getLang().compareTo(right.getLang());
		}

	}

	private String url;
	private boolean isTranslated = false, isAuto = false;
	private String langCode;

	private String lang;

	public Caption() {

	}

	public Caption(String lang) {
		this.lang = lang;
	}

	@Override
	public String toString() {
		// ArrayAdapter uses this text in spinners, so an automatic English track shows as "English
		// (Auto Caption)".
		return lang + (isAuto ? " (Auto Caption)" : "");
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getLangCode() {
		return langCode;
	}

	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public boolean isTranslated() {
		return isTranslated;
	}

	public void setTranslated(boolean isTranslated) {
		this.isTranslated = isTranslated;
	}

	public boolean isAuto() {
		return isAuto;
	}

	public void setAuto(boolean isAuto) {
		this.isAuto = isAuto;
	}
}
