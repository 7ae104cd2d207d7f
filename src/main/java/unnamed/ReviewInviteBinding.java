/*
 * Holds typed references to the 22 views of the review-invite layout and creates them by inflating
 * or binding a root view. The one-argument inflate delegates to the three-argument form with no
 * parent; that form inflates the layout, adds it to the parent if asked, then calls bind. bind
 * looks up each child by id and builds the holder. All entry points and getRoot go through
 * dispatchers whose branch is picked by the remainder of a code divided by a value derived from
 * Entropy.lazyHash(), with null for unmatched remainders.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.font.SourceSansProBoldTextView;
import com.cynelix.healowmom.utilities.font.SourceSansProSemiBoldTextView;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

/**
 * The type Review Invite binding.
 */
public final class ReviewInviteBinding {

    /**
     * Called only by getRoot and dispatch; its single working branch returns the stored root and
     * reads nothing from args.
     */
    private Object dispatchRoot(int opcode, Object... args) {
        int opcodeCopy = opcode % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcodeCopy) {
            case 1:
                return root;
            default:
                return null;
        }
    }

    /**
     * Public entry to the instance dispatcher; arguments are packed into an array and passed
     * through unchanged.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchRoot(opcode, args);
    }

    /**
     * The layout's outermost view, cast from the View given to bind; unlike the other fields, it
     * is not looked up by id.
     */
    public final ConstraintLayout root;
    /**
     * The View cardBottomPadding.
     */
    public final View cardBottomPadding;
    /**
     * The Progress emailStatusProgress.
     */
    public final ProgressBar emailStatusProgress;
    /**
     * The Group groupPhone.
     */
    public final Group groupPhone;
    /**
     * The Group groupSendInvite.
     */
    public final Group groupSendInvite;
    /**
     * The Image view ivCardBackground.
     */
    public final ImageView ivCardBackground;
    /**
     * The Image view ivEmailStatus.
     */
    public final ImageView ivEmailStatus;
    /**
     * The Image view ivPhoneStatus.
     */
    public final ImageView ivPhoneStatus;
    /**
     * The Image view ivVideoIcon
     */
    public final ImageView ivVideoIcon;
    /**
     * The Progress phoneStatusProgress
     */
    public final ProgressBar phoneStatusProgress;
    /**
     * The Bold tv text view tvEmail.
     */
    public final SourceSansProBoldTextView tvEmail;
    /**
     * The Semi bold tv text view tvEmailLabel.
     */
    public final SourceSansProSemiBoldTextView tvEmailLabel;
    /**
     * The Semi bold tv text view tvInformationInputLabel.
     */
    public final SourceSansProSemiBoldTextView tvInformationInputLabel;
    /**
     * The Semi bold tv text view tvInvitationSentMessage.
     */
    public final SourceSansProSemiBoldTextView tvInvitationSentMessage;
    /**
     * The Bold tv text view tvNameAndRelation.
     */
    public final SourceSansProBoldTextView tvNameAndRelation;
    /**
     * The Bold tv text view tvPhone.
     */
    public final SourceSansProBoldTextView tvPhone;
    /**
     * The Semi bold tv text view tvPhoneLabel.
     */
    public final SourceSansProSemiBoldTextView tvPhoneLabel;
    /**
     * The Bold tv text view tvReSendInvite.
     */
    public final SourceSansProBoldTextView tvReSendInvite;
    /**
     * The Bold tv text view tvSendInvite.
     */
    public final SourceSansProBoldTextView tvSendInvite;
    /**
     * The Semi bold tv text view tvSendInviteToLabel.
     */
    public final SourceSansProSemiBoldTextView tvSendInviteToLabel;
    /**
     * The Semi bold tv text view tvStatusMessage.
     */
    public final SourceSansProSemiBoldTextView tvStatusMessage;
    /**
     * The View vSendInviteBg.
     */
    public final View vSendInviteBg;

    /**
     * Stores every argument without checks, so a direct caller can leave fields null; bind calls
     * it only after every lookup has returned a view.
     */
    public ReviewInviteBinding(ConstraintLayout rootView,
                               View cardBottomPadding,
                               ProgressBar emailStatusProgress,
                               Group groupPhone,
                               Group groupSendInvite,
                               ImageView ivCardBackground,
                               ImageView ivEmailStatus,
                               ImageView ivPhoneStatus,
                               ImageView ivVideoIcon,
                               ProgressBar phoneStatusProgress,
                               SourceSansProBoldTextView tvEmail,
                               SourceSansProSemiBoldTextView tvEmailLabel,
                               SourceSansProSemiBoldTextView tvInformationInputLabel,
                               SourceSansProSemiBoldTextView tvInvitationSentMessage,
                               SourceSansProBoldTextView tvNameAndRelation,
                               SourceSansProBoldTextView tvPhone,
                               SourceSansProSemiBoldTextView tvPhoneLabel,
                               SourceSansProBoldTextView tvReSendInvite,
                               SourceSansProBoldTextView tvSendInvite,
                               SourceSansProSemiBoldTextView tvSendInviteToLabel,
                               SourceSansProSemiBoldTextView tvStatusMessage,
                               View vSendInviteBg) {
        // The rootView parameter becomes the root field; the other parameters match their field
        // names one to one.
        this.root = rootView;
        this.cardBottomPadding = cardBottomPadding;
        this.emailStatusProgress = emailStatusProgress;
        this.groupPhone = groupPhone;
        this.groupSendInvite = groupSendInvite;
        this.ivCardBackground = ivCardBackground;
        this.ivEmailStatus = ivEmailStatus;
        this.ivPhoneStatus = ivPhoneStatus;
        this.ivVideoIcon = ivVideoIcon;
        this.phoneStatusProgress = phoneStatusProgress;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvInformationInputLabel = tvInformationInputLabel;
        this.tvInvitationSentMessage = tvInvitationSentMessage;
        this.tvNameAndRelation = tvNameAndRelation;
        this.tvPhone = tvPhone;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvReSendInvite = tvReSendInvite;
        this.tvSendInvite = tvSendInvite;
        this.tvSendInviteToLabel = tvSendInviteToLabel;
        this.tvStatusMessage = tvStatusMessage;
        this.vSendInviteBg = vSendInviteBg;
    }

    /**
     * Returns whatever dispatchRoot gives for this code, so the result is root only when the
     * remainder is 1.
     */
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) dispatchRoot(0x38d2e);
    }

    /**
     * Static dispatcher behind bind and both inflate methods. The case chosen by the remainder
     * decides what args holds: a root view for case 3, an inflater for case 4, or an inflater,
     * parent and attach flag for case 5.
     */
    private static Object dispatchBinding(int opcode, Object... args) {
        int opcodeCopy = opcode % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcodeCopy) {
            // Looks up the 21 children in the constructor's parameter order and reaches the
            // constructor only if every one is found; the first null ends the chain.
            case 3:
                View rootView = (View) args[0];
                // id is reassigned before each lookup, so after a failed lookup it still holds the
                // id of the missing view, which the error message below reports.
                int id = R.id.cardBottomPadding;
                // cardBottomPadding is looked up first; if it is absent, the exception names it
                // and no other lookup runs. findViewById also checks rootView itself and returns
                // the first match in the tree.
                View cardBottomPadding = rootView.findViewById(id);
                // Each nested check guards the next lookup, so ids after the first missing one are
                // never looked up.
                if (cardBottomPadding != null) {
                    id = R.id.emailStatusProgress;
                    // findViewById's generic return is cast to the declared type on assignment, so
                    // a view of the wrong class under this id throws ClassCastException instead of
                    // being reported as missing.
                    ProgressBar emailStatusProgress = rootView.findViewById(id);
                    if (emailStatusProgress != null) {
                        id = R.id.groupPhone;
                        Group groupPhone = rootView.findViewById(id);
                        if (groupPhone != null) {
                            id = R.id.groupSendInvite;
                            Group groupSendInvite = rootView.findViewById(id);
                            if (groupSendInvite != null) {
                                id = R.id.ivCardBackground;
                                ImageView ivCardBackground = rootView.findViewById(id);
                                if (ivCardBackground != null) {
                                    id = R.id.ivEmailStatus;
                                    ImageView ivEmailStatus = rootView.findViewById(id);
                                    if (ivEmailStatus != null) {
                                        id = R.id.ivPhoneStatus;
                                        ImageView ivPhoneStatus = rootView.findViewById(id);
                                        if (ivPhoneStatus != null) {
                                            id = R.id.ivVideoIcon;
                                            ImageView ivVideoIcon = rootView.findViewById(id);
                                            if (ivVideoIcon != null) {
                                                id = R.id.phoneStatusProgress;
                                                ProgressBar phoneStatusProgress = rootView.findViewById(id);
                                                if (phoneStatusProgress != null) {
                                                    id = R.id.tvEmail;
                                                    SourceSansProBoldTextView tvEmail = rootView.findViewById(id);
                                                    if (tvEmail != null) {
                                                        id = R.id.tvEmailLabel;
                                                        SourceSansProSemiBoldTextView tvEmailLabel = rootView.findViewById(id);
                                                        if (tvEmailLabel != null) {
                                                            id = R.id.tvInformationInputLabel;
                                                            SourceSansProSemiBoldTextView tvInformationInputLabel = rootView.findViewById(id);
                                                            if (tvInformationInputLabel != null) {
                                                                id = R.id.tvInvitationSentMessage;
                                                                SourceSansProSemiBoldTextView tvInvitationSentMessage = rootView.findViewById(id);
                                                                if (tvInvitationSentMessage != null) {
                                                                    id = R.id.tvNameAndRelation;
                                                                    SourceSansProBoldTextView tvNameAndRelation = rootView.findViewById(id);
                                                                    if (tvNameAndRelation != null) {
                                                                        id = R.id.tvPhone;
                                                                        SourceSansProBoldTextView tvPhone = rootView.findViewById(id);
                                                                        if (tvPhone != null) {
                                                                            id = R.id.tvPhoneLabel;
                                                                            SourceSansProSemiBoldTextView tvPhoneLabel = rootView.findViewById(id);
                                                                            if (tvPhoneLabel != null) {
                                                                                id = R.id.tvReSendInvite;
                                                                                SourceSansProBoldTextView tvReSendInvite = rootView.findViewById(id);
                                                                                if (tvReSendInvite != null) {
                                                                                    id = R.id.tvSendInvite;
                                                                                    SourceSansProBoldTextView tvSendInvite = rootView.findViewById(id);
                                                                                    if (tvSendInvite != null) {
                                                                                        id = R.id.tvSendInviteToLabel;
                                                                                        SourceSansProSemiBoldTextView tvSendInviteToLabel = rootView.findViewById(id);
                                                                                        if (tvSendInviteToLabel != null) {
                                                                                            id = R.id.tvStatusMessage;
                                                                                            SourceSansProSemiBoldTextView tvStatusMessage = rootView.findViewById(id);
                                                                                            if (tvStatusMessage != null) {
                                                                                            // vSendInviteBg is looked up last, so it is named as
                                                                                            // missing only when all 20 earlier children were
                                                                                            // found.
                                                                                            id = R.id.vSendInviteBg;
                                                                                            View vSendInviteBg = rootView.findViewById(id);
                                                                                            if (vSendInviteBg != null) {

                                                                                            // rootView is cast to ConstraintLayout here, so a
                                                                                            // root of any other type throws ClassCastException
                                                                                            // even when every child was found.
                                                                                            return new ReviewInviteBinding((ConstraintLayout) rootView,
                                                                                                    cardBottomPadding,
                                                                                                    emailStatusProgress,
                                                                                                    groupPhone,
                                                                                                    groupSendInvite,
                                                                                                    ivCardBackground,
                                                                                                    ivEmailStatus,
                                                                                                    ivPhoneStatus,
                                                                                                    ivVideoIcon,
                                                                                                    phoneStatusProgress,
                                                                                                    tvEmail,
                                                                                                    tvEmailLabel,
                                                                                                    tvInformationInputLabel,
                                                                                                    tvInvitationSentMessage,
                                                                                                    tvNameAndRelation,
                                                                                                    tvPhone,
                                                                                                    tvPhoneLabel,
                                                                                                    tvReSendInvite,
                                                                                                    tvSendInvite,
                                                                                                    tvSendInviteToLabel,
                                                                                                    tvStatusMessage,
                                                                                                    vSendInviteBg);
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
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if ivEmailStatus is
                // absent, id still holds R.id.ivEmailStatus and resourceName is that id's full
                // package:type/entry name.
                String resourceName = rootView.getResources().getResourceName(id);
                // Decodes the message prefix for the missing view
                short shift = (short) (SeedSource.getSeed() ^ 0xfffff56c);
                short offset = (short) (SeedSource.getSeed() ^ 0xffffe773);
                // The array is sized to the source string's length; one code is written per
                // character read, so count never exceeds it.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Each character is lowered by shift plus its position plus offset; with shift
                    // 2 and offset 1, the character at count 3 drops by 6.
                    codes[count] = strategy.fromValue(strategy.toValue(ch) - (shift + count) - offset);
                    count++;
                }
                // The decoded prefix is joined to the resource name so the message names the
                // missing view. The exception is thrown instead of returning a binding with null
                // fields.
                throw new NullPointerException(
                        new String(codes, 0, count).concat(resourceName));
            case 4:
                // Only args[0] is read, and it must be a LayoutInflater.
                LayoutInflater inf = (LayoutInflater) args[0];
                // Delegates to the three-argument inflate with no parent and no attaching; without
                // a parent, LayoutInflater ignores the root's layout_ attributes.
                return inflate(inf, null, false);
            case 5:
                // args are read by position: inflater, parent (which may be null), then the boxed
                // attach flag.
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // false is always passed here, and attaching is done by hand below, so the
                // returned view is the inflated layout rather than the parent.
                View root = inflater.inflate(R.layout.activity_review_invite, parent, false);
                if (attachToParent) {
                    // With attachToParent true, parent must be non-null, because addView is called
                    // on it directly.
                    parent.addView(root);
                }
                // Binding runs after attaching, so a missing child still throws even though the
                // layout has already been added to the parent.
                return bind(root);
            default:
                return null;
        }
    }

    /**
     * Inflate review invite binding.
     *
     * @param inflater the LayoutInflater.
     * @return the review invite binding.
     */
    public static ReviewInviteBinding inflate(LayoutInflater inflater) {
        // The dispatcher's result is cast straight back; a remainder with no matching case yields
        // null rather than a binding.
        return (ReviewInviteBinding) dispatchBinding(0x2deb4, inflater);
    }

    /**
     * Inflate review invite binding.
     *
     * @param inflater     the LayoutInflater.
     * @param parent       the ViewGroup.
     * @param attachToRoot the boolean.
     * @return the review invite binding.
     */
    public static ReviewInviteBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is boxed into args and unboxed in the dispatcher; the binding's root is the
        // inflated layout, not the parent, even when attaching.
        return (ReviewInviteBinding) dispatchBinding(0x153d0, inflater, parent, attachToRoot);
    }

    /**
     * Bind review invite binding.
     *
     * @param rootView the View.
     * @return the review invite binding.
     */
    public static ReviewInviteBinding bind(View rootView) {
        // Throws NullPointerException naming the first missing child when rootView lacks one of
        // the expected ids.
        return (ReviewInviteBinding) dispatchBinding(0x1afa4, rootView);
    }
}
