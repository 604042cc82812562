/*
 * Settings screen with a single choice, the scan type, saved as a string under "use_scan_type":
 * "0" for rb_scan_head and "1" for anything else. processLogic reads the stored value, defaulting
 * to "1", and checks the matching radio button. The listener writes to storage every time the
 * selection changes.
 */
package com.galnelia.smartdog.activity.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.widget.RadioGroup;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.databinding.ActivitySetBinding;
import com.galnelia.smartdog.util.SpTool;

public class SetActivity extends BaseActivity {

    private ActivitySetBinding mBinding;

    @Override
    protected void loadViewLayout() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_set, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle("设置");
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void addListener() {
        mBinding.rgScanType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_scan_head stores "1". That includes rb_camera_head and the
                // -1 a RadioGroup reports when its selection is cleared.
                if(checkedId == R.id.rb_scan_head){
                    SpTool.saveString("use_scan_type","0");
                }else {
                    SpTool.saveString("use_scan_type","1");

                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // When the key is missing, the default "1" selects rb_camera_head; only the exact string
        // "0" selects rb_scan_head.
        String useScanType = SpTool.getString("use_scan_type","1");
        if("0".equals(useScanType)){
            mBinding.rbScanHead.setChecked(true);
        }else{
            mBinding.rbCameraHead.setChecked(true);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }
}
