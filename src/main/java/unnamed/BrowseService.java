package unnamed;

/**
 * Sends browse requests; the callback gets a {@link BrowseResponse} or a {@link RequestError}.
 */
public interface BrowseService {
    BrowseRequest newRequest();

    void send(BrowseRequest request, ResponseCallback callback);
}
