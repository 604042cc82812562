/*
 * Builds and posts a status-bar notification. NoticeBuilder collects the id, title, text, icon and
 * an optional intent, and build copies them into a Notice. send creates a NotificationCompat with
 * sound and vibration defaults and auto-cancel, attaches a PendingIntent when an intent is set,
 * and posts the result under mId. The NotificationManager is cached in a static field shared by
 * all instances.
 */
package com.galnelia.autils.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/*************************************************************************
 ** 显示一个Notification类型通知框
 */
public class Notice {
    private   Context mContext;
    /**
     * Used both as the notification id and as the PendingIntent request code; posting again with
     * the same id replaces the earlier notification.
     */
    private   int     mId;
    private   String  mTitle;
    private   String  mText;
    /**
     * Drawable resource id for the small icon; it stays 0 unless setIcon is called.
     */
    private   int     mIcon;
    private   Intent  mIntent;

    /**
     * Static cache filled on first use from whichever context sends first, then reused by every
     * Notice.
     */
    private static NotificationManager mNotificationManager;

    public static NoticeBuilder builder(Context context) {
        return new NoticeBuilder(context);
    }

    public static class NoticeBuilder {
        private   Context mContext;
        private   int     mId;
        private   String  mTitle;
        private   String  mText;
        private   int     mIcon;
        private   Intent  mIntent;

        public NoticeBuilder(Context context) {
            mContext = context;

            // The id defaults to 0, so notices built without setId share one slot and replace each
            // other.
            mId = 0;
            mIntent = null;
        }

        public NoticeBuilder setId(int id) {
            this.mId = id;
            return this;
        }

        public NoticeBuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public NoticeBuilder setText(String text) {
            this.mText = text;
            return this;
        }

        public NoticeBuilder setIcon(int icon) {
            this.mIcon = icon;
            return this;
        }

        public NoticeBuilder setIntent(Intent intent) {
            this.mIntent = intent;
            return this;
        }

        public Notice build() {
            return new Notice(this);
        }
    }

    /**
     * Copies the builder's values, so later builder changes do not affect this Notice.
     */
    private Notice(NoticeBuilder builder) {
        mContext = builder.mContext;
        mId      = builder.mId;
        mTitle   = builder.mTitle;
        mText    = builder.mText;
        mIcon    = builder.mIcon;
        mIntent  = builder.mIntent;
    }

    public void send() {
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(mContext);

        // The timestamp is taken when send runs, not when the Notice is built.
        notifyBuilder.setTicker("\u60a8\u6709\u65b0\u6d88\u606f")
                .setContentTitle(mTitle)        // 通知栏标题
                .setContentText(mText)          // 通知栏内容
                .setSmallIcon(mIcon)            // 小图标
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE) //设置通知效果
                .setAutoCancel(true);

        if (mIntent != null) {
            // Request code mId with FLAG_CANCEL_CURRENT means each send with the same id cancels the
            // previous PendingIntent and replaces it, so the latest intent's extras are the ones delivered.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    mContext, mId,
                    mIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            notifyBuilder.setContentIntent(contentIntent);
        }
        // Posting with an id already on screen updates that notification instead of adding
        // another.
        getNotificationManager(mContext).notify(mId, notifyBuilder.build());      // 显示到通知栏
    }

    /**
     * Fetches the service only once; later calls return the cached manager whatever context is
     * passed.
     */
    private NotificationManager getNotificationManager(Context context) {
        if        (mNotificationManager == null ) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }
}
