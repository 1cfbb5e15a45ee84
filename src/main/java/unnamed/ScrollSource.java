package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list view source whose scroll listeners are told of scrolling. */
public class ScrollSource {
  public final List listeners = new ArrayList();
}
