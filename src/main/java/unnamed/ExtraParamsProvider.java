/*
 * Returns the params map the event carries; events that are not a ParamsHolder throw
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class ExtraParamsProvider implements ParamsProvider {

	public ExtraParamsProvider(TrackingContext tracking) {
	}

	@Override
	public final Map getExtraParams(Object event) {
		ParamsHolder ps = (ParamsHolder) event;
		return ps.params;
	}
}
