/*
 * View model for the guide screen that adds nothing to BaseViewModel.
 */
package com.brarafen.oullq.ui

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class GuideViewModel(application: Application) : BaseViewModel(application)
