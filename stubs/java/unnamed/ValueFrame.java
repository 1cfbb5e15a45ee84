package unnamed;

/** Filter framework stand-in: a frame carrying one object. */
public class ValueFrame extends Frame {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
