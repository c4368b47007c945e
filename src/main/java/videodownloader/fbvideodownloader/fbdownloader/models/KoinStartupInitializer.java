package videodownloader.fbvideodownloader.fbdownloader.models;

import c3.a_2;

import di.AppModules;

import eb.d_2;

import f4.u_2;

import ia.l_2;

import ja.j_2;

import java.util.List;
import java.util.Map;

import kb.b_2;
import kb.c_2;

import x9.m_2;

/**
 * Declaration run on the Koin application at start. It registers the application as the Android
 * context, then loads the app modules.
 */
public final class KoinStartupInitializer extends j_2 implements l_2 {
    public final MyApplication application;

    public KoinStartupInitializer(MyApplication application) {
        super(1);
        this.application = application;
    }

    @Override
    public final Object invoke(Object receiver) {
        final d_2 $super$startKoin = (d_2) receiver;
        u_2.e($super$startKoin, "$this$startKoin");
        final MyApplication androidContext = application;
        u_2.e($super$startKoin, "<this>");
        u_2.e(androidContext, "androidContext");
        final c_2 logger = $super$startKoin.a.c;
        final b_2 level = b_2.INFO;
        // The message is logged only when the logger accepts INFO.
        if (logger.d(level)) {
            $super$startKoin.a.c.c("[init] declare Android Context");
        }

        // The context definition is loaded before the app modules.
        $super$startKoin.a.a(m0.b_2.h(a_2.f(false, new za.b_2(androidContext), 1)), true);
        final AppModules appModules = AppModules.INSTANCE;
        lb.a_2 modulesSource = AppModules.appModule;
        u_2.e(modulesSource, "modules");
        final List modules1 = m0.b_2.h(modulesSource);
        u_2.e(modules1, "modules");
        // Both branches load the same module list. Timing and the count of loaded definitions,
        // which includes the context one, are produced only when INFO logging is on.
        if ($super$startKoin.a.c.d(level)) {
            // loads the modules and returns the time taken in ms
            final double duration = n5.c_2.a(new eb.c_2($super$startKoin, modules1));
            final int definitionCount = ((Map) $super$startKoin.a.b.b_4).size();
            logger.c("loaded " + definitionCount + " definitions - " + duration + " ms");
        } else {
            $super$startKoin.a.a(modules1, $super$startKoin.b);
        }

        return m_2.a;
    }

}
