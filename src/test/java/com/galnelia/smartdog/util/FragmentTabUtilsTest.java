/*
 * Checks under Robolectric that FragmentTabUtils ties a RadioGroup to a list of fragments.
 * Checking a button shows that fragment in the given container and hides the one shown before. The
 * test builds an activity with a container and three radio buttons, then attaches FragmentTabUtils
 * with a listener that records the index it reports. It drains the main looper after each step, so
 * pending fragment transactions are committed before the fragments' state is read.
 */
package com.galnelia.smartdog.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's bottom tabs: FragmentTabUtils maps the i-th radio button to the i-th fragment and
 * switches by show/hide.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentTabUtilsTest {

    /**
     * A minimal fragment whose view is an empty FrameLayout, so isVisible() can be checked without
     * a layout resource; it is public static so the fragment manager can create it through its
     * no-argument constructor.
     */
    public static class TabFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void checkingARadioButtonShowsItsFragmentAndHidesTheOther() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        // The container needs a real id because FragmentTabUtils receives it as an id, and
        // fragment transactions look that id up in the activity's view tree.
        container.setId(View.generateViewId());
        RadioGroup rg = new RadioGroup(activity);
        List<RadioButton> buttons = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RadioButton rb = new RadioButton(activity);
            // Each button gets its own generated id, so every check the group reports names a
            // distinct button.
            rb.setId(View.generateViewId());
            rg.addView(rb);
            buttons.add(rb);
            fragments.add(new TabFragment());
        }
        root.addView(container);
        root.addView(rg);
        activity.setContentView(root);

        FragmentTabUtils tabs = new FragmentTabUtils(fragments, rg, activity.getSupportFragmentManager(), container.getId());
        // A one-element array lets the anonymous listener write back the index it was given; -1
        // means no change has been reported yet.
        final int[] reported = {-1};
        tabs.setOnRgsExtraCheckedChangedListener(new FragmentTabUtils.OnRgsExtraCheckedChangedListener() {
            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
                reported[0] = index;
            }
        });
        // Drains pending main-thread work so that anything FragmentTabUtils committed while being
        // set up is applied before the first asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // the first tab is selected and shown at start; the others are not created yet
        assertTrue(buttons.get(0).isChecked());
        assertTrue(fragments.get(0).isVisible());
        assertFalse(fragments.get(2).isAdded());

        // performClick checks the third button, and the group passes that change on; the listener
        // should then receive index 2.
        buttons.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reported[0]);
        assertTrue(fragments.get(2).isVisible());
        assertTrue(fragments.get(0).isHidden());
        // The view of the newly shown fragment must sit directly in the container whose id was
        // passed to FragmentTabUtils.
        assertEquals(container, fragments.get(2).getView().getParent());

        buttons.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.get(0).isVisible());
        assertTrue(fragments.get(2).isHidden());
        // Tab 1 was never selected, so only fragments 0 and 2 are in the manager. A fragment is
        // added on its first selection and afterwards only shown or hidden, never added again.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }
}
