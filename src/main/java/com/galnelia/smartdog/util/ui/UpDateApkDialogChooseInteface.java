package com.galnelia.smartdog.util.ui;

/**
 * APK update dialog button callback interface
 *
 */
public interface UpDateApkDialogChooseInteface {
    /**
     * Receives which button the user pressed in the update dialog.
     */
    public void dialogChoose(boolean choose);
}
