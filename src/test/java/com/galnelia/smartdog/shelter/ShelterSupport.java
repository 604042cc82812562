/*
 * Static helpers find rows in a shelter list screen by the text they show, built on
 * AppTestSupport.listRows and shows.
 */
package com.galnelia.smartdog.shelter;

import android.app.Activity;
import android.view.View;

import com.galnelia.smartdog.AppTestSupport;

import java.util.List;

/** The list rows as the shelter screens meet them. */
final class ShelterSupport {

    /**
     * The private constructor keeps the class static-only.
     */
    private ShelterSupport() {
    }

    /** The row showing text. */
    static View row(Activity screen, String text) {
        // Returns the first matching row in list order; with no match it throws AssertionError so
        // the calling test fails at once.
        for (View row : AppTestSupport.listRows(screen)) {
            if (AppTestSupport.shows(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Whether the first two rows show these texts. */
    static boolean order(Activity screen, String first, String second) {
        List<View> rows = AppTestSupport.listRows(screen);
        // Needs at least two rows and answers false with fewer, so waitUntil can poll it while the
        // list is still loading.
        return rows.size() > 1 && AppTestSupport.shows(rows.get(0), first) && AppTestSupport.shows(rows.get(1), second);
    }
}
