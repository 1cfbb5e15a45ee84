package unnamed;

/** Told when a drawer opens or closes. */
public interface PanelVisibilityObserver {
  void onShown();

  void onHidden();
}
