package unnamed;

/** An Application that supplies the common services. */
public interface HasCommonComponent {
  CommonComponent getCommonComponent();
}
