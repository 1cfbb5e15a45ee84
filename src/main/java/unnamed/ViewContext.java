package unnamed;

/** The view side of a TrackingContext; no member of it is used. */
public final class ViewContext {}
