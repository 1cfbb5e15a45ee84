package unnamed;

/** An Application that supplies the image loader. */
public interface HasImageComponent {
  ImageComponent getImageComponent();
}
