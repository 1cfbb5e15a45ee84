package unnamed;

import android.os.IInterface;

/**
 * The survey service handed to the client's survey overlay (ISurveyOverlayService); it has no calls of its own.
 */
public interface SurveyOverlayService extends IInterface {
}
