// Stand-in for android.databinding.DataBinderMapper of the data-binding runtime
// (com.android.databinding:library 3.1.x), which no registry here serves.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to the ViewDataBinding built for it. Each module has one; the runtime merges
 * them (see MergedDataBinderMapper).
 */
public abstract class DataBinderMapper {

    public DataBinderMapper() {
    }

    /** null when the layout is not one of this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Variant for layouts with several root views (merge); no layout here has several. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returns a fixed null here. In the public class this method, getLayoutId and
        // convertBrIdToString are abstract, so each generated mapper implements them.
        return null;
    }

    /** R.layout id for a root tag such as "layout/activity_login_0"; 0 when unknown. */
    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the modules this one depends on; consulted after this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
