package unnamed;

/**
 * An Application that hands out the app's services.
 */
public interface InjectedApplication {
    AppModule getInjector();
}
