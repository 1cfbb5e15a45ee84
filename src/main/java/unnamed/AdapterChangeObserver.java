/*
 * Forwards every data-set change reported to this observer to the owner's callbacks as an onStart
 * call.
 */
package unnamed;

import android.database.DataSetObserver;

final class AdapterChangeObserver extends DataSetObserver {
    
    private FrameSourceOwner owner;
    
    AdapterChangeObserver(FrameSourceOwner owner) {
        this.owner = owner;
    }

    @Override public final void onChanged() {
        owner.callbacks.onStart();
    }
}
