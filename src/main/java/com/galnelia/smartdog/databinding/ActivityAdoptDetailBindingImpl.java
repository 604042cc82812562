/*
 * Binds one AdoptDetail object and one AdoptDetailActivity.ClickListener to a layout of 30 views.
 * Text views show fields of the adopt, dogInfo and dogAdoptor sub-objects. Image views show up to
 * three dog photos and up to two photos each for the adopt record and the adoptor. Eight views
 * forward clicks to the listener. Setters and change callbacks never touch views: they OR bits
 * into the shared mDirtyFlags word under a lock and ask for a rebind, and executeBindings later
 * takes and clears that word, reads only the model values whose bits are set, and writes the
 * matching views. Edits typed into the text views flow the other way, through per-view
 * InverseBindingListener objects that copy the text into the matching bean setter.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.activity.adopt.AdoptDetailActivity;
import com.galnelia.smartdog.adapter.BindingHelper;
import com.galnelia.smartdog.bean.databinding.AdoptDetail;
import com.galnelia.smartdog.bean.databinding.PhotoDTO;

import java.util.List;

/**
 * Keeps the bound views in final fields, and caches the click adapters and text-change listeners
 * so each is built once per binding and then reused on every rebind. Observed objects occupy 11
 * numbered registration slots, and onFieldChange uses the slot number to pick the handler that
 * knows which dirty bits a change affects.
 */
public class ActivityAdoptDetailBindingImpl extends ActivityAdoptDetailBinding  {

    /**
     * Both tables are null when handed to mapBindings, so the layout is read with no included
     * layouts and no extra id-only views, only the 30 indexed ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root of the layout at index 0 of the bindings array; nothing is bound to it, and it is kept
     * only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Shows data.dogAdoptor.adoptorName, and through mboundView1androidTextAttrChanged writes
     * edits back to it.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows data.dogInfo.brandId in both directions; mboundView11 to mboundView18 and mboundView20
     * do the same for the other dogInfo text fields.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    /**
     * Shows data.dogInfo.dogWeight in one direction only: unlike every other text view here it
     * never gets a text watcher, so edits made in it stay in the view.
     */
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    /**
     * First dog photo, taken from data.dogInfo.photos index 0; clicks go to the listener's
     * dogPhoto1. mboundView22 and mboundView23 hold indexes 1 and 2.
     */
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final ImageView mboundView22;
    @NonNull
    private final ImageView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    /**
     * First adopt photo, from data.adopt.photos index 0, with clicks going to adoptorPhoto1;
     * mboundView29 holds index 1 and clicks to adoptorPhoto2.
     */
    @NonNull
    private final ImageView mboundView28;
    @NonNull
    private final ImageView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Shows the adoptor's mobile number and also forwards clicks to the listener's phoneCall.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * First adoptor photo, from data.dogAdoptor.photos index 0, with clicks to dogAdoptorPhoto1;
     * mboundView9 holds index 1 and clicks to dogAdoptorPhoto2.
     */
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mListenerDogPhoto2AndroidViewViewOnClickListener;
    /**
     * Each cached adapter is created on the first pass that has a non-null listener and is
     * afterwards only re-pointed through setValue, so a view keeps the same OnClickListener object
     * across rebinds. The target of each adapter is fixed by its class: for example
     * OnClickListenerImpl calls dogPhoto2 and OnClickListenerImpl4 calls phoneCall.
     */
    private OnClickListenerImpl1 mListenerDogPhoto1AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerDogPhoto3AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerDogAdoptorPhoto2AndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerPhoneCallAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mListenerDogAdoptorPhoto1AndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mListenerAdoptorPhoto2AndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mListenerAdoptorPhoto1AndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes once its watcher is installed, and copies the text
        // into data.dogAdoptor.adoptorName. If data or dogAdoptor is null the edit is dropped
        // without an error, so typing before setData has supplied a model changes nothing.
        @Override
        public void onChange() {
            // Inverse of data.dogAdoptor.adoptorName
            String dataDogAdoptorAdoptorNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView1);
            // data
            AdoptDetail data = mData;
            // data.dogAdoptor
            AdoptDetail.DogAdoptorBean dataDogAdoptor = null;
            // data.dogAdoptor != null
            boolean dataDogAdoptorJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Each level is tested before it is dereferenced; when either test fails the method
            // returns with the model untouched.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // dogAdoptor is fetched from data again on each edit rather than cached, so a
                // dogAdoptor replaced since the last bind still receives the text.
                dataDogAdoptor = data.getDogAdoptor();

