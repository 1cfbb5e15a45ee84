package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote SurveyOverlayService.
 */
final class SurveyOverlayServiceProxy extends RemoteInterface implements SurveyOverlayService {
   SurveyOverlayServiceProxy(IBinder remote) {
      super(remote);
   }
}
