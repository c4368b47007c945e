/*
 * Application class that prepares process-wide state before any activity runs. It installs
 * MultiDex, publishes itself through a static field, builds an Intent aimed at the download
 * manager class, fills a shared holder and creates a singleton. It then initializes both ad SDKs,
 * fixes the night mode and, as the last step, starts Koin with KoinStartupInitializer.
 */
package videodownloader.fbvideodownloader.fbdownloader.models;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;



import kotlin.jvm.functions.Function1;

import videodownloader.fbvideodownloader.fbdownloader.adsImplementation.ads_utils.OpenApp;
import videodownloader.fbvideodownloader.fbdownloader.downloadsUtils.MyDownloadManagerClass;

import y2.b_2;

import z2.a_2;

public final class MyApplication extends Application {

    public static MyApplication instance;
    public Intent downloadIntent;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must run here, before onCreate, so that classes in secondary dex files can be
        // loaded by everything the app touches later.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lvideodownloader/fbvideodownloader/fbdownloader/models/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();

        // Assigned right after super.onCreate so that the rest of this method, and any other code,
        // can reach the application through the static field.
        instance = this;

        // The Intent is only built here; nothing in this method starts it.
        downloadIntent = new Intent(getApplicationContext(), MyDownloadManagerClass.class);

        // configure the shared holder and create the singleton once
        a_2 tokenFetcher = new a_2();
        getApplicationContext();
        a3.a_2 componentHolder = a3.a_2.c;
        componentHolder.a = tokenFetcher;
        componentHolder.b = new b_2(0);

        if (a3.b_2.a == null) {
            synchronized (a3.b_2.class) {
                // The second check inside the lock means two threads that both saw null still
                // create just one instance.
                if (a3.b_2.a == null) {
                    a3.b_2.a = new a3.b_2();
                }
            }
        }

        // Initialize ad SDKs
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        // Forces light mode for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        new OpenApp(this);

        // starts Koin; a second start is rejected
        Function1 appDeclaration = new KoinStartupInitializer(this);
        org.koin.core.context.GlobalContext globalContext = org.koin.core.context.GlobalContext.INSTANCE;
        synchronized (globalContext) {
            globalContext.startKoin(appDeclaration);
        }
    }

}
