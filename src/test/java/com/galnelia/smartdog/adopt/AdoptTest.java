/*
 * Robolectric tests of the adoption screens against the replacement server's seed adoptions. They
 * cover the list with its count line, the keyword search and the filter drawer, the call
 * confirmation, the detail with its photo slots, and the refusal of an empty id. Each test starts
 * a server and the main screen, then builds the list or detail activity with Robolectric, either
 * directly or from the intent the app recorded. Server replies arrive asynchronously, so every row
 * check goes through waitRows, which polls until both the names and the 共 N 条 line match. The
 * drawer helpers act on the same list activity, so ticks and texts carry over from one step to the
 * next until they are undone.
 */
package com.galnelia.smartdog.adopt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.adopt.AdoptDetailActivity;
import com.galnelia.smartdog.activity.adopt.AdoptListActivity;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Adoption records against the replacement server's seed adoptions: ad01 张三 (个人领养,
 * 看家护院, 领养中, 2 months ago) and ad02 李梅 (单位领养, 陪伴, 已结束, 30 months ago).
 */
@RunWith(RobolectricTestRunner.class)
public class AdoptTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Browsing adoptions: the Search tab's 领养信息, the count line, the keyword search
     * and a row to its detail. */
    @Test
    public void browseAndSearchAdoptions() {
        MainActivity main = AppTestSupport.startMain();
        ((RadioGroup) main.findViewById(R.id.rg_nav)).getChildAt(1).performClick();
        // Clicking the second navigation button opens the Search tab; idling the main looper lets
        // its content appear before adopt_info is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.adopt_info).performClick();
        // The click only records the intent, so the list is built from that intent to run with
        // whatever extras it carries.
        Intent next = AppTestSupport.waitForStarted(main);
        assertEquals(AdoptListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(AdoptListActivity.class, next).setup().visible().get();
        waitRows(list, "张三", "李梅");

        FairySearchView search = (FairySearchView) list.findViewById(R.id.searchLayout);
        // 1390 leaves only 李梅, so the keyword is matched against phone numbers as well; the search
        // is fired through the editor's search action, as the keyboard would fire it.
        search.setSearchText("1390");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(list, "李梅");

        // With one row left, row 0 is 李梅, whose record id is ad02.
        rows(list).get(0).performClick();
        Intent detail = AppTestSupport.waitForStarted(list);
        assertEquals(AdoptDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ad02", detail.getStringExtra("id"));
    }

    /** Tapping the adopter's number asks first, then starts the dialer with it. */
    @Test
    public void callTheAdopter() {
        AppTestSupport.startMain();
        Activity list = Robolectric.buildActivity(AdoptListActivity.class).setup().visible().get();
        waitRows(list, "张三", "李梅");

        // Row 0 is 张三, whose number is the one the dialer later receives.
        rows(list).get(0).findViewById(R.id.tv_phone).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认呼叫？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Nothing is started before the call is confirmed.
        assertNull(shadowOf(list).getNextStartedActivity());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent call = AppTestSupport.waitForStarted(list);
        // Either the dial or the call action is accepted; the number must match exactly.
        assertTrue(Intent.ACTION_DIAL.equals(call.getAction()) || Intent.ACTION_CALL.equals(call.getAction()));
        assertEquals("tel:13800000000", call.getDataString());
    }

    /** The adoption detail: adopter, dog and adoption fields, and the seven photo slots in their order. */
    @Test
    public void showAdoptionDetail() {
        AppTestSupport.startMain();
        Intent intent = new Intent().putExtra("id", "ad01");
        final Activity detail = Robolectric.buildActivity(AdoptDetailActivity.class, intent).setup().visible().get();
        AppTestSupport.waitUntil("the adoption detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The detail loads asynchronously; the name field filling in marks the load as
                // done before the other fields are read.
                return "张三".equals(AppTestSupport.valueOf(detail, "姓名"));
            }
        });
        assertEquals("330102199001011234", AppTestSupport.valueOf(detail, "身份证号"));
        assertEquals("13800000000", AppTestSupport.valueOf(detail, "手机号"));
        assertEquals("3301020007", AppTestSupport.valueOf(detail, "犬牌号"));
        assertEquals("小黑", AppTestSupport.valueOf(detail, "犬名"));
        assertEquals("个人领养", AppTestSupport.valueOf(detail, "领养方式"));
        assertEquals("看家护院", AppTestSupport.valueOf(detail, "领养原因"));
        assertEquals("3", AppTestSupport.valueOf(detail, "年龄"));

        List<ImageView> slots = new ArrayList<>();
        // Photo slots are the clickable ImageViews in layout order, so any other clickable
        // ImageView on the screen would change the count of seven.
        collectPhotos(detail.getWindow().getDecorView(), slots);
        assertEquals(7, slots.size());
        for (int i = 0; i < 7; i++) {
            // Each slot opens the viewer at its own index over the same seven URLs.
            slots.get(i).performClick();
            Intent big = AppTestSupport.waitForStarted(detail);
            assertEquals(ViewBigImageActivity.class.getName(), big.getComponent().getClassName());
            assertEquals(i, big.getIntExtra(ViewBigImageActivity.EXTRA_INDEX, -1));
            List<String> urls = big.getStringArrayListExtra(ViewBigImageActivity.EXTRA_IMAGES);
            assertEquals(7, urls.size());
            // Slots 0 and 1 hold ar01- URLs, slots 2 to 4 hold d007 URLs and slots 5 and 6 hold
            // ad01- URLs; for example, i = 3 expects d007.
            String owner = i < 2 ? "ar01-" : i < 5 ? "d007" : "ad01-";
            assertTrue(urls.get(i), urls.get(i).contains(owner));
        }
    }

    /** The filter drawer: each filter reaches the server on confirm; reset clears the fields without reloading,
     * and a type chosen after reset still filters. */
    @Test
    public void drawerFiltersReachTheServer() {
        AppTestSupport.startMain();
        Activity list = Robolectric.buildActivity(AdoptListActivity.class).setup().visible().get();
        waitRows(list, "张三", "李梅");
        // Opens the drawer. Each checkbox below is ticked for one confirm and unticked afterwards,
        // so every confirm tests a single filter.
        list.findViewById(R.id.tv_filter).performClick();

        // 单位领养 alone keeps 李梅.
        list.findViewById(R.id.ck_adopt_type_2).performClick();
        confirm(list, "李梅");
        list.findViewById(R.id.ck_adopt_type_2).performClick();
        // The 领养中 state alone keeps 张三.
        list.findViewById(R.id.ck_adopt_state_1).performClick();
        confirm(list, "张三");
        list.findViewById(R.id.ck_adopt_state_1).performClick();
        // The oldest time range keeps 李梅, adopted 30 months ago.
        list.findViewById(R.id.rb_adopt_time_3).performClick();
        confirm(list, "李梅");
        // The radio buttons replace one another, so choosing time_1 drops time_3 and keeps 张三,
        // adopted 2 months ago.
        list.findViewById(R.id.rb_adopt_time_1).performClick();
        confirm(list, "张三");

        // Reset clears the time choice before the four text fields are tried one at a time, each
        // emptied again after its own confirm.
        list.findViewById(R.id.btn_reset).performClick();
        text(list, R.id.searchTextName, "李");
        confirm(list, "李梅");
        text(list, R.id.searchTextName, "");
        text(list, R.id.searchTextCard, "330102");
        confirm(list, "张三");
        text(list, R.id.searchTextCard, "");
        text(list, R.id.searchTextPhone, "1390");
        confirm(list, "李梅");
        text(list, R.id.searchTextPhone, "");
        text(list, R.id.searchTextReason, "看家");
        confirm(list, "张三");

        list.findViewById(R.id.btn_reset).performClick();
        // Reset empties the text fields.
        assertEquals("", ((FairySearchView) list.findViewById(R.id.searchTextReason)).getSearchText());
        // Reset does not reload: the rows from the last confirm, only 张三, are still shown until 确定
        // asks again with no filters.
        waitRows(list, "张三");
        confirm(list, "张三", "李梅");
        // 重置之后再选的领养方式仍要生效
        list.findViewById(R.id.ck_adopt_type_2).performClick();
        // Only 单位领养 matches 李梅.
        confirm(list, "李梅");
    }

    /** The filter drawer: after a load-more, 确定 shows the filtered rows from page 1. */
    @Test
    public void confirmAfterLoadMoreStartsFromPageOne() {
        AppTestSupport.startMain();
        AdoptListActivity list = Robolectric.buildActivity(AdoptListActivity.class).setup().visible().get();
        waitRows(list, "张三", "李梅");
        // Moves the list past page 1, and the toast shows the server had nothing more; a filtered
        // confirm must then still show 李梅 from the first page.
        list.onLoadMore();
        AppTestSupport.waitForToast("没有更多数据了");
        list.findViewById(R.id.ck_adopt_type_2).performClick();
        confirm(list, "李梅");
    }

    /** The adoption detail with an empty id says "参数为空" and leaves on OK. */
    @Test
    public void emptyIdIsRefused() {
        AppTestSupport.startMain();
        // Built without an id extra.
        Activity detail = Robolectric.buildActivity(AdoptDetailActivity.class, new Intent()).setup().get();
        AlertDialog box = null;
        // Keeps the last AlertDialog shown, which is the refusal box.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) {
                box = (AlertDialog) shown;
            }
        }
        assertNotNull(box);
        assertEquals("参数为空", ((TextView) box.findViewById(android.R.id.message)).getText().toString());
        // The screen stays open until OK is pressed.
        assertTrue(!detail.isFinishing());
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the OK click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }

    /**
     * Sets a drawer search field's text without pressing 确定.
     */
    private static void text(Activity list, int id, String value) {
        ((FairySearchView) list.findViewById(id)).setSearchText(value);
    }

    /**
     * Presses the drawer's 确定 and waits until exactly these rows are shown, in this order.
     */
    private static void confirm(Activity list, String... names) {
        list.findViewById(R.id.btn_sure).performClick();
        waitRows(list, names);
    }

    /** Waits until the rows show these adopters and the count line agrees. */
    private static void waitRows(final Activity list, final String... names) {
        // Lists compare in order, so the same names in another order keep the wait going.
        AppTestSupport.waitUntil("rows " + Arrays.toString(names), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> shown = new ArrayList<>();
                for (View row : rows(list)) {
                    // Child 1 of each row is read as the adopter's name.
                    shown.add(((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString());
                }
                String total = ((TextView) list.findViewById(R.id.tv_total)).getText().toString();
                // The count line must agree too: two names need 共 2 条, so a stale count keeps the
                // wait going.
                return shown.equals(Arrays.asList(names)) && total.equals("共 " + names.length + " 条");
            }
        });
    }

    private static List<View> rows(Activity list) {
        // The rows are the ll_item views found under the recycler view.
        return AppTestSupport.viewsWithId(list.findViewById(R.id.recyclerView), R.id.ll_item);
    }

    /**
     * Searches depth first, so slots come out in layout order. A clickable ImageView is collected
     * without looking inside it, and any group is searched whether or not it is clickable.
     */
    private static void collectPhotos(View v, List<ImageView> out) {
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            out.add((ImageView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectPhotos(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
