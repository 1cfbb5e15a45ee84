package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's request object (Google Mobile Ads SDK): carries nothing, since no
 * ad is ever loaded here.
 */
public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
