/*
 * Dialog button handler that opens SettingsActivity straight at its offline preferences fragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.ogyoutube.app.honeycomb.SettingsActivity;

public final class OfflineSettingsClickListener implements android.content.DialogInterface.OnClickListener
{

    public OfflineSettingsClickListener(OfflineDialogState state)
    {
        this.state = state;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // ":android:show_fragment" and ":android:no_headers" are the extra keys PreferenceActivity
        // reads to open one fragment directly without the header list.
        Intent intent = (new Intent(state.activity, SettingsActivity.class)).putExtra(":android:show_fragment", SettingsActivity.OfflinePrefsFragment.class.getName()).putExtra(":android:no_headers", true);
        state.activity.startActivity(intent);
    }

    private OfflineDialogState state;
}
