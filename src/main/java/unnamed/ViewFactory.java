package unnamed;

/** Makes the holder (and so the view) of one kind of row. */
public interface ViewFactory {
  ViewHolder create();
}
