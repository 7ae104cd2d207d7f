/*
 * Holds the views of the televisit contact layout: a ConstraintLayout root, a contacts
 * RecyclerView and two text views. bind looks each view up under the root and builds the binding,
 * throwing NullPointerException that names the first id not found. inflate and inflateInto inflate
 * the layout and then bind it. The static entry points go through dispatchStatic with fixed keys,
 * and the root accessor goes through dispatchRoot. Each works only when its key's remainder modulo
 * the DispatchKey-derived divisor hits a case.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.font.SourceSansProSemiBoldTextView;

import codec.DispatchKey;
import codec.OffsetSeed;
import codec.ShortPairCipher;

public final class TelevisitContactBinding {
    
    public final ConstraintLayout rootView;
    
    public final RecyclerView rvContacts;
    
    public final SourceSansProSemiBoldTextView tvInviteLimitTimer;
    
    public final SourceSansProSemiBoldTextView tvNoContactData;
    
    public TelevisitContactBinding(ConstraintLayout rootView, RecyclerView rvContacts, SourceSansProSemiBoldTextView tvInviteLimitTimer, SourceSansProSemiBoldTextView tvNoContactData) {
        this.rootView = rootView;
        this.rvContacts = rvContacts;
        this.tvInviteLimitTimer = tvInviteLimitTimer;
        this.tvNoContactData = tvNoContactData;
    }

    private Object dispatchRoot(int __cipher_key, Object... args) {
        switch (__cipher_key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 1:
                {
                    return (ConstraintLayout) this.rootView;
                }
            default:
                return null;
        }
    }

    public ConstraintLayout getRootView() {
        return (ConstraintLayout) dispatchRoot(51723);
    }

    public static Object dispatchStatic(int __cipher_key, Object... args) {
        switch (__cipher_key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 3:
                {
                    View rootView = (View) args[0];
                    // id holds the last id looked up, so the exception message names the view that
                    // was missing.
                    int id = 0;

                    RecyclerView rvContacts = rootView.findViewById(id = R.id.rvTelevisitContact);
                    if (rvContacts != null) {
                        SourceSansProSemiBoldTextView tvInviteLimitTimer = rootView.findViewById(id = R.id.tvInviteLimitTimer);
                        if (tvInviteLimitTimer != null) {
                            SourceSansProSemiBoldTextView tvNoContactData = rootView.findViewById(id = R.id.tvNoContactData);
                            if (tvNoContactData != null) {
                                // rootView must itself be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return new TelevisitContactBinding((ConstraintLayout) rootView, rvContacts, tvInviteLimitTimer, tvNoContactData);
                            }
                        }
                    }
                    // Reached when any lookup returned null. The decoded prefix is joined with the
                    // resource name of that id.
                    String missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException(ShortPairCipher.decode("",
                            (short) (OffsetSeed.value() ^ 0x3d2f), (short) (OffsetSeed.value() ^ 0x2caa)).concat(missingId));
                }
            case 4:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    // Inflates with no parent and without attaching.
                    return TelevisitContactBinding.inflateInto(inflater, (ViewGroup) null, false);
                }
            case 5:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup parent = (ViewGroup) args[1];
                    boolean attachToParent = (boolean) args[2];
                    // Passing parent lets inflation use its layout parameters. The view is added
                    // by hand only when attachToParent is true, and in that case parent must not
                    // be null.
                    View root = inflater.inflate(R.layout.activity_televisit_contact, parent, false);
                    if (attachToParent) {
                        parent.addView(root);
                    }
                    return TelevisitContactBinding.bind(root);
                }
            default:
                return null;
        }
    }

    
    public static TelevisitContactBinding bind(View rootView) {
        return (TelevisitContactBinding) dispatchStatic(51725, rootView);
    }

    
    public static TelevisitContactBinding inflate(LayoutInflater inflater) {
        return (TelevisitContactBinding) dispatchStatic(150468, inflater);
    }

    
    public static TelevisitContactBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (TelevisitContactBinding) dispatchStatic(61131, inflater, parent, attachToParent);
    }

    public Object dispatch(int __cipher_key, Object... args) {
        return dispatchRoot(__cipher_key, args);
    }

}
