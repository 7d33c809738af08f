/*
 * Routes this module's data binding lookups to the library mappers, while resolving nothing
 * itself. collectDependencies gives the framework the base adapters mapper and the ads SDK mapper.
 * With the local tables as created, getLayoutId answers 0 for each tag, convertBrIdToString knows
 * only id 0, and both getDataBinder overloads return null.
 */
package com.obvolix.festvipnnew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper with no layouts of its own: tagLayoutIds and InnerLayoutIdLookup are empty, so bindings
 * come only from the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Has no entries, so get returns the default 0 for any layoutId and the tag check in
     * getDataBinder is skipped.
     */
    private static final SparseIntArray tagLayoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.adssdk.ads.DataBinderMapperImpl());
        return list;
    }

    public static class InnerBrLookup {

        public static final SparseArray<String> namesById = new SparseArray<>(1);
        static {
            // Id 0 maps to "_all"; any other id makes convertBrIdToString return null.
            namesById.put(0, "_all");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {

        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.namesById.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, so only a positive mapped id leads to the
        // tag check.
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard must come before the read of views[0] below; null or empty input returns null
        // instead of throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = tagLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
