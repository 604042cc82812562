/*
 * Collects download settings in a fluent builder and forwards them to DownloadService as Intent
 * extras. A built Download holds its own copy of the builder's values, and each startDownload call
 * sends one more start command. Unless a sub path is given, the file name is taken from the last
 * URL segment, and notifications stay on unless hidden.
 */
package com.galnelia.autils.download;

import android.content.Context;
import android.content.Intent;

import com.galnelia.autils.AppUtils;
import com.galnelia.autils.StrUtils;

import java.io.File;

public class Download {

    private Context mContext;
    private String mUri;
    private String mSubPath;
    private String mTitle;
    private String mDescription;
    private boolean mShowNotification;

    private Download(DownloadMgrBuilder builder) {
        this.mContext = builder.mContext;
        this.mUri = builder.mUri;
        this.mSubPath = builder.mSubPath;
        this.mTitle = builder.mTitle;
        this.mDescription = builder.mDescription;
        this.mShowNotification = builder.mShowNotification;
    }

    public void startDownload() {
        // With no context no Intent can be sent, so the request is dropped without notice.
        if (this.mContext == null) return;

        Intent intent = new Intent(this.mContext, DownloadService.class);
        // These keys must match the ones DownloadService reads in onStartCommand.
        intent.putExtra("uri", this.mUri);
        intent.putExtra("subPath", this.mSubPath);
        intent.putExtra("title", this.mTitle);
        intent.putExtra("description", this.mDescription);
        intent.putExtra("showNotification", this.mShowNotification);
        this.mContext.startService(intent);
    }

    public static DownloadMgrBuilder builder() {
        return new DownloadMgrBuilder(AppUtils.getAppContext());
    }

    public static class DownloadMgrBuilder {

        private Context mContext;
        private String mUri;
        private String mSubPath;
        private String mTitle;
        private String mDescription;
        private boolean mShowNotification;

        public DownloadMgrBuilder(Context context) {
            this.mContext = context;
            this.mShowNotification = true;
        }

        public DownloadMgrBuilder url(String uri) {
            this.mUri = uri;
            // A sub path set earlier is kept. Otherwise the text after the last slash is used, so
            // "a/b/app.apk" gives "app.apk". A URI with no slash is used whole, since lastIndexOf
            // returns -1 and -1 + 1 is 0.
            if (!StrUtils.isEmpty(this.mUri) && StrUtils.isEmpty(this.mSubPath)) {
                this.mSubPath = uri.substring(uri.lastIndexOf('/') + 1);
            }
            return this;
        }

        public DownloadMgrBuilder subPath(String subPath) {
            // Empty input keeps an existing sub path, and otherwise falls back to the URL-derived
            // name.
            if (StrUtils.isEmpty(subPath)) {
                if (!StrUtils.isEmpty(this.mUri) && StrUtils.isEmpty(this.mSubPath)) {
                    this.mSubPath = this.mUri.substring(this.mUri.lastIndexOf('/') + 1);
                }
            } else if (subPath.startsWith(File.separator)) {
                this.mSubPath = subPath.substring(1);
            } else {
                this.mSubPath = subPath;
            }
            return this;
        }

        public DownloadMgrBuilder showNotification(String title, String description) {
            this.mTitle = title;
            this.mDescription = description;
            this.mShowNotification = true;
            return this;
        }

        public DownloadMgrBuilder hideNotification() {
            // Empty strings make DownloadService skip setting a title and a description.
            this.mTitle = "";
            this.mDescription = "";
            this.mShowNotification = false;
            return this;
        }

        public Download build() {
            return new Download(this);
        }

    }

}
