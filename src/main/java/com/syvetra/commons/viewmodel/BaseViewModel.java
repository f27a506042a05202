package com.syvetra.commons.viewmodel;

/** A screen's model, told when its screen loads, unloads and asks for fresh data. */
public abstract class BaseViewModel {

    public abstract void onLoad();

    public abstract void onUnload();

    public abstract void onRefresh();
}
