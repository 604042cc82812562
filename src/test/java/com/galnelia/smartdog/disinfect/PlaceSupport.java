package com.galnelia.smartdog.disinfect;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.util.ui.FairySearchView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * What the area/house, disinfection and deworming tests do on the screens: follow started
 * screens, read what a screen shows, tap list rows and dialog items, type into search bars.
 */
final class PlaceSupport {

    private PlaceSupport() {
    }

    /** Opens the screen {@code from} started (which must be {@code target}). */
    static <T extends Activity> T open(Activity from, Class<T> target) {
        return Robolectric.buildActivity(target, AppTestSupport.waitForStarted(from, target)).setup().get();
    }

    /** Waits until a view showing exactly {@code text} is on the screen. */
    static TextView waitForText(final View root, final String text) {
        final TextView[] found = new TextView[1];
        AppTestSupport.waitUntil("\"" + text + "\" shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AppTestSupport.layoutLists(root);
                found[0] = AppTestSupport.findText(root, text);
                return found[0] != null;
            }
        });
        return found[0];
    }

    static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = recycler(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Waits until the list of the screen's layout {@code listId} holds {@code count} rows. */
    static RecyclerView waitForRows(Activity activity, int listId, final int count) {
        final RecyclerView list = recycler(activity.findViewById(listId));
        assertNotNull(list);
        AppTestSupport.waitUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
        return list;
    }

    /** Types into a search bar and presses the keyboard's search key. */
    static void search(FairySearchView bar, String text) {
        bar.getSearchEditText().setText(text);
        bar.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the item {@code text} of the list dialog that is showing (material-dialogs). */
    static void pickFromDialog(final String text) {
        final TextView[] item = new TextView[1];
        AppTestSupport.waitUntil("the dialog item " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) {
                    return false;
                }
                View root = d.getWindow().getDecorView();
                AppTestSupport.layoutLists(root);
                item[0] = AppTestSupport.findText(root, text);
                return item[0] != null;
            }
        });
        ((View) item[0].getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
