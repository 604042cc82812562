package com.galnelia.smartdog.disinfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

    /** The next screen {@code from} started, which must be {@code target}. */
    static Intent started(Activity from, Class<?> target) {
        Intent intent = AppTestSupport.waitForStarted(from);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen {@code from} started (which must be {@code target}). */
    static <T extends Activity> T open(Activity from, Class<T> target) {
        return Robolectric.buildActivity(target, started(from, target)).setup().get();
    }

    /** Waits until a view showing exactly {@code text} is on the screen. */
    static TextView waitForText(final View root, final String text) {
        final TextView[] found = new TextView[1];
        AppTestSupport.waitUntil("\"" + text + "\" shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                layoutLists(root);
                found[0] = findText(root, text);
                return found[0] != null;
            }
        });
        return found[0];
    }

    static TextView findText(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE
                && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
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

    /** Lays out the lists under {@code v} so that their rows exist. */
    static void layoutLists(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 20000);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                layoutLists(g.getChildAt(i));
            }
        }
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

    /** The laid-out view of row {@code position}. */
    static View row(RecyclerView list, int position) {
        layoutLists(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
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
                layoutLists(root);
                item[0] = findText(root, text);
                return item[0] != null;
            }
        });
        ((View) item[0].getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
