/*
 * Polling helpers shared by the place, disinfection and deworming tests. Each wait hands a
 * condition to AppTestSupport.waitUntil, which retries it, so callers can act on screens that fill
 * in asynchronously from the server. The first wait failure fails the test.
 */
package com.galnelia.smartdog.disinfect;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.util.ui.FairySearchView;

import java.util.concurrent.Callable;

/**
 * What the area/house, disinfection and deworming tests do on the screens: read what a screen
 * shows, wait for list rows, type into search bars.
 */
final class PlaceSupport {

    private PlaceSupport() {
    }

    /** Waits until a view showing exactly {@code text} is on the screen. */
    static TextView waitForText(final View root, final String text) {
        // A one-element array lets the anonymous Callable hand the found view back, because a
        // captured local must be final.
        final TextView[] found = new TextView[1];
        AppTestSupport.waitUntil("\"" + text + "\" shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Lists are laid out on each try, so rows bound since the last try are part of the
                // tree that findText searches.
                AppTestSupport.layoutLists(root);
                found[0] = AppTestSupport.findText(root, text);
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** Waits until the list of the screen's layout {@code listId} holds {@code count} rows. */
    static RecyclerView waitForRows(Activity activity, int listId, final int count) {
        // The RecyclerView may sit at or below the given id. The assertion fails at once with a
        // clear message if the layout holds none.
        final RecyclerView list = AppTestSupport.firstView(activity.findViewById(listId), RecyclerView.class);
        assertNotNull(list);
        AppTestSupport.waitUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter check covers the time before the screen sets one. The count must
                // match exactly, so a list with too many rows keeps waiting until the timeout.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        return list;
    }

    /** Types into a search bar and presses the keyboard's search key. */
    static void search(FairySearchView bar, String text) {
        bar.getSearchEditText().setText(text);
        // The search is started by the editor action, as the keyboard's search key would start it.
        // An empty text, as PlacesTest sends, brings every row back.
        bar.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
