// Stand-in for the BGABadgeView annotation (cn.bingoogolapple.badgeview.annotation.BGABadge), which is
// not served by any registry. Only the annotation type is needed: no code uses generated BGABadge* classes.
package cn.bingoogolapple.badgeview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BGABadge {
    Class[] value();
}
