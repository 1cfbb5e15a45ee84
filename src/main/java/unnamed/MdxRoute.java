package unnamed;

/** A TV screen that a remote can play on, with the pairing code it shows. */
public final class MdxRoute {
    private final String id;
    private final String name;
    final String pairingCode;

    public MdxRoute(String id, String name, String pairingCode) {
        this.id = id;
        this.name = name;
        this.pairingCode = pairingCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
