package unnamed;

/** Identity, accounts, screen discovery and requests for an MDX session. */
public interface CoreComponent {
    Object getIdentityProvider();

    Object getAccountProvider();

    Object getDeviceSource();

    Object getRequestFactory();
}
