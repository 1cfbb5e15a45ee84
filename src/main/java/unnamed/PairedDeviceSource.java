package unnamed;

/** The screens paired through the pairing session. */
public final class PairedDeviceSource {
    public PairedDeviceSource(PairingSession pairingSession) {
    }
}
