// Stand-in for es.dmoral.toasty.Toasty (Toasty 1.x, coloured toasts with an icon), which no
// registry here serves. Only the four calls of com.galnelia.autils.view.Toaster.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds (does not show) a Toast with the message on a background of the kind's colour.
 */
public class Toasty {
    private static final int INFO_COLOR = 0xFF3F51B5;
    private static final int SUCCESS_COLOR = 0xFF388E3C;
    private static final int WARNING_COLOR = 0xFFFFA000;
    private static final int ERROR_COLOR = 0xFFD32F2F;

    private Toasty() {
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        // The icons come from the platform here; the library uses its own bundled icons.
        return custom(context, message, android.R.drawable.ic_dialog_info, INFO_COLOR, duration, withIcon);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, android.R.drawable.checkbox_on_background, SUCCESS_COLOR, duration, withIcon);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, android.R.drawable.ic_dialog_alert, WARNING_COLOR, duration, withIcon);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, android.R.drawable.ic_delete, ERROR_COLOR, duration, withIcon);
    }

    private static Toast custom(Context context, CharSequence message, int iconRes, int tintColor,
                                int duration, boolean withIcon) {
        // makeText keeps the text readable through Toast (and Robolectric's ShadowToast)
        Toast toast = Toast.makeText(context, message, duration);
        View view = toast.getView();
        // The library inflates its own layout and sets it with setView, so its toasts get styled
        // where this stub returns a plain text toast.
        if (view == null) {
            // text toasts drawn by the system (target API 30+) cannot be styled
            return toast;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        } else {
            view.setBackgroundColor(tintColor);
        }
        TextView text = (TextView) view.findViewById(android.R.id.message);
        if (text != null) {
            text.setTextColor(0xFFFFFFFF);
            if (withIcon) {
                Drawable icon = ContextCompat.getDrawable(context, iconRes);
                text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                text.setCompoundDrawablePadding(
                        (int) (8 * context.getResources().getDisplayMetrics().density));
            }
        }
        return toast;
    }
}
