package com.nortavo.onlinepetclub.app;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the device's storage across starts: the start command runs the app under
 * Robolectric, whose app data lives only for one run. Before the app is created, this copies the
 * preferences a previous start left in target/start-data back into the app's data folder;
 * StartApp saves them again when it ends. Everything else is the app's own NortaVoApplication.
 */
public class StartHost extends NortaVoApplication {
  static final File SAVED = new File("target/start-data/shared_prefs");

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    copy(SAVED, new File(base.getDataDir(), "shared_prefs"));
  }

  static void copy(File from, File to) {
    File[] files = from.listFiles();
    if (files == null) {
      return;
    }
    to.mkdirs();
    try {
      for (File f : files) {
        Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
