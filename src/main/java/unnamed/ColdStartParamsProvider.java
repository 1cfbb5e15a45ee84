/*
 * Adds yt_lt set to cold to every event, returning a new map on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ColdStartParamsProvider
	implements ParamsProvider {

	public ColdStartParamsProvider(TrackingContext tracking) {
	}

	@Override
	public final Map getExtraParams(Object event) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("yt_lt", "cold");
		return params;
	}
}
