/*
 * Assembles a child MDX session from its parent: the constructor copies the parent's context,
 * session store, remote id and server selection, and the LazyValue fields build the session
 * client, sender, playback and session controllers and pairing session only when get() is called.
 * The pairing session is made from the session client, the sender, the parent's logger,
 * AppMode.CLASSIC's app type and false.
 */
package unnamed;

import android.content.Context;

/**
 * A secondary MDX session on its own bus, beside its parent's: it neither connects nor reconnects
 * by itself and names no client.
 */
public final class ChildMdxComponent {
    final Context context;
    final SessionStore sessionStore;
    final MdxSessionComponent parent;
    final EventBus eventBus = new EventBus();
    final String remoteId;
    final ServerSelection serverSelection;
    private final LazyValue sessionClient = new ChildSessionClientProvider(this);
    private final LazyValue sender = new ChildSenderProvider(this);
    final LazyValue playbackController = new ChildPlaybackControlProvider(this);
    final LazyValue sessionController = new MdxSessionControllerProvider(this);
    /**
     * create() reads context, which the constructor assigns only after the field initializers have
     * run, so get() must not be reached before construction ends.
     */
    private final LazyValue pairingSession = new LazyValue() {
        @Override
        public Object create() {
            return new MdxPairingSession(context, (MdxSessionClient) sessionClient.get(), AppMode.CLASSIC.appType, getSender(), parent.getLogger(), false);
        }
    };

    public ChildMdxComponent(MdxSessionComponent parent) {
        this.parent = parent;
        this.context = parent.context;
        this.sessionStore = parent.sessionStore;
        this.remoteId = parent.remoteId;
        this.serverSelection = parent.getServerSelection();
    }

    public PairingSession getPairingSession() {
        return (PairingSession) pairingSession.get();
    }

    public MdxSender getSender() {
        return (MdxSender) sender.get();
    }
}
