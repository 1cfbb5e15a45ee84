/*
 * Yields TRUE when the flags force logging or the stored "youtube.mdx.enable_logs" preference
 * equals "true" in any letter case; any other stored value, or none, gives FALSE.
 */
package unnamed;

final class LogEnabledProvider extends LazyValue {
    private MdxSessionComponent owner;

    LogEnabledProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        return Boolean.valueOf(this.owner.flags.isLoggingForced() || "true".equalsIgnoreCase(this.owner.sessionStore.getPreferences().getString("youtube.mdx.enable_logs", "")));
    }
}
