/*
 * Serves as the host callbacks that a fragment manager calls back into. It keeps the activity,
 * context, handler and a window-animation value, and gives each host its own be instance. Most
 * public callbacks pass their arguments to callHost under a fixed opcode. callHost reduces that
 * opcode by a seed-derived value and answers with a constant, a stored field or a fresh inflater.
 * The constructor rejects a null context or handler through Checks, with messages built character
 * by character. Starting an activity goes straight through ContextCompat using the stored context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class FragmentHostCallbacks<E> extends vd {

    public final int windowAnimations;

    /**
     * Uses the activity as both the activity and the context, creates a new Handler on the calling
     * thread's Looper, and passes zero for window animations.
     */
    public FragmentHostCallbacks(FragmentActivity activity) {
        this(activity, activity, new Handler(), 0);
    }

    public FragmentHostCallbacks(Activity act, Context context, Handler handler, int windowAnimationRes) {
        this.activity = act;
        // Each output character is the Codec-decoded input minus (offset + index) plus shift. It
        // is then re-encoded with the Codec picked for that input code.
        short offset = (short) (FastRandomSource.getSeed() ^ 0xffffdc07);
        short shift = (short) (FastRandomSource.getSeed() ^ 0xffffe371);
        // The array is sized to the source length, and count tracks the filled slots, so only the
        // first count entries go into the String.
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.of(code);
            chars[count] = codec.encode(codec.decode(code) - (offset + count) + shift);
            count++;
        }
        // Passes the context through Checks.requireNonNullWithMessage, with the string built above
        // as the message.
        this.context = Checks.requireNonNullWithMessage(context, new String(chars, 0, count));
        short handlerKey = (short) (FastRandomSource.getSeed() ^ 0xffffbae5);
        int[] handlerChars = new int["".length()];
        CharStream handlerStream = new CharStream("");
        int handlerCount = 0;
        while (handlerStream.hasNext()) {
            int code = handlerStream.next();
            Codec codec = Codec.of(code);
            // Here each character adds (handlerKey XOR index) to the decoded code; there is no
            // fixed subtraction as in the loop above.
            handlerChars[handlerCount] = codec.encode((handlerKey ^ handlerCount) + codec.decode(code));
            handlerCount++;
        }
        this.handler = Checks.requireNonNullWithMessage(handler, new String(handlerChars, 0, handlerCount));
        this.windowAnimations = windowAnimationRes;
    }

    public final Activity activity;
    public final Context context;
    public final Handler handler;

    /**
     * The field initializer runs before the constructor body, so every host owns a separate be
     * instance from construction onward.
     */
    public final FragmentManager fragmentManager = new be();

    /**
     * Listed cases return either a constant, one of the stored fields or a new inflater. The cases
     * that only read their parameters leave result null, and any unlisted remainder returns null
     * straight away.
     */
    private Object callHost(int opCode, Object... params) {
        Object result = null;
        switch (opCode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                int resId = (int) params[0];
                result = null;
                break;
            case 4:
                result = true;
                break;
            case 5:
                result = activity;
                break;
            case 6:
                result = context;
                break;
            case 7:
                result = handler;
                break;
            case 8:
                String prefix = (String) params[0];
                FileDescriptor fd = (FileDescriptor) params[1];
                PrintWriter writer = (PrintWriter) params[2];
                String[] args = (String[]) params[3];
                break;
            case 10:
                // Looks up the inflater from the host context on every call instead of keeping
                // one.
                result = LayoutInflater.from(context);
                break;
            case 11:
                Fragment requestingFragment = (Fragment) params[0];
                String[] perms = (String[]) params[1];
                int requestCode = (int) params[2];
                break;
            case 12:
                Fragment fragment = (Fragment) params[0];
                result = true;
                break;
            case 13:
                String perm = (String) params[0];
                result = false;
                break;
            case 15:
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Each public callback from here on hands its arguments unchanged to callHost under its own
     * fixed opcode, and its answer is whichever case that opcode reduces to.
     */
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        callHost(35764, str, fileDescriptor, printWriter, strArr);
    }

    public boolean onShouldSaveFragmentState(Fragment fragment) {
        return (boolean) callHost(66416, fragment);
    }

    /**
     * Subclasses supply the host object of type E.
     */
    public abstract E getHost();

    @Override
    public boolean onHasWindowAnimations() {
        return (boolean) callHost(22990);
    }

    public void onSupportInvalidateOptionsMenu() {
        callHost(189011);
    }

    @Deprecated
    public void onRequestPermissionsFromFragment(Fragment fragment, String[] strArr, int i) {
        callHost(204331, fragment, strArr, i);
    }

    public boolean onShouldShowRequestPermissionRationale(String str) {
        return (boolean) callHost(74079, str);
    }

    @Override
    public View findViewById(int i) {
        return (View) callHost(86839, i);
    }

    public LayoutInflater getLayoutInflater() {
        return (LayoutInflater) callHost(68968);
    }

    public void startActivityFromFragment(Fragment fragment, @SuppressLint({"UnknownNullness"}) Intent intent, int i, Bundle bundle) {
        // Only request code -1 is accepted; any other value throws before any activity is started.
        if (i != -1) {
            throw new IllegalStateException(ElfUtils.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffd0d3)));
        }
        // Starts from the stored context, not from the fragment, and passes the bundle as launch
        // options.
        ContextCompat.startActivity(this.context, intent, bundle);
    }

    @Override
    public Object dispatch(int actionId, Object... params) {
        return callHost(actionId, params);
    }
}
