// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime,
// not served here): the base of the app's binding classes (ads.binding.*). It keeps the root view,
// finds the views a binding holds (mapBindings) and runs a binding's executeBindings on the main
// looper after it asks for a rebind. Observable fields are not served: no binding here observes any.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /** Each bound root view and the binding that holds it (setRootTag); weak both ways, as the binding holds its root. */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindingsByRoot = new WeakHashMap<>();

    private final View mRoot;
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs even when the root is not attached to a window; the library, on API 19 and up,
            // waits for the root to be attached before binding.
            if (hasPendingBindings()) {
                executeBindings();
            }
        }
    };

    /**
     * @param localFieldCount how many observable fields the binding observes; none is served here,
     *                        and every binding of the app passes 0.
     * @param bindingComponent null or a DataBindingComponent; no binding of the app uses one.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs executeBindings once on the main looper, however often it is asked before then. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // A main-looper Handler post, so the binding runs when the looper is idled; the library
        // schedules it as a Choreographer frame callback on API 16 and up.
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        synchronized (sBindingsByRoot) {
            // Kept in this static weak map rather than as the root's tag under the data binding
            // id, as the library does, so the root's getTag does not return the binding.
            sBindingsByRoot.put(view, new WeakReference<>(this));
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** The binding already made for this root view, or null. */
    static ViewDataBinding getBinding(View root) {
        synchronized (sBindingsByRoot) {
            WeakReference<ViewDataBinding> binding = sBindingsByRoot.get(root);
            return binding != null ? binding.get() : null;
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * The views a binding holds: the root at index 0 and each descendant whose id is a key of
     * {@code viewsWithIds} at that key's index (the first one found, in layout order).
     *
     * @param includes layouts included with their own binding; no layout of the app has one, so
     *                 every binding passes null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null && root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = child;
                }
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }

    /** Layouts included with a binding of their own; the app's layouts have none. */
    protected static class IncludedLayouts {
    }
}
