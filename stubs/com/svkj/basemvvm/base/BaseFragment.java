// Stand-in for the svkj base MVVM library: the base fragment, carrying the shared log tag.
package com.svkj.basemvvm.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public static final String TAG = "BaseFragment";
}
