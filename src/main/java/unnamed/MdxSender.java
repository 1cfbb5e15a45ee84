package unnamed;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends commands to the paired screen, one at a time in the background, and is the player on that
 * screen: it keeps the video and position the screen answers with and posts an
 * MdxPlaybackChangedEvent when the screen's video changes. A failed command or pairing loses the
 * screen.
 */
public final class MdxSender implements MdxPlayer {
    final EventBus eventBus;
    private final Clock clock;
    private final MdxLogger logger;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    MdxSessionClient client;
    volatile MdxRoute screen;
    private volatile String videoId = "";
    private volatile long position;
    private volatile long positionTime;

    public MdxSender(EventBus eventBus, Clock runtimeInfo, MdxLogger logger) {
        this.eventBus = eventBus;
        this.clock = runtimeInfo;
        this.logger = logger;
    }

    void run(Runnable task) {
        executor.execute(task);
    }

    void send(String command, String value) {
        run(() -> {
            if (screen == null) {
                return;
            }
            try {
                update(client.command(command, value));
            } catch (IOException e) {
                lose(e);
            }
        });
    }

    /** On the sender's thread: no screen is paired any more; tells it if one was. */
    void lose(IOException e) {
        MdxRoute paired = screen;
        screen = null;
        if (paired != null) {
            logger.warn("Lost screen %s: %s", paired.getName(), e);
            eventBus.post(new ScreenConnectedEvent(paired, null));
        }
    }

    /** The state line: volume TAB video id TAB title TAB position in ms. */
    private void update(String state) {
        String[] fields = state.split("\t", -1);
        position = Long.parseLong(fields[3]);
        positionTime = clock.getElapsedMs();
        if (!fields[1].equals(videoId)) {
            videoId = fields[1];
            eventBus.post(new MdxPlaybackChangedEvent(new MdxPlaybackState(fields[1], fields[2], null)));
        }
    }

    /** The state the screen last told; asks the screen again. */
    @Override
    public PlayerState getState() {
        send("getState", "");
        return screen == null || videoId.isEmpty() ? PlayerState.UNSTARTED : PlayerState.PLAYING;
    }

    /** The position the screen last told, advanced by the time since. */
    @Override
    public long getCurrentPosition() {
        return videoId.isEmpty() ? 0 : position + clock.getElapsedMs() - positionTime;
    }
}
