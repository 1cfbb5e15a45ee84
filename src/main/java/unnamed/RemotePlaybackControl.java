/*
 * Turns volume calls into messages through MdxSender: setVolume sends the absolute level, volumeUp
 * and volumeDown send changeVolume with the configured step as a signed change.
 */
package unnamed;

/** Sets the paired screen's volume, 0 to 100, or changes it by a step. */
public final class RemotePlaybackControl implements PlaybackControl {
    private final MdxSender sender;
    private final int volumeStep;
    private final MdxLogger logger;

    public RemotePlaybackControl(PairingSession pairingSession, MdxSender sender, int volumeStep, Clock runtimeInfo, MdxLogger logger) {
        this.sender = sender;
        this.volumeStep = volumeStep;
        this.logger = logger;
    }

    @Override
    public void setVolume(int volume) {
        logger.log("set screen volume: %d", volume);
        // Clamped before sending: 130 sends "100", -5 sends "0"; the log shows the value before
        // clamping.
        sender.send("setVolume", String.valueOf(Math.max(0, Math.min(100, volume))));
    }

    @Override
    public void volumeUp() {
        sender.send("changeVolume", String.valueOf(volumeStep));
    }

    @Override
    public void volumeDown() {
        // Negated, so a step of 5 sends "-5".
        sender.send("changeVolume", String.valueOf(-volumeStep));
    }
}
