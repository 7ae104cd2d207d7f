/*
 * Holds typed references to the views of one invite-contact list row and builds them from a
 * layout. Both static entry points pass an operation code to dispatchStatic. Its inflating case
 * inflates the row layout without attaching it, adds it to the parent when asked, and then calls
 * bind. Its binding case looks up each child view by id and constructs the binding. getRoot reads
 * the stored root through the instance dispatcher. If any child id is missing, binding throws a
 * NullPointerException that names that resource, so a partly filled binding is never returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.font.SourceSansProBoldTextView;
import com.cynelix.healowmom.utilities.font.SourceSansProEditTextView;
import com.cynelix.healowmom.utilities.font.SourceSansProSemiBoldTextView;
import com.cynelix.healowmom.utilities.font.SourceSansProTextView;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;

/**
 * Immutable holder; every reference is fixed at construction, and the binding case of
 * dispatchStatic is the only shown code that creates one.
 */
public final class InviteContactItemBinding {

    /**
     * The row's top-level view, also returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout's root must be one.
     */
    public final ConstraintLayout root;

    /**
     * Each child field below is final and assigned once; instances built by bind have all of them
     * non-null.
     */
    public final SourceSansProEditTextView etEmail;

    public final SourceSansProEditTextView etMobileNumber;

    public final ImageView ivEmailCheckbox;

    public final ImageView ivPhoneCheckbox;

    public final SourceSansProTextView tvEmailHint;

    public final SourceSansProSemiBoldTextView tvInvalidEmail;

    public final SourceSansProSemiBoldTextView tvInvalidPhone;

    public final SourceSansProBoldTextView tvInvite;

    public final SourceSansProSemiBoldTextView tvLastInvitedStatus;

    public final SourceSansProBoldTextView tvNameAndRelation;

    public final View vDisableLayer;

    public final View vMobileNumberBg;

    /**
     * Stores the views as given with no checks; the non-null guarantee comes only from bind's
     * lookup chain.
     */
    public InviteContactItemBinding(
            ConstraintLayout root,
            SourceSansProEditTextView etEmail,
            SourceSansProEditTextView etMobileNumber,
            ImageView ivEmailCheckbox,
            ImageView ivPhoneCheckbox,
            SourceSansProTextView tvEmailHint,
            SourceSansProSemiBoldTextView tvInvalidEmail,
            SourceSansProSemiBoldTextView tvInvalidPhone,
            SourceSansProBoldTextView tvInvite,
            SourceSansProSemiBoldTextView tvLastInvitedStatus,
            SourceSansProBoldTextView tvNameAndRelation,
            View vDisableLayer,
            View vMobileNumberBg
            ) {
        this.root= root;
        this.etEmail= etEmail;
        this.etMobileNumber= etMobileNumber;
        this.ivEmailCheckbox= ivEmailCheckbox;
        this.ivPhoneCheckbox= ivPhoneCheckbox;
        this.tvEmailHint= tvEmailHint;
        this.tvInvalidEmail= tvInvalidEmail;
        this.tvInvalidPhone= tvInvalidPhone;
        this.tvInvite= tvInvite;
        this.tvLastInvitedStatus= tvLastInvitedStatus;
        this.tvNameAndRelation= tvNameAndRelation;
        this.vDisableLayer= vDisableLayer;
        this.vMobileNumberBg= vMobileNumberBg;
    }

    /**
     * Wraps rootView in the varargs array and casts whatever dispatchStatic returns, so a dispatch
     * that ends in the default case comes back as null instead of a binding.
     */
    public static InviteContactItemBinding bind(View rootView) {
        return (InviteContactItemBinding)
                dispatchStatic(32917, rootView);
    }

