package unnamed;

/**
 * A group of tracks shown as a tile; its token is the params of the browse for its tracks.
 */
public class AudioGroupItem {
    public Header header;
    public ThumbnailList thumbnailDetails;
    public String token;
}
