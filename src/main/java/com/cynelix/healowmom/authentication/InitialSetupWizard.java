/*
 * Hosts the setup flow that opens the login fragment for the practice passed to it. onCreate first
 * reflectively calls two static no-argument methods, whose class and method names are built at
 * runtime from seed-derived keys, and any failure there aborts creation. It then secures the
 * window, applies the US locale and inflates the tab layout, and initView moves the incoming
 * Practice and related extras into a Bundle for LoginFragment. attachBaseContext and onCreate
 * split the locale work by API level, and onResume and onBackPressed set and clear the foreground
 * flag in CommonUtilities.
 */
package com.cynelix.healowmom.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.LoginFragment;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.PcgRandom;
import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

public class InitialSetupWizard extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Reflectively invoke two static no-argument methods before setup
        try {
            // Each output character is the CodeStrategy value of the source character plus three
            // times the seed-derived key plus its index; the loop stops when the cursor runs out,
            // so classLength is the count actually written.
            short classKey = (short) (TwisterRandom.getSeed() ^ 0x490b);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                classChars[classLength] = strategy.fromValue(classKey + classKey + classKey + classLength + strategy.toValue(ch));
                classLength++;
            }
            // ClassNotFoundException here goes to the outer catch and is rethrown, so the activity
            // never reaches super.onCreate.
            Class<?> firstClass = Class.forName(new String(classChars, 0, classLength));

            short methodShift = (short) (Prng.getSeed() ^ 0xffff9b74);
            short methodOffset = (short) (Prng.getSeed() ^ 0xffff9a35);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Here the shift grows with the index and a fixed offset is taken away, so the
                // same source character gives a different output at each position.
                methodChars[methodLength] = strategy.fromValue(strategy.toValue(ch) - (methodShift + methodLength) - methodOffset);
                methodLength++;
            }
            Method firstMethod = firstClass.getDeclaredMethod(new String(methodChars, 0, methodLength), new Class<?>[0]);
            try {
                firstMethod.setAccessible(true);
                // A null receiver works only because the target is static; an instance method
                // would fail with NullPointerException.
                firstMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                // The wrapper is unwrapped so the callee's own exception, not
                // InvocationTargetException, reaches sneakyThrow.
                throw e.getCause();
            }

            short secondKey = (short) (Entropy.lazyHash() ^ 0x39f4);
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                secondChars[secondLength] = strategy.fromValue(strategy.toValue(ch) - (secondKey + secondLength));
                secondLength++;
            }
            Class<?> secondClass = Class.forName(new String(secondChars, 0, secondLength));
            Method secondMethod = secondClass.getDeclaredMethod(SignatureUtil.decodeMasked("", (short) (Entropy.lazyHash() ^ 0x2d92)), new Class<?>[0]);
            try {
                secondMethod.setAccessible(true);
                secondMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Every failure from either call, checked or not, is rethrown unchanged and ends
            // onCreate.
            throw sneakyThrow(t);
        }

        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Below API 24 the locale is forced here, because attachBaseContext only wraps the context
        // from API 24 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            CommonUtilities.setLocale(this, Locale.US);
        }

        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.is_main_tabview);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtilities.setForeground(this, true);
    }

    @Override
    public void attachBaseContext(Context newBase) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(CommonUtilities.wrapLocale(newBase, Locale.US));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Only type 1 makes a fragment (LoginFragment); any other type returns without a change. When
     * popBackStack is true nothing happens at all. Errors during the replace are logged and not
     * rethrown.
     */
    public void showFragment(int type, boolean popBackStack,
                             Bundle bundle) {

        try {
            LoginFragment fragment = null;
            if (!popBackStack) {
                if (type == 1)
                    fragment = new LoginFragment();

                if (fragment == null)
                    return;

                if (bundle != null)
                    fragment.setArguments(bundle);

                CommonUtilities.replaceFragment(this,
                        R.id.fragment_container, fragment);
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, true,
                    InitialSetupWizard.class.getSimpleName(), e.getMessage());
        }

    }

    @Override
    public void onBackPressed() {
        // Clears the foreground flag that onResume set, then finishes instead of popping
        // fragments.
        CommonUtilities.setForeground(this, false);
        finish();
    }

    /**
     * Without a Practice extra nothing is added to R.id.fragment_container, and the screen stays
     * empty.
     */
    public final void initView() {
        Intent intent = getIntent();
        String practiceKey = AppUtils.decode("", (short) (PcgRandom.getSeed() ^ 0x2344));
        Practice practiceTemp = null;

        if (intent != null)
            practiceTemp = intent.getParcelableExtra(practiceKey);

        if (practiceTemp != null) {

            //Set Practice in Bundle
            Bundle bundle = new Bundle();
            // The Practice goes back into the bundle under the same key it was read with, so the
            // fragment finds it under that name.
            bundle.putParcelable(practiceKey, practiceTemp);

            String flagKey = ApkUtils.decode
                    ("", (short) (Prng.getSeed() ^ 0xffff8111), (short) (Prng.getSeed() ^ 0xffffebef));
            // The boolean is forwarded under the same key and defaults to false when the intent
            // lacks it.
            bundle.putBoolean(flagKey,
                    intent.getBooleanExtra(flagKey, false));

            if (intent.getExtras() != null) {
                Bundle bundle1 = intent.getExtras();
                // All of the intent's extras, including the Practice again, are also nested whole
                // inside the bundle.
                bundle.putBundle(Utils.decode("", (short) (XorShiftRandom.getSeed() ^ 0xfffff993)), bundle1);
            }

            showFragment(1, false, bundle);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable
        // from a method with no throws clause; the declared RuntimeException return only lets
        // callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
