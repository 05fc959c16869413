/*
 * Every layout lookup resolves through the single mapper the constructor adds: the app package's
 * own DataBinderMapperImpl.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: it hands layouts on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.albevex.miao.DataBinderMapperImpl());
  }
}
