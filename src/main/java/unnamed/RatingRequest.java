package unnamed;

/** A rating request of one video: the endpoint's path names what it does. */
public abstract class RatingRequest {
  final String path;
  String videoId;
  RatingItem.Link link;

  RatingRequest(String path) {
    this.path = path;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }

  public void setLink(RatingItem.Link link) {
    this.link = link;
  }
}
