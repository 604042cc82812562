/*
 * Lets the user build up to three photo tiles in a horizontal layout. Each tile is taken with the
 * camera or picked from the gallery into PATH_PHOTO_DEAL, and returns the paths through a static
 * listener. Tiles and photoPaths are kept in the same order, and the last tile is always an empty
 * add slot while fewer than three photos are filled. A tile counts as empty when its delete icon
 * is GONE, and that state decides whether a tap offers capture or opens the viewer. The caller
 * must set sPhotoListener and passes a position, which comes back unchanged with the paths.
 */
package com.galnelia.smartdog.activity.innocenttreat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galnelia.autils.DateUtils;
import com.galnelia.autils.ImgUtils;
import com.galnelia.autils.view.MsgBox;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.databinding.ActivityBatchProcessingPhotoBinding;
import com.galnelia.smartdog.http.AppConfig;
import com.galnelia.smartdog.util.AppCameraUtils;
import com.galnelia.smartdog.util.DensityUtil;
import com.galnelia.smartdog.util.ScreenUtils;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatchProcessingPhotoActivity extends BaseActivity {
    public static final String INTENT_KEY_PHOTO = "photos";
    public static final String INTENT_KEY_POSITION = "position";
    /**
     * Request code for startActivityForResult in start.
     */
    private static final int UPLOAD_PHOTO = 200;
    private int marginLeftRight;
    private int widthHeight;

    private LinearLayout mPhotoLayout;
    private ActivityBatchProcessingPhotoBinding mBinding;

    private ArrayList<String> photoPaths;
    private Activity mActivity;


    /**
     * Static, so it is set by the caller before start. If it is null, the upload tap does nothing
     * and the screen stays open.
     */
    public static  UploadPhotoListener sPhotoListener;
    /**
     * Never changed here. It is echoed back so the caller can match the photos to its item.
     */
    public int position;

    @Override
    protected void loadViewLayout() {
        mActivity = this;
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_batch_processing_photo, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("照片上传");
        mPhotoLayout = mBinding.photoLayout;
        // calc fills widthHeight and marginLeftRight, which addImageView reads, so it has to run
        // before any tile is added.
        calc();

    }

    /**
     * Sizes the three-across tiles. If three 120dp tiles and four 4dp gaps fit, each tile is 8px
     * smaller and the leftover width becomes equal margins. Otherwise the tiles shrink to share
     * the width less four gaps. Example: screen 1080, density 3 gives tiles of 360 and gaps of 12;
     * 1072 is below 1128, so the margin is 12 and each tile is (1080-48)/3-8 = 336.
     */
    private void calc(){
        int width_height = DensityUtil.dip2px(mActivity, 120);
        int padding = DensityUtil.dip2px(mActivity, 4);
        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        if((screenWidth-8)>(width_height*3+padding*4)){
            widthHeight = width_height -8;
            marginLeftRight = (screenWidth-widthHeight*3)/4;
        }else{
            marginLeftRight = padding;
            widthHeight = (screenWidth-padding*4)/3-8;
        }

    }

    @Override
    protected void processLogic() {
        photoPaths = getIntent().getStringArrayListExtra(INTENT_KEY_PHOTO);
        position = getIntent().getIntExtra(INTENT_KEY_POSITION, 0);
        // With paths given, the first tile is added and then filled once per path. The private
        // overload adds the next empty slot while fewer than three tiles exist. Two paths give two
        // filled tiles plus one empty slot, and three paths give three filled tiles and no slot.
        if(photoPaths == null){
            photoPaths = new ArrayList<>();
            addImageView();
        }else{
            //显示已有照片
            addImageView();
            for (String photoPath : photoPaths) {
                // Calls the private overload, which only fills a tile, because photoPaths already
                // holds these paths.
                takeSuccess(photoPath);
            }
        }
        mBinding.setListener(new ClickListener());
    }

    public class ClickListener{
        public void onUpload(View view){
            if(sPhotoListener != null){
                sPhotoListener.success(photoPaths,position);
                finish();
            }
        }
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void addListener() {

    }




    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.imageViewPhoto){
            // The delete icon of the same tile tells an empty slot from a filled one.
            if(((View)view.getParent()).findViewById(R.id.imagePhotoDel).getVisibility() == View.GONE){
                new MaterialDialog.Builder(mActivity).title("拍照选择").items(Arrays.asList("拍照", "相册"))
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                if(which==0){
                                    // The file name is the current short time stamp under
                                    // PATH_PHOTO_DEAL.
                                    AppCameraUtils.captureWithCompress(getTakePhoto(), AppConfig.PATH_PHOTO_DEAL+ DateUtils.getNowShort()+".jpg");
                                }else{
                                    AppCameraUtils.pickFromGallery(getTakePhoto(), AppConfig.PATH_PHOTO_DEAL+ DateUtils.getNowShort()+".jpg");
                                }
                            }
                        }).build().show();
            }else{
                View parent = (View) view.getParent();
                ViewGroup parent1 = (ViewGroup) parent.getParent();
                // The tile's index in the layout equals the photo's index, because the empty slot
                // is always last.
                int index = parent1.indexOfChild(parent);
                ViewBigImageActivity.startAnimation(mActivity,view,photoPaths,index,true);
            }
        }else if(view.getId() == R.id.imagePhotoDel){
            MsgBox.confirm(mActivity, "确认删除吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        View parent = (View)view.getParent();
                        ViewGroup parent1 = (ViewGroup) parent.getParent();
                        int index = parent1.indexOfChild(parent);
                        // Removes the path and the tile at the same index to keep the two aligned.
                        photoPaths.remove(index);
                        mPhotoLayout.removeView(parent); //删除
                        int childCount = mPhotoLayout.getChildCount();
                        // A new empty slot is needed only when the last remaining tile is filled.
                        // For example, deleting one of three filled tiles leaves two filled tiles,
                        // so a slot is added. Deleting from two photos plus a slot leaves the slot
                        // last, so none is added.
                        if(childCount < 3){
                            View v = mPhotoLayout.getChildAt(childCount - 1);
                            View c = v.findViewById(R.id.imagePhotoDel);
                            if(c.getVisibility() != View.GONE){
                                addImageView();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. The dialog shown here is dismissed in takeSuccess once the
        // image arrives.
        if(resultCode != Activity.RESULT_OK){return;}
        dialog.show();
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void addImageView(){
        View itemView = getLayoutInflater().inflate(R.layout.common_item_imageview, null);
        // The margin depends on whether photoPaths holds any path at the time, not on the tile's
        // place in the row.
        int leftMargin = photoPaths.isEmpty() ? 0 : marginLeftRight;
        RelativeLayout ctLayout = (RelativeLayout) itemView.findViewById(R.id.ct_layout);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(widthHeight,widthHeight);
        if(!photoPaths.isEmpty()){
            lp.setMargins(leftMargin, 0, 0, 0);
        }
        ctLayout.setLayoutParams(lp);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageViewPhoto);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(this);
        itemView.findViewById(R.id.imagePhotoDel).setOnClickListener(this);
        mPhotoLayout.addView(itemView);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed path is recorded first. The overload then fills the last tile, which is
        // the empty slot.
        String photoPath = result.getImage().getCompressPath();
        photoPaths.add(photoPath);
        dialog.dismiss();
        takeSuccess(photoPath);
    }


    private void takeSuccess(String photoPath){
        int childCount = mPhotoLayout.getChildCount();
        // Takes the last child as the tile to fill and shows its delete icon, which marks it as
        // filled.
        View view = mPhotoLayout.getChildAt(childCount - 1);
        ImageView photo = (ImageView) view.findViewById(R.id.imageViewPhoto);
        view.findViewById(R.id.imagePhotoDel).setVisibility(View.VISIBLE);
        ImgUtils.loadFromFile(photo, photoPath);
        // Keeps the row at three tiles at most.
        if(childCount < 3){
            addImageView();
        }
    }



    public interface UploadPhotoListener{
        void success(List<String> photo, int position);
    }

    /**
     * Needs an Activity because it uses startActivityForResult, although the paths come back
     * through sPhotoListener.
     */
    public static void start(Activity context, ArrayList<String> photos, Integer position) {
        Intent intent = new Intent(context, BatchProcessingPhotoActivity.class);
        intent.putStringArrayListExtra(INTENT_KEY_PHOTO, photos);
        intent.putExtra(INTENT_KEY_POSITION, position);
        context.startActivityForResult(intent,UPLOAD_PHOTO);
    }



}
