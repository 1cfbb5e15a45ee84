/*
 * Holds one play-queue entry in final fields that the constructor sets once: its title, video id,
 * thumbnail URL, position and the source it came from.
 */
package unnamed;

public final class MediaQueueItem {
    public final String title;
    public final String videoId;
    public final String thumbnailUrl;
    public final int position;
    public final QueueSource source;

    public MediaQueueItem(String title, String videoId, String thumbnailUrl, int position, QueueSource source) {
        this.title = title;
        this.videoId = videoId;
        this.thumbnailUrl = thumbnailUrl;
        this.position = position;
        this.source = source;
    }
}
