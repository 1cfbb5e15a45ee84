/*
 * Creates the app-wide services once, in its field initializers and constructor, and hands the
 * same instances out through getters; several getters share one object, such as getPreferences and
 * o(), or getBackgroundExecutor and r(). Preferences come from module.context, the scheduler runs
 * on its own single-thread scheduled executor set up with module.commonModule, and user-agent data
 * comes from the application.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app-wide basics every component uses: preferences, randomness, threads, clock and event bus.
 */
public class ComponentHolder {
  private final BaseApplication application;
  private final SharedPreferences preferences;
  private final Random random = new SecureRandom();
  /**
   * A cached pool creates threads as tasks need them and reuses idle ones.
   */
  private final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
  private final EventBus eventBus = new EventBus();
  private final DelayedScheduler scheduler;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final SystemTimeClock clock = new SystemTimeClock();
  public final SingletonProvider ewoProvider = new SingletonProvider() {
    @Override
    public Object build() {
      return new ewo();
    }
  };
  /**
   * build() returns this holder itself rather than a new object.
   */
  private final SingletonProvider self = new SingletonProvider() {
    @Override
    public Object build() {
      return ComponentHolder.this;
    }
  };

  public ComponentHolder(BaseApplication application, AppModuleImpl module) {
    this.application = application;
    preferences = PreferenceManager.getDefaultSharedPreferences(module.context);
    scheduler = new DelayedScheduler(Executors.newSingleThreadScheduledExecutor(), module.commonModule);
  }

  public SharedPreferences getPreferences() {
    return preferences;
  }

  public Random getRandom() {
    return random;
  }

  public ExecutorService getBackgroundExecutor() {
    return backgroundExecutor;
  }

  public EventBus getEventBus() {
    return eventBus;
  }

  public DelayedScheduler getScheduler() {
    return scheduler;
  }

  /** The object registered on the bus at start. */
  public Object getSubscriber() {
    return this;
  }

  public SystemTimeClock getClock() {
    return clock;
  }

  public SingletonProvider getSelfProvider() {
    return self;
  }

  public String getVersionName() {
    return AccessibilityAnnouncer.getVersionName(application);
  }

  public String getUserAgentName() {
    return application.getUserAgentName();
  }

  public SharedPreferences o() {
    return preferences;
  }

  public Handler getMainHandler() {
    return mainHandler;
  }

  public Executor r() {
    return backgroundExecutor;
  }

  public Executor getMainExecutor() {
    // Each call returns a new executor whose execute posts the runnable to the main looper's
    // queue; the boolean that post returns is discarded.
    return mainHandler::post;
  }

  public ScheduledExecutorService getScheduledExecutor() {
    return scheduler.executor;
  }

  public String getUserAgent() {
    // Unlike getUserAgentName, this reads the environment of the application's component on every
    // call.
    return application.getComponent().getEnvironment().getUserAgent();
  }
}
