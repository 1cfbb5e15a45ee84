package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Media-route features of an MDX session; all off and no capabilities until set. */
public class MdxConfig {
    public boolean audioOnly;
    public final Features features = new Features();
    private final List<String> capabilities = new ArrayList<>();

    public List<String> getCapabilities() {
        return capabilities;
    }

    public static class Features {
        public boolean liveAudioEnabled;
        public boolean castEnabled;
        public boolean reconnectEnabled;
    }
}
