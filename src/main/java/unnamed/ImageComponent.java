/*
 * Hands out the ImageLoader to what the HasImageComponent getter returns.
 */
package unnamed;

public interface ImageComponent {
  ImageLoader getImageLoader();
}
