// Stand-in for com.jph.takephoto.model.TImage (TakePhoto 4.0.x), which no registry here serves.
package com.jph.takephoto.model;

/**
 * One photo: the file the camera or gallery gave and the compressed copy.
 */
public class TImage {
    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /** Path of the compressed JPEG; the original path when compression was not enabled. */
    public String getCompressPath() {
        return compressPath;
    }
}
