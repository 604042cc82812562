// Stand-in for android.databinding.BaseObservable of the data-binding runtime
// (com.android.databinding:library 3.1.x), which no registry here serves.
package android.databinding;

/**
 * Observable base for beans (and for every ViewDataBinding): keeps the property callbacks and
 * tells them which BR field changed.
 */
public class BaseObservable implements Observable {

    private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    // transient: beans are serialized (Serializable, Gson) and the listeners must not go with them.
    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new CallbackRegistry<>(NOTIFIER);
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Tells the listeners that one property changed.
     *
     * @param fieldId BR id of the property (0 = all of them)
     */
    public void notifyPropertyChanged(int fieldId) {
        // There is no notifyChange() here, unlike the public BaseObservable, which offers it to
        // report every property at once; to do that with this class, call
        // notifyPropertyChanged(0).
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }
}
