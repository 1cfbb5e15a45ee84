package unnamed;

/** A navigation or action target. */
public class Endpoint {
}
