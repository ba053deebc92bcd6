// Stand-in for the hhjz ad SDK: its data-binding mapper, which knows no layouts.
package com.hhjz.adlib;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
