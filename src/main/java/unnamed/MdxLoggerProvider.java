/*
 * Chooses the logger from whether the app context is debuggable: DebugLogger if so, ReleaseLogger
 * if not.
 */
package unnamed;

final class MdxLoggerProvider extends LazyValue {
    private MdxSessionComponent owner;

    MdxLoggerProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return AccessibilityAnnouncer.isDebuggable(this.owner.context) ? new DebugLogger() : new ReleaseLogger();
    }
}
