package unnamed;

import android.text.TextUtils;

/** What the paired screen plays. */
public final class MdxPlaybackState {
    public final String videoId;
    public final String title;
    public final String thumbnailUrl;

    public MdxPlaybackState(String videoId, String title, String thumbnailUrl) {
        this.videoId = videoId;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
    }

    /** True when the screen plays nothing. */
    public boolean isEmpty() {
        return TextUtils.isEmpty(videoId) && TextUtils.isEmpty(title) && TextUtils.isEmpty(thumbnailUrl);
    }
}
