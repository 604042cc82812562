package com.galnelia.smartdog.util.ui;

import android.widget.ImageView;

import cn.bingoogolapple.badgeview.annotation.BGABadge;

/**
 * UI component for badge
 *
 */
@BGABadge(ImageView.class)
public class BadgeUI {
}
