package unnamed;

/** The pairing server to use; stored by name under pref MdxServerSelection. */
public enum ServerSelection {
    e
}
