/*
 * Calls PluginManager.init from Application.onCreate, which Android runs before any activity,
 * ahead of any later activate.
 */
package com.norriria.usrcck.example;

import android.app.Application;

import com.norriria.usrcck.plugin.PluginManager;

/**
 * The example host app: it sets the SDK up once, when the app starts.
 */
public class ExampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PluginManager.getInstance().init(this);
    }
}
