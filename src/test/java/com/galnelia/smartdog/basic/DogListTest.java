/*
 * Checks the dog record list reached from the Search tab: paging, refresh, keyword and tag search,
 * and the photo and detail links. It also checks the filter drawer together with its breed picker.
 * The server holds nine seed dogs, and browsePageAndSearch adds two more through the app's own
 * upload call so that the list needs a second page. Every next screen is built from the intent
 * that waitForStarted returns. waitRows is the common checkpoint: it polls until the count line
 * and the adapter both match the expected numbers.
 */
package com.galnelia.smartdog.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.galnelia.autils.http.HttpRequestException;
import com.galnelia.autils.http.HttpResponse;
import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.basic.DogBasicMsgListActivity;
import com.galnelia.smartdog.activity.dictionary.BreedDictionaryActivity;
import com.galnelia.smartdog.bean.DogBasicMessage;
import com.galnelia.smartdog.bean.UploadBatchFiles;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.http.AppHttp;
import com.galnelia.smartdog.http.AppHttpListener;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import server.ReplacementServer;

/**
 * Dog records from the Search tab against the replacement server's nine seed dogs
 * d001..d009 (states 10,10,20,20,30,30,40,40,50).
 */
@RunWith(RobolectricTestRunner.class)
public class DogListTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Browsing dog records: pages of 10, load more to the end, refresh, keyword and scanned-tag search,
     * row and photo. */
    @Test
    public void browsePageAndSearch() throws Exception {
        // Two dogs are added before the list opens so that it starts with 11, which pages as 10
        // and then 1.
        MainActivity main = AppTestSupport.startMain();
        register("3301020011");
        register("3301020013");
        ((RadioGroup) main.findViewById(R.id.rg_nav)).getChildAt(1).performClick();
        final MainActivity m = main;
        // Child 1 of rg_nav opens the Search tab, whose views appear asynchronously, so the test
        // waits for dog_info to exist.
        AppTestSupport.waitUntil("the Search tab", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return m.findViewById(R.id.dog_info) != null;
            }
        });
        main.findViewById(R.id.dog_info).performClick();
        Intent next = AppTestSupport.waitForStarted(main, DogBasicMsgListActivity.class);
        Activity list = Robolectric.buildActivity(DogBasicMsgListActivity.class, next).setup().visible().get();
        // On the first page the count line says 11 while only 10 rows are loaded.
        waitRows(list, 11, 10);

        RecyclerView rv = recycler(list);
        // A scroll far past the end loads the next page and brings the adapter to 11; a second
        // scroll finds nothing more, only toasts, and leaves 11.
        rv.scrollBy(0, 100000);
        waitRows(list, 11, 11);
        rv.scrollBy(0, 100000);
        AppTestSupport.waitForToast("没有更多数据了");
        assertEquals(11, rows(list));

        // The pull gesture is replaced by calling the listener that SwipeRefreshLayout keeps in
        // its private mListener field, since the RecyclerView's parent is that layout; a refresh
        // drops back to the first page of 10.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(rv.getParent())).onRefresh();
        waitRows(list, 11, 10);

        FairySearchView search = (FairySearchView) list.findViewById(R.id.searchLayout);
        // The search runs on the keyboard's search action, not on typing, and this name matches
        // one dog.
        search.setSearchText("旺财");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(list, 1, 1);

        // The camera icon starts ScanActivity; the scanned tag number replaces the search text and
        // narrows the list to its dog, and the clear icon then restores 11 dogs in 10 rows.
        icon(search, android.R.drawable.ic_menu_camera).performClick();
        AppTestSupport.cameraForResult(list, AppTestSupport.waitForStarted(list, ScanActivity.class), ReplacementServer.qrFor('C', "3301020003"));
        waitRows(list, 1, 1);
        assertEquals("3301020003", search.getSearchText());
        icon(search, android.R.drawable.ic_menu_close_clear_cancel).performClick();
        waitRows(list, 11, 10);

        // A code delivered through scanHead while the list shows: the 'B' code is refused with a
        // toast, and the 'C' code for 3301020004 becomes the search and leaves only its dog, a 泰迪.
        AppTestSupport.scanHead(ReplacementServer.qrFor('B', "h001"));
        AppTestSupport.waitForToast("请扫描系统授权的犬牌二维码");
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020004"));
        AppTestSupport.waitUntil("the tag's dog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppTestSupport.viewsWithId(list(list), R.id.item).size() == 1
                        && AppTestSupport.texts(AppTestSupport.viewsWithId(list(list), R.id.item).get(0)).contains("泰迪");
            }
        });
        assertTrue(search.getSearchText().endsWith("3301020004"));

        // The row image opens the viewer with the dog's photo URLs; the row itself opens the
        // detail for d004 and stores the clicked position 0 under AppConfig.POSITION.
        AppTestSupport.viewsWithId(list(list), R.id.iv_image).get(0).performClick();
        Intent big = AppTestSupport.waitForStarted(list, ViewBigImageActivity.class);
        assertTrue(big.getStringArrayListExtra(ViewBigImageActivity.EXTRA_IMAGES).get(0).contains("d004-30"));
        AppTestSupport.viewsWithId(list(list), R.id.item).get(0).performClick();
        Intent detail = AppTestSupport.waitForStarted(list, DogBasicDetailsActivity.class);
        assertEquals("d004", detail.getStringExtra("dogId"));
        assertEquals(0, SpTool.getInt(AppConfig.POSITION, -1));
    }

    /** The filter drawer with the breed picker's result: each filter field reaches the server on confirm;
     * reset clears without reloading. */
    @Test
    public void filterDrawer() {
        AppTestSupport.startMain();
        // Only the nine seed dogs exist here, so the unfiltered list is 9 dogs in 9 rows on a
        // single page.
        Activity list = Robolectric.buildActivity(DogBasicMsgListActivity.class).setup().visible().get();
        waitRows(list, 9, 9);
        // This opens the drawer; the filters below are clicked by view id and applied by btn_sure
        // inside confirm.
        list.findViewById(R.id.tv_filter).performClick();

        click(list, R.id.ck_gl, R.id.ck_females_dog);
        confirm(list, 1); // d004
        // Reset unchecks the boxes but leaves the list as it was: the count still shows one dog in
        // one row until the next confirm.
        list.findViewById(R.id.btn_reset).performClick();
        assertFalse(((CheckBox) list.findViewById(R.id.ck_gl)).isChecked());
        assertEquals("共1只", AppTestSupport.text(list, R.id.tv_total_count));
        assertEquals(1, rows(list));

        // Each confirm applies only what was clicked since the last reset, and the trailing
        // comments name the seed dogs that match.
        click(list, R.id.ck_dog_shape_small, R.id.ck_dog_color_black);
        confirm(list, 2); // d004 d007
        list.findViewById(R.id.btn_reset).performClick();
        click(list, R.id.rb_age_forth_eight_more, R.id.rb_weight_forty_five);
        confirm(list, 1); // d006
        list.findViewById(R.id.btn_reset).performClick();
        // Together with the name text 豆 typed into searchNameLayout, this height filter narrows
        // the list to two dogs.
        click(list, R.id.rb_height_thirty);
        ((FairySearchView) list.findViewById(R.id.searchNameLayout)).setSearchText("豆");
        confirm(list, 2); // d004 d005
        list.findViewById(R.id.btn_reset).performClick();
        click(list, R.id.ck_my_dog, R.id.ck_sterilize_yes);
        confirm(list, 3); // d005 d007 d008
        list.findViewById(R.id.btn_reset).performClick();

        // The breed picker allows several breeds; tv_right confirms and finishes it, and the
        // chosen names come back joined by a comma.
        list.findViewById(R.id.et_select_breed).performClick();
        Intent pick = AppTestSupport.waitForStarted(list, BreedDictionaryActivity.class);
        final Activity breeds = Robolectric.buildActivity(BreedDictionaryActivity.class, pick).setup().visible().get();
        BreedPickerTest.waitBreeds(breeds, 10);
        BreedPickerTest.row(breeds, "中华田园犬").performClick();
        BreedPickerTest.row(breeds, "泰迪").performClick();
        breeds.findViewById(R.id.tv_right).performClick();
        assertTrue(breeds.isFinishing());
        AppTestSupport.answer(list, pick, breeds);
        assertEquals("中华田园犬,泰迪", AppTestSupport.text(list, R.id.et_select_breed));
        confirm(list, 5); // d001 d003 d007 d009 + d004

        // Clearing the breeds hides the clear icon; every other filter was already reset, so
        // confirm brings back all nine dogs.
        list.findViewById(R.id.iv_clear_breed).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.iv_clear_breed).getVisibility());
        confirm(list, 9);
    }

    /** A dog registered through the server's addOne (no photos), so that there are two pages. */
    private static void register(String brandId) {
        // Builds a minimal record and sends it to /app/dogBasic/addOne with an empty photo list;
        // the name is 新 plus the tag from index 8, so 3301020011 becomes 新11.
        DogBasicMessage dog = new DogBasicMessage();
        dog.setBrandId(brandId);
        dog.setDogName("新" + brandId.substring(8));
        dog.setDogBreed("02");
        dog.setDogShape("01");
        dog.setDogColor("02");
        dog.setDogGender("01");
        dog.setDogBirthday("1");
        // A one element array lets the anonymous listener set a flag that the poll can read;
        // onComplete ends the wait after success or failure alike, and the outcome itself is not
        // checked here.
        final boolean[] done = new boolean[1];
        AppHttp.uploadFile("/app/dogBasic/addOne", new UploadBatchFiles<>(new ArrayList<String>(), dog), "",
                new AppHttpListener() {
                    @Override
                    public void onSuccess(HttpResponse r) {
                    }

                    @Override
                    public void onFailed(HttpRequestException e) {
                    }

                    @Override
                    public void onComplete() {
                        done[0] = true;
                    }
                });
        AppTestSupport.waitUntil("registered " + brandId, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0];
            }
        });
    }

    /** The search bar's icon showing this drawable (scan, clear). */
    private static View icon(View v, int drawable) {
        // Does a depth-first search for an ImageView whose drawable Robolectric records as created
        // from the given resource id; returns null if there is none.
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null
                && org.robolectric.Shadows.shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId() == drawable) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = icon(((android.view.ViewGroup) v).getChildAt(i), drawable);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
    }

    /**
     * Applies the drawer and waits until the total and the loaded rows both equal total, which
     * holds only while the result fits on one page.
     */
    private static void confirm(Activity list, int total) {
        list.findViewById(R.id.btn_sure).performClick();
        waitRows(list, total, total);
    }

    private static View list(Activity a) {
        return a.findViewById(R.id.recyclerViewList);
    }

    private static RecyclerView recycler(Activity a) {
        // recyclerViewList is a container, and the RecyclerView is the first view of that type
        // inside it.
        return AppTestSupport.firstView(list(a), RecyclerView.class);
    }

    private static int rows(Activity a) {
        RecyclerView rv = AppTestSupport.firstView(list(a), RecyclerView.class);
        // Counts the adapter's items, which are the rows loaded so far and not the rows on screen.
        return rv.getAdapter().getItemCount();
    }

    /** Waits for the count line "共N只" and the number of rows held by the list. */
    private static void waitRows(final Activity list, final int total, final int rows) {
        // Both numbers must match in the same poll: total is the server's count in tv_total_count,
        // and rows is the adapter's item count.
        AppTestSupport.waitUntil("共" + total + "只 in " + rows + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ("共" + total + "只").equals(AppTestSupport.text(list, R.id.tv_total_count)) && rows(list) == rows;
            }
        });
    }
}
