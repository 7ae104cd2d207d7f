package com.cynelix.healowmom;

import com.cynelix.healowmom.crypto.PRNGFixes;

import java.util.HashSet;

import unnamed.CrashHandler;

/**
 * The program's application from behind its start-up bootstrap. HealowApplication.onCreate first calls a static
 * method of a class whose name is hidden, and rethrows the failure to load it, so under Robolectric the program
 * stops there; the start command and the tests begin with the steps that follow it.
 */
public class StartedHealowApplication extends HealowApplication {

    @Override
    public void onCreate() {
        PRNGFixes.install();
        setInstance(this);
        CrashHandler.logContext(this);
        initLibraries();
        startIdleTimer();
        resumedActivityIds = new HashSet<>();
        registerActivityLifecycleCallbacks(this);
    }
}
