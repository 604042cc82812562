// Stand-in for Banner 1.4.x (com.youth.banner.Transformer), not served by any registry:
// the page transformer classes passed to Banner.setBannerAnimation.
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

/**
 * Only DepthPage is defined here; the library's Transformer offers many more, such as Default,
 * Accordion and CubeIn.
 */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
}
