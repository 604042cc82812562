/*
 * Shows the DogDisinsectDTO string fields in five EditTexts, writes user edits back into the DTO
 * through inverse-binding listeners, and routes four view clicks to ClickListener methods.
 * setData, setListener and the observed-field callback only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of the flags, clears them under the object lock
 * and updates only the views whose bits are set. The bits are: 0x1 data object, 0x2 listener, 0x4
 * medicineName, 0x8 disinfectName, 0x10 actionPerson, 0x20 actionTime, 0x40 memo and 0x80 full
 * refresh.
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
import android.widget.Button;
import android.widget.ScrollView;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity;
import com.galnelia.smartdog.bean.DogDisinsectDTO;

public class ActivityDogDisinsectDealBindingImpl extends ActivityDogDisinsectDealBinding {

  /**
   * Both tables are null: the layout has no included layouts and no views found only by id, so
   * mapBindings locates every bound view through its layout tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }


  /**
   * The root ScrollView, taken from bindings[0].
   */
  @NonNull
  private final ScrollView mboundView0;

  /**
   * The Button at bindings[6]; its only binding is the complete click.
   */
  @NonNull
  private final Button mboundView6;
  /**
   * The four click adapters are created on first use in executeBindings and then reused, with only
   * their target listener replaced on later rebinds.
   */
  private OnClickListenerImpl mListenerCompleteAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mListenerDrugNameAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mListenerOnDealTimeAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mListenerDisinsectTypeAndroidViewViewOnClickListener;
  /**
   * Fires from the text watcher attached on the full-refresh pass and copies the current text into
   * actionPerson. If mData is null the edit is dropped, and the EditText keeps text that no object
   * holds.
   */
  private InverseBindingListener etDealDisinsectPersonandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.actionPerson
      //         is data.setActionPerson(newValue)
      String newValue = TextViewBindingAdapter.getTextString(etDealDisinsectPerson);
      DogDisinsectDTO data = mData;
      boolean dataJavaLangObjectNull = false;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {




        data.setActionPerson(((String) (newValue)));
      }
    }
  };
  /**
   * Same pattern for the time field, which writes into actionTime.
   */
  private InverseBindingListener etDisinsectTimeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.actionTime
      //         is data.setActionTime(newValue)
      String newValue = TextViewBindingAdapter.getTextString(etDisinsectTime);
      DogDisinsectDTO data = mData;
      boolean dataJavaLangObjectNull = false;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {




        data.setActionTime(((String) (newValue)));
      }
    }
  };
  /**
   * The type field writes into disinfectName, not a property named after the view.
   */
  private InverseBindingListener etDisinsectTypeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.disinfectName
      //         is data.setDisinfectName(newValue)
      String newValue = TextViewBindingAdapter.getTextString(etDisinsectType);
      DogDisinsectDTO data = mData;
      boolean dataJavaLangObjectNull = false;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {




        data.setDisinfectName(((String) (newValue)));
      }
    }
  };
  /**
   * The drug field writes into medicineName.
   */
  private InverseBindingListener etDrugNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.medicineName
      //         is data.setMedicineName(newValue)
      String newValue = TextViewBindingAdapter.getTextString(etDrugName);
      DogDisinsectDTO data = mData;
      boolean dataJavaLangObjectNull = false;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {




        data.setMedicineName(((String) (newValue)));
      }
    }
  };
  /**
   * Memo text goes into the DTO's memo.
   */
  private InverseBindingListener etMemoandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of data.memo
      //         is data.setMemo(newValue)
      String newValue = TextViewBindingAdapter.getTextString(etMemo);
      DogDisinsectDTO data = mData;
      boolean dataJavaLangObjectNull = false;



      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {




        data.setMemo(((String) (newValue)));
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityDogDisinsectDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 is the size of the bindings array, which holds the root plus six tagged views at indexes
      // 0 to 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDogDisinsectDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field slot, index 0, is reserved for observing mData. The array order differs
      // from the parameter order: person is [3], time [4], type [2], drug [1] and memo [5].
      super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[5]
      );
    // Clears the layout tags used to find these views, now that the references are stored in
    // fields.
    this.etDealDisinsectPerson.setTag(null);
    this.etDisinsectTime.setTag(null);
    this.etDisinsectType.setTag(null);
    this.etDrugName.setTag(null);
    this.etMemo.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    // Tags the root so the binding can later be looked up from its view.
    setRootTag(root);
    // Schedules the first pass with the full-refresh bit, so every view gets its text, watchers
    // and click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Losing other pending bits is harmless, because every mask in
        // executeBindings includes 0x80.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has not consumed it yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for a variable id this layout does not declare, so a caller setting variables
    // generically can tell it was ignored.
    boolean variableSet = true;
    // 4: listener
    if (BR.listener == variableId) {
      setListener((com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener) variable);
    }
    // 2: data
    else if (BR.data == variableId) {
      setData((com.galnelia.smartdog.bean.DogDisinsectDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The listener is not observed, so only this setter marks 0x2; swapping methods inside the same
   * listener object triggers nothing.
   */
  public void setListener(@Nullable com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  public void setData(@Nullable com.galnelia.smartdog.bean.DogDisinsectDTO Data) {
    // Moves observation slot 0 to the new DTO, so its property-change notifications arrive in
    // onFieldChange with localFieldId 0 and the previous object's changes are no longer tracked.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.galnelia.smartdog.bean.DogDisinsectDTO) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each changed property to its own bit and returns true so a rebind is scheduled. Example:
   * a medicineName change sets 0x4, and in executeBindings 0x4 & 0x85 is nonzero, so only
   * etDrugName is refreshed. BR._all sets 0x1, which is in every data mask.
   */
  private boolean onChangeData(com.galnelia.smartdog.bean.DogDisinsectDTO Data, int fieldId) {
    // 0: whole object changed
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // medicineName
    else if (fieldId == BR.medicineName) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // disinfectName
    else if (fieldId == BR.disinfectName) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // actionPerson
    else if (fieldId == BR.actionPerson) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // actionTime
    else if (fieldId == BR.actionTime) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // memo
    else if (fieldId == BR.memo) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear happen under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DogDisinsectAddActivity.ClickListener listener = mListener;
    java.lang.String dataActionTime = null;
    java.lang.String dataDisinfectName = null;
    java.lang.String dataMedicineName = null;
    com.galnelia.smartdog.bean.DogDisinsectDTO data = mData;
    java.lang.String dataActionPerson = null;
    java.lang.String dataMemo = null;
    OnClickListenerImpl listenerComplete = null;
    OnClickListenerImpl2 listenerOnDealTime = null;
    OnClickListenerImpl1 listenerDrugName = null;
    OnClickListenerImpl3 listenerDisinsectType = null;

    // 0xfd is every bit except listener 0x2, so a listener-only change skips all DTO getter calls.
    if ((dirtyFlags & 0xfdL) != 0) {


        // 0xa1 is data 0x1, actionTime 0x20 and full refresh 0x80. With data null each string
        // stays null, and the matching setText below is given null.
        if ((dirtyFlags & 0xa1L) != 0 && data != null) {
            // read data.actionTime
            dataActionTime = data.getActionTime();
        }
        if ((dirtyFlags & 0x89L) != 0 && data != null) {
            // read data.disinfectName
            dataDisinfectName = data.getDisinfectName();
        }
        if ((dirtyFlags & 0x85L) != 0 && data != null) {
            // read data.medicineName
            dataMedicineName = data.getMedicineName();
        }
        if ((dirtyFlags & 0x91L) != 0 && data != null) {
            // read data.actionPerson
            dataActionPerson = data.getActionPerson();
        }
        if ((dirtyFlags & 0xc1L) != 0 && data != null) {
            // read data.memo
            dataMemo = data.getMemo();
        }
    }
    // 0x82 is listener or full refresh. When listener is null the adapter locals stay null, so the
    // setOnClickListener calls below remove the click handlers.
    if ((dirtyFlags & 0x82L) != 0) {

        if (listener != null) {
            // read (listener::complete).setValue(listener)
            listenerComplete = (((mListenerCompleteAndroidViewViewOnClickListener == null) ? (mListenerCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerCompleteAndroidViewViewOnClickListener).setValue(listener));
            // read (listener::drugName).setValue(listener)
            listenerDrugName = (((mListenerDrugNameAndroidViewViewOnClickListener == null) ? (mListenerDrugNameAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerDrugNameAndroidViewViewOnClickListener).setValue(listener));
            // read (listener::onDealTime).setValue(listener)
            listenerOnDealTime = (((mListenerOnDealTimeAndroidViewViewOnClickListener == null) ? (mListenerOnDealTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnDealTimeAndroidViewViewOnClickListener).setValue(listener));
            // read (listener::disinsectType).setValue(listener)
            listenerDisinsectType = (((mListenerDisinsectTypeAndroidViewViewOnClickListener == null) ? (mListenerDisinsectTypeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerDisinsectTypeAndroidViewViewOnClickListener).setValue(listener));
        }
    }
    // Runs on data 0x1, actionPerson 0x10 or full refresh, so a change to another field leaves
    // this view untouched.
    if ((dirtyFlags & 0x91L) != 0) {

        TextViewBindingAdapter.setText(this.etDealDisinsectPerson, dataActionPerson);
    }
    // The text watchers are attached only on a full-refresh pass, which the constructor triggers
    // through invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etDealDisinsectPerson, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , etDealDisinsectPersonandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etDisinsectTime, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , etDisinsectTimeandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etDisinsectType, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , etDisinsectTypeandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etDrugName, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , etDrugNameandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etMemo, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , etMemoandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x82L) != 0) {

        // The time field opens onDealTime, the type field opens disinsectType and the drug field
        // opens drugName; the Button triggers complete.
        this.etDisinsectTime.setOnClickListener(listenerOnDealTime);
        this.etDisinsectType.setOnClickListener(listenerDisinsectType);
        this.etDrugName.setOnClickListener(listenerDrugName);
        this.mboundView6.setOnClickListener(listenerComplete);
    }
    // Each setText is gated by the same mask used to read its value, so a view is never given a
    // string that was skipped above.
    if ((dirtyFlags & 0xa1L) != 0) {

        TextViewBindingAdapter.setText(this.etDisinsectTime, dataActionTime);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        TextViewBindingAdapter.setText(this.etDisinsectType, dataDisinfectName);
    }
    if ((dirtyFlags & 0x85L) != 0) {

        TextViewBindingAdapter.setText(this.etDrugName, dataMedicineName);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        TextViewBindingAdapter.setText(this.etMemo, dataMemo);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The listener that onClick forwards to; it is replaced on each rebind that includes the
     * listener bit.
     */
    private com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener value;
    /**
     * Returns null for a null listener, so the view would get no click handler instead of one that
     * dereferences null.
     */
    public OnClickListenerImpl setValue(com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Passes the clicked view to complete; this adapter is attached only to mboundView6.
        this.value.complete(arg0);
    }
  }
  /**
   * Forwards clicks from etDrugName to drugName.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener value;
    public OnClickListenerImpl1 setValue(com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.drugName(arg0);
    }
  }
  /**
   * Attached to etDisinsectTime, it calls onDealTime.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener value;
    public OnClickListenerImpl2 setValue(com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onDealTime(arg0);
    }
  }
  /**
   * Attached to etDisinsectType, it calls disinsectType.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener value;
    public OnClickListenerImpl3 setValue(com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity.ClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.disinsectType(arg0);
    }
  }

}
