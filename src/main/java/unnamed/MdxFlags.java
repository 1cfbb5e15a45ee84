package unnamed;

/** Switches of an MDX session. */
public interface MdxFlags {
    boolean isLoggingForced();

    boolean isAutoConnectEnabled();

    RemoteHolderConfig getRemoteHolderConfig();

    class RemoteHolderConfig {
        public boolean enabled;
    }
}
