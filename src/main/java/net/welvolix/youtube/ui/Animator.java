package net.welvolix.youtube.ui;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the downloads list.
 */
public class Animator extends DefaultItemAnimator {
}
