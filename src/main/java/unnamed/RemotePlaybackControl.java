package unnamed;

public final class RemotePlaybackControl implements PlaybackControl {
    public RemotePlaybackControl(PairingSession pairingSession, MdxSender sender, int volumeStep, Clock runtimeInfo, MdxLogger logger) {
    }
}