    /**
     * The three arguments go into the varargs array in this order, with attachToParent boxed as a
     * Boolean, and the inflating case reads them back by the same positions.
     */
    public static InviteContactItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        return (InviteContactItemBinding)
                dispatchStatic(63481, inflater, parent, attachToParent);
    }

    /**
     * Reads root through dispatchInstance rather than the field directly; a code that lands on the
     * default case yields null.
     */
    public ConstraintLayout getRoot() {
        return (ConstraintLayout)
                dispatchInstance(68180);
    }

    // Operations are selected by their code modulo a runtime key.
    public static Object dispatchStatic(int n, Object... args) {
        // Java's % takes the sign of the dividend, so the positive codes used in this class never
        // produce a negative case number; a modulus of zero would throw ArithmeticException.
        int n2 = n % (0x5eca1f1a ^ Entropy.lazyHash());
        
        switch (n2) {
            case 3: {
                // args[0] must be the row's root View; any other type fails here with
                // ClassCastException.
                View view = (View) args[0];
                
                // id is reassigned before each lookup, so when the chain stops it still holds the
                // id of the view that was not found, and the error report below uses it.
                int id = R.id.etEmail;
                SourceSansProEditTextView field_etEmail = view.findViewById(id);

                // Each lookup runs only if the previous one succeeded, so views are checked in
                // field order and the first missing one ends the search. For example, if tvInvite
                // is absent, etEmail through tvInvalidPhone were found and id is left as
                // R.id.tvInvite.
                if (field_etEmail != null) {
                    id = R.id.etMobileNumber;
                    SourceSansProEditTextView field_etMobileNumber = view.findViewById(id);

                    if (field_etMobileNumber != null) {
                        id = R.id.ivEmailCheckbox;
                        ImageView field_ivEmailCheckbox = view.findViewById(id);

                        if (field_ivEmailCheckbox != null) {
                            id = R.id.ivPhoneCheckbox;
                            ImageView field_ivPhoneCheckbox = view.findViewById(id);

                            if (field_ivPhoneCheckbox != null) {
                                id = R.id.tvEmailHint;
                                SourceSansProTextView field_tvEmailHint = view.findViewById(id);

                                if (field_tvEmailHint != null) {
                                    id = R.id.tvInvalidEmail;
                                    SourceSansProSemiBoldTextView field_tvInvalidEmail = view.findViewById(id);

                                    if (field_tvInvalidEmail != null) {
                                        id = R.id.tvInvalidPhone;
                                        SourceSansProSemiBoldTextView field_tvInvalidPhone = view.findViewById(id);

                                        if (field_tvInvalidPhone != null) {
                                            id = R.id.tvInvite;
                                            SourceSansProBoldTextView field_tvInvite = view.findViewById(id);

                                            if (field_tvInvite != null) {
                                                id = R.id.tvLastInvitedStatus;
                                                SourceSansProSemiBoldTextView field_tvLastInvitedStatus = view.findViewById(id);

                                                if (field_tvLastInvitedStatus != null) {
                                                    id = R.id.tvNameAndRelation;
                                                    SourceSansProBoldTextView field_tvNameAndRelation = view.findViewById(id);

                                                    if (field_tvNameAndRelation != null) {
                                                        id = R.id.vDisableLayer;
                                                        View field_vDisableLayer = view.findViewById(id);

                                                        if (field_vDisableLayer != null) {
                                                            id = R.id.vMobileNumberBg;
                                                            View field_vMobileNumberBg = view.findViewById(id);

                                                            if (field_vMobileNumberBg != null) {
                                                                // Reached only when all twelve child lookups
                                                                // returned non-null; the cast of the root to
                                                                // ConstraintLayout throws if the layout's top view
                                                                // is a different type.
                                                                return new InviteContactItemBinding(
                                                                        (ConstraintLayout) view,
                                                                        field_etEmail,
                                                                        field_etMobileNumber,
                                                                        field_ivEmailCheckbox,
                                                                        field_ivPhoneCheckbox,
                                                                        field_tvEmailHint,
                                                                        field_tvInvalidEmail,
                                                                        field_tvInvalidPhone,
                                                                        field_tvInvite,
                                                                        field_tvLastInvitedStatus,
                                                                        field_tvNameAndRelation,
                                                                        field_vDisableLayer,
                                                                        field_vMobileNumberBg
                                                                        );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Report the first view that could not be found.
                String resourceName = view.getResources().getResourceName(id);
                // The key comes from PcgRandom.getSeed() mixed with a constant; the loop adds key
                // plus the character's index to each code point's value.
                short key = (short) (PcgRandom.getSeed() ^ 0x737f);
                // codes gets one slot per source char and count tracks how many are filled, so the
                // String below is built from only the first count entries.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                // Decode the message prefix one code point at a time.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    // The strategy picked for each code point converts it to an integer value and
                    // back, so the shift is applied to the value rather than to the raw char.
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    codes[count] = strategy.fromValue(key + count + strategy.toValue(codePoint));
                    count++;
                }
                // The message is the decoded prefix followed by the full resource name that
                // getResourceName returns for the missing id.
                throw new NullPointerException(
                        new String(codes, 0, count).concat(resourceName)
                );
            }
                
            case 4: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                // Unboxing throws NullPointerException if args[2] is null.
                boolean attachToParent = (Boolean) args[2];

                // Passing false as attachToRoot makes inflate return the row's own root rather
                // than the parent, so bind can search it; parent still supplies the layout
                // parameters.
                View root = inflater.inflate(
                        R.layout.invite_contact_list_item, parent, false
                        );

                // Attaching is done by hand after inflation; with attachToParent true and a null
                // parent, addView throws NullPointerException.
                if (attachToParent) {
                    parent.addView(root);
                }

                // bind runs after any attaching, so a missing child id throws even when the root
                // has already been added to the parent.
                return
                        bind(root);
            }
                
            // Unknown codes return null, and the callers' casts pass that through as null.
            default:
                return null;
        }
    }

    /**
     * Instance counterpart of dispatchStatic using the same modulus; args is never read, and the
     * only case returns the root field.
     */
    private Object dispatchInstance(int n, Object... args) {
        int n2 = n % (0x5eca1f1a ^ Entropy.lazyHash());
        
        switch (n2) {
            case 1: {
                return root;
            }
                
            default:
                return null;
        }
    }

    /**
     * Public entry to the instance dispatcher; it forwards the code and the arguments unchanged.
     */
    public Object dispatch(int n, Object... args) {
        return dispatchInstance( n, args );
    }
}
