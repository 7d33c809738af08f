/*
 * Registers one mapper at construction; MergedDataBinderMapper then asks each registered mapper,
 * and the mappers they collect, until one returns a binding.
 */
package androidx.databinding;

/**
 * The app's root data binding mapper (what the data binding compiler generates): it merges the
 * app module's mapper, which in turn names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.obvolix.festvipnnew.DataBinderMapperImpl());
    }
}
