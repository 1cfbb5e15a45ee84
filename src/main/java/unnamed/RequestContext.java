package unnamed;

/** What the ad request is made for; handed through to the ad server. */
public class RequestContext {
}
