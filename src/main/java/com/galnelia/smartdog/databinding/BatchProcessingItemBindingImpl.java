/*
 * Fills one row from a DogBatchDealItem: the first photo goes into ivPhoto, the button label is
 * chosen from photoState, and the shape and breed names go into two TextViews. setData and the
 * change callbacks from the observed item (slot 1) and from its first PhotoDTO (slot 0) only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and clears
 * them, reads just the properties whose bits are set, and writes just the views that depend on
 * them. Bit 7 (0x80) belongs to every view mask, so invalidateAll refreshes everything.
 */
package com.galnelia.smartdog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.galnelia.smartdog.BR;

import com.galnelia.smartdog.bean.databinding.DogBatchDealItem;

public class BatchProcessingItemBindingImpl extends BatchProcessingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here needs an id lookup; all five views come from their fixed slot
     * indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Five slots: root 0, image 1, the two text views 2 and 3, and the button 4.
     */
    public BatchProcessingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BatchProcessingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the first photo and 1 for the item.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags on these views are cleared once mapBindings has placed them in their slots.
        this.btUpload.setTag(null);
        this.item.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the flag 7 bit. Each mask tested in executeBindings (0x92, 0xc2, 0xa2,
                // 0x8f) contains it, so one full invalidation rewrites all four bound views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (BR.data == variableId) {
            setData((DogBatchDealItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DogBatchDealItem Data) {
        // Moves slot 1 to the new item, so change events from the previously bound item stop
        // reaching this binding; passing null just drops the old registration. Bit 0x2 is part of
        // every view mask, so all views are refreshed.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding itself learn that the data property changed, separately
        // from the view rebind requested next.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot number, so 0 always means the first photo and 1
        // always means the item.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhotosGetInt0((com.galnelia.smartdog.bean.databinding.PhotoDTO) object, fieldId);
            case 1 :
                return onChangeData((DogBatchDealItem) object, fieldId);
        }
        return false;
    }
    /**
     * Both bits fall only inside the 0x8f mask, so a change to the first photo reloads just the
     * image and leaves the texts and the button alone.
     */
    private boolean onChangeDataPhotosGetInt0(com.galnelia.smartdog.bean.databinding.PhotoDTO DataPhotosGetInt0, int fieldId) {
        // any property
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // photo
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Each observed property maps to its own bit. For example, a photoState change sets 0x40,
     * which only the 0xc2 mask contains, so only the button label is recomputed. Returning false
     * for other fields means no rebind is requested.
     */
    private boolean onChangeData(DogBatchDealItem Data, int fieldId) {
        // any property
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.photos) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == BR.dogShapeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == BR.dogBreedName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == BR.photoState) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDogShapeName = null;
        java.lang.String btUploadText = null;
        boolean dataPhotoStateInt0 = false;
        int dataPhotoState = 0;
        java.util.List<com.galnelia.smartdog.bean.databinding.PhotoDTO> dataPhotos = null;
        java.lang.String dataPhotosPhoto = null;
        java.lang.String dataDogBreedName = null;
        boolean dataPhotosSizeInt0 = false;
        com.galnelia.smartdog.bean.databinding.PhotoDTO dataPhotosGetInt0 = null;
        int dataPhotosSize = 0;
        com.galnelia.smartdog.bean.databinding.DogBatchDealItem data = mData;

        // 0xff covers bits 0 through 7, the bits that callbacks and invalidateAll can set. Bits 8
        // through 11 exist only in this local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after a dogShapeName change, dirtyFlags is 0x10 and 0x10 & 0x92 is nonzero,
            // so only the shape name is read and written to mboundView2.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (data != null) {
                        // read data.dogShapeName
                        dataDogShapeName = data.getDogShapeName();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // With data null, dataPhotoState stays 0, so the label takes the first
                    // literal.
                    if (data != null) {
                        // read data.photoState
                        dataPhotoState = data.getPhotoState();
                    }


                    // read ((data.photoState) == (0))
                    dataPhotoStateInt0 = (dataPhotoState == 0);
                // Records which branch was taken in the local copy only; those bits never reach
                // mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(dataPhotoStateInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read ((data.photoState) == (0)) ? "upload photo" : "uploaded"
                btUploadText = ((dataPhotoStateInt0) ? ("\u4e0a\u4f20\u7167\u7247") : ("\u5df2\u4e0a\u4f20"));
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (data != null) {
                        // read data.dogBreedName
                        dataDogBreedName = data.getDogBreedName();
                    }
            }
            // A null item or a null photo list leaves dataPhotosSize at 0, which counts as "no
            // photos".
            if ((dirtyFlags & 0x8fL) != 0) {

                    if (data != null) {
                        // read data.photos
                        dataPhotos = data.getPhotos();
                    }


                    if (dataPhotos != null) {
                        // read data.photos.size()
                        dataPhotosSize = dataPhotos.size();
                    }


                    // read (data.photos.size()) > (0)
                    dataPhotosSizeInt0 = (dataPhotosSize) > (0);
                // 0x200 is set only when the list is non-empty, and the block below checks it
                // before calling get(0), so an empty list is never indexed.
                if((dirtyFlags & 0x8fL) != 0) {
                    if(dataPhotosSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
                // This sits outside the 0x8f block, but 0x200 can only have been set inside that
                // block in this same pass.
                if ((dirtyFlags & 0x200L) != 0) {

                        if (dataPhotos != null) {
                            // read data.photos.get(0)
                            dataPhotosGetInt0 = dataPhotos.get(0);
                        }
                        // Points slot 0 at the current first photo, so a later change to its photo
                        // field arrives through onChangeDataPhotosGetInt0. A first photo that has
                        // been replaced stops being observed.
                        updateRegistration(0, dataPhotosGetInt0);


                        if (dataPhotosGetInt0 != null) {
                            // read data.photos.get(0).photo
                            dataPhotosPhoto = dataPhotosGetInt0.getPhoto();
                        }
                }

        }
        if ((dirtyFlags & 0x8fL) != 0) {
            // With no photos, an empty string is passed instead of a photo value, so loadImage
            // always runs when any bit in the 0x8f mask is set.
            com.galnelia.smartdog.adapter.BindingHelper.loadImage(this.ivPhoto, ((dataPhotosSizeInt0) ? (dataPhotosPhoto) : ("")));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Runs whenever photoState or the whole item changed, with the label computed above.
            TextViewBindingAdapter.setText(this.btUpload, btUploadText);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // A null item leaves dataDogShapeName null, and that null is written to the view.
            TextViewBindingAdapter.setText(this.mboundView2, dataDogShapeName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataDogBreedName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.photos.get(0)
        flag 1 (0x2L): data
        flag 2 (0x4L): data.photos.get(0).photo
        flag 3 (0x8L): data.photos
        flag 4 (0x10L): data.dogShapeName
        flag 5 (0x20L): data.dogBreedName
        flag 6 (0x40L): data.photoState
        flag 7 (0x80L): null
        flag 8 (0x100L): data.photos.size() > 0 is false
        flag 9 (0x200L): data.photos.size() > 0 is true
        flag 10 (0x400L): (data.photoState) == (0) is false
        flag 11 (0x800L): (data.photoState) == (0) is true
    flag mapping end*/
}
