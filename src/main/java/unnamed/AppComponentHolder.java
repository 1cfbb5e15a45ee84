package unnamed;

/** Interface for a holder for the ApplicationComponent. */
public interface AppComponentHolder {
    ApplicationComponent getAppComponent();
}
