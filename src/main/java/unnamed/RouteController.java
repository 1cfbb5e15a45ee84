/*
 * Lists media routes and starts or stops discovery by category.
 */
package unnamed;

import java.util.List;

public interface RouteController {
    List<MdxRoute> getRoutes();

    void startDiscovery(String category);

    void stopDiscovery(String category);
}
