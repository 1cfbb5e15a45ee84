package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The offline ad stores: one shared by guests and one per signed-in user. */
public class OfflineAdStoreProvider {
  private final OfflineAdStore guestStore = new OfflineAdStore();
  private final Map<String, OfflineAdStore> userStores = new HashMap<String, OfflineAdStore>();

  public OfflineAdStore getGuestStore() {
    return guestStore;
  }

  public synchronized OfflineAdStore getUserStore(String userId) {
    OfflineAdStore store = userStores.get(userId);
    if (store == null) {
      store = new OfflineAdStore();
      userStores.put(userId, store);
    }
    return store;
  }
}
