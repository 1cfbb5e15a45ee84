package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.google.android.apps.ogyoutube.app.honeycomb.SettingsActivity;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    private static ApplicationComponent component() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    @Test
    public void offlineSettingsChangeWhatTheNextOfflineConfigReads() {
        assertEquals(2147483648L, component().createOfflineConfig(null).storageLimit);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra(":android:show_fragment", SettingsActivity.OfflinePrefsFragment.class.getName())
                .putExtra(":android:no_headers", true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof SettingsActivity.OfflinePrefsFragment);
        ListPreference limit = (ListPreference) fragment.findPreference("offline_storage_limit");
        ListPreference quality = (ListPreference) fragment.findPreference("offline_quality");
        assertEquals("2 GB", limit.getSummary());
        limit.setValue("4096");
        quality.setValue("720p");
        assertEquals(4294967296L, component().createOfflineConfig(null).storageLimit);
        assertEquals("720p", component().createOfflineCache().selector.get());
    }

    @Test
    public void offlineLogAppendsStampedLinesInTheBackgroundAndReadsThemBack() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("offline_enabled", true).commit();
        FileLogger logger = ((AppModule) component()).getCrk();
        assertEquals(RuntimeEnvironment.getApplication().getFileStreamPath("offline.log"), logger.file);
        logger.appendLines("first", "second");
        BlockingQueue<Object> read = new LinkedBlockingQueue<>();
        logger.log((request, text) -> {
            read.add(Thread.currentThread() != Looper.getMainLooper().getThread());
            read.add(text);
        });
        assertEquals(true, read.poll(5, TimeUnit.SECONDS));
        String[] lines = ((String) read.poll(5, TimeUnit.SECONDS)).split("\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0].matches("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d first"));
        assertEquals(lines[0].replace("first", "second"), lines[1]);
    }
}
