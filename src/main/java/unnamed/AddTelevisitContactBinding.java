/*
 * Holds typed references to the views of the add-televisit-contact screen and builds them from a
 * layout. The one-argument inflate leads to the three-argument inflate, which inflates
 * activity_add_televisit_contact, optionally adds the root to a parent and hands that root to
 * bind. bind looks up each child by id and constructs a binding only when every lookup succeeds;
 * otherwise it throws with the resource name of the first missing id. Each public entry point
 * passes a fixed opcode to readRoot or dispatchStatic, and the branch that runs is chosen by that
 * opcode's remainder against a divisor computed at runtime.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.font.SourceSansProBoldTextView;
import com.cynelix.healowmom.utilities.font.SourceSansProEditTextView;
import com.cynelix.healowmom.utilities.font.SourceSansProSemiBoldTextView;

import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

/**
 * All fields are assigned once in the constructor and never changed, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class AddTelevisitContactBinding {
    /**
     * bind casts the view it receives to ScrollView for this field, so the layout's root must be a
     * ScrollView.
     */
    public final ScrollView rootView;

    public final SourceSansProEditTextView emailEdit;
    public final SourceSansProEditTextView firstNameEdit;
    public final SourceSansProEditTextView lastNameEdit;
    public final SourceSansProEditTextView mobileNumberEdit;
    public final SourceSansProSemiBoldTextView emailErrorText;
    public final SourceSansProSemiBoldTextView emailLabel;
    public final SourceSansProSemiBoldTextView firstNameErrorText;
    public final SourceSansProSemiBoldTextView firstNameLabel;
    public final SourceSansProSemiBoldTextView lastNameErrorText;
    public final SourceSansProSemiBoldTextView lastNameLabel;
    public final SourceSansProSemiBoldTextView mobileNumberText;
    public final SourceSansProSemiBoldTextView mobileNumberErrorText;
    /**
     * Found under R.id.tvRelation, an id that shares the label prefix, yet it is cast to the
     * edit-text type, so the layout must declare an edit view under that id.
     */
    public final SourceSansProEditTextView relationEdit;
    public final SourceSansProSemiBoldTextView relationLabel;
    public final SourceSansProBoldTextView sendInviteButton;
    /**
     * Held as a plain View; bind only checks that it exists and reads nothing from it.
     */
    public final View mobileNumberBackground;

    /**
     * Does no checking of its own; bind has already confirmed every argument is non-null before
     * calling it.
     */
    public AddTelevisitContactBinding(ScrollView rootView, SourceSansProEditTextView emailEdit, SourceSansProEditTextView firstNameEdit, SourceSansProEditTextView lastNameEdit, SourceSansProEditTextView mobileNumberEdit, SourceSansProSemiBoldTextView emailErrorText, SourceSansProSemiBoldTextView emailLabel, SourceSansProSemiBoldTextView firstNameErrorText, SourceSansProSemiBoldTextView firstNameLabel, SourceSansProSemiBoldTextView lastNameErrorText, SourceSansProSemiBoldTextView lastNameLabel, SourceSansProSemiBoldTextView mobileNumberText, SourceSansProSemiBoldTextView mobileNumberErrorText, SourceSansProEditTextView relationEdit, SourceSansProSemiBoldTextView relationLabel, SourceSansProBoldTextView sendInviteButton, View mobileNumberBackground) {
        this.rootView = rootView;
        this.emailEdit = emailEdit;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.mobileNumberEdit = mobileNumberEdit;
        this.emailErrorText = emailErrorText;
        this.emailLabel = emailLabel;
        this.firstNameErrorText = firstNameErrorText;
        this.firstNameLabel = firstNameLabel;
        this.lastNameErrorText = lastNameErrorText;
        this.lastNameLabel = lastNameLabel;
        this.mobileNumberText = mobileNumberText;
        this.mobileNumberErrorText = mobileNumberErrorText;
        this.relationEdit = relationEdit;
        this.relationLabel = relationLabel;
        this.sendInviteButton = sendInviteButton;
        this.mobileNumberBackground = mobileNumberBackground;
    }

    /**
     * Instance-side dispatcher: branch 1 returns rootView and any other remainder returns null;
     * args is never read.
     */
    private Object readRoot(int opcode, Object... args) {
        // The opcode is reduced modulo a runtime key to select the action.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return this.rootView;
            default:
                return null;
        }
    }

    /**
     * Returns whatever readRoot gives for its fixed opcode; if the remainder is not 1 the result
     * is null, which the cast lets through.
     */
    public ScrollView getRoot() {
        return (ScrollView) readRoot(108147);
    }

    /**
     * Lets a caller that holds an opcode reach readRoot; the forwarded args are ignored.
     */
    public Object dispatch(int opcode, Object... args) {
        return readRoot(opcode, args);
    }

    /**
     * Branch 4 of dispatchStatic handles this call by invoking the three-argument inflate with a
     * null parent and false.
     */
    public static AddTelevisitContactBinding inflate(LayoutInflater layoutInflater) {
        return (AddTelevisitContactBinding) dispatchStatic(7057, layoutInflater);
    }

    /**
     * The flag is boxed so it can travel through the Object varargs; branch 5 unboxes it again.
     */
    public static AddTelevisitContactBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (AddTelevisitContactBinding) dispatchStatic(96396, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    /**
     * Expects the root of an already inflated activity_add_televisit_contact tree.
     */
    public static AddTelevisitContactBinding bind(View view) {
        return (AddTelevisitContactBinding) dispatchStatic(138712, view);
    }

    /**
     * Shared static dispatcher for bind and both inflate overloads; a remainder with no matching
     * branch returns null, and the callers' casts then pass that null back.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 3: {
                // args[0] must be the layout root; every child is searched for beneath it, and it
                // later becomes rootView.
                View view = (View) args[0];
                // id always holds the id being looked up at that moment, so the fall-through below
                // reports exactly the failed one; for example, if etEmail and etFirstName are
                // found but etLastName is not, id equals R.id.etLastName when control leaves the
                // nest.
                int id = R.id.etEmail;
                SourceSansProEditTextView emailEdit = (SourceSansProEditTextView) view.findViewById(R.id.etEmail);
                if (emailEdit != null) {
                    id = R.id.etFirstName;
                    SourceSansProEditTextView firstNameEdit = (SourceSansProEditTextView) view.findViewById(R.id.etFirstName);
                    if (firstNameEdit != null) {
                        id = R.id.etLastName;
                        SourceSansProEditTextView lastNameEdit = (SourceSansProEditTextView) view.findViewById(R.id.etLastName);
                        if (lastNameEdit != null) {
                            id = R.id.etMobileNumber;
                            SourceSansProEditTextView mobileNumberEdit = (SourceSansProEditTextView) view.findViewById(R.id.etMobileNumber);
                            if (mobileNumberEdit != null) {
                                id = R.id.tvEmailError;
                                SourceSansProSemiBoldTextView emailErrorText = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvEmailError);
                                if (emailErrorText != null) {
                                    id = R.id.tvEmailLabel;
                                    SourceSansProSemiBoldTextView emailLabel = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvEmailLabel);
                                    if (emailLabel != null) {
                                        id = R.id.tvFirstNameError;
                                        SourceSansProSemiBoldTextView firstNameErrorText = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvFirstNameError);
                                        if (firstNameErrorText != null) {
                                            id = R.id.tvFirstNameLabel;
                                            SourceSansProSemiBoldTextView firstNameLabel = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvFirstNameLabel);
                                            if (firstNameLabel != null) {
                                                id = R.id.tvLastNameError;
                                                SourceSansProSemiBoldTextView lastNameErrorText = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvLastNameError);
                                                if (lastNameErrorText != null) {
                                                    id = R.id.tvLastNameLabel;
                                                    SourceSansProSemiBoldTextView lastNameLabel = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvLastNameLabel);
                                                    if (lastNameLabel != null) {
                                                        id = R.id.tvMobileNumber;
                                                        SourceSansProSemiBoldTextView mobileNumberText = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvMobileNumber);
                                                        if (mobileNumberText != null) {
                                                            id = R.id.tvMobileNumberError;
                                                            SourceSansProSemiBoldTextView mobileNumberErrorText = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvMobileNumberError);
                                                            if (mobileNumberErrorText != null) {
                                                                id = R.id.tvRelation;
                                                                SourceSansProEditTextView relationEdit = (SourceSansProEditTextView) view.findViewById(R.id.tvRelation);
                                                                if (relationEdit != null) {
                                                                    id = R.id.tvRelationLabel;
                                                                    SourceSansProSemiBoldTextView relationLabel = (SourceSansProSemiBoldTextView) view.findViewById(R.id.tvRelationLabel);
                                                                    if (relationLabel != null) {
                                                                        id = R.id.tvSendInvite;
                                                                        SourceSansProBoldTextView sendInviteButton = (SourceSansProBoldTextView) view.findViewById(R.id.tvSendInvite);
                                                                        if (sendInviteButton != null) {
                                                                            id = R.id.vMobileNumberBg;
                                                                            View mobileNumberBackground = view.findViewById(R.id.vMobileNumberBg);
                                                                            if (mobileNumberBackground != null) {
                                                                                // Reached only when all sixteen lookups returned
                                                                                // non-null views.
                                                                                return new AddTelevisitContactBinding((ScrollView) view, emailEdit, firstNameEdit, lastNameEdit, mobileNumberEdit, emailErrorText, emailLabel, firstNameErrorText, firstNameLabel, lastNameErrorText, lastNameLabel, mobileNumberText, mobileNumberErrorText, relationEdit, relationLabel, sendInviteButton, mobileNumberBackground);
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
                            }
                        }
                    }
                }
                // Turns the numeric id into its full resource name so the message can identify the
                // missing view.
                String missingId = view.getResources().getResourceName(id);
                // The message prefix is decoded at runtime by SignatureUtil.decodeKeyed using two
                // keys drawn from SeedStore, and the resource name is appended to it.
                throw new NullPointerException(SignatureUtil.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0x12c3), (short) (SeedStore.nextInt() ^ 0x7bc3)).concat(missingId));
            }
            case 4: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // Goes back through the public three-argument inflate, which re-enters this
                // dispatcher with its own opcode.
                return inflate(inflater, null, false);
            }
            case 5: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                // Unboxed from Object, so args[2] must be a Boolean.
                boolean attachToParent = (boolean) args[2];
                // attachToRoot is false so that the inflated root itself is returned rather than
                // the parent; attaching is done by hand on the next line.
                View root = inflater.inflate(R.layout.activity_add_televisit_contact, parent, false);
                // With attachToParent true, parent must be non-null.
                if (attachToParent) parent.addView(root);
                // bind runs after the optional attach, so the root is already inside parent at
                // that point.
                return bind(root);
            }
            default:
                return null;
        }
    }
}
