// Stand-in for the svkj base MVVM library: its data-binding mapper, which knows no layouts.
package com.svkj.basemvvm;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
