package unnamed;

/**
 * Filter framework stand-in: what a port carries. Image specs name the element type (301 = RGBA,
 * 8 bits a channel) and the access (2 = read, 16 = write); value specs name the class of the
 * value, or none.
 */
public final class FrameSpec {
    public final Class<?> valueClass;
    public final int element;
    public final int access;

    private FrameSpec(Class<?> valueClass, int element, int access) {
        this.valueClass = valueClass;
        this.element = element;
        this.access = access;
    }

    public static FrameSpec any() {
        return new FrameSpec(null, 0, 0);
    }

    public static FrameSpec image2D(int element, int access) {
        return new FrameSpec(ImageFrame.class, element, access);
    }

    public static FrameSpec single() {
        return single(Object.class);
    }

    public static FrameSpec single(Class<?> valueClass) {
        return new FrameSpec(valueClass, 0, 0);
    }
}
