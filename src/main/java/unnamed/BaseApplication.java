/*
 * Application base class that builds the app-wide object graph once during onCreate, in a fixed
 * order: the module, then the component holder, the data store and finally the subclass's
 * ApplicationComponent. initialize() then sets the log tag, loads the environment, detects a
 * version change from stored preferences and starts scheduled work and event forwarding.
 * Subclasses supply createComponent and may override isEnabled, createComponentHolder and the
 * naming hooks.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import net.welvolix.youtube.OG;

public abstract class BaseApplication extends Application implements BaseComponentProvider, ComponentHolderProvider, DataStoreProvider {
  private boolean initialized;
  private ApplicationComponent appComponent;
  public AppModuleImpl appModule;
  public ComponentHolder appComponentHolder;
  public DataStore dataStore;
  public boolean upgraded;
  public long startTime;

  @Override
  public BaseComponent getBaseComponent() {
    return getComponent();
  }

  @Override
  public final void onCreate() {
    // This is taken before super.onCreate, in elapsedRealtime milliseconds since boot, a clock
    // that wall-clock changes do not affect.
    startTime = SystemClock.elapsedRealtime();

    super.onCreate();
      OG.InitOG(this);
      // The graph is built at most once per instance, and not at all when isEnabled() returns
      // false; in that case getComponent, getComponentHolder and getDataStore return null.
      if (isEnabled() && !initialized) {
          initialized = true;
          AppModuleBuilder builder = AppModuleImpl.builder();
          builder.contextModule = new ContextModule(this);
          if (builder.contextModule == null) {
              throw new IllegalStateException("contextModule must be set");
          }
          if (builder.commonModule == null) {
              builder.commonModule = new CommonModule();
          }
          // Order matters here: createComponentHolder reads appModule, DataStore takes the holder,
          // the ApplicationComponent constructor takes both holder and data store, and
          // initialize() uses appComponent.
          appModule = new AppModuleImpl(builder);
          appComponentHolder = createComponentHolder();
          dataStore = new DataStore(this, appComponentHolder);
          appComponent = createComponent();
          initialize();
      }
  }

  public boolean isEnabled() {
    return true;
  }

  public ApplicationComponent getComponent() {
    return appComponent;
  }

  @Override
  public final ComponentHolder getComponentHolder() {
    return appComponentHolder;
  }

  public ComponentHolder createComponentHolder() {
    return new ComponentHolder(this, appModule);
  }

  @Override
  public final DataStore getDataStore() {
    return dataStore;
  }

  public void initialize() {
    Logging.setTag(getUserAgentName());
    appComponent.getEnvironment().load(appComponentHolder.getPreferences());
    // A missing stored version yields null, which never equals the current name, so a first launch
    // also counts as upgraded.
    String storedVersion = appComponentHolder.getPreferences().getString("version", null);
    String currentVersion = AccessibilityAnnouncer.getVersionName(this);
    upgraded = !currentVersion.equals(storedVersion);
    if (upgraded) {
      // On a version change the new name is saved and device_id and device_key are removed;
      // apply() writes to disk asynchronously.
      appComponentHolder.getPreferences().edit()
          .putString("version", currentVersion)
          .remove("device_id")
          .remove("device_key")
          .apply();
    }
    // The forwarder is only constructed with the context and event bus; no field keeps it.
    new EventForwarder(getApplicationContext(),
        appComponentHolder.getEventBus());
    DelayedScheduler scheduler = appComponentHolder.getScheduler();
    // This queues one ScheduledTask on the scheduler's executor, to run after the configured
    // initial delay in milliseconds.
    scheduler.executor.schedule(new ScheduledTask(
        scheduler), scheduler.config.getInitialDelayMs(), TimeUnit.MILLISECONDS);
    appComponentHolder.getEventBus()
        .register(appComponentHolder.getSubscriber());
  }

  /**
   * Default name, which initialize() uses as the logging tag; subclasses override it.
   */
  public String getUserAgentName() {
    return "?";
  }

  public ExtraInfo getExtraInfo() {
    return null;
  }

  public abstract ApplicationComponent createComponent();
}
