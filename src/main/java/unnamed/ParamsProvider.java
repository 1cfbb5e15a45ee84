package unnamed;

import java.util.Map;

/** Gives the extra parameters sent with a tracked event. */
public interface ParamsProvider {
  Map getExtraParams(Object event);
}
