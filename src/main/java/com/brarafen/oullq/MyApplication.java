/*
 * Overrides the BaseAdApp configuration getters, mostly with fixed values, and keeps the running
 * instance in a static field for global access. onCreate must run before getInstance or the two
 * service-URL getters are used, because those read the field that onCreate sets.
 */
package com.brarafen.oullq;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.pdlib.AppStartPrivacyBuilder;
import com.brarafen.oullq.ui.HomeSplashActivity;
import com.brarafen.oullq.ui.MainActivity;
import com.qq.e.R;

import lib.network.common.urls.ServiceUrls;

public class MyApplication extends BaseAdApp {

    /**
     * Set exactly once, in onCreate; null until then.
     */
    public static MyApplication instance;

    /**
     * Throws instead of returning null, so any caller that reaches this before onCreate fails at
     * once.
     */
    public static MyApplication getInstance() {
        if(null == instance){
            throw new IllegalStateException("Not yet initialized");
        }
        return instance;
    }

    @Override
    public String getAppName(){
        return getResources().getString(R.string.app_name);
    }

    @Override
    public String getVersionCode(){
        return "2";
    }

    @Override
    public String getAppPackageName(){
        return getPackageName();
    }

    @Override
    public String getFlavor(){
        return "vivo";
    }

    @Override
    public String getAdFlavor(){
        return "";
    }

    @Override
    public int getDefaultVipType() {
        return 0;
    }

    @Override
    public String getSecretServiceUrl() {
        // Passes the static instance, not this; the two are the same object only once onCreate has
        // stored it.
        return ServiceUrls.secretServiceUrl(instance);
    }

    @Override
    public String getUserServiceUrl() {
        return ServiceUrls.userServiceUrl(instance);
    }

    @Override
    public String getVipServiceUrl() {
        return "";
    }

    @Override
    public String getVipRuleUrl() {
        return "";
    }

    @Override
    public String getUmengFlavor() {
        return "";
    }

    @Override
    public boolean isDebug(){
        return false;
    }

    @Override
    public String getWxAppId(){
        return null;
    }

    @Override
    public String getWxAppSecret(){
        return null;
    }

    @Override
    public Class getSplashActivityClass() {
        return HomeSplashActivity.class;
    }

    @Override
    public boolean getOneKeyLoginShowPrivacyCheckBox() {
        return false;
    }

    @Override
    public String getMainActivityName(){
        // Only the simple class name is returned, without its package.
        return MainActivity.class.getSimpleName();
    }

    @Override
    public String[] getNoInterActivities() {
        return null;
    }

    @Override
    public AppStartPrivacyBuilder.DialogTheme getAppStartTheme() {
        return AppStartPrivacyBuilder.DialogTheme.WhiteBgAndBlueBt;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A second onCreate, or a second instance, throws instead of replacing the stored one.
        if (instance != null) {
            throw new IllegalStateException("Not a singleton");
        }

        instance = this;

    }


}
