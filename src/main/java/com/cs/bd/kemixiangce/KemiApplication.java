/*
 * Sets up TheRouter's routing by hand at process start: it registers each route map, gives the
 * library the application context, then initialises it. Navigation by path from MainActivity,
 * IntroActivity and the splash resolves only after this runs, and AppStartTest checks the
 * resulting table.
 */
package com.cs.bd.kemixiangce;

import android.app.Application;

import com.therouter.TheRouter;
import com.therouter.TheRouterTrojan;

import a.RouterMap__TheRouter__1108448881;
import a.RouterMap__TheRouter__1110040770;
import a.RouterMap__TheRouter__1161909204;
import a.RouterMap__TheRouter__1234892958;
import a.RouterMap__TheRouter__1240506102;
import a.RouterMap__TheRouter__1433707312;
import a.RouterMap__TheRouter__1767718994;

public class KemiApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // TheRouter's Gradle plugin would register the generated route maps; this build has none.
        RouterMap__TheRouter__1108448881.addRoute();
        RouterMap__TheRouter__1110040770.addRoute();
        RouterMap__TheRouter__1161909204.addRoute();
        RouterMap__TheRouter__1234892958.addRoute();
        RouterMap__TheRouter__1240506102.addRoute();
        RouterMap__TheRouter__1433707312.addRoute();
        RouterMap__TheRouter__1767718994.addRoute();
        // Its ContentProvider would hand over the context, which init needs to read its assets.
        TheRouterTrojan.setContext(this);
        TheRouter.init(this);
    }
}
