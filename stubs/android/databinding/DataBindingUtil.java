// Stand-in for android.databinding.DataBindingUtil of the data-binding runtime
// (com.android.databinding:library 3.1.x), which no registry here serves.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout and builds its binding through the app's mapper. A layout the mapper does
 * not know gives null.
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    /**
     * There is no setDefaultComponent here, unlike the public DataBindingUtil, so this field
     * always stays null.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return bind(bindingComponent, view, layoutId);
        }
        // inflate() returned the parent: bind the one view it gained (no layout here has several roots)
        int added = parent.getChildCount() - startChildren;
        // When the layout added several views, this returns null. The public DataBindingUtil
        // instead binds all of them through the View[] mapper method.
        return added == 1 ? DataBindingUtil.<T>bind(bindingComponent, parent.getChildAt(startChildren), layoutId) : null;
    }

    /** null unless the app installs a default component (this one does not). */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
