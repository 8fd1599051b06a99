package com.core.app.mvp;

/**
 * What every presenter offers its screen: a way to let go of its view, model and requests when the
 * screen is destroyed.
 */
public interface BasePresenter2 {

    void onDestroy();
}
