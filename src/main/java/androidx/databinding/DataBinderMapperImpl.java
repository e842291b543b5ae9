package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates on first use. The Android build generates
 * it per app; it hands layout lookups to the app's own mapper (and, through its dependencies, the
 * library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dradanor.orunningplus.DataBinderMapperImpl());
  }
}
