// Stand-in for the AndroidX data-binding base adapters library: its mapper, which knows no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
