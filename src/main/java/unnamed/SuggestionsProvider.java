package unnamed;

/** Nothing reads this value, so create() returns null. */
final class SuggestionsProvider extends LazyValue {
  SuggestionsProvider(ApplicationComponent component) {
  }
  @Override
  public final Object create() {
    return null;
  }
}