                dataDogAdoptorJavaLangObjectNull = (dataDogAdoptor) != (null);
                if (dataDogAdoptorJavaLangObjectNull) {




                    // The view's text goes to the setter as a plain String, with no trimming or
                    // parsing.
                    dataDogAdoptor.setAdoptorName(dataDogAdoptorAdoptorNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView10's text into data.dogInfo.brandId; a null data or dogInfo skips the
     * write.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.brandId
            String dataDogInfoBrandIdJavaLangString = TextViewBindingAdapter.getTextString(mboundView10);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // Reading dogInfo at edit time makes the write land on whatever object data holds
                // now, not on the one seen by the last executeBindings pass.
                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setBrandId(dataDogInfoBrandIdJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView11's text into data.dogInfo.dogName, with the same two null guards.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogName
            String dataDogInfoDogNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView11);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setDogName(dataDogInfoDogNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView12's text into data.dogInfo.dogGenderName. The text is stored as typed,
     * with no check against any fixed set of values.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogGenderName
            String dataDogInfoDogGenderNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView12);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setDogGenderName(dataDogInfoDogGenderNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView13's text into data.dogInfo.dogBreedName; nothing is written when either
     * data or dogInfo is null.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogBreedName
            String dataDogInfoDogBreedNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView13);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setDogBreedName(dataDogInfoDogBreedNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView14's text into data.dogInfo.dogShapeName, guarded the same way as the other
     * dogInfo write-backs.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogShapeName
            String dataDogInfoDogShapeNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView14);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setDogShapeName(dataDogInfoDogShapeNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView15's text into data.dogInfo.dogColorName when both data and dogInfo exist.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogColorName
            String dataDogInfoDogColorNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView15);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setDogColorName(dataDogInfoDogColorNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView16's text into data.dogInfo.dogUseName, or does nothing if the path is
     * broken by a null.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogUseName
            String dataDogInfoDogUseNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView16);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setDogUseName(dataDogInfoDogUseNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView17's text into data.dogInfo.dogBirthday. The value stays a String and is
     * not parsed as a date here.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogBirthday
            String dataDogInfoDogBirthdayJavaLangString = TextViewBindingAdapter.getTextString(mboundView17);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setDogBirthday(dataDogInfoDogBirthdayJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView18's text into data.dogInfo.dogHeight as a String. Its neighbour
     * mboundView19, which shows dogWeight, has no matching listener.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogHeight
            String dataDogInfoDogHeightJavaLangString = TextViewBindingAdapter.getTextString(mboundView18);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    // Any text the user types, including non-numeric text, reaches the setter
                    // unchanged.
                    dataDogInfo.setDogHeight(dataDogInfoDogHeightJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into data.dogAdoptor.adoptorSfzhm, skipping the write when data or
     * dogAdoptor is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogAdoptor.adoptorSfzhm
            String dataDogAdoptorAdoptorSfzhmJavaLangString = TextViewBindingAdapter.getTextString(mboundView2);
            // data
            AdoptDetail data = mData;
            // data.dogAdoptor
            AdoptDetail.DogAdoptorBean dataDogAdoptor = null;
            // data.dogAdoptor != null
            boolean dataDogAdoptorJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogAdoptor = data.getDogAdoptor();

                dataDogAdoptorJavaLangObjectNull = (dataDogAdoptor) != (null);
                if (dataDogAdoptorJavaLangObjectNull) {




                    dataDogAdoptor.setAdoptorSfzhm(dataDogAdoptorAdoptorSfzhmJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView20's text into data.dogInfo.dogSterilizeName when both data and dogInfo
     * exist.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogInfo.dogSterilizeName
            String dataDogInfoDogSterilizeNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView20);
            // data
            AdoptDetail data = mData;
            // data.dogInfo
            AdoptDetail.DogInfoBean dataDogInfo = null;
            // data.dogInfo != null
            boolean dataDogInfoJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogInfo = data.getDogInfo();

                dataDogInfoJavaLangObjectNull = (dataDogInfo) != (null);
                if (dataDogInfoJavaLangObjectNull) {




                    dataDogInfo.setDogSterilizeName(dataDogInfoDogSterilizeNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView24's text into data.adopt.adoptTypeName; a null data or adopt drops the
     * edit.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.adopt.adoptTypeName
            String adoptAdoptTypeNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView24);
            // data
            AdoptDetail data = mData;
            // data.adopt
            AdoptDetail.AdoptBean adopt = null;
            // data.adopt != null
            boolean adoptJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // adopt is looked up from data on each edit, so a replacement adopt object
                // receives edits as soon as data returns it.
                adopt = data.getAdopt();

                adoptJavaLangObjectNull = (adopt) != (null);
                if (adoptJavaLangObjectNull) {




                    adopt.setAdoptTypeName(adoptAdoptTypeNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView25's text into data.adopt.adoptReasonName, with the same two null guards.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.adopt.adoptReasonName
            String adoptAdoptReasonNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView25);
            // data
            AdoptDetail data = mData;
            // data.adopt
            AdoptDetail.AdoptBean adopt = null;
            // data.adopt != null
            boolean adoptJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                adopt = data.getAdopt();

                adoptJavaLangObjectNull = (adopt) != (null);
                if (adoptJavaLangObjectNull) {




                    adopt.setAdoptReasonName(adoptAdoptReasonNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView26's text into data.adopt.adoptDate as typed, without date parsing.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.adopt.adoptDate
            String adoptAdoptDateJavaLangString = TextViewBindingAdapter.getTextString(mboundView26);
            // data
            AdoptDetail data = mData;
            // data.adopt
            AdoptDetail.AdoptBean adopt = null;
            // data.adopt != null
            boolean adoptJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                adopt = data.getAdopt();

                adoptJavaLangObjectNull = (adopt) != (null);
                if (adoptJavaLangObjectNull) {




                    adopt.setAdoptDate(adoptAdoptDateJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView27's text into data.adopt.memo when both data and adopt exist.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.adopt.memo
            String adoptMemoJavaLangString = TextViewBindingAdapter.getTextString(mboundView27);
            // data
            AdoptDetail data = mData;
            // data.adopt
            AdoptDetail.AdoptBean adopt = null;
            // data.adopt != null
            boolean adoptJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                adopt = data.getAdopt();

                adoptJavaLangObjectNull = (adopt) != (null);
                if (adoptJavaLangObjectNull) {




                    adopt.setMemo(adoptMemoJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into data.dogAdoptor.adoptorGenderName, or does nothing when data
     * or dogAdoptor is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogAdoptor.adoptorGenderName
            String dataDogAdoptorAdoptorGenderNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView3);
            // data
            AdoptDetail data = mData;
            // data.dogAdoptor
            AdoptDetail.DogAdoptorBean dataDogAdoptor = null;
            // data.dogAdoptor != null
            boolean dataDogAdoptorJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogAdoptor = data.getDogAdoptor();

                dataDogAdoptorJavaLangObjectNull = (dataDogAdoptor) != (null);
                if (dataDogAdoptorJavaLangObjectNull) {




                    dataDogAdoptor.setAdoptorGenderName(dataDogAdoptorAdoptorGenderNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into data.dogAdoptor.adoptorNationName under the same guards.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogAdoptor.adoptorNationName
            String dataDogAdoptorAdoptorNationNameJavaLangString = TextViewBindingAdapter.getTextString(mboundView4);
            // data
            AdoptDetail data = mData;
            // data.dogAdoptor
            AdoptDetail.DogAdoptorBean dataDogAdoptor = null;
            // data.dogAdoptor != null
            boolean dataDogAdoptorJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogAdoptor = data.getDogAdoptor();

                dataDogAdoptorJavaLangObjectNull = (dataDogAdoptor) != (null);
                if (dataDogAdoptorJavaLangObjectNull) {




                    dataDogAdoptor.setAdoptorNationName(dataDogAdoptorAdoptorNationNameJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into data.dogAdoptor.adoptorBirthday as a String.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogAdoptor.adoptorBirthday
            String dataDogAdoptorAdoptorBirthdayJavaLangString = TextViewBindingAdapter.getTextString(mboundView5);
            // data
            AdoptDetail data = mData;
            // data.dogAdoptor
            AdoptDetail.DogAdoptorBean dataDogAdoptor = null;
            // data.dogAdoptor != null
            boolean dataDogAdoptorJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogAdoptor = data.getDogAdoptor();

                dataDogAdoptorJavaLangObjectNull = (dataDogAdoptor) != (null);
                if (dataDogAdoptorJavaLangObjectNull) {




                    dataDogAdoptor.setAdoptorBirthday(dataDogAdoptorAdoptorBirthdayJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into data.dogAdoptor.adoptorMobile. The same view also carries the
     * phoneCall click handler, which is set separately in executeBindings.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogAdoptor.adoptorMobile
            String dataDogAdoptorAdoptorMobileJavaLangString = TextViewBindingAdapter.getTextString(mboundView6);
            // data
            AdoptDetail data = mData;
            // data.dogAdoptor
            AdoptDetail.DogAdoptorBean dataDogAdoptor = null;
            // data.dogAdoptor != null
            boolean dataDogAdoptorJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogAdoptor = data.getDogAdoptor();

                dataDogAdoptorJavaLangObjectNull = (dataDogAdoptor) != (null);
                if (dataDogAdoptorJavaLangObjectNull) {




                    dataDogAdoptor.setAdoptorMobile(dataDogAdoptorAdoptorMobileJavaLangString);
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into data.dogAdoptor.adoptorAddress, skipping the write if data or
     * dogAdoptor is null.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dogAdoptor.adoptorAddress
            String dataDogAdoptorAdoptorAddressJavaLangString = TextViewBindingAdapter.getTextString(mboundView7);
            // data
            AdoptDetail data = mData;
            // data.dogAdoptor
            AdoptDetail.DogAdoptorBean dataDogAdoptor = null;
            // data.dogAdoptor != null
            boolean dataDogAdoptorJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataDogAdoptor = data.getDogAdoptor();

                dataDogAdoptorJavaLangObjectNull = (dataDogAdoptor) != (null);
                if (dataDogAdoptorJavaLangObjectNull) {




                    dataDogAdoptor.setAdoptorAddress(dataDogAdoptorAdoptorAddressJavaLangString);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * Collects the inflated views into an array indexed 0 to 29 through mapBindings and hands it
     * to the private constructor. The count 30 must equal the highest view index plus one, or the
     * casts below read missing entries.
     */
    public ActivityAdoptDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAdoptDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observation slots, 0 to 10; it must cover every slot number passed
        // to updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 11
            );
        // Each cast must match the view type at that index in the layout, or a ClassCastException
        // is thrown here. setTag(null) clears the tag each view carried once it has been
        // collected.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // contains.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with bit 44 alone (0x100000000000) rather than ORing it in. Every
     * test mask in executeBindings includes that bit, so the next pass rereads and rewrites every
     * view. It is also the only bit that installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1L with every bit set; this assignment, first reached
                // from the constructor, narrows it to the single full-refresh bit.
                mDirtyFlags = 0x100000000000L;
        }
        requestRebind();
    }

    /**
     * Looks only at bits still waiting in mDirtyFlags. Once executeBindings has taken and cleared
     * them, this returns false until a setter or change callback marks something again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The listener and the data variables are taken. Any other id returns false so the caller
     * knows it was not consumed. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            // A null listener is accepted here; the next pass then removes every click handler the
            // binding had set.
            setListener((AdoptDetailActivity.ClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((AdoptDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks bit 0x800. The listener object itself is not observed, so
     * changes inside it never cause a rebind. On the next pass executeBindings re-points the
     * cached adapters at it, or clears the click handlers if it is null.
     */
    @Override
    public void setListener(@Nullable AdoptDetailActivity.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * updateRegistration(8, Data) runs before the field changes, moving the slot 8 observer from
     * the old object to the new one, or emptying the slot for null, so that later property changes
     * of Data reach onChangeData. Bit 0x100 appears in every mask that reads from data, so every
     * text and image view tied to data is refreshed on the next pass.
     */
    @Override
    public void setData(@Nullable AdoptDetail Data) {
        updateRegistration(8, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number used in updateRegistration. Slot 8 is data; slots 4, 6 and 7
     * are the adopt, dogInfo and dogAdoptor beans; slots 0 to 3, 5, 9 and 10 are single PhotoDTO
     * entries. Any other slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDogAdoptorPhotosGetInt0((com.galnelia.smartdog.bean.databinding.PhotoDTO) object, fieldId);
            case 1 :
                return onChangeDataDogInfoPhotosGetInt1((com.galnelia.smartdog.bean.databinding.PhotoDTO) object, fieldId);
            case 2 :
                return onChangeDataAdoptPhotosGetInt0((com.galnelia.smartdog.bean.databinding.PhotoDTO) object, fieldId);
            case 3 :
                return onChangeDataDogInfoPhotosGetInt0((com.galnelia.smartdog.bean.databinding.PhotoDTO) object, fieldId);
            case 4 :
                return onChangeDataAdopt((com.galnelia.smartdog.bean.databinding.AdoptDetail.AdoptBean) object, fieldId);
            case 5 :
                return onChangeDataAdoptPhotosGetInt1((com.galnelia.smartdog.bean.databinding.PhotoDTO) object, fieldId);
            case 6 :
                return onChangeDataDogInfo((com.galnelia.smartdog.bean.databinding.AdoptDetail.DogInfoBean) object, fieldId);
            case 7 :
                return onChangeDataDogAdoptor((com.galnelia.smartdog.bean.databinding.AdoptDetail.DogAdoptorBean) object, fieldId);
            case 8 :
                return onChangeData((com.galnelia.smartdog.bean.databinding.AdoptDetail) object, fieldId);
            case 9 :
                return onChangeDataDogAdoptorPhotosGetInt1((com.galnelia.smartdog.bean.databinding.PhotoDTO) object, fieldId);
            case 10 :
                return onChangeDataDogInfoPhotosGetInt2((com.galnelia.smartdog.bean.databinding.PhotoDTO) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds data.dogAdoptor.photos.get(0). A whole-object change (BR._all) sets 0x1 and a
     * photo change sets 0x1000; both bits are in the dogAdoptorPhoto1 mask, so either one reloads
     * mboundView8. Any other field id returns false.
     */
    private boolean onChangeDataDogAdoptorPhotosGetInt0(com.galnelia.smartdog.bean.databinding.PhotoDTO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds data.dogInfo.photos.get(1). Bit 0x2 for a whole-object change and 0x2000 for a
     * photo change each lead to mboundView22 being reloaded.
     */
    private boolean onChangeDataDogInfoPhotosGetInt1(com.galnelia.smartdog.bean.databinding.PhotoDTO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds data.adopt.photos.get(0). Bit 0x4 and bit 0x4000 both feed the adoptorPhoto1
     * mask, which reloads mboundView28.
     */
    private boolean onChangeDataAdoptPhotosGetInt0(com.galnelia.smartdog.bean.databinding.PhotoDTO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds data.dogInfo.photos.get(0). Bit 0x8 and bit 0x8000 both lead to mboundView21
     * being reloaded.
     */
    private boolean onChangeDataDogInfoPhotosGetInt0(com.galnelia.smartdog.bean.databinding.PhotoDTO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each adopt property has its own bit, so a memo change (0x80000) rewrites only mboundView27.
     * A whole-object change (0x10) is in every adopt-related mask and refreshes all four adopt
     * text views and both adopt images. A photos change (0x100000) makes the next pass reread the
     * list and both image paths.
     */
    private boolean onChangeDataAdopt(com.galnelia.smartdog.bean.databinding.AdoptDetail.AdoptBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.adoptTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.adoptReasonName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.adoptDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.memo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.photos) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds data.adopt.photos.get(1). Bit 0x20 and bit 0x200000 both feed the adoptorPhoto2
     * mask, which reloads mboundView29.
     */
    private boolean onChangeDataAdoptPhotosGetInt1(com.galnelia.smartdog.bean.databinding.PhotoDTO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Eleven text properties and the photos list each set their own bit from 0x400000 up to
     * 0x200000000, so a single-field change touches one view. dogWeight (0x80000000) drives only
     * the one-way write to mboundView19. A photos change re-evaluates all three dog-photo size
     * tests.
     */
    private boolean onChangeDataDogInfo(com.galnelia.smartdog.bean.databinding.AdoptDetail.DogInfoBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.brandId) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.dogName) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.dogGenderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.dogBreedName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.dogShapeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.dogColorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.dogUseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.dogBirthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.dogHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.dogWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.dogSterilizeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.photos) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Seven adoptor text properties map to bits 0x400000000 through 0x10000000000, each tied to
     * one of mboundView1 to mboundView7. photos (0x20000000000) re-evaluates both adoptor image
     * size tests.
     */
    private boolean onChangeDataDogAdoptor(com.galnelia.smartdog.bean.databinding.AdoptDetail.DogAdoptorBean Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.adoptorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.adoptorSfzhm) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.adoptorGenderName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.adoptorNationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.adoptorBirthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.adoptorMobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.adoptorAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.photos) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing a sub-object sets the same bit as a whole-object change on that sub-object (0x80,
     * 0x40 or 0x10). Every view drawn from it is therefore rewritten, and executeBindings
     * re-registers the new sub-object in its slot.
     */
    private boolean onChangeData(com.galnelia.smartdog.bean.databinding.AdoptDetail Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.dogAdoptor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.dogInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.adopt) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds data.dogAdoptor.photos.get(1). Bit 0x200 and bit 0x40000000000 both lead to
     * mboundView9 being reloaded.
     */
    private boolean onChangeDataDogAdoptorPhotosGetInt1(com.galnelia.smartdog.bean.databinding.PhotoDTO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds data.dogInfo.photos.get(2). Bit 0x400 and bit 0x80000000000 both lead to
     * mboundView23 being reloaded.
     */
    private boolean onChangeDataDogInfoPhotosGetInt2(com.galnelia.smartdog.bean.databinding.PhotoDTO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the pending bits, reads only the model values those bits need, derives the seven
     * image paths, then writes each view whose mask matches. Every local starts as null or false,
     * so when a matched path passes through a null object, the view is given null text, or a null
     * or empty image path, rather than being skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock the setters use means a change arriving
        // mid-pass lands in a fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and data fields are copied once, so the whole pass works with one
        // consistent pair even if a setter runs meanwhile.
        AdoptDetailActivity.ClickListener listener = mListener;
        AdoptDetail data = mData;
        OnClickListenerImpl listenerDogPhoto2 = null;
        OnClickListenerImpl1 listenerDogPhoto1 = null;
        OnClickListenerImpl2 listenerDogPhoto3 = null;
        OnClickListenerImpl3 listenerDogAdoptorPhoto2 = null;
        OnClickListenerImpl4 listenerPhoneCall = null;
        OnClickListenerImpl5 listenerDogAdoptorPhoto1 = null;
        OnClickListenerImpl6 listenerAdoptorPhoto2 = null;
        OnClickListenerImpl7 listenerAdoptorPhoto1 = null;
        AdoptDetail.AdoptBean adopt = null;
        AdoptDetail.DogInfoBean dataDogInfo = null;
        AdoptDetail.DogAdoptorBean dataDogAdoptor = null;
        List<PhotoDTO> dataAdoptPhotos = null;
        List<PhotoDTO> dataDogInfoPhotos = null;
        List<PhotoDTO> dataDogAdoptorPhotos = null;
        boolean dataAdoptPhotosSizeAbove0 = false;
        boolean dataAdoptPhotosSizeAbove1 = false;
        boolean dataDogInfoPhotosSizeAbove0 = false;
        boolean dataDogInfoPhotosSizeAbove1 = false;
        boolean dataDogInfoPhotosSizeAbove2 = false;
        boolean dataDogAdoptorPhotosSizeAbove0 = false;
        boolean dataDogAdoptorPhotosSizeAbove1 = false;
        String adoptAdoptDate = null;
        String adoptAdoptReasonName = null;
        String adoptMemo = null;
        String adoptTypeName = null;
        String dataDogInfoDogGenderName = null;
        String dataDogInfoDogBirthday = null;
        String dataDogInfoDogName = null;
        String dataDogInfoDogShapeName = null;
        String dataDogInfoDogHeight = null;
        String dataDogInfoDogSterilizeName = null;
        String dataDogInfoDogUseName = null;
        String dataDogInfoDogWeight = null;
        String dataDogInfoBrandId = null;
        String dataDogInfoDogColorName = null;
        String dataDogInfoDogBreedName = null;
        String dataDogAdoptorAdoptorNationName = null;
        String dataDogAdoptorAdoptorAddress = null;
        String dataDogAdoptorAdoptorGenderName = null;
        String dataDogAdoptorAdoptorMobile = null;
        String dataDogAdoptorAdoptorSfzhm = null;
        String dataDogAdoptorAdoptorName = null;
        String dataDogAdoptorAdoptorBirthday = null;
        String dataDogAdoptorPhotosGet0Photo = null;
        String dataDogAdoptorPhotosGet1Photo = null;
        String dataDogInfoPhotosGet0Photo = null;
        String dataDogInfoPhotosGet1Photo = null;
        String dataDogInfoPhotosGet2Photo = null;
        String dataAdoptPhotosGet0Photo = null;
        String dataAdoptPhotosGet1Photo = null;
        String dogAdoptorPhoto1 = null;
        String dogAdoptorPhoto2 = null;
        String dogPhoto1 = null;
        String dogPhoto2 = null;
        String dogPhoto3 = null;
        String adoptorPhoto1 = null;
        String adoptorPhoto2 = null;

        // The adapters are touched only when the listener bit or the full-refresh bit is set and a
        // listener exists. With a null listener all eight locals stay null, and the
        // setOnClickListener calls below detach the handlers.
        if ((dirtyFlags & 0x100000000800L) != 0 && listener != null) {
            // reuse the cached click listener stubs
            if (mListenerDogPhoto2AndroidViewViewOnClickListener == null) {
                mListenerDogPhoto2AndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the adapter itself for a non-null value, so each local here ends up
            // non-null.
            listenerDogPhoto2 = mListenerDogPhoto2AndroidViewViewOnClickListener.setValue(listener);
            if (mListenerDogPhoto1AndroidViewViewOnClickListener == null) {
                mListenerDogPhoto1AndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            listenerDogPhoto1 = mListenerDogPhoto1AndroidViewViewOnClickListener.setValue(listener);
            if (mListenerDogPhoto3AndroidViewViewOnClickListener == null) {
                mListenerDogPhoto3AndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            listenerDogPhoto3 = mListenerDogPhoto3AndroidViewViewOnClickListener.setValue(listener);
            if (mListenerDogAdoptorPhoto2AndroidViewViewOnClickListener == null) {
                mListenerDogAdoptorPhoto2AndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            listenerDogAdoptorPhoto2 = mListenerDogAdoptorPhoto2AndroidViewViewOnClickListener.setValue(listener);
            if (mListenerPhoneCallAndroidViewViewOnClickListener == null) {
                mListenerPhoneCallAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            listenerPhoneCall = mListenerPhoneCallAndroidViewViewOnClickListener.setValue(listener);
            if (mListenerDogAdoptorPhoto1AndroidViewViewOnClickListener == null) {
                mListenerDogAdoptorPhoto1AndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            listenerDogAdoptorPhoto1 = mListenerDogAdoptorPhoto1AndroidViewViewOnClickListener.setValue(listener);
            if (mListenerAdoptorPhoto2AndroidViewViewOnClickListener == null) {
                mListenerAdoptorPhoto2AndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            listenerAdoptorPhoto2 = mListenerAdoptorPhoto2AndroidViewViewOnClickListener.setValue(listener);
            if (mListenerAdoptorPhoto1AndroidViewViewOnClickListener == null) {
                mListenerAdoptorPhoto1AndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            listenerAdoptorPhoto1 = mListenerAdoptorPhoto1AndroidViewViewOnClickListener.setValue(listener);
        }

        // This mask holds every bit from 0 to 44 except the listener bit 0x800, so a listener-only
        // change skips all model reads.
        if ((dirtyFlags & 0x1ffffffff7ffL) != 0) {


                // The adopt section runs on full refresh, on data, on adopt itself, on its four
                // text properties or photos list, or on either adopt PhotoDTO slot (0x4, 0x20,
                // 0x4000, 0x200000).
                if ((dirtyFlags & 0x1000003f4134L) != 0) {
                        if (data != null) {
                            // read data.adopt
                            adopt = data.getAdopt();
                        }
                        // Re-registering on each pass keeps slot 4 on whatever data.adopt
                        // currently returns; a null adopt empties the slot.
                        updateRegistration(4, adopt);


                        if ((dirtyFlags & 0x100000304134L) != 0) {

                                if (adopt != null) {
                                    // read data.adopt.photos
                                    dataAdoptPhotos = adopt.getPhotos();
                                }

                            // A null list counts as size 0, which makes both size tests false and
                            // leaves both adopt image paths as the empty string.
                            int dataAdoptPhotosSize = 0;
                            if (dataAdoptPhotos != null) {
                                // read data.adopt.photos.size()
                                dataAdoptPhotosSize = dataAdoptPhotos.size();
                            }
                            // The size test adds a branch bit to the local dirtyFlags only:
                            // 0x100000000000000 when a first photo exists, 0x80000000000000 when
                            // it does not. Only the first bit leads to the get(0) read below, so
                            // get is never called past the end. For example, one photo gives size
                            // 1, so get(0) is read.
                            if((dirtyFlags & 0x100000104114L) != 0) {
                                dataAdoptPhotosSizeAbove0 = dataAdoptPhotosSize > 0;
                                if(dataAdoptPhotosSizeAbove0) {
                                    dirtyFlags |= 0x100000000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x80000000000000L;
                                }
                            }
                            // With size 1 this is false, so 0x20000000000000 is set instead of
                            // 0x40000000000000; get(1) is skipped and adoptorPhoto2 becomes the
                            // empty string.
                            if((dirtyFlags & 0x100000300130L) != 0) {
                                dataAdoptPhotosSizeAbove1 = dataAdoptPhotosSize > 1;
                                if(dataAdoptPhotosSizeAbove1) {
                                    dirtyFlags |= 0x40000000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x20000000000000L;
                                }
                            }
                        }
                        // Each text read uses its own mask of full refresh, data, adopt and that
                        // property's bit, so an unrelated adopt change leaves this local null and
                        // its view untouched.
                        if((dirtyFlags & 0x100000040110L) != 0) {
                                if (adopt != null) {
                                    // read data.adopt.adoptDate
                                    adoptAdoptDate = adopt.getAdoptDate();
                                }
                        }
                        if((dirtyFlags & 0x100000020110L) != 0) {
                                if (adopt != null) {
                                    // read data.adopt.adoptReasonName
                                    adoptAdoptReasonName = adopt.getAdoptReasonName();
                                }
                        }
                        if ((dirtyFlags & 0x100000080110L) != 0) {
                                if (adopt != null) {
                                    // read data.adopt.memo
                                    adoptMemo = adopt.getMemo();
                                }
                        }
                        if ((dirtyFlags & 0x100000010110L) != 0) {
                                if (adopt != null) {
                                    // read data.adopt.adoptTypeName
                                    adoptTypeName = adopt.getAdoptTypeName();
                                }
                        }
                }
                // The dogInfo section runs on full refresh, on data, on dogInfo itself, on any of
                // its eleven text properties or photos list, or on any of the three dogInfo
                // PhotoDTO slots.
                if ((dirtyFlags & 0x1803ffc0a54aL) != 0) {
                        if (data != null) {
                            // read data.dogInfo
                            dataDogInfo = data.getDogInfo();
                        }
                        // Keeps slot 6 on the current data.dogInfo so its property changes reach
                        // onChangeDataDogInfo; a null dogInfo empties the slot.
                        updateRegistration(6, dataDogInfo);


                        if ((dirtyFlags & 0x100001000140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogGenderName
                                    dataDogInfoDogGenderName = dataDogInfo.getDogGenderName();
                                }
                        }
                        if ((dirtyFlags & 0x100020000140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogBirthday
                                    dataDogInfoDogBirthday = dataDogInfo.getDogBirthday();
                                }
                        }
                        if ((dirtyFlags & 0x100000800140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogName
                                    dataDogInfoDogName = dataDogInfo.getDogName();
                                }
                        }
                        if ((dirtyFlags & 0x100004000140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogShapeName
                                    dataDogInfoDogShapeName = dataDogInfo.getDogShapeName();
                                }
                        }
                        if ((dirtyFlags & 0x100040000140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogHeight
                                    dataDogInfoDogHeight = dataDogInfo.getDogHeight();
                                }
                        }
                        if ((dirtyFlags & 0x100100000140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogSterilizeName
                                    dataDogInfoDogSterilizeName = dataDogInfo.getDogSterilizeName();
                                }
                        }


                        // The list is read when any dogInfo image might change; its size then
                        // feeds three independent thresholds.
                        if ((dirtyFlags & 0x18020000a54aL) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.photos
                                    dataDogInfoPhotos = dataDogInfo.getPhotos();
                                }

                            int dataDogInfoPhotosSize = 0;
                            if (dataDogInfoPhotos != null) {
                                // read data.dogInfo.photos.size()
                                dataDogInfoPhotosSize = dataDogInfoPhotos.size();
                            }
                            // Worked example with two photos: size above 0 is true
                            // (0x4000000000000), size above 1 is true (0x1000000000000) and size
                            // above 2 is false (0x200000000000000). Indexes 0 and 1 are read, and
                            // the third image gets the empty string.
                            if((dirtyFlags & 0x100200008148L) != 0) {
                                dataDogInfoPhotosSizeAbove0 = dataDogInfoPhotosSize > 0;
                                if(dataDogInfoPhotosSizeAbove0) {
                                    dirtyFlags |= 0x4000000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x2000000000000L;
                                }
                            }
                            // Needs at least three entries before get(2) is allowed; with two or
                            // fewer, the false-branch bit 0x200000000000000 is set and index 2 is
                            // never touched.
                            if((dirtyFlags & 0x180200000540L) != 0) {
                                dataDogInfoPhotosSizeAbove2 = dataDogInfoPhotosSize > 2;
                                if(dataDogInfoPhotosSizeAbove2) {
                                    dirtyFlags |= 0x400000000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x200000000000000L;
                                }
                            }
                            // Decides whether index 1 is read; a list of exactly one photo sets
                            // the false-branch bit 0x800000000000 here.
                            if((dirtyFlags & 0x100200002142L) != 0) {
                                dataDogInfoPhotosSizeAbove1 = dataDogInfoPhotosSize > 1;
                                if(dataDogInfoPhotosSizeAbove1) {
                                    dirtyFlags |= 0x1000000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x800000000000L;
                                }
                            }
                        }
                        if ((dirtyFlags & 0x100010000140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogUseName
                                    dataDogInfoDogUseName = dataDogInfo.getDogUseName();
                                }
                        }
                        if ((dirtyFlags & 0x100080000140L) != 0) {

                                // dogWeight is read here but reaches only mboundView19, which
                                // never feeds edits back.
                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogWeight
                                    dataDogInfoDogWeight = dataDogInfo.getDogWeight();
                                }
                        }
                        if ((dirtyFlags & 0x100000400140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.brandId
                                    dataDogInfoBrandId = dataDogInfo.getBrandId();
                                }
                        }
                        if ((dirtyFlags & 0x100008000140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogColorName
                                    dataDogInfoDogColorName = dataDogInfo.getDogColorName();
                                }
                        }
                        if ((dirtyFlags & 0x100002000140L) != 0) {

                                if (dataDogInfo != null) {
                                    // read data.dogInfo.dogBreedName
                                    dataDogInfoDogBreedName = dataDogInfo.getDogBreedName();
                                }
                        }
                }
                // The dogAdoptor section runs on full refresh, on data, on dogAdoptor itself, on
                // its seven text properties or photos list, or on the dogAdoptor PhotoDTO slots 0
                // and 9.
                if ((dirtyFlags & 0x17fc00001381L) != 0) {
                        if (data != null) {
                            // read data.dogAdoptor
                            dataDogAdoptor = data.getDogAdoptor();
                        }
                        // Keeps slot 7 on the current data.dogAdoptor; a null dogAdoptor empties
                        // the slot.
                        updateRegistration(7, dataDogAdoptor);


                        if ((dirtyFlags & 0x102000000180L) != 0) {

                                if (dataDogAdoptor != null) {
                                    // read data.dogAdoptor.adoptorNationName
                                    dataDogAdoptorAdoptorNationName = dataDogAdoptor.getAdoptorNationName();
                                }
                        }
                        if ((dirtyFlags & 0x110000000180L) != 0) {

                                if (dataDogAdoptor != null) {
                                    // read data.dogAdoptor.adoptorAddress
                                    dataDogAdoptorAdoptorAddress = dataDogAdoptor.getAdoptorAddress();
                                }
                        }
                        if ((dirtyFlags & 0x101000000180L) != 0) {

                                if (dataDogAdoptor != null) {
                                    // read data.dogAdoptor.adoptorGenderName
                                    dataDogAdoptorAdoptorGenderName = dataDogAdoptor.getAdoptorGenderName();
                                }
                        }
                        if ((dirtyFlags & 0x108000000180L) != 0) {

                                if (dataDogAdoptor != null) {
                                    // read data.dogAdoptor.adoptorMobile
                                    dataDogAdoptorAdoptorMobile = dataDogAdoptor.getAdoptorMobile();
                                }
                        }
                        if ((dirtyFlags & 0x100800000180L) != 0) {

                                if (dataDogAdoptor != null) {
                                    // read data.dogAdoptor.adoptorSfzhm
                                    dataDogAdoptorAdoptorSfzhm = dataDogAdoptor.getAdoptorSfzhm();
                                }
                        }
                        if ((dirtyFlags & 0x100400000180L) != 0) {

                                if (dataDogAdoptor != null) {
                                    // read data.dogAdoptor.adoptorName
                                    dataDogAdoptorAdoptorName = dataDogAdoptor.getAdoptorName();
                                }
                        }
                        if ((dirtyFlags & 0x104000000180L) != 0) {

                                if (dataDogAdoptor != null) {
                                    // read data.dogAdoptor.adoptorBirthday
                                    dataDogAdoptorAdoptorBirthday = dataDogAdoptor.getAdoptorBirthday();
                                }
                        }


                        if ((dirtyFlags & 0x160000001381L) != 0) {

                                if (dataDogAdoptor != null) {
                                    // read data.dogAdoptor.photos
                                    dataDogAdoptorPhotos = dataDogAdoptor.getPhotos();
                                }

                            // A missing list is treated as empty, so both adoptor images receive
                            // the empty string.
                            int dataDogAdoptorPhotosSize = 0;
                            if (dataDogAdoptorPhotos != null) {
                                // read data.dogAdoptor.photos.size()
                                dataDogAdoptorPhotosSize = dataDogAdoptorPhotos.size();
                            }
                            // Sets 0x400000000000 when there is at least one adoptor photo and
                            // 0x200000000000 otherwise; only the first leads to get(0).
                            if((dirtyFlags & 0x120000001181L) != 0) {
                                dataDogAdoptorPhotosSizeAbove0 = dataDogAdoptorPhotosSize > 0;
                                if(dataDogAdoptorPhotosSizeAbove0) {
                                    dirtyFlags |= 0x400000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x200000000000L;
                                }
                            }
                            // Sets 0x10000000000000 only when there are at least two adoptor
                            // photos, which is what allows get(1) below.
                            if((dirtyFlags & 0x160000000380L) != 0) {
                                dataDogAdoptorPhotosSizeAbove1 = dataDogAdoptorPhotosSize > 1;
                                if(dataDogAdoptorPhotosSizeAbove1) {
                                    dirtyFlags |= 0x10000000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x8000000000000L;
                                }
                            }
                        }
                }
        }

        // These blocks run only on true-branch bits, which exist only in the local dirtyFlags, so
        // they rely on the matching size test having passed earlier in this same pass. Because the
        // size was above 0, the list is non-null here.
        if((dirtyFlags & 0x400000000000L) != 0) {
            PhotoDTO dataDogAdoptorPhotosGet0 = null;
            if (dataDogAdoptorPhotos != null) {
                // read data.dogAdoptor.photos.get(0)
                dataDogAdoptorPhotosGet0 = dataDogAdoptorPhotos.get(0);
            }
            // Observes the PhotoDTO at index 0 in slot 0 so that a later photo change on it
            // reloads the image. A null element empties the slot and leaves the path null.
            updateRegistration(0, dataDogAdoptorPhotosGet0);
            if (dataDogAdoptorPhotosGet0 != null) {
                // read data.dogAdoptor.photos.get(0).photo
                dataDogAdoptorPhotosGet0Photo = dataDogAdoptorPhotosGet0.getPhoto();
            }
        }
        // Index 1 of the dog photos is read only after the size test above 1 has passed; slot 1
        // then observes that entry.
        if((dirtyFlags & 0x1000000000000L) != 0) {
            PhotoDTO dataDogInfoPhotosGet1 = null;
            if (dataDogInfoPhotos != null) {
                // read data.dogInfo.photos.get(1)
                dataDogInfoPhotosGet1 = dataDogInfoPhotos.get(1);
            }
            updateRegistration(1, dataDogInfoPhotosGet1);
            if (dataDogInfoPhotosGet1 != null) {
                // read data.dogInfo.photos.get(1).photo
                dataDogInfoPhotosGet1Photo = dataDogInfoPhotosGet1.getPhoto();
            }
        }
        // Index 0 of the adopt photos, read only after the size test above 0 has passed; slot 2
        // observes it.
        if((dirtyFlags & 0x100000000000000L) != 0) {
            PhotoDTO dataAdoptPhotosGet0 = null;
            if (dataAdoptPhotos != null) {
                // read data.adopt.photos.get(0)
                dataAdoptPhotosGet0 = dataAdoptPhotos.get(0);
            }
            updateRegistration(2, dataAdoptPhotosGet0);
            if (dataAdoptPhotosGet0 != null) {
                // read data.adopt.photos.get(0).photo
                dataAdoptPhotosGet0Photo = dataAdoptPhotosGet0.getPhoto();
            }
        }
        // Index 0 of the dog photos, read after the size test above 0; slot 3 observes it.
        if((dirtyFlags & 0x4000000000000L) != 0) {
            PhotoDTO dataDogInfoPhotosGet0 = null;
            if (dataDogInfoPhotos != null) {
                // read data.dogInfo.photos.get(0)
                dataDogInfoPhotosGet0 = dataDogInfoPhotos.get(0);
            }
            updateRegistration(3, dataDogInfoPhotosGet0);
            if (dataDogInfoPhotosGet0 != null) {
                // read data.dogInfo.photos.get(0).photo
                dataDogInfoPhotosGet0Photo = dataDogInfoPhotosGet0.getPhoto();
            }
        }
        // Index 1 of the adopt photos, read after the size test above 1; slot 5 observes it.
        if((dirtyFlags & 0x40000000000000L) != 0) {
            PhotoDTO dataAdoptPhotosGet1 = null;
            if (dataAdoptPhotos != null) {
                // read data.adopt.photos.get(1)
                dataAdoptPhotosGet1 = dataAdoptPhotos.get(1);
            }
            updateRegistration(5, dataAdoptPhotosGet1);
            if (dataAdoptPhotosGet1 != null) {
                // read data.adopt.photos.get(1).photo
                dataAdoptPhotosGet1Photo = dataAdoptPhotosGet1.getPhoto();
            }
        }
        // Index 1 of the adoptor photos, read after the size test above 1; slot 9 observes it.
        if((dirtyFlags & 0x10000000000000L) != 0) {
            PhotoDTO dataDogAdoptorPhotosGet1 = null;
            if (dataDogAdoptorPhotos != null) {
                // read data.dogAdoptor.photos.get(1)
                dataDogAdoptorPhotosGet1 = dataDogAdoptorPhotos.get(1);
            }
            updateRegistration(9, dataDogAdoptorPhotosGet1);
            if (dataDogAdoptorPhotosGet1 != null) {
                // read data.dogAdoptor.photos.get(1).photo
                dataDogAdoptorPhotosGet1Photo = dataDogAdoptorPhotosGet1.getPhoto();
            }
        }
        // Index 2 of the dog photos, read only when the list holds at least three entries; slot 10
        // observes it.
        if((dirtyFlags & 0x400000000000000L) != 0) {
            PhotoDTO dataDogInfoPhotosGet2 = null;
            if (dataDogInfoPhotos != null) {
                // read data.dogInfo.photos.get(2)
                dataDogInfoPhotosGet2 = dataDogInfoPhotos.get(2);
            }
            updateRegistration(10, dataDogInfoPhotosGet2);
            if (dataDogInfoPhotosGet2 != null) {
                // read data.dogInfo.photos.get(2).photo
                dataDogInfoPhotosGet2Photo = dataDogInfoPhotosGet2.getPhoto();
            }
        }

        // Uses the same mask as the adoptor size-above-0 test, so the path is recomputed exactly
        // when that test ran. A short list yields "" rather than null.
        boolean dogAdoptorPhoto1Changed = (dirtyFlags & 0x120000001181L) != 0;
        if (dogAdoptorPhoto1Changed) {
            // read data.dogAdoptor.photos.size() > 0 ? data.dogAdoptor.photos.get(0).photo : ""
            dogAdoptorPhoto1 = dataDogAdoptorPhotosSizeAbove0 ? dataDogAdoptorPhotosGet0Photo : "";
        }
        // Empty string unless the dog photo list has at least two entries.
        boolean dogPhoto2Changed = (dirtyFlags & 0x100200002142L) != 0;
        if (dogPhoto2Changed) {
            // read data.dogInfo.photos.size() > 1 ? data.dogInfo.photos.get(1).photo : ""
            dogPhoto2 = dataDogInfoPhotosSizeAbove1 ? dataDogInfoPhotosGet1Photo : "";
        }
        // Empty string unless the dog photo list has at least one entry.
        boolean dogPhoto1Changed = (dirtyFlags & 0x100200008148L) != 0;
        if (dogPhoto1Changed) {
            // read data.dogInfo.photos.size() > 0 ? data.dogInfo.photos.get(0).photo : ""
            dogPhoto1 = dataDogInfoPhotosSizeAbove0 ? dataDogInfoPhotosGet0Photo : "";
        }
        // Empty string unless the adoptor photo list has at least two entries.
        boolean dogAdoptorPhoto2Changed = (dirtyFlags & 0x160000000380L) != 0;
        if (dogAdoptorPhoto2Changed) {
            // read data.dogAdoptor.photos.size() > 1 ? data.dogAdoptor.photos.get(1).photo : ""
            dogAdoptorPhoto2 = dataDogAdoptorPhotosSizeAbove1 ? dataDogAdoptorPhotosGet1Photo : "";
        }
        // Empty string unless the adopt photo list has at least two entries.
        boolean adoptorPhoto2Changed = (dirtyFlags & 0x100000300130L) != 0;
        if (adoptorPhoto2Changed) {
            // read data.adopt.photos.size() > 1 ? data.adopt.photos.get(1).photo : ""
            adoptorPhoto2 = dataAdoptPhotosSizeAbove1 ? dataAdoptPhotosGet1Photo : "";
        }
        // Empty string unless the adopt photo list has at least one entry.
        boolean adoptorPhoto1Changed = (dirtyFlags & 0x100000104114L) != 0;
        if (adoptorPhoto1Changed) {
            // read data.adopt.photos.size() > 0 ? data.adopt.photos.get(0).photo : ""
            adoptorPhoto1 = dataAdoptPhotosSizeAbove0 ? dataAdoptPhotosGet0Photo : "";
        }
        // Empty string unless the dog photo list has at least three entries.
        boolean dogPhoto3Changed = (dirtyFlags & 0x180200000540L) != 0;
        if (dogPhoto3Changed) {
            // read data.dogInfo.photos.size() > 2 ? data.dogInfo.photos.get(2).photo : ""
            dogPhoto3 = dataDogInfoPhotosSizeAbove2 ? dataDogInfoPhotosGet2Photo : "";
        }
        // batch finished

        if ((dirtyFlags & 0x100400000180L) != 0) {
            // Each text view is written only when its property bit, its bean's bit, data's bit or
            // the full-refresh bit is set; here 0x100400000180 is full refresh plus adoptorName,
            // dogAdoptor and data. TextViewBindingAdapter.setText leaves the view alone when the
            // text is unchanged, which keeps a write-back from echoing into a new edit.
            TextViewBindingAdapter.setText(this.mboundView1, dataDogAdoptorAdoptorName);
        }
        // Text watchers are attached only when bit 44 is set, that is after invalidateAll. They go
        // on every text view except mboundView19, and each is paired with the
        // InverseBindingListener for the same view. The three nulls mean no before, on or after
        // callbacks.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, mboundView18androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, null, null, null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, null, mboundView24androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView25, null, null, null, mboundView25androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView26, null, null, null, mboundView26androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView27, null, null, null, mboundView27androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x100000400140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, dataDogInfoBrandId);
        }
        if ((dirtyFlags & 0x100000800140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, dataDogInfoDogName);
        }
        if ((dirtyFlags & 0x100001000140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, dataDogInfoDogGenderName);
        }
        if ((dirtyFlags & 0x100002000140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, dataDogInfoDogBreedName);
        }
        if ((dirtyFlags & 0x100004000140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, dataDogInfoDogShapeName);
        }
        if ((dirtyFlags & 0x100008000140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, dataDogInfoDogColorName);
        }
        if ((dirtyFlags & 0x100010000140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, dataDogInfoDogUseName);
        }
        if ((dirtyFlags & 0x100020000140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, dataDogInfoDogBirthday);
        }
        if ((dirtyFlags & 0x100040000140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, dataDogInfoDogHeight);
        }
        if ((dirtyFlags & 0x100080000140L) != 0) {
            // One-way only: mboundView19 has no watcher above, so edits made in it never reach
            // dogWeight.
            TextViewBindingAdapter.setText(this.mboundView19, dataDogInfoDogWeight);
        }
        if ((dirtyFlags & 0x100800000180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataDogAdoptorAdoptorSfzhm);
        }
        if ((dirtyFlags & 0x100100000140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, dataDogInfoDogSterilizeName);
        }
        // loadImage receives "" when the list is too short, and can receive null when the PhotoDTO
        // or its photo is null.
        if (dogPhoto1Changed) {
            BindingHelper.loadImage(this.mboundView21, dogPhoto1);
        }
        // All eight click handlers are reassigned together whenever the listener bit or the
        // full-refresh bit is set. With a null listener each local is null and the views lose
        // their handlers.
        if ((dirtyFlags & 0x100000000800L) != 0) {
            this.mboundView21.setOnClickListener(listenerDogPhoto1);
            this.mboundView22.setOnClickListener(listenerDogPhoto2);
            this.mboundView23.setOnClickListener(listenerDogPhoto3);
            this.mboundView28.setOnClickListener(listenerAdoptorPhoto1);
            this.mboundView29.setOnClickListener(listenerAdoptorPhoto2);
            this.mboundView6.setOnClickListener(listenerPhoneCall);
            this.mboundView8.setOnClickListener(listenerDogAdoptorPhoto1);
            this.mboundView9.setOnClickListener(listenerDogAdoptorPhoto2);
        }
        if (dogPhoto2Changed) {
            BindingHelper.loadImage(this.mboundView22, dogPhoto2);
        }
        if (dogPhoto3Changed) {
            BindingHelper.loadImage(this.mboundView23, dogPhoto3);
        }
        if ((dirtyFlags & 0x100000010110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, adoptTypeName);
        }
        if ((dirtyFlags & 0x100000020110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, adoptAdoptReasonName);
        }
        if ((dirtyFlags & 0x100000040110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, adoptAdoptDate);
        }
        if ((dirtyFlags & 0x100000080110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, adoptMemo);
        }
        // Loads the first adopt photo into mboundView28, or "" if the adopt list is empty or
        // missing.
        if (adoptorPhoto1Changed) {
            BindingHelper.loadImage(this.mboundView28, adoptorPhoto1);
        }
        // Loads the second adopt photo into mboundView29, or "" if there are fewer than two.
        if (adoptorPhoto2Changed) {
            BindingHelper.loadImage(this.mboundView29, adoptorPhoto2);
        }
        if ((dirtyFlags & 0x101000000180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataDogAdoptorAdoptorGenderName);
        }
        if ((dirtyFlags & 0x102000000180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataDogAdoptorAdoptorNationName);
        }
        if ((dirtyFlags & 0x104000000180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataDogAdoptorAdoptorBirthday);
        }
        if ((dirtyFlags & 0x108000000180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dataDogAdoptorAdoptorMobile);
        }
        if ((dirtyFlags & 0x110000000180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dataDogAdoptorAdoptorAddress);
        }
        // Loads the first adoptor photo into mboundView8, or "" when none exists.
        if (dogAdoptorPhoto1Changed) {
            BindingHelper.loadImage(this.mboundView8, dogAdoptorPhoto1);
        }
        // Loads the second adoptor photo into mboundView9, or "" when there are fewer than two.
        if (dogAdoptorPhoto2Changed) {
            BindingHelper.loadImage(this.mboundView9, dogAdoptorPhoto2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this adapter forwards to; setValue replaces it on each bind that has a
         * non-null listener.
         */
        private AdoptDetailActivity.ClickListener value;
        /**
         * Returns null for a null value so the result can go straight to setOnClickListener and
         * remove a handler.
         */
        public OnClickListenerImpl setValue(AdoptDetailActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls value without a null check; within this class the adapter is attached to a view
         * only after setValue has returned it, which needs a non-null value. Clicks on
         * mboundView22 arrive here and go to dogPhoto2.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dogPhoto2(arg0); 
        }
    }
    /**
     * Forwards clicks from mboundView21 to the listener's dogPhoto1, passing the clicked view
     * along.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AdoptDetailActivity.ClickListener value;
        /**
         * Same contract as the other adapters: non-null in gives this, null in gives null.
         */
        public OnClickListenerImpl1 setValue(AdoptDetailActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dogPhoto1(arg0); 
        }
    }
    /**
     * Forwards clicks from mboundView23 to dogPhoto3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AdoptDetailActivity.ClickListener value;
        public OnClickListenerImpl2 setValue(AdoptDetailActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dogPhoto3(arg0); 
        }
    }
    /**
     * Forwards clicks from mboundView9 to dogAdoptorPhoto2.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AdoptDetailActivity.ClickListener value;
        public OnClickListenerImpl3 setValue(AdoptDetailActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dogAdoptorPhoto2(arg0); 
        }
    }
    /**
     * Forwards clicks from mboundView6, the view showing the adoptor's mobile, to phoneCall.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AdoptDetailActivity.ClickListener value;
        public OnClickListenerImpl4 setValue(AdoptDetailActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.phoneCall(arg0); 
        }
    }
    /**
     * Forwards clicks from mboundView8 to dogAdoptorPhoto1.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private AdoptDetailActivity.ClickListener value;
        public OnClickListenerImpl5 setValue(AdoptDetailActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dogAdoptorPhoto1(arg0); 
        }
    }
    /**
     * Forwards clicks from mboundView29 to adoptorPhoto2.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private AdoptDetailActivity.ClickListener value;
        public OnClickListenerImpl6 setValue(AdoptDetailActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.adoptorPhoto2(arg0); 
        }
    }
    /**
     * Forwards clicks from mboundView28 to adoptorPhoto1.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private AdoptDetailActivity.ClickListener value;
        public OnClickListenerImpl7 setValue(AdoptDetailActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.adoptorPhoto1(arg0); 
        }
    }

}
