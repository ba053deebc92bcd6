// Stand-in for the hhjz ad SDK: the base Application that asks the app for its settings.
package com.hhjz.adlib.base;

import android.app.Application;

import com.hhjz.pdlib.AppStartPrivacyBuilder;

public abstract class BaseAdApp extends Application {
    public abstract String getAppName();

    public abstract String getVersionCode();

    public abstract String getAppPackageName();

    public abstract String getFlavor();

    public abstract String getAdFlavor();

    public abstract int getDefaultVipType();

    public abstract String getSecretServiceUrl();

    public abstract String getUserServiceUrl();

    public abstract String getVipServiceUrl();

    public abstract String getVipRuleUrl();

    public abstract String getUmengFlavor();

    public abstract boolean isDebug();

    public abstract String getWxAppId();

    public abstract String getWxAppSecret();

    public abstract Class getSplashActivityClass();

    public abstract boolean getOneKeyLoginShowPrivacyCheckBox();

    public abstract String getMainActivityName();

    public abstract String[] getNoInterActivities();

    public abstract AppStartPrivacyBuilder.DialogTheme getAppStartTheme();
}
