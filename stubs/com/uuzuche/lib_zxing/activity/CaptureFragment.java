// Stand-in for lib_zxing (com.uuzuche.lib_zxing.activity.CaptureFragment), not served by any registry.
// The camera is a device, so this Fragment only shows the layout given by CodeUtils.setFragmentArgs
// (LAYOUT_ID) and hands scan results to the AnalyzeCallback on the main thread. A scan result is a
// message sent to getHandler() whose data Bundle holds CodeUtils.RESULT_TYPE (RESULT_SUCCESS, any other
// value being a failed decode) and CodeUtils.RESULT_STRING (the scanned text): that is how a test "holds a
// code in front of the camera". A success with an empty text counts as a failed decode. Any other message (such
// as the app's R.id.restart_preview that ScanActivity sends after each result) restarts the preview,
// which for this stand-in means waiting for the next result.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.peekData();
            if (data == null || !data.containsKey(CodeUtils.RESULT_TYPE)) {
                // restart_preview 等：继续扫描
                return;
            }
            if (analyzeCallback == null) {
                return;
            }
            String text = data.getString(CodeUtils.RESULT_STRING);
            if (data.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS && !TextUtils.isEmpty(text)) {
                // The bitmap is always null in this stub; lib_zxing passes the captured camera
                // frame.
                analyzeCallback.onAnalyzeSuccess(null, text);
            } else {
                analyzeCallback.onAnalyzeFailed();
            }
        }
    };

    public CaptureFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID, 0);
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        // With no layout given, this stub shows an empty FrameLayout; lib_zxing inflates its own
        // default capture layout.
        return new FrameLayout(inflater.getContext());
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public Handler getHandler() {
        return handler;
    }
}
