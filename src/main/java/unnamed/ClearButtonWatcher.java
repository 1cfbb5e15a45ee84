/*
 * Shows the send button (ChatFragment.clearButton) only while the input field holds text,
 * re-checking the field's whole content on every change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class ClearButtonWatcher implements TextWatcher {

    private ChatFragment fragment;

    ClearButtonWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Show the button only while the input has text
        if (TextUtils.isEmpty(fragment.inputField.getText())) {
            // GONE also removes the button from layout while the input is empty.
            fragment.clearButton.setVisibility(View.GONE);
        } else {
            fragment.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
