/*
 * Acts as the application's dependency container: createComponent builds an AppModule, and each
 * accessor reads getComponent(), casting to AppModule where the interface needs that type.
 * initialize first runs the base initialisation and then attaches a remote-screen session
 * component to the module. Both the chat and common accessors return the module itself.
 */
package com.nortavo.onlinepetclub.app;

import unnamed.AppComponentHolder;
import unnamed.AppMdxDependencies;
import unnamed.AppModule;
import unnamed.ApplicationComponent;
import unnamed.BaseApplication;
import unnamed.ChatDependencies;
import unnamed.CommonComponent;
import unnamed.HasChatDependencies;
import unnamed.HasCommonComponent;
import unnamed.HasImageComponent;
import unnamed.ImageComponent;
import unnamed.InjectedApplication;
import unnamed.MdxComponentHolder;
import unnamed.MdxConfig;
import unnamed.MdxSessionComponent;
import unnamed.NortaVoEnvironment;

/**
 * The app's Application: its component is the AppModule.
 */
public class NortaVoApplication extends BaseApplication
    implements HasChatDependencies, HasImageComponent, HasCommonComponent, InjectedApplication,
    MdxComponentHolder, AppComponentHolder {
  @Override
  public ApplicationComponent createComponent() {
    return new AppModule(this, getComponentHolder(), getDataStore(), new NortaVoEnvironment(this));
  }

  @Override
  public AppModule getInjector() {
    return (AppModule) getComponent();
  }

  /** Then builds the remote-screen component that the AppModule's MDX providers read. */
  @Override
  public void initialize() {
    super.initialize();
    // This depends on super.initialize having created the component, since the session component
    // is stored on it.
    AppModule module = (AppModule) getComponent();
    AppMdxDependencies mdx = new AppMdxDependencies(module);
    // One AppMdxDependencies fills three of the dependency slots; the remaining slot is null.
    MdxSessionComponent mdxComponent = new MdxSessionComponent(this, mdx, mdx, null, mdx);
    mdxComponent.mediaRouteState = new MdxConfig();
    // getMdxComponent reads this field back.
    module.mdxSessionComponent = mdxComponent;
  }

  @Override
  public MdxSessionComponent getMdxComponent() {
    return ((AppModule) getComponent()).mdxSessionComponent;
  }

  @Override
  public ApplicationComponent getAppComponent() {
    return getComponent();
  }

  @Override
  public ChatDependencies getChatDependencies() {
    return (AppModule) getComponent();
  }

  @Override
  public ImageComponent getImageComponent() {
    return getComponent();
  }

  @Override
  public CommonComponent getCommonComponent() {
    return (AppModule) getComponent();
  }
}
