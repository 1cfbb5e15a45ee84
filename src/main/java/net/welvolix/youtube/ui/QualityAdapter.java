package net.welvolix.youtube.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import net.welvolix.youtube.Quality;

/**
 * Spinner adapter of the download dialog's streams; each row shows Quality.toString().
 */
public class QualityAdapter extends ArrayAdapter<Quality> {

	public QualityAdapter(Context context, int resource, List<Quality> objects) {
		super(context, resource, objects);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}
