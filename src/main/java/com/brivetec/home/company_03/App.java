package com.brivetec.home.company_03;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Every screen reads LocalDataSource, which needs Hawk ready first.
        Hawk.init(this).build();
    }
}
