// Stand-in for the svkj base MVVM library: an activity that binds its layout to its view model.
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    private V binding;
    private VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = (VM) createViewModel();
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
        initView();
        initListener();
        initData();
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public Context getContext() {
        return this;
    }

    public abstract int getLayoutId();

    public int getVariableId() {
        return 0;
    }

    public abstract BaseViewModel createViewModel();

    public <T extends ViewModel> T provideViewModel(Class<T> cls) {
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(cls);
    }

    public abstract void initView();

    public void initListener() {
    }

    public abstract void initData();

    public boolean i() {
        return false;
    }

    public void h() {
    }
}
