package unnamed;

import android.content.Context;

/**
 * The start module: the application context and the common defaults.
 */
public final class AppModuleImpl {
  final Context context;
  final CommonModule commonModule;

  public AppModuleImpl(AppModuleBuilder builder) {
    context = builder.contextModule.context;
    commonModule = builder.commonModule;
  }

  public static AppModuleBuilder builder() {
    return new AppModuleBuilder();
  }
}
