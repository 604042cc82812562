// Stand-in for com.jph.takephoto.model.TResult (TakePhoto 4.0.x), which no registry here serves.
package com.jph.takephoto.model;

/**
 * The result of one take: a single photo.
 */
public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
