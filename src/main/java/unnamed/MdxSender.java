package unnamed;

/** Sends commands to the paired screen. */
public final class MdxSender {
    public MdxSender(EventBus eventBus, Clock runtimeInfo, MdxLogger logger) {
    }
}
