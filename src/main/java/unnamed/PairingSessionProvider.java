/*
 * Builds the MdxPairingSession from the session client, sender and logger. The app type comes from
 * the mode, and the last argument is true unless the mode is secondary.
 */
package unnamed;

final class PairingSessionProvider extends LazyValue {
    private MdxSessionComponent owner;

    PairingSessionProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return new MdxPairingSession(this.owner.context, (MdxSessionClient) this.owner.sessionCache.get(), this.owner.mode.appType, this.owner.getSender(), this.owner.getLogger(), !this.owner.mode.isSecondary());
    }
}
