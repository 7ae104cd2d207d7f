package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.loader.FastRandomSource;

// The app's entry to image loading: request managers bound to a screen, and the served Glide.
public class GlideHolder {
    public final Glide glide;

    public GlideHolder(Glide glide) {
        this.glide = glide;
    }

    public static ImageRequestManager requestManager(Object owner) {
        if (owner instanceof FragmentActivity) {
            return new ImageRequestManager(Glide.with((FragmentActivity) owner), (Context) owner);
        }
        if (owner instanceof Fragment) {
            return new ImageRequestManager(Glide.with((Fragment) owner), ((Fragment) owner).requireContext());
        }
        if (owner instanceof Activity) {
            return new ImageRequestManager(Glide.with((Activity) owner), (Context) owner);
        }
        if (owner instanceof View) {
            return new ImageRequestManager(Glide.with((View) owner), ((View) owner).getContext());
        }
        return new ImageRequestManager(Glide.with((Context) owner), (Context) owner);
    }

    private static Object dispatchCall(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 15:
                return new GlideHolder(Glide.get((Context) args[0]));
            case 22:
            case 23:
                return requestManager(args[0]);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Context context) {
        return dispatchCall(code, context);
    }

    public static Object with(int code, Object owner) {
        return dispatchCall(code, owner);
    }

    public static Object requestManagerFor(int code, Context context) {
        return dispatchCall(code, context);
    }

    public Object dispatch(int code) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                return glide.getBitmapPool();
            case 8:
                return glide.getRequestManagerRetriever();
            default:
                return null;
        }
    }
}
