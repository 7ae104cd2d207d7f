package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import java.io.File;

/** View, file and permission helpers of the app's screens. */
public final class UiHelper {

    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private UiHelper() {
    }

    /** Brings a screen that comes back to the front to the app's current language. */
    public static void update(Activity activity) {
        java.util.Locale locale = java.util.Locale.getDefault();
        android.content.res.Configuration config = activity.getResources().getConfiguration();
        if (!locale.equals(config.locale)) {
            config.setLocale(locale);
            activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        }
    }

    /** The text in bold, for the heading of a message. */
    public static android.text.Spanned createHighlightedText(String text) {
        android.text.SpannableString highlighted = new android.text.SpannableString(text);
        highlighted.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, highlighted.length(),
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return highlighted;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getResourceDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** A copy of a drawable resource tinted with a colour resource. */
    public static Drawable getTintedDrawable(Context context, int resId, int tintColorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, resId).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColorRes));
        return drawable;
    }

    /** A file of the given name in the app's own pictures folder. */
    public static File getStorageFile(Context context, String name) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
    }

    /** A file of the given name in the named folder of the app's own storage. */
    public static File getNamedStorageFile(Context context, String folder, String name) {
        return new File(context.getExternalFilesDir(folder), name);
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Asks for the permissions not granted yet, first showing the rationale when the system says
     * to. Returns false when all of them are granted already, so the caller goes on at once.
     */
    public static boolean requestPermissionsWithRationale(final Activity activity, String rationale,
                                                          final String[] permissions, final int requestCode) {
        boolean granted = true;
        boolean explain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (granted) {
            return false;
        }
        if (explain && rationale != null) {
            new AlertDialog.Builder(activity).setMessage(rationale).setPositiveButton(android.R.string.ok,
                    (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, requestCode)).show();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        return true;
    }

    /**
     * As requestPermissionsWithRationale, for a fragment: the answer comes to the fragment's
     * onRequestPermissionsResult.
     */
    public static boolean requestFragmentPermissionsWithRationale(final Fragment fragment, String rationale,
                                                                  final String[] permissions, final int requestCode) {
        boolean granted = true;
        boolean explain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                explain |= fragment.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (granted) {
            return false;
        }
        if (explain && rationale != null) {
            new AlertDialog.Builder(fragment.requireContext()).setMessage(rationale).setPositiveButton(android.R.string.ok,
                    (dialog, which) -> fragment.requestPermissions(permissions, requestCode)).show();
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
        return true;
    }

    /** Sets a view's background drawable. */
    public static void setBackgroundCompat(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Hides the soft keyboard shown for a view of the activity. */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Draws the view as it shows now into a PNG file in the app's pictures folder (the birth
     * announcement card to share); null when the view has no size yet or the file can't be written.
     */
    public static File getViewFile(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        File file = getStorageFile(view.getContext(), System.currentTimeMillis() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
