// Stand-in for android.databinding.MergedDataBinderMapper of the data-binding runtime
// (com.android.databinding:library 3.1.x), which no registry here serves.
package android.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks every added mapper in turn (and, once per class, the mappers they depend on); the first
 * non-null answer wins.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        Class<? extends DataBinderMapper> mapperClass = mapper.getClass();
        synchronized (mExistingMappers) {
            if (!mExistingMappers.add(mapperClass)) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /**
     * Only this lookup goes through the added mappers. The View[] variant, getLayoutId and
     * convertBrIdToString keep the base null or 0, whereas the public class delegates those as
     * well.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
