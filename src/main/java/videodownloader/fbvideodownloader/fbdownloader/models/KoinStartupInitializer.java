/*
 * Supplies the configuration block that Koin runs against its KoinApplication when the app starts
 * it. Given the KoinApplication as the receiver, it registers the application as the Android
 * context and then loads appModule into the container. When the Koin logger accepts INFO messages,
 * the load is timed and the number of registered definitions is logged with the duration;
 * otherwise the modules are loaded without measuring.
 */
package videodownloader.fbvideodownloader.fbdownloader.models;


import di.AppModules;

import org.koin.core.KoinApplication;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import kotlin.Unit;

public final class KoinStartupInitializer extends Lambda implements Function1 {
    public final MyApplication application;

    public KoinStartupInitializer(MyApplication application) {
        // The 1 is the lambda's arity, matching the single KoinApplication argument that invoke
        // receives.
        super(1);
        this.application = application;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a KoinApplication; any other type fails here with
        // ClassCastException before the null check runs.
        final KoinApplication koinApplication = (KoinApplication) receiver;
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        final MyApplication androidContext = application;
        Intrinsics.checkNotNullParameter(koinApplication, "<this>");
        Intrinsics.checkNotNullParameter(androidContext, "androidContext");
        final Logger logger = koinApplication.getKoin().getLogger();
        final Level level = Level.INFO;
        // The context is registered before any module is loaded, so it is already in the container
        // when the definitions are added.
        org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, androidContext);
        final AppModules appModules = AppModules.INSTANCE;
        org.koin.core.module.Module modulesSource = AppModules.appModule;
        Intrinsics.checkNotNullParameter(modulesSource, "modules");
        final List modules = kotlin.collections.CollectionsKt.listOf(modulesSource);
        Intrinsics.checkNotNullParameter(modules, "modules");
        if (koinApplication.getKoin().getLogger().isAt(level)) {
            // loads the modules and returns the time taken in ms
            final double duration = org.koin.core.time.MeasureKt.measureDuration(() -> { koinApplication.getKoin().loadModules(modules, true); return Unit.INSTANCE; });
            // The instance registry is counted after loading, so the figure covers every
            // definition in the container, not only those from appModule.
            final int definitionCount = koinApplication.getKoin().getInstanceRegistry().size();
            logger.info("loaded " + definitionCount + " definitions - " + duration + " ms");
        } else {
            koinApplication.getKoin().loadModules(modules, true);
        }

        return Unit.INSTANCE;
    }

}
