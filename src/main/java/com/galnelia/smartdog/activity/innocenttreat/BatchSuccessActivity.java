/*
 * Shows a success page titled from the "title" extra and returns home on its own after a short
 * countdown. A Handler message fires every second and lowers remainingTime, updating the tip text.
 * When the time runs out it calls backHome. The back icon and onPause remove pending messages so
 * the countdown does not fire after the user leaves.
 */
package com.galnelia.smartdog.activity.innocenttreat;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.base.ActivityManager;
import com.galnelia.smartdog.base.BaseActivity;
import com.galnelia.smartdog.databinding.ActivityBatchSuccessBinding;

public class BatchSuccessActivity extends BaseActivity {

    private static final int CLOSE_MSG = 100;


    private static final int CLOSE_TIP_TIME = 1000;


    private String title;


    /**
     * Countdown in milliseconds, lowered by CLOSE_TIP_TIME per message.
     */
    private int remainingTime = 3000;

    private Handler handler;


    private ActivityBatchSuccessBinding mBinding;

    @Override
    protected void loadViewLayout() {
        // Reads the title first, because setShownTitle uses it.
        getParam();
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_batch_success, null, false);
        setContentView(mBinding.getRoot());
        setShownTitle(title);
    }


    private void getParam(){
        title = getIntent().getStringExtra("title");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back_icon:
                // Removes the pending countdown message before going home, so it cannot trigger a
                // second return.
                removeMsg();
                backHome();
                return;
        }
    }

    @Override
    protected void addListener() {
        mBinding.setListener(new ClickListener());
    }

    @Override
    protected void processLogic() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if(msg.what==CLOSE_MSG){
                    // Traced: 3000 drops to 2000 and shows "2s", then 1000 and "1s", then 0 calls
                    // backHome, about three seconds in all.
                    remainingTime = remainingTime - CLOSE_TIP_TIME;
                    if(remainingTime>0){
                        mBinding.tvTip.setText(remainingTime/1000+"s后自动返回");
                        handler.sendEmptyMessageDelayed(CLOSE_MSG,CLOSE_TIP_TIME);
                    }else{
                        backHome();
                    }
                }
                return true;
            }
        });
        handler.sendEmptyMessageDelayed(CLOSE_MSG,CLOSE_TIP_TIME);
    }

    private void removeMsg(){
        if(handler != null){
            handler.removeMessages(CLOSE_MSG);
        }
    }

    @Override
    protected void findViews() {
    }

    public class ClickListener{
        public void back(View view){
            backHome();
            // backHome is followed by finish to close this page.
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown whenever the page loses the foreground.
        removeMsg();
    }

    private void backHome(){
        // Hands navigation to ActivityManager, asking it to retain MainActivity.
        ActivityManager.getScreenManager().retain(MainActivity.class);
    }



    public static void start(Context context,String title) {
        Intent intent = new Intent(context,BatchSuccessActivity.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
}
