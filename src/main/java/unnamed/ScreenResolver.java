/*
 * Resolves the available screens as routes; this may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ScreenResolver {
    List<MdxRoute> resolve() throws IOException;
}
