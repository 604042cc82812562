/*
 * Turns each start command into a DownloadManager request saved in the app's external files
 * Downloads folder, and installs finished APK files when completion broadcasts arrive.
 * onStartCommand copies the extras into fields, enqueues the request, and records the download id
 * with its sub path. The receiver removes that entry, restores mSubPath from it, checks the
 * status, and stops the service once no tracked download remains. Every start command overwrites
 * the fields, so the receiver takes the sub path from the map, not the field.
 */
package com.galnelia.autils.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;

import com.galnelia.autils.FileUtils;
import com.galnelia.autils.StrUtils;
import com.galnelia.autils.exception.FileException;

import java.util.HashMap;
import java.util.Map;

public class DownloadService extends Service {

    private Context mContext;//上下文对象
    private DownloadManager mDownloadManager;//下载管理器
    private DownloadManager.Query mDownloadManagerQuery;//下载管理器查询对象

    private String mUri;
    private String mSubPath;
    private String mTitle;
    private String mDescription;
    private boolean mShowNotification;
    /**
     * Maps the id of each download still in progress to its sub path.
     */
    private final Map<Long, String> mPendingDownloads = new HashMap<Long, String>();


    @Override
    public void onCreate() {
        this.mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        this.mDownloadManagerQuery = new DownloadManager.Query();

        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered before any download is enqueued so that no completion is missed; onDestroy
        // unregisters it.
        registerReceiver(this.receiver, filter);
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted sticky service may get a null intent. That, or an intent without extras,
        // starts nothing.
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) return super.onStartCommand(intent, flags, startId);

        mUri = bundle.getString("uri");
        mSubPath = bundle.getString("subPath");
        mTitle = bundle.getString("title");
        mDescription = bundle.getString("description");
        mShowNotification = bundle.getBoolean("showNotification");

        long downloadId = startDownload();
        mPendingDownloads.put(downloadId, mSubPath);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private long startDownload() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.mUri));
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, this.mSubPath);
        if(!StrUtils.isEmpty(this.mTitle)) {
            request.setTitle(this.mTitle);
        }
        if(!StrUtils.isEmpty(this.mDescription)) {
            request.setDescription(this.mDescription);
        }
        if(this.mShowNotification){
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        }else{
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        }
        return this.mDownloadManager.enqueue(request);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completions not enqueued here, or broadcasts with no id (-1), find no entry and are
            // ignored.
            String subPath = mPendingDownloads.remove(id);
            if (subPath == null) return;
            mSubPath = subPath;
            mDownloadManagerQuery.setFilterById(id);
            // Only a successful download whose sub path ends in .apk, ignoring case, is installed.
            if (queryDownloadStatus() == DownloadManager.STATUS_SUCCESSFUL && !StrUtils.isEmpty(mSubPath)) {
                if(mSubPath.toLowerCase().endsWith(".apk")){
                    installApk();
                }
            }
            if (mPendingDownloads.isEmpty()) stopSelf();
        }
    };

    private int queryDownloadStatus() {
        // Relies on setFilterById having been called with the id just before. When no row is
        // found, the method returns -1.
        Cursor cursor = this.mDownloadManager.query(this.mDownloadManagerQuery);
        if (cursor.moveToFirst()) {
            return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        }
        return -1;
    }

    private void installApk() {
        // Rebuilds the file location from FileUtils.getExFilesPath(), "files/Download/" and the
        // sub path. A FileException is only printed.
        String path = String.format("%sfiles/Download/%s", FileUtils.getExFilesPath(), this.mSubPath);
        try {
            FileUtils.installAPK(path);
        } catch (FileException e) {
            e.printStackTrace();
        }
    }

}
