package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The binding lookup under the name the story screens use.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Finds the view with this id among the root's descendants, not the root itself; null when
     * absent.
     */
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
