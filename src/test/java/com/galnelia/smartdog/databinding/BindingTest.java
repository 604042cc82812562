/*
 * Inflates layouts through DataBindingUtil without their activities and checks the generated
 * binding classes. Bound values must appear as view text, and a change to an observable bean must
 * recheck a box. Text typed into a two-way field must land in the bean, and a layout without
 * binding must give null. All tests share the inflater made in setUp, and executePendingBindings
 * follows setData so the views are filled before they are read.
 */
package com.galnelia.smartdog.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelia.autils.JsonUtils;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.DogBasicGetDepart;
import com.galnelia.smartdog.bean.DogHouseDisinfectDeal;
import com.galnelia.smartdog.bean.databinding.DogBasicDetailsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain-XML layouts with their binding classes: values shown, changes followed both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * A new inflater is made before each test from a bare Activity, giving the layouts a themed
     * context without any app screen.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void dogDetailShowsTheServersDog() {
        // The reply is parsed with the same JsonUtils call the app uses; its blacklist carries
        // only an id, so the shown name is set by hand.
        String json = "{\"code\":200,\"msg\":\"\",\"data\":{\"dogId\":\"d1\",\"brandId\":\"3301020001\",\"dogName\":\"旺财\","
                + "\"dogBreedName\":\"中华田园犬\",\"dogGenderName\":\"公\",\"houseName\":\"隔离1号舍\",\"dogState\":\"20\","
                + "\"photos\":[{\"photo\":\"\",\"photoBusiType\":\"31\"}],\"blacklist\":[{\"blackListId\":\"01\"}]}}";
        DogBasicDetailsBean bean = JsonUtils.parseObject(json, DogBasicDetailsBean.class);
        bean.getData().setBlackName("涉案犬");
        ActivityDogDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_dog_detail, null, false);
        binding.setData(bean.getData());
        binding.executePendingBindings();

        // texts gathers the text of every TextView under the root, subclasses included, so the
        // first message lists everything shown when a value is missing.
        List<String> texts = texts(binding.getRoot(), new ArrayList<String>());
        assertTrue(texts.toString(), texts.contains("3301020001"));
        assertTrue(texts.contains("旺财"));
        assertTrue(texts.contains("中华田园犬"));
        assertTrue(texts.contains("隔离1号舍"));
        assertTrue(texts.contains("涉案犬"));
        assertEquals("31", bean.getData().getPhotos().get(0).getPhotoBusiType());
        assertEquals("d1", binding.getData().getDogId());
    }

    @Test
    public void selectingTheBeanChecksItsRow() {
        DogBasicGetDepart.DataBean.RecordsBean dog = new DogBasicGetDepart.DataBean.RecordsBean();
        ItemIsolatedRegistrationBinding row = DataBindingUtil.inflate(inflater, R.layout.item_isolated_registration, null, false);
        row.setData(dog);
        row.executePendingBindings();
        assertEquals(false, row.cbSelectOne.isChecked());

        // setSelect notifies the binding, which rebinds on the main looper; idling the looper
        // applies the change to cbSelectOne.
        dog.setSelect(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row.cbSelectOne.isChecked());
    }

    @Test
    public void typedTextIsWrittenBackIntoTheBean() {
        DogHouseDisinfectDeal deal = new DogHouseDisinfectDeal();
        deal.setMemo("旧");
        ActivityDogDisinfectDealBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_dog_disinfect_deal, null, false);
        binding.setData(deal);
        binding.executePendingBindings();
        assertEquals("旧", binding.etMemo.getText().toString());

        // Two-way binding writes the typed text into actionPerson at once, with no
        // executePendingBindings.
        binding.etDealDisinfectPerson.setText("王五");
        assertEquals("王五", deal.getActionPerson());
        // posted as the request body: server field names, no binding state
        assertTrue(JsonUtils.toJson(deal), JsonUtils.toJson(deal).contains("\"actionPerson\":\"王五\""));
    }

    @Test
    public void aLayoutWithoutBindingGivesNull() {
        // A layout without a layout root tag has no binding class, so DataBindingUtil returns null
        // for it.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.grid_adapter_item, null, false));
    }

    @Test
    public void activityBaseBindsItsIncludedTitle() {
        ActivityBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false);
        binding.executePendingBindings();
        // The included title's root sits directly under the binding root, and its data binding tag
        // holds a HeatTitleBinding, so the include got its own binding.
        View title = binding.getRoot().findViewById(R.id.rl_title);
        assertSame(binding.getRoot(), title.getParent());
        assertTrue(title.getTag(com.android.databinding.library.R.id.dataBinding) instanceof HeatTitleBinding);
        assertTrue(binding.baseContent != null && !binding.hasPendingBindings());
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
