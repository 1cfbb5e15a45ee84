/*
 * Finds screens as a list of routes; a lookup may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ScreenRouter {
    List<MdxRoute> findScreens() throws IOException;
}
