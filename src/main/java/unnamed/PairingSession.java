package unnamed;

public interface PairingSession {
}
