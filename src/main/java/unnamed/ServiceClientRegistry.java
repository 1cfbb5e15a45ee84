package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service's live clients; binder threads add and remove them.
 */
public class ServiceClientRegistry {
   public final Collection<ServiceClient> clients = ConcurrentHashMap.newKeySet();
}
