/*
 * Maps Android layout resource ids and root-view tag strings to the matching binding classes for
 * this package's layouts. Either getDataBinder overload turns a resource id into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the binding whose
 * expected tag matches. getLayoutId runs the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString turns a numeric property id into its name
 * through InnerBrLookup. collectDependencies adds the base adapters' mapper, so lookups can also
 * reach layouts this table does not list.
 */
package com.galnelia.smartdog;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.galnelia.smartdog.databinding.ActivityAdoptBindingImpl;
import com.galnelia.smartdog.databinding.ActivityAdoptDetailBindingImpl;
import com.galnelia.smartdog.databinding.ActivityAreaBindingImpl;
import com.galnelia.smartdog.databinding.ActivityBaseBindingImpl;
import com.galnelia.smartdog.databinding.ActivityBatchDealBindingImpl;
import com.galnelia.smartdog.databinding.ActivityBatchProcessingPhotoBindingImpl;
import com.galnelia.smartdog.databinding.ActivityBatchSuccessBindingImpl;
import com.galnelia.smartdog.databinding.ActivityBreedDictionaryBindingImpl;
import com.galnelia.smartdog.databinding.ActivityChangePasswordBindingImpl;
import com.galnelia.smartdog.databinding.ActivityContinueScanDogBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogBasicEditBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogBasicMessageListBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogDetailBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogDetailsVaccineBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogDictionaryBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogDisinfectBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogDisinfectDealBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogDisinsectBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogDisinsectDealBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogMsgByDoghouseOrAreaListBindingImpl;
import com.galnelia.smartdog.databinding.ActivityDogShelterAcceptListBindingImpl;
import com.galnelia.smartdog.databinding.ActivityHouseBindingImpl;
import com.galnelia.smartdog.databinding.ActivityIsolatedRegistrationBindingImpl;
import com.galnelia.smartdog.databinding.ActivityLoginBindingImpl;
import com.galnelia.smartdog.databinding.ActivitySetBindingImpl;
import com.galnelia.smartdog.databinding.ActivityShelterBindingImpl;
import com.galnelia.smartdog.databinding.ActivityVaccineBindingImpl;
import com.galnelia.smartdog.databinding.BatchProcessingItemBindingImpl;
import com.galnelia.smartdog.databinding.CommonListBindingImpl;
import com.galnelia.smartdog.databinding.FragmentBatchProcessingBindingImpl;
import com.galnelia.smartdog.databinding.FragmentSingleProcessingBindingImpl;
import com.galnelia.smartdog.databinding.HeatTitleBindingImpl;
import com.galnelia.smartdog.databinding.ItemAdoptBindingImpl;
import com.galnelia.smartdog.databinding.ItemBreedDictionaryBindingImpl;
import com.galnelia.smartdog.databinding.ItemDogBasicMessageBindingImpl;
import com.galnelia.smartdog.databinding.ItemDogDictionaryBindingImpl;
import com.galnelia.smartdog.databinding.ItemDogDisinfectBindingImpl;
import com.galnelia.smartdog.databinding.ItemDogDisinsectBindingImpl;
import com.galnelia.smartdog.databinding.ItemDogListBindingImpl;
import com.galnelia.smartdog.databinding.ItemDogMsgByDoghouseOrAreaBindingImpl;
import com.galnelia.smartdog.databinding.ItemDogShelterAcceptBindingImpl;
import com.galnelia.smartdog.databinding.ItemDrugSelectBindingImpl;
import com.galnelia.smartdog.databinding.ItemIsolatedRegistrationBindingImpl;
import com.galnelia.smartdog.databinding.ItemShelterListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static, read-only tables that are filled in static initializers, so every instance
 * gives the same answers and keeps no state of its own. Adding a layout means editing four places
 * in step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run densely from 1 to 44, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
   * layout. A constant set to 0 could therefore never be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYADOPT = 1;

  private static final int LAYOUT_ACTIVITYADOPTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAREA = 3;

  private static final int LAYOUT_ACTIVITYBASE = 4;

  private static final int LAYOUT_ACTIVITYBATCHDEAL = 5;

  private static final int LAYOUT_ACTIVITYBATCHPROCESSINGPHOTO = 6;

  private static final int LAYOUT_ACTIVITYBATCHSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYBREEDDICTIONARY = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCONTINUESCANDOG = 10;

  private static final int LAYOUT_ACTIVITYDOGBASICEDIT = 11;

  private static final int LAYOUT_ACTIVITYDOGBASICMESSAGELIST = 12;

  private static final int LAYOUT_ACTIVITYDOGDETAIL = 13;

  private static final int LAYOUT_ACTIVITYDOGDETAILSVACCINE = 14;

  private static final int LAYOUT_ACTIVITYDOGDICTIONARY = 15;

  private static final int LAYOUT_ACTIVITYDOGDISINFECT = 16;

  private static final int LAYOUT_ACTIVITYDOGDISINFECTDEAL = 17;

  private static final int LAYOUT_ACTIVITYDOGDISINSECT = 18;

  private static final int LAYOUT_ACTIVITYDOGDISINSECTDEAL = 19;

  private static final int LAYOUT_ACTIVITYDOGMSGBYDOGHOUSEORAREALIST = 20;

  private static final int LAYOUT_ACTIVITYDOGSHELTERACCEPTLIST = 21;

  private static final int LAYOUT_ACTIVITYHOUSE = 22;

  private static final int LAYOUT_ACTIVITYISOLATEDREGISTRATION = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYSET = 25;

  private static final int LAYOUT_ACTIVITYSHELTER = 26;

  private static final int LAYOUT_ACTIVITYVACCINE = 27;

  private static final int LAYOUT_BATCHPROCESSINGITEM = 28;

  private static final int LAYOUT_COMMONLIST = 29;

  private static final int LAYOUT_FRAGMENTBATCHPROCESSING = 30;

  private static final int LAYOUT_FRAGMENTSINGLEPROCESSING = 31;

  private static final int LAYOUT_HEATTITLE = 32;

  private static final int LAYOUT_ITEMADOPT = 33;

  private static final int LAYOUT_ITEMBREEDDICTIONARY = 34;

  private static final int LAYOUT_ITEMDOGBASICMESSAGE = 35;

  private static final int LAYOUT_ITEMDOGDICTIONARY = 36;

  private static final int LAYOUT_ITEMDOGDISINFECT = 37;

  private static final int LAYOUT_ITEMDOGDISINSECT = 38;

  private static final int LAYOUT_ITEMDOGLIST = 39;

  private static final int LAYOUT_ITEMDOGMSGBYDOGHOUSEORAREA = 40;

  private static final int LAYOUT_ITEMDOGSHELTERACCEPT = 41;

  private static final int LAYOUT_ITEMDRUGSELECT = 42;

  private static final int LAYOUT_ITEMISOLATEDREGISTRATION = 43;

  private static final int LAYOUT_ITEMSHELTERLIST = 44;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The 44 passed to
   * the constructor is only the initial capacity, and it matches the number of puts below, so the
   * backing arrays start at that size. Once the class is initialized the table is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one layout resource with its local constant. A layout whose resource id is
    // left out here makes getDataBinder return null for it, even if a switch case exists for that
    // layout. Putting the same resource id a second time would replace the earlier value instead
    // of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adopt, LAYOUT_ACTIVITYADOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adopt_detail, LAYOUT_ACTIVITYADOPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_deal, LAYOUT_ACTIVITYBATCHDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_processing_photo, LAYOUT_ACTIVITYBATCHPROCESSINGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_success, LAYOUT_ACTIVITYBATCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breed_dictionary, LAYOUT_ACTIVITYBREEDDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue_scan_dog, LAYOUT_ACTIVITYCONTINUESCANDOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_basic_edit, LAYOUT_ACTIVITYDOGBASICEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_basic_message_list, LAYOUT_ACTIVITYDOGBASICMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_detail, LAYOUT_ACTIVITYDOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_details_vaccine, LAYOUT_ACTIVITYDOGDETAILSVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_dictionary, LAYOUT_ACTIVITYDOGDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_disinfect, LAYOUT_ACTIVITYDOGDISINFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_disinfect_deal, LAYOUT_ACTIVITYDOGDISINFECTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_disinsect, LAYOUT_ACTIVITYDOGDISINSECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_disinsect_deal, LAYOUT_ACTIVITYDOGDISINSECTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_msg_by_doghouse_or_area_list, LAYOUT_ACTIVITYDOGMSGBYDOGHOUSEORAREALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dog_shelter_accept_list, LAYOUT_ACTIVITYDOGSHELTERACCEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house, LAYOUT_ACTIVITYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_isolated_registration, LAYOUT_ACTIVITYISOLATEDREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shelter, LAYOUT_ACTIVITYSHELTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine, LAYOUT_ACTIVITYVACCINE);
    // Names in the batch_, common_, fragment_ and heat_ group do not share the activity_ or item_
    // prefix, but they are handled the same way. Each gets its own constant and its own tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_processing_item, LAYOUT_BATCHPROCESSINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list, LAYOUT_COMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_processing, LAYOUT_FRAGMENTBATCHPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_processing, LAYOUT_FRAGMENTSINGLEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heat_title, LAYOUT_HEATTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adopt, LAYOUT_ITEMADOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breed_dictionary, LAYOUT_ITEMBREEDDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dog_basic_message, LAYOUT_ITEMDOGBASICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dog_dictionary, LAYOUT_ITEMDOGDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dog_disinfect, LAYOUT_ITEMDOGDISINFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dog_disinsect, LAYOUT_ITEMDOGDISINSECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dog_list, LAYOUT_ITEMDOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dog_msg_by_doghouse_or_area, LAYOUT_ITEMDOGMSGBYDOGHOUSEORAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dog_shelter_accept, LAYOUT_ITEMDOGSHELTERACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drug_select, LAYOUT_ITEMDRUGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_isolated_registration, LAYOUT_ITEMISOLATEDREGISTRATION);
    // Last entry. item_shelter_list maps to 44, the highest local id, and that matches the
    // capacity given when the table was built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelter_list, LAYOUT_ITEMSHELTERLIST);
  }

  /**
   * Single-root variant. Returns null when the layout id is unknown, and throws when the view
   * carries no tag or the wrong one. Otherwise it returns a new binding built from component and
   * view, and each call creates a fresh instance.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, get returns the default 0. The check below then fails
    // and the method falls through to return null without reading the view at all. For example,
    // R.layout.activity_login gives 24 and continues, while an unrelated layout id gives 0 and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. A null view passed with
      // a known layout id fails here on the getTag call.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string,
      // so this throws a RuntimeException instead of returning null. The caller can then tell a
      // tagless view apart from a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal "layout/<name>_0" for that layout. On a match
      // it constructs the binding, and on a mismatch it throws IllegalArgumentException with the
      // received tag in the message. No case breaks out of the switch, so every known layout ends
      // in either a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADOPT: {
          // The literal is the receiver of equals, so a tag that is not a String, or is a
          // different string, simply fails the comparison. It reaches the IllegalArgumentException
          // instead of causing a ClassCastException.
          if ("layout/activity_adopt_0".equals(tag)) {
            return new ActivityAdoptBindingImpl(component, view);
          }
          // The received tag is joined into the message with string concatenation, which calls its
          // toString. The message therefore shows whatever object was attached to the view.
          throw new IllegalArgumentException("The tag for activity_adopt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADOPTDETAIL: {
          if ("layout/activity_adopt_detail_0".equals(tag)) {
            return new ActivityAdoptDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adopt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREA: {
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHDEAL: {
          if ("layout/activity_batch_deal_0".equals(tag)) {
            return new ActivityBatchDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHPROCESSINGPHOTO: {
          if ("layout/activity_batch_processing_photo_0".equals(tag)) {
            return new ActivityBatchProcessingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_processing_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHSUCCESS: {
          if ("layout/activity_batch_success_0".equals(tag)) {
            return new ActivityBatchSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREEDDICTIONARY: {
          if ("layout/activity_breed_dictionary_0".equals(tag)) {
            return new ActivityBreedDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breed_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTINUESCANDOG: {
          if ("layout/activity_continue_scan_dog_0".equals(tag)) {
            return new ActivityContinueScanDogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_continue_scan_dog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGBASICEDIT: {
          if ("layout/activity_dog_basic_edit_0".equals(tag)) {
            return new ActivityDogBasicEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_basic_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGBASICMESSAGELIST: {
          if ("layout/activity_dog_basic_message_list_0".equals(tag)) {
            return new ActivityDogBasicMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_basic_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGDETAIL: {
          if ("layout/activity_dog_detail_0".equals(tag)) {
            return new ActivityDogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGDETAILSVACCINE: {
          if ("layout/activity_dog_details_vaccine_0".equals(tag)) {
            return new ActivityDogDetailsVaccineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_details_vaccine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGDICTIONARY: {
          if ("layout/activity_dog_dictionary_0".equals(tag)) {
            return new ActivityDogDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGDISINFECT: {
          if ("layout/activity_dog_disinfect_0".equals(tag)) {
            return new ActivityDogDisinfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_disinfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGDISINFECTDEAL: {
          if ("layout/activity_dog_disinfect_deal_0".equals(tag)) {
            return new ActivityDogDisinfectDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_disinfect_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGDISINSECT: {
          if ("layout/activity_dog_disinsect_0".equals(tag)) {
            return new ActivityDogDisinsectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_disinsect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGDISINSECTDEAL: {
          if ("layout/activity_dog_disinsect_deal_0".equals(tag)) {
            return new ActivityDogDisinsectDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_disinsect_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGMSGBYDOGHOUSEORAREALIST: {
          if ("layout/activity_dog_msg_by_doghouse_or_area_list_0".equals(tag)) {
            return new ActivityDogMsgByDoghouseOrAreaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_msg_by_doghouse_or_area_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOGSHELTERACCEPTLIST: {
          if ("layout/activity_dog_shelter_accept_list_0".equals(tag)) {
            return new ActivityDogShelterAcceptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dog_shelter_accept_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSE: {
          if ("layout/activity_house_0".equals(tag)) {
            return new ActivityHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISOLATEDREGISTRATION: {
          if ("layout/activity_isolated_registration_0".equals(tag)) {
            return new ActivityIsolatedRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_isolated_registration is invalid. Received: " + tag);
        }
        // Worked path: with layoutId R.layout.activity_login, the lookup yields 24 and lands here.
        // The root tag "layout/activity_login_0" produces an ActivityLoginBindingImpl, and any
        // other non-null tag throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHELTER: {
          if ("layout/activity_shelter_0".equals(tag)) {
            return new ActivityShelterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shelter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINE: {
          if ("layout/activity_vaccine_0".equals(tag)) {
            return new ActivityVaccineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine is invalid. Received: " + tag);
        }
        case  LAYOUT_BATCHPROCESSINGITEM: {
          if ("layout/batch_processing_item_0".equals(tag)) {
            return new BatchProcessingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for batch_processing_item is invalid. Received: " + tag);
        }
        // The common_list layout follows the same rule as the rest. It accepts only the exact tag
        // "layout/common_list_0", and the tag's suffix must match the one registered in
        // InnerLayoutIdLookup for getLayoutId to agree with this check.
        case  LAYOUT_COMMONLIST: {
          if ("layout/common_list_0".equals(tag)) {
            return new CommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list is invalid. Received: " + tag);
        }
        // The two fragment layouts are resolved here by the same single-root rule as the
        // activities. Nothing in this method tells them apart from other layouts except the
        // expected tag string.
        case  LAYOUT_FRAGMENTBATCHPROCESSING: {
          if ("layout/fragment_batch_processing_0".equals(tag)) {
            return new FragmentBatchProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_batch_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEPROCESSING: {
          if ("layout/fragment_single_processing_0".equals(tag)) {
            return new FragmentSingleProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_HEATTITLE: {
          if ("layout/heat_title_0".equals(tag)) {
            return new HeatTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for heat_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADOPT: {
          if ("layout/item_adopt_0".equals(tag)) {
            return new ItemAdoptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adopt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREEDDICTIONARY: {
          if ("layout/item_breed_dictionary_0".equals(tag)) {
            return new ItemBreedDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breed_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOGBASICMESSAGE: {
          if ("layout/item_dog_basic_message_0".equals(tag)) {
            return new ItemDogBasicMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dog_basic_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOGDICTIONARY: {
          if ("layout/item_dog_dictionary_0".equals(tag)) {
            return new ItemDogDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dog_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOGDISINFECT: {
          if ("layout/item_dog_disinfect_0".equals(tag)) {
            return new ItemDogDisinfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dog_disinfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOGDISINSECT: {
          if ("layout/item_dog_disinsect_0".equals(tag)) {
            return new ItemDogDisinsectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dog_disinsect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOGLIST: {
          if ("layout/item_dog_list_0".equals(tag)) {
            return new ItemDogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOGMSGBYDOGHOUSEORAREA: {
          if ("layout/item_dog_msg_by_doghouse_or_area_0".equals(tag)) {
            return new ItemDogMsgByDoghouseOrAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dog_msg_by_doghouse_or_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOGSHELTERACCEPT: {
          if ("layout/item_dog_shelter_accept_0".equals(tag)) {
            return new ItemDogShelterAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dog_shelter_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRUGSELECT: {
          if ("layout/item_drug_select_0".equals(tag)) {
            return new ItemDrugSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drug_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISOLATEDREGISTRATION: {
          if ("layout/item_isolated_registration_0".equals(tag)) {
            return new ItemIsolatedRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_isolated_registration is invalid. Received: " + tag);
        }
        // Last case, for local id 44. A local id that has an entry in INTERNAL_LAYOUT_ID_LOOKUP
        // but no case here would leave the switch and return null below.
        case  LAYOUT_ITEMSHELTERLIST: {
          if ("layout/item_shelter_list_0".equals(tag)) {
            return new ItemShelterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shelter_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local id has
    // no matching case. A null result signals that this mapper does not handle the layout.
    return null;
  }

  /**
   * Multi-root variant, for a layout whose content spans several root views. A null or empty array
   * returns null before any lookup. For a known layout it still requires a tag on views[0] and
   * throws without one. The switch below has no cases, so every layout in this table gets null
   * from this method once that check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before the views[0] access. Without them, an empty array
    // would throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not examined by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 44 local ids has a case here, so control falls out of the switch to the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout resource id. Both a null tag and an
   * unknown tag return 0, so callers have one "not found" value. For example,
   * "layout/item_adopt_0" returns R.layout.item_adopt, while "layout/item_adopt_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is made before touching the map, so a null tag returns 0 straight away
    // without consulting InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here causes that nested class to be initialized on first
    // use, which fills its map. Unboxing tmpVal without the null check below would throw
    // NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric property id into the property name stored in InnerBrLookup. Ids 0 to 54
   * have names, and any other id, such as 55 or -1, returns null because SparseArray.get gives
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. The value is returned as is,
    // with no fallback string when the id is unknown.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one mapper, from the data binding base adapters
   * library. The framework can then also consult that mapper for layouts and property ids this
   * class does not list. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the dependency mapper is created on every call. No reference to it is kept
    // on this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the numeric-id-to-property-name table in its own nested class, so the table is built on
   * first access rather than when the outer class loads. The ids are dense from 0 to 54 with no
   * gaps, so every id in that range resolves to a name.
   */
  private static class InnerBrLookup {
    /**
     * The constructor argument of 56 is only an initial capacity. It is one more than the 55
     * entries put below and does not limit the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 maps to "_all", which sits apart from the bean property names that follow from id 1
      // onward. The key range starting at 0 is why getLayoutId and this table differ: here 0 is a
      // real key, not a "missing" marker.
      sKeys.put(0, "_all");
      sKeys.put(1, "select");
      sKeys.put(2, "data");
      sKeys.put(3, "areaTypeName");
      sKeys.put(4, "listener");
      sKeys.put(5, "memo");
      sKeys.put(6, "photos");
      sKeys.put(7, "dogUseName");
      sKeys.put(8, "adoptorName");
      sKeys.put(9, "areaName");
      sKeys.put(10, "dogBirthday");
      sKeys.put(11, "dogBreedName");
      sKeys.put(12, "disinfectName");
      sKeys.put(13, "dogHeight");
      sKeys.put(14, "dogShapeName");
      sKeys.put(15, "adoptDate");
      sKeys.put(16, "dealTypeName");
      // disinfectType (17) and disinfectTypeName (38) are separate ids with separate names. A
      // lookup returns exactly the string stored for that id, without deriving one name from
      // another.
      sKeys.put(17, "disinfectType");
      sKeys.put(18, "dealType");
      sKeys.put(19, "dogInfo");
      sKeys.put(20, "dogColorName");
      sKeys.put(21, "adopt");
      sKeys.put(22, "adoptorAddress");
      sKeys.put(23, "brandId");
      sKeys.put(24, "dogSterilizeName");
      sKeys.put(25, "name");
      sKeys.put(26, "adoptorMobile");
      sKeys.put(27, "actionTime");
      sKeys.put(28, "dogId");
      sKeys.put(29, "dogGenderName");
      sKeys.put(30, "adoptorNationName");
      sKeys.put(31, "typeName");
      sKeys.put(32, "adoptorGenderName");
      sKeys.put(33, "dogName");
      // Each id maps to one distinct string, so the mapping can be reversed without ambiguity.
      // Putting an id a second time would overwrite its earlier name.
      sKeys.put(34, "dogStateName");
      sKeys.put(35, "actionPerson");
      sKeys.put(36, "dogNum");
      sKeys.put(37, "queryBean");
      sKeys.put(38, "disinfectTypeName");
      sKeys.put(39, "adoptorGender");
      sKeys.put(40, "dogWeight");
      sKeys.put(41, "dealAddress");
      sKeys.put(42, "medicineId");
      sKeys.put(43, "sex");
      sKeys.put(44, "adoptorBirthday");
      sKeys.put(45, "dogAdoptor");
      sKeys.put(46, "photo");
      sKeys.put(47, "adoptTypeName");
      sKeys.put(48, "photoState");
      sKeys.put(49, "dogDeal");
      sKeys.put(50, "adoptorSfzhm");
      sKeys.put(51, "medicineName");
      sKeys.put(52, "adoptReasonName");
      sKeys.put(53, "photoType");
      // The last entry is "username" at 54, the highest id present. Any id above it returns null
      // from convertBrIdToString.
      sKeys.put(54, "username");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout resource id for getLayoutId. The key strings
   * are the same literals the getDataBinder switch compares against, so the two must be kept
   * identical. If a key here differs from its case in the switch, getLayoutId and getDataBinder
   * disagree about that layout's tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 44 is the HashMap's initial capacity, not a size limit. With the default load factor of
     * 0.75, a capacity of 44 (rounded up to 64 buckets) holds all 44 keys without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Fully qualified R references are used here, while the outer table uses the short R form.
      // Both name the same resource class in this package, so the ids agree.
      sKeys.put("layout/activity_adopt_0", com.galnelia.smartdog.R.layout.activity_adopt);
      sKeys.put("layout/activity_adopt_detail_0", com.galnelia.smartdog.R.layout.activity_adopt_detail);
      sKeys.put("layout/activity_area_0", com.galnelia.smartdog.R.layout.activity_area);
      sKeys.put("layout/activity_base_0", com.galnelia.smartdog.R.layout.activity_base);
      sKeys.put("layout/activity_batch_deal_0", com.galnelia.smartdog.R.layout.activity_batch_deal);
      sKeys.put("layout/activity_batch_processing_photo_0", com.galnelia.smartdog.R.layout.activity_batch_processing_photo);
      sKeys.put("layout/activity_batch_success_0", com.galnelia.smartdog.R.layout.activity_batch_success);
      sKeys.put("layout/activity_breed_dictionary_0", com.galnelia.smartdog.R.layout.activity_breed_dictionary);
      sKeys.put("layout/activity_change_password_0", com.galnelia.smartdog.R.layout.activity_change_password);
      sKeys.put("layout/activity_continue_scan_dog_0", com.galnelia.smartdog.R.layout.activity_continue_scan_dog);
      sKeys.put("layout/activity_dog_basic_edit_0", com.galnelia.smartdog.R.layout.activity_dog_basic_edit);
      sKeys.put("layout/activity_dog_basic_message_list_0", com.galnelia.smartdog.R.layout.activity_dog_basic_message_list);
      sKeys.put("layout/activity_dog_detail_0", com.galnelia.smartdog.R.layout.activity_dog_detail);
      sKeys.put("layout/activity_dog_details_vaccine_0", com.galnelia.smartdog.R.layout.activity_dog_details_vaccine);
      sKeys.put("layout/activity_dog_dictionary_0", com.galnelia.smartdog.R.layout.activity_dog_dictionary);
      sKeys.put("layout/activity_dog_disinfect_0", com.galnelia.smartdog.R.layout.activity_dog_disinfect);
      sKeys.put("layout/activity_dog_disinfect_deal_0", com.galnelia.smartdog.R.layout.activity_dog_disinfect_deal);
      sKeys.put("layout/activity_dog_disinsect_0", com.galnelia.smartdog.R.layout.activity_dog_disinsect);
      sKeys.put("layout/activity_dog_disinsect_deal_0", com.galnelia.smartdog.R.layout.activity_dog_disinsect_deal);
      // The longest tag in the table, "layout/activity_dog_msg_by_doghouse_or_area_list_0", is
      // keyed by exact string equality. A single character's difference makes getLayoutId return
      // 0.
      sKeys.put("layout/activity_dog_msg_by_doghouse_or_area_list_0", com.galnelia.smartdog.R.layout.activity_dog_msg_by_doghouse_or_area_list);
      sKeys.put("layout/activity_dog_shelter_accept_list_0", com.galnelia.smartdog.R.layout.activity_dog_shelter_accept_list);
      sKeys.put("layout/activity_house_0", com.galnelia.smartdog.R.layout.activity_house);
      sKeys.put("layout/activity_isolated_registration_0", com.galnelia.smartdog.R.layout.activity_isolated_registration);
      sKeys.put("layout/activity_login_0", com.galnelia.smartdog.R.layout.activity_login);
      sKeys.put("layout/activity_set_0", com.galnelia.smartdog.R.layout.activity_set);
      sKeys.put("layout/activity_shelter_0", com.galnelia.smartdog.R.layout.activity_shelter);
      sKeys.put("layout/activity_vaccine_0", com.galnelia.smartdog.R.layout.activity_vaccine);
      sKeys.put("layout/batch_processing_item_0", com.galnelia.smartdog.R.layout.batch_processing_item);
      sKeys.put("layout/common_list_0", com.galnelia.smartdog.R.layout.common_list);
      sKeys.put("layout/fragment_batch_processing_0", com.galnelia.smartdog.R.layout.fragment_batch_processing);
      sKeys.put("layout/fragment_single_processing_0", com.galnelia.smartdog.R.layout.fragment_single_processing);
      sKeys.put("layout/heat_title_0", com.galnelia.smartdog.R.layout.heat_title);
      sKeys.put("layout/item_adopt_0", com.galnelia.smartdog.R.layout.item_adopt);
      sKeys.put("layout/item_breed_dictionary_0", com.galnelia.smartdog.R.layout.item_breed_dictionary);
      sKeys.put("layout/item_dog_basic_message_0", com.galnelia.smartdog.R.layout.item_dog_basic_message);
      sKeys.put("layout/item_dog_dictionary_0", com.galnelia.smartdog.R.layout.item_dog_dictionary);
      sKeys.put("layout/item_dog_disinfect_0", com.galnelia.smartdog.R.layout.item_dog_disinfect);
      sKeys.put("layout/item_dog_disinsect_0", com.galnelia.smartdog.R.layout.item_dog_disinsect);
      sKeys.put("layout/item_dog_list_0", com.galnelia.smartdog.R.layout.item_dog_list);
      sKeys.put("layout/item_dog_msg_by_doghouse_or_area_0", com.galnelia.smartdog.R.layout.item_dog_msg_by_doghouse_or_area);
      sKeys.put("layout/item_dog_shelter_accept_0", com.galnelia.smartdog.R.layout.item_dog_shelter_accept);
      sKeys.put("layout/item_drug_select_0", com.galnelia.smartdog.R.layout.item_drug_select);
      sKeys.put("layout/item_isolated_registration_0", com.galnelia.smartdog.R.layout.item_isolated_registration);
      // Last of the 44 tag entries. Together with the outer table, this map gives a round trip:
      // tag to resource id here, then resource id to local id 44 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_shelter_list_0", com.galnelia.smartdog.R.layout.item_shelter_list);
    }
  }
}
