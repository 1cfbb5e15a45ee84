/*
 * An hda implementation constructed from an EventBus, an fjh, a SignInState, a gzs, an
 * ExecutorService and a raw List.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class gym implements hda {
  public gym(EventBus bus, fjh service, SignInState identity, gzs source, ExecutorService executor, List handlers) {
  }
}
