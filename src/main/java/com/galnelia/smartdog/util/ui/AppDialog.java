package com.galnelia.smartdog.util.ui;

/**
 * App's dialog widget
 *
 */
public class AppDialog {
}
