package unnamed;

import android.content.Context;

public final class MdxPairingSession implements PairingSession {
    public MdxPairingSession(Context context, MdxSessionClient sessionClient, String appType, MdxSender sender, MdxLogger logger, boolean primary) {
    }
}
