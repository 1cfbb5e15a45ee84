/*
 * Creates a new ImageLoader; the component argument is not kept.
 */
package unnamed;

final class ImageLoaderProvider extends LazyValue {
  ImageLoaderProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return new ImageLoader();
  }
}
