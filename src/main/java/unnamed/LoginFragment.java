/*
 * Drives the portal login screen for one practice. onCreate and onCreateView read the practice and
 * flags from the arguments and build the form. Submitting validates the typed credentials and then
 * leads either to a terms screen or to a network request, run through a ServiceCallTask, for
 * registration, re-authentication or linked portals. The callbacks store tokens and users through
 * AssetDatabaseHelper and route to the PIN, patient or web screens. Every internal step is reached
 * by an integer code: invoke forwards to handleUi, unmatched codes fall through to handleFlow and
 * then handleLogin, and the static handleAction is the entry point for listeners. The static
 * nextScreen field carries a pending destination into onResume, and onPause cancels the stored
 * tasks.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.VersionUpdateActivity;
import com.cynelix.healowmom.authentication.AccountMismatch;
import com.cynelix.healowmom.authentication.CreatePINActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.authentication.PortalLoginActivity;
import com.cynelix.healowmom.authentication.TermsAndConditionActivity;
import com.cynelix.healowmom.pojo.authentication.Details;
import com.cynelix.healowmom.pojo.authentication.HealowRegisteredUser;
import com.cynelix.healowmom.pojo.authentication.HealowRegistrationResponse;
import com.cynelix.healowmom.pojo.authentication.HealowUserDetail;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.PortalAuthError;
import com.cynelix.healowmom.pojo.authentication.PortalReAuthStatusAndResponse;
import com.cynelix.healowmom.pojo.authentication.PortalReAuthenticationResponse;
import com.cynelix.healowmom.pojo.authentication.Relation;
import com.cynelix.healowmom.pojo.authentication.linkedportals.LinkedPortalsResponse;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PayloadLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.TextDecoder;
import app.loader.ZipUtil;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the login state that all dispatch branches share. The three dispatchers and handleAction
 * read and write these fields directly, so a field set in one branch, such as tryEasyLogin or
 * termsAccepted, changes how a later branch behaves. Codes reach a case only after the same
 * seed-based modulus reduction is applied in each dispatcher.
 */
public class LoginFragment extends Fragment {
    /**
     * Static, so every instance shares it. The destroy-view branch clears it together with
     * practice and the callbacks.
     */
    public static boolean isLoginShown;
    // Set when the PIN was changed in the settings: the next PIN screen starts over.
    public static boolean sNeedsReset;
    /**
     * Simple class name, used as the tag for warning logs and as the source tag passed to
     * CommonUtilities.logException.
     */
    public static final String logTag = LoginFragment.class.getSimpleName();
    /**
     * Pending destination read by the resume branch. -1 means nothing is pending. 1 opens
     * VersionUpdateActivity. 3 opens PatientActivity. 5 opens CreatePINActivity for the user
     * returned by the database as a PIN-create action. 6 and 7 open CreatePINActivity for the
     * parent user id in the arguments. Other values leave it unchanged. It is reset to -1 in
     * onCreateView and after each handled destination. Because it is static, a value set by one
     * instance is seen by the next.
     */
    public static int nextScreen = -1;
    /**
     * Lazily filled copy of the local user, loaded by the cached-user branch and refreshed by the
     * terms check. It can stay null when no user is stored and no user id is passed in the
     * arguments.
     */
    public LocalHealowUser cachedUser;
    /**
     * Stored when the re-authentication request starts so that onPause can cancel it. The static
     * task-setter branch can also replace it.
     */
    public ServiceCallTask portalReAuthTask;
    /**
     * Registration request in flight. It is kept for the same reason: onPause cancels it and then
     * runs a follow-up code.
     */
    public ServiceCallTask registrationTask;
    /**
     * Login button from the layout. It gets the custom typeface and the click listener, and the
     * easy-login result branch passes it back into a dispatcher after it refills the fields.
     */
    public Button loginButton;
    /**
     * The device-lock prompt is kept here so that the lock branch can skip creating a second one
     * while one is showing, and can dismiss it once the device is locked or the preference is set.
     */
    public Dialog deviceLockDialog;
    /**
     * Optional family relations. The parent-user branch reads the entry at relationIndex, and the
     * destroy-view branch clears the list and drops the reference.
     */
    public List<Relation> relations;
    /**
     * Healow uid copied from the registered user after a successful registration response.
     */
    public int uid;
    /**
     * Result of the terms check. It becomes true when the terms screen returns result code 100
     * with the accepted extra set. Otherwise the terms branch recomputes it from the stored user's
     * flag each time, until it is true.
     */
    public boolean termsAccepted;
    /**
     * Logo image view. The logo branch caps its height for wide bitmaps and gives it a white
     * background.
     */
    public ImageView logoView;
    /**
     * Set in onCreate from Global.appSource. When true, onCreateView pops the back stack and
     * stretches the scroll view to fill the screen.
     */
    public boolean isHealowMomApp;
    /**
     * Toggles the easy-login retry. The first matching login failure shows a dialog with the
     * easy-login option and sets it to true. The next failure of the same kind opens the
     * easy-login web page directly and clears it again.
     */
    public boolean tryEasyLogin;
    /**
     * Raw text of the username field, saved by the submit branch. The blank check trims it, but
     * the stored value keeps its surrounding spaces.
     */
    public String username;
    /**
     * Password field text. Once it passes the blank check it is replaced by the result of
     * CommonUtilities.encodeInput, and later branches read the replaced form.
     */
    public String password;
    /**
     * The arguments in effect. onCreateView picks either a nested bundle stored under a computed
     * key or the fragment arguments themselves. Some branches check it for null and others call it
     * directly, so those branches need onCreateView to have run first.
     */
    public Bundle arguments;
    /**
     * Linked-portals request. It is cancelled in onPause, and a static setter branch can store it.
     */
    public ServiceCallTask linkedPortalsTask;
    public final String constantText = TextDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x3e18));
    /**
     * Index into relations for the parent-user lookup. It starts at 0 and nothing in this class
     * changes it.
     */
    public int relationIndex = 0;
    /**
     * Practice parcelable read in onCreate. onCreateView calls getName on it, and several request
     * branches call getApu_id on it without a null check, so it must be present in the arguments.
     */
    public Practice practice = null;
    /**
     * Copied from an argument flag in onCreateView. It is then forwarded as an extra to every
     * CreatePINActivity launch.
     */
    public boolean skipPinPrompt = false;
    /**
     * Family-login flag taken from the arguments in onCreateView. It is passed along with the PIN
     * intents, and a static getter branch returns it.
     */
    public boolean isFamilyLogin = false;
    /**
     * Receives the linked-portals response. The destroy-view branch sets it to null, so a request
     * started after that would carry a null callback.
     */
    public ResultCallback3 loginCallback = new LinkedPortalsHandler(this);
    /**
     * Callback for the registration request. A failure reports the HTTP code and shows an error
     * dialog. A success stores the registered user and token locally, and then hands the user on
     * for the next step.
     */
    public ResultCallback3 registerCallback = new BaseDispatcher() {
        // 1: request failed, 649: registration response received
        private Object handleRegistration(int code, Object... args) {
            // Reduces the incoming code with the same seed-derived modulus as every other
            // dispatcher, so onResult and the task can pass large codes that land on the case
            // labels below.
            int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (op) {
                // Failure arguments arrive in a fixed order: message text, the causing exception,
                // and the HTTP response code.
                case 1:
                    {
                        String message = (String) args[0];
                        Exception cause = (Exception) args[1];
                        int responseCode = (Integer) args[2];
                        // Runs before the attachment check, so it happens even when the fragment
                        // has already left its activity.
                        CommonUtilities.invoke(181395);
                        // The UI work and the exception report happen only while the fragment is
                        // attached. A detached fragment goes straight to the trailing call.
                        if (LoginFragment.this.getActivity() != null) {
                            if (message == null) {
                                // A null message is replaced by the global default text, so the
                                // dialog and the exception detail never contain the word null.
                                message = Global.defaultMessage;
                            }
                            LoginFragment fragment = LoginFragment.this;
                            String errorMessage = Global.defaultMessage;
                            short seed = (short) (EntropyState.getCachedValue() ^ 0xffff99d8);
                            short step = (short) (EntropyState.getCachedValue() ^ 0xffffa235);
                            // Each loop of this shape rebuilds a string one character at a time.
                            // Codec.forChar picks the codec for the character, decode turns the
                            // character into a number, a term made from the seed, the step and the
                            // index shifts that number, and encode turns it back into a code
                            // point. The output length equals the number of characters in the
                            // source text.
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[len] = codec.encode(seed + len + codec.decode(ch) - step);
                                len++;
                            }
                            // Shows the error dialog through the static entry point. The arguments
                            // come in the order fragment, title, message, then three flags for
                            // reset credentials, easy login and contact support. Here only contact
                            // support is shown.
                            LoginFragment.handleAction(76788, fragment, new String(codes, 0, len), errorMessage, false, false, true);
                            // Only unexpected HTTP codes are reported. 200, 401, 503 and 0 are not
                            // logged, so a 500 is logged while a 401 only shows the dialog.
                            if (responseCode != 200 && responseCode != 401 && responseCode != 503 && responseCode != 0) {
                                // The detail string is a prefix, the code, UrlHelper.DELIMITER and
                                // the message. For code 500 and the message "x" it reads as the
                                // prefix followed by 500, the delimiter and x.
                                String detail = ByteUtils.decode("",
                                        (short) (EntropyState.getCachedValue() ^ 0xffff8b6e)) + responseCode + UrlHelper.DELIMITER + message;
                                AuthenticationException exception = new AuthenticationException(detail, cause);
                                String tag = LoginFragment.logTag;
                                short seed1 = (short) (EntropyState.getCachedValue() ^ 0xfffff2f0);
                                int[] codes1 = new int["".length()];
                                CharStream stream1 = new CharStream("");
                                int len1 = 0;
                                while (stream1.hasNext()) {
                                    int ch = stream1.next();
                                    Codec codec = Codec.forChar(ch);
                                    codes1[len1] = codec.encode(seed1 + seed1 + len1 + codec.decode(ch));
                                    len1++;
                                }
                                CommonUtilities.logException(exception, true, tag, new String(codes1, 0, len1));
                            }
                        }
                        // Runs after the attached block, whether or not a dialog was shown. It
                        // passes the fragment and a null task, the same shape the static
                        // task-setter branches take.
                        LoginFragment.handleAction(212152, LoginFragment.this, null);
                        break;
                    }
                // Success path. The labelled blocks work together: done is a normal exit, failed
                // collects any RuntimeException into e for a generic report, and notSuccess is
                // taken when the status is missing or is not the success value.
                case 649:
                    {
                        Object data = args[0];
                        // Extra detail attached to every exception logged by this branch, both the
                        // unsuccessful-status report and the caught-exception report.
                        String exceptionDetail = SecurityUtils.decodeSingle("", (short) (FastRandomSource.getSeed() ^ 0xffffbb31));
                        done: {
                            // While detached, no parsing happens at all. Control reaches the
                            // trailing task call directly.
                            if (LoginFragment.this.getActivity() != null) {
                                String logLabel = SignatureVerifier.decodePair("",
                                        (short) (SeedGenerator.currentSeed() ^ 0x111e), (short) (SeedGenerator.currentSeed() ^ 0x429c));
                                String logText = BinaryUtils.decode("", (short) (PcgRandom.nextSeed() ^ 0xffff8b56));
                                RuntimeException e;
                                failed: {
                                    HealowRegistrationResponse response;
                                    notSuccess: {
                                        String status;
                                        boolean signIn;
                                        try {
                                            LogHelper.warn(logLabel, logText);
                                            // The task result must be a HealowRegistrationResponse
                                            // or null. Any other type throws ClassCastException,
                                            // which the catch below sends to the failed block.
                                            response = (HealowRegistrationResponse) data;
                                            if (response != null) {
                                                status = response.getStatus();
                                            } else {
                                                status = null;
                                            }
                                            signIn = false;
                                            // A null response or a null status skips the success
                                            // path. signIn is false at this point, and no code in
                                            // this method changes it.
                                            if (status == null) {
                                                break notSuccess;
                                            }
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        // Compared without regard to case, so a success status in
                                        // any letter case counts.
                                        String successStatus = SecurityUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x40d6),
                                                (short) (RandomMixer.nextRandomInt() ^ 0x59b2));
                                        HealowRegisteredUser registeredUser;
                                        AssetDatabaseHelper dbHelper;
                                        LocalHealowUser localUser;
                                        try {
                                            if (!successStatus.equalsIgnoreCase(status)) {
                                                break notSuccess;
                                            }
                                            registeredUser = response.getHealowRegisteredUser();
                                            dbHelper = AssetDatabaseHelper.getInstance();
                                            // Looks up the existing local user before the new one
                                            // is written. The identity check and the fallback
                                            // lookup below compare against this value.
                                            localUser = (LocalHealowUser) dbHelper.dispatch(56209);
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        short seed = (short) (RandomMixer.nextRandomInt() ^ 0x4664);
                                        short step = (short) (RandomMixer.nextRandomInt() ^ 0x6c3b);
                                        int[] codes = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int len = 0;
                                        while (stream.hasNext()) {
                                            int ch = stream.next();
                                            Codec codec = Codec.forChar(ch);
                                            int offset = codec.decode(ch);
                                            short[] keys = KeyTable.KEYS;
                                            codes[len] = codec.encode((keys[len % keys.length] ^ seed + seed + len * step) + offset);
                                            len++;
                                        }
                                        String signInKey = new String(codes, 0, len);
                                        userResolved: {
                                            AssetDatabaseHelper dbHelper1;
                                            Bundle bundle;
                                            try {
                                                // Fallback lookup. With no stored local user and the
                                                // sign-in flag set in the arguments, the user is
                                                // fetched by an id from the arguments. A missing id
                                                // key yields -1.
                                                if (localUser != null) {
                                                    break userResolved;
                                                }
                                                Bundle current = LoginFragment.this.arguments;
                                                if (current == null || !current.getBoolean(signInKey, false)) {
                                                    break userResolved;
                                                }
                                                dbHelper1 = AssetDatabaseHelper.getInstance();
                                                bundle = LoginFragment.this.arguments;
                                            } catch (RuntimeException ex) {
                                                e = ex;
                                                break failed;
                                            }
                                            short seed1 = (short) (SeedGenerator.currentSeed() ^ 0x53ef);
                                            int[] codes1 = new int["".length()];
                                            CharStream stream1 = new CharStream("");
                                            int len1 = 0;
                                            while (stream1.hasNext()) {
                                                int ch = stream1.next();
                                                Codec codec = Codec.forChar(ch);
                                                codes1[len1] = codec.encode(codec.decode(ch) - (seed1 ^ len1));
                                                len1++;
                                            }
                                            String userIdKey = new String(codes1, 0, len1);
                                            try {
                                                // The id defaults to -1, so a bundle without the key
                                                // still produces a lookup call, just with -1 as the
                                                // id.
                                                localUser = (LocalHealowUser) dbHelper1.dispatch(25638, bundle.getInt(userIdKey, -1), false);
                                            } catch (RuntimeException ex) {
                                                e = ex;
                                                break failed;
                                            }
                                        }
                                        Bundle bundle;
                                        try {
                                            bundle = LoginFragment.this.arguments;
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        // Key of the family flag. It is read twice below: once for
                                        // the identity check, and once when the internal flag is
                                        // computed.
                                        String familyKey = LibraryLoader.decodeString("",
                                                (short) (EntropyState.getCachedValue() ^ 0xfffff61c), (short) (EntropyState.getCachedValue() ^ 0xfffffd30));
                                        LoginFragment fragment;
                                        mismatch: {
                                            noToken: {
                                                StringBuilder builder;
                                                try {
                                                    // In a family login, the registered user's details
                                                    // must match the local user. Names and date of birth
                                                    // are compared by the identity branch. A false
                                                    // result skips the save and shows the mismatch
                                                    // dialog instead.
                                                    if (bundle != null && bundle.getBoolean(familyKey) && !(Boolean) LoginFragment.this.invoke(30659,
                                                            registeredUser != null
                                                            ? registeredUser.getUser() : null, localUser)) {
                                                        fragment = LoginFragment.this;
                                                        break mismatch;
                                                    }
                                                    // A missing or empty access token skips the token
                                                    // step, but the user is still saved below.
                                                    if (registeredUser == null
                                                            || UrlHelper.isEmpty(registeredUser.getAccess_token())) {
                                                        break noToken;
                                                    }
                                                    builder = new StringBuilder();
                                                } catch (RuntimeException ex) {
                                                    e = ex;
                                                    break failed;
                                                }
                                                short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffa759);
                                                int[] codes2 = new int["".length()];
                                                CharStream stream2 = new CharStream("");
                                                int len2 = 0;
                                                while (stream2.hasNext()) {
                                                    int ch = stream2.next();
                                                    Codec codec = Codec.forChar(ch);
                                                    codes2[len2] = codec.encode(seed2 + seed2 + seed2 + len2 + codec.decode(ch));
                                                    len2++;
                                                }
                                                String tokenPrefix = new String(codes2, 0, len2);
                                                try {
                                                    // Passes the prefix joined with the access token to
                                                    // CommonUtilities before the user record is written.
                                                    CommonUtilities.invoke(12856,
                                                            builder.append(tokenPrefix)
                                                            .append(registeredUser.getAccess_token()).toString());
                                                } catch (RuntimeException ex) {
                                                    e = ex;
                                                    break failed;
                                                }
                                            }
                                            short seed3 = (short) (SlotStore.initSeed() ^ 0xffffc341);
                                            int[] codes3 = new int["".length()];
                                            CharStream stream3 = new CharStream("");
                                            int len3 = 0;
                                            while (stream3.hasNext()) {
                                                int ch = stream3.next();
                                                Codec codec = Codec.forChar(ch);
                                                codes3[len3] = codec.encode(codec.decode(ch) - (seed3 + seed3 + seed3 + len3));
                                                len3++;
                                            }
                                            String saveLabel = new String(codes3, 0, len3);
                                            short seed4 = (short) (SeedGenerator.currentSeed() ^ 0x683c);
                                            int[] codes4 = new int["".length()];
                                            CharStream stream4 = new CharStream("");
                                            int len4 = 0;
                                            while (stream4.hasNext()) {
                                                int ch = stream4.next();
                                                Codec codec = Codec.forChar(ch);
                                                int offset = codec.decode(ch);
                                                short[] keys = KeyTable.KEYS;
                                                codes4[len4] = codec.encode((keys[len4 % keys.length] ^ seed4 + seed4 + len4) + offset);
                                                len4++;
                                            }
                                            String saveText = new String(codes4, 0, len4);
                                            HealowUserDetail userDetail;
                                            String tag;
                                            StringBuilder builder;
                                            try {
                                                LogHelper.warn(saveLabel, saveText);
                                                LoginFragment self = LoginFragment.this;
                                                Practice selectedPractice = self.practice;
                                                // Parent user id from the parent-id branch. It is -1
                                                // or an id from the arguments or the relations,
                                                // depending on the flags there.
                                                int parentUserId = (Integer) self.invoke(173688);
                                                Bundle current = LoginFragment.this.arguments;
                                                // isInternal is true when the arguments are present
                                                // and either the sign-in flag or the family flag is
                                                // set. Otherwise it falls back to signIn, which is
                                                // false here.
                                                boolean isInternal = current != null && (current.getBoolean(signInKey, false)
                                                        || LoginFragment.this.arguments.getBoolean(familyKey, false)) ? true : signIn;
                                                // Saves the registered user together with the
                                                // practice, the parent id and the internal flag,
                                                // before the local user object is built from the
                                                // same response.
                                                dbHelper.dispatch(56283, registeredUser, selectedPractice, parentUserId, isInternal);
                                                CommonUtilities.invoke(10233, registeredUser.getUid(), null, null);
                                                userDetail = registeredUser.getUser();
                                                tag = LoginFragment.logTag;
                                                builder = new StringBuilder();
                                            } catch (RuntimeException ex) {
                                                e = ex;
                                                break failed;
                                            }
                                            short seed5 = (short) (PcgRandom.nextSeed() ^ 0xffffbaac);
                                            short step5 = (short) (PcgRandom.nextSeed() ^ 0xffffddf7);
                                            int[] codes5 = new int["".length()];
                                            CharStream stream5 = new CharStream("");
                                            int len5 = 0;
                                            while (stream5.hasNext()) {
                                                int ch = stream5.next();
                                                Codec codec = Codec.forChar(ch);
                                                codes5[len5] = codec.encode(codec.decode(ch) - (seed5 + len5) - step5);
                                                len5++;
                                            }
                                            String uidLabel = new String(codes5, 0, len5);
                                            LocalHealowUser healowUser;
                                            try {
                                                LogHelper.warn(tag, builder.append(uidLabel).append(userDetail.getUid()).toString());
                                                healowUser = new LocalHealowUser();
                                                healowUser.setHealowUid(userDetail.getUid());
                                                healowUser.setFirstName(userDetail.getFirst_name());
                                                healowUser.setLastName(userDetail.getLast_name());
                                                healowUser.setEmail(userDetail.getEmail());
                                                // A non-empty date of birth is parsed with the
                                                // Date(String) constructor. A string it cannot parse
                                                // throws, and the throw is swallowed, so the user is
                                                // saved without a date of birth and registration
                                                // does not fail.
                                                String dob = userDetail.getDob();
                                                if (StringUtils.isNotEmpty(dob)) {
                                                    try {
                                                        healowUser.setDob(new Date(dob));
                                                    } catch (RuntimeException ignored) {}
                                                }
                                                healowUser.setGender(userDetail.getGender());
                                                healowUser.setPhone(userDetail.getPhone());
                                                healowUser.setGuid(userDetail.getGuid());
                                            } catch (RuntimeException ex) {
                                                e = ex;
                                                break failed;
                                            }
                                            short seed6 = (short) (FastRandomSource.getSeed() ^ 0xffffb370);
                                            short step6 = (short) (FastRandomSource.getSeed() ^ 0xffff819d);
                                            int[] codes6 = new int["".length()];
                                            CharStream stream6 = new CharStream("");
                                            int len6 = 0;
                                            while (stream6.hasNext()) {
                                                int ch = stream6.next();
                                                Codec codec = Codec.forChar(ch);
                                                codes6[len6] = codec.encode(seed6 + len6 + codec.decode(ch) + step6);
                                                len6++;
                                            }
                                            String tokenType = new String(codes6, 0, len6);
                                            try {
                                                // The token type is set next to the access token.
                                                // The re-auth request later reads the combined
                                                // token-with-type string from the stored user.
                                                healowUser.setTokenType(tokenType);
                                                healowUser.setAccessToken(registeredUser.getAccess_token());
                                                // Passes the new user's Healow uid and the value 1
                                                // to the database helper right after the local user
                                                // is built.
                                                dbHelper.dispatch(240167, healowUser.getHealowUid(), 1);
                                                LoginFragment.this.uid = registeredUser.getUid();
                                                // Hands the registered user on through the static
                                                // entry point, in the shape of the branch that
                                                // forwards a HealowRegisteredUser to the
                                                // linked-portals request.
                                                LoginFragment.handleAction(33371, LoginFragment.this, registeredUser);
                                            } catch (RuntimeException ex) {
                                                e = ex;
                                                break failed;
                                            }
                                            short seed7 = (short) (RandomSource.nextInt() ^ 0xffffaf9f);
                                            int[] codes7 = new int["".length()];
                                            CharStream stream7 = new CharStream("");
                                            int len7 = 0;
                                            while (stream7.hasNext()) {
                                                int ch = stream7.next();
                                                Codec codec = Codec.forChar(ch);
                                                int offset = codec.decode(ch);
                                                short[] keys = KeyTable.KEYS;
                                                codes7[len7] = codec.encode(offset - (keys[len7 % keys.length] ^ seed7 + len7));
                                                len7++;
                                            }
                                            String resultLabel = new String(codes7, 0, len7);
                                            StringBuilder builder1;
                                            try {
                                                builder1 = new StringBuilder();
                                            } catch (RuntimeException ex) {
                                                e = ex;
                                                break failed;
                                            }
                                            short seed8 = (short) (PcgRandom.nextSeed() ^ 0xffff8730);
                                            short step8 = (short) (PcgRandom.nextSeed() ^ 0xffffdf3f);
                                            int[] codes8 = new int["".length()];
                                            CharStream stream8 = new CharStream("");
                                            int len8 = 0;
                                            while (stream8.hasNext()) {
                                                int ch = stream8.next();
                                                Codec codec = Codec.forChar(ch);
                                                codes8[len8] = codec.encode(seed8 + len8 + codec.decode(ch) - step8);
                                                len8++;
                                            }
                                            String resultText = new String(codes8, 0, len8);
                                            try {
                                                LogHelper.warn(resultLabel, builder1.append(resultText).append(registeredUser).toString());
                                                // Normal end of the success path. The logging call
                                                // just above is the last step before the trailing
                                                // task call.
                                                break done;
                                            } catch (RuntimeException ex) {
                                                e = ex;
                                                break failed;
                                            }
                                        }
                                        String title = SignatureVerifier.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc0dd),
                                                (short) (RandomSource.nextInt() ^ 0xffffeb76));
                                        String text = ReflectionUtils.decodeLiteral("",
                                                (short) (EntropyState.getCachedValue() ^ 0xffffdcf8));
                                        try {
                                            // Shows the mismatch dialog. The plain break that
                                            // follows leaves the whole switch, so this exit,
                                            // unlike the others, skips the trailing task call.
                                            LoginFragment.handleAction(76788, fragment, title, text, false, false, true);
                                            break;
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                    }
                                    PortalAuthError error;
                                    String reason;
                                    hasError: {
                                        LoginFragment fragment;
                                        try {
                                            // An error object in the response takes priority. Its
                                            // reason, message and details go to the status handler
                                            // instead of the generic dialog.
                                            if (response != null && response.getError() != null) {
                                                error = response.getError();
                                                reason = error.getReason();
                                                break hasError;
                                            }
                                            fragment = LoginFragment.this;
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        String title = ApkSignatures.decodeString("",
                                                (short) (SeedGenerator.currentSeed() ^ 0x74bf));
                                        try {
                                            // With no error object, the generic dialog is shown.
                                            // If the integer branch returns 1, tryEasyLogin is
                                            // also switched on, so the next failure of this kind
                                            // offers easy login.
                                            LoginFragment.handleAction(76788, fragment, title, null, false, false, true);
                                            if ((Integer) LoginFragment.this.invoke(191566) == 1) {
                                                LoginFragment.this.tryEasyLogin = true;
                                            }
                                            CommonUtilities.invoke(181395);
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        String failure = SecurityUtils.decodeSingle("",
                                                (short) (PcgRandom.nextSeed() ^ 0xffff9037));
                                        try {
                                            // The unsuccessful status is also reported as an
                                            // AuthenticationException without a cause, together
                                            // with the shared detail string.
                                            CommonUtilities.logException(new AuthenticationException(failure), true, LoginFragment.logTag, exceptionDetail);
                                            break done;
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                    }
                                    String errorLabel = ByteUtils.decode("",
                                            (short) (SlotStore.initSeed() ^ 0xffffca94));
                                    try {
                                        LogHelper.warn(errorLabel, reason);
                                        // Forwards the reason, message and details to the
                                        // status-handling branch, which picks the dialog or screen
                                        // for that status.
                                        LoginFragment.this.invoke(122609, reason, error.getMessage(), error.getDetails(), false);
                                        break done;
                                    } catch (RuntimeException ex) {
                                        e = ex;
                                    }
                                }
                                // Reached only when a RuntimeException was caught at any step
                                // above. It shows the generic dialog and logs the exception as the
                                // cause.
                                LoginFragment fragment = LoginFragment.this;
                                short seed9 = (short) (EntropyState.getCachedValue() ^ 0xffffd450);
                                short step9 = (short) (EntropyState.getCachedValue() ^ 0xffff8fc9);
                                int[] codes9 = new int["".length()];
                                CharStream stream9 = new CharStream("");
                                int len9 = 0;
                                while (stream9.hasNext()) {
                                    int ch = stream9.next();
                                    Codec codec = Codec.forChar(ch);
                                    codes9[len9] = codec.encode((len9 * step9 ^ seed9) + codec.decode(ch));
                                    len9++;
                                }
                                LoginFragment.handleAction(76788, fragment, new String(codes9, 0, len9), null, false, false, true);
                                short seed10 = (short) (EntropyState.getCachedValue() ^ 0xfffffb1e);
                                int[] codes10 = new int["".length()];
                                CharStream stream10 = new CharStream("");
                                int len10 = 0;
                                while (stream10.hasNext()) {
                                    int ch = stream10.next();
                                    Codec codec = Codec.forChar(ch);
                                    codes10[len10] = codec.encode(seed10 + len10 + codec.decode(ch));
                                    len10++;
                                }
                                String failure = new String(codes10, 0, len10);
                                CommonUtilities.logException(new AuthenticationException(failure, e), true, LoginFragment.logTag, exceptionDetail);
                            }
                        }
                        // Final step of the success case, reached after done or the failed report.
                        // The mismatch exit at the plain break does not reach it.
                        LoginFragment.handleAction(212152, LoginFragment.this, null);
                        break;
                    }
                default:
                    // Codes that do not match a case are left to BaseDispatcher, passing the
                    // already reduced op.
                    return super.dispatch(op, args);
            }
            return null;
        }

        // The task delivers its parsed response here. It is forwarded with a fixed code, which the
        // modulus above reduces like any other code.
        @Override
        public void onResult(Object data) {
            handleRegistration(77269, data);
        }

        // Explicit dispatch entry, used by callers that pass their own code and arguments.
        @Override
        public Object dispatch(int code, Object... args) {
            return handleRegistration(code, args);
        }
    };
    /**
     * Callback for portal re-authentication. On success it stores the new tokens and either starts
     * PIN creation for a parent practice user or continues the login. On failure it shows a dialog
     * or goes to the status handler.
     */
    public ResultCallback3 reAuthCallback = new BaseDispatcher() {
        // 1: request failed, 649: re-authentication response received
        private Object handleReAuth(int code, Object... args) {
            // Same reduction as the other dispatchers, so external codes map onto the case labels.
            int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (op) {
                // Failure path. It works like the registration failure, except that the final
                // static call differs.
                case 1:
                    {
                        String message = (String) args[0];
                        Exception cause = (Exception) args[1];
                        int responseCode = (Integer) args[2];
                        if (LoginFragment.this.getActivity() != null) {
                            LoginFragment fragment = LoginFragment.this;
                            String errorMessage = Global.defaultMessage;
                            short seed = (short) (EntropyState.getCachedValue() ^ 0xffffa00e);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[len] = codec.encode(codec.decode(ch) - (seed + seed + len));
                                len++;
                            }
                            LoginFragment.handleAction(76788, fragment, new String(codes, 0, len), errorMessage, false, false, true);
                            // The same filter as registration: 200, 401, 503 and 0 are not
                            // reported.
                            if (responseCode != 200 && responseCode != 401 && responseCode != 503 && responseCode != 0) {
                                StringBuilder builder = new StringBuilder();
                                short seed1 = (short) (RandomMixer.nextRandomInt() ^ 0x4217);
                                short step1 = (short) (RandomMixer.nextRandomInt() ^ 0x3dd7);
                                int[] codes1 = new int["".length()];
                                CharStream stream1 = new CharStream("");
                                int len1 = 0;
                                while (stream1.hasNext()) {
                                    int ch = stream1.next();
                                    Codec codec = Codec.forChar(ch);
                                    codes1[len1] = codec.encode((len1 * step1 ^ seed1) + codec.decode(ch));
                                    len1++;
                                }
                                // The detail is built with a StringBuilder from the prefix, the
                                // code, the delimiter and the message. Unlike the registration
                                // path, a null message is not replaced here and appears as null.
                                String detail = builder.append(new String(codes1, 0, len1)).append(responseCode).append(UrlHelper.DELIMITER)
                                        .append(message).toString();
                                AuthenticationException exception = new AuthenticationException(detail, cause);
                                String tag = LoginFragment.logTag;
                                short seed2 = (short) (RandomMixer.nextRandomInt() ^ 0x361f);
                                int[] codes2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int len2 = 0;
                                while (stream2.hasNext()) {
                                    int ch = stream2.next();
                                    Codec codec = Codec.forChar(ch);
                                    codes2[len2] = codec.encode(seed2 + len2 + codec.decode(ch));
                                    len2++;
                                }
                                CommonUtilities.logException(exception, true, tag, new String(codes2, 0, len2));
                            }
                        }
                        // Runs whether or not the fragment is attached. It passes the fragment and
                        // a null argument through the static entry point.
                        LoginFragment.handleAction(247912, LoginFragment.this, null);
                        break;
                    }
                // Success callback. Both keys are computed before the response is examined, so
                // they are available to every branch below.
                case 649:
                    {
                        Object data = args[0];
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffff8785);
                        short step = (short) (RandomSource2.nextInt2() ^ 0xffffe995);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int offset = codec.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[len] = codec.encode(offset - (keys[len % keys.length] ^ len * step + seed));
                            len++;
                        }
                        String userIdKey = new String(codes, 0, len);
                        short seed1 = (short) (EntropyState.getCachedValue() ^ 0xffff9d3a);
                        short step1 = (short) (EntropyState.getCachedValue() ^ 0xffff91d9);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int len1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.next();
                            Codec codec = Codec.forChar(ch);
                            int offset = codec.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes1[len1] = codec.encode((keys[len1 % keys.length] ^ seed1 + seed1 + len1 * step1) + offset);
                            len1++;
                        }
                        String exceptionDetail = new String(codes1, 0, len1);
                        // A null data object is allowed. reAuthResponse then stays null, and
                        // control reaches the no-details error path.
                        PortalReAuthStatusAndResponse response = (PortalReAuthStatusAndResponse) data;
                        PortalReAuthenticationResponse reAuthResponse;
                        if (response != null) {
                            reAuthResponse = response.getResponse();
                        } else {
                            reAuthResponse = null;
                        }
                        done: {
                            RuntimeException e;
                            failed: {
                                notSuccess: {
                                    Activity activity;
                                    try {
                                        activity = LoginFragment.this.getActivity();
                                        // A missing response or status leaves the success path.
                                        // The activity is read first, because the success branch
                                        // needs it.
                                        if (response == null || response.getStatus() == null) {
                                            break notSuccess;
                                        }
                                    } catch (RuntimeException ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    short seed2 = (short) (RandomMixer.nextRandomInt() ^ 0xf3d);
                                    int[] codes2 = new int["".length()];
                                    CharStream stream2 = new CharStream("");
                                    int len2 = 0;
                                    while (stream2.hasNext()) {
                                        int ch = stream2.next();
                                        Codec codec = Codec.forChar(ch);
                                        codes2[len2] = codec.encode(codec.decode(ch) - (seed2 ^ len2));
                                        len2++;
                                    }
                                    String successStatus = new String(codes2, 0, len2);
                                    successPath: {
                                        try {
                                            // Compared ignoring case. A non-matching status goes
                                            // to the details and error handling below.
                                            if (!successStatus.equalsIgnoreCase(response.getStatus())) {
                                                break successPath;
                                            }
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        String logLabel = LibraryLoader.decodeString("",
                                                (short) (FastRandomSource.getSeed() ^ 0xffffd48a), (short) (FastRandomSource.getSeed() ^ 0xffffc507));
                                        String logText = SignatureVerifier.decodeString("",
                                                (short) (SeedGenerator.currentSeed() ^ 0x670d), (short) (SeedGenerator.currentSeed() ^ 0x4650));
                                        String tag;
                                        try {
                                            LogHelper.warn(logLabel, logText);
                                            // Without an activity or arguments, the branch exits
                                            // right after logging. No tokens are stored and no
                                            // result is set.
                                            if (activity == null || LoginFragment.this.arguments == null) {
                                                break done;
                                            }
                                            // Sets RESULT_OK before the tokens are stored, so the
                                            // result is set even if a later step throws.
                                            activity.setResult(Activity.RESULT_OK);
                                            tag = LoginFragment.logTag;
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        String successText = ReflectionUtils.decodeLiteral("",
                                                (short) (EntropyState.getCachedValue() ^ 0xffffc98c));
                                        AssetDatabaseHelper dbHelper;
                                        int userId;
                                        Bundle bundle;
                                        try {
                                            LogHelper.warn(tag, successText);
                                            dbHelper = AssetDatabaseHelper.getInstance();
                                            // The user id defaults to -1 when the key is missing.
                                            // The token update still runs with that id.
                                            userId = LoginFragment.this.arguments.getInt(userIdKey, -1);
                                            bundle = LoginFragment.this.arguments;
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        String practiceUserIdKey = TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffdc55));
                                        Bundle bundle1;
                                        try {
                                            int practiceUserId = bundle.getInt(practiceUserIdKey, -1);
                                            String accessToken = reAuthResponse.getAccess_token();
                                            String refreshToken = reAuthResponse.getRefresh_token();
                                            // Stores the new access and refresh tokens for the
                                            // user and practice-user pair. reAuthResponse is
                                            // dereferenced here, so a success status without a
                                            // body throws into the failed block.
                                            dbHelper.dispatch(204334, userId, practiceUserId, accessToken, refreshToken);
                                            bundle1 = LoginFragment.this.arguments;
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                        String signInKey = ReflectionUtils.decodeShifted("", (short) (RandomSource.nextInt() ^ 0xffffc703));
                                        notSignIn: {
                                            Bundle bundle2;
                                            try {
                                                // Only sign-in flows check the practice type. Other
                                                // flows go straight to the continue-login call
                                                // below.
                                                if (!bundle1.getBoolean(signInKey)) {
                                                    break notSignIn;
                                                }
                                                bundle2 = LoginFragment.this.arguments;
                                            } catch (RuntimeException ex) {
                                                e = ex;
                                                break failed;
                                            }
                                            short seed3 = (short) (RandomSource2.nextInt2() ^ 0xffffbdb7);
                                            int[] codes3 = new int["".length()];
                                            CharStream stream3 = new CharStream("");
                                            int len3 = 0;
                                            while (stream3.hasNext()) {
                                                int ch = stream3.next();
                                                Codec codec = Codec.forChar(ch);
                                                int offset = codec.decode(ch);
                                                short[] keys = KeyTable.KEYS;
                                                codes3[len3] = codec.encode((keys[len3 % keys.length] ^ seed3 + seed3 + len3) + offset);
                                                len3++;
                                            }
                                            String practiceTypeKey = new String(codes3, 0, len3);
                                            notParent: {
                                                int parentUserId;
                                                Intent intent;
                                                try {
                                                    // A practice type of 1 means a parent practice user.
                                                    // Those users are sent to CreatePINActivity instead
                                                    // of continuing the normal flow.
                                                    if (bundle2.getInt(practiceTypeKey, -1) != 1) {
                                                        break notParent;
                                                    }
                                                    activity.setResult(Activity.RESULT_OK);
                                                    parentUserId = LoginFragment.this.arguments.getInt(userIdKey, -1);
                                                    // Without a parent user id there is no PIN target,
                                                    // so the branch stops after setting the result.
                                                    if (parentUserId == -1) {
                                                        break done;
                                                    }
                                                    // The PIN intent carries the screen name, the parent
                                                    // id, an update flag set to true, a PIN-create
                                                    // action of false, and the skip-PIN and family
                                                    // flags.
                                                    intent = new Intent(activity, CreatePINActivity.class);
                                                } catch (RuntimeException ex) {
                                                    e = ex;
                                                    break failed;
                                                }
                                                String screenKey = ElfUtils.decode("",
                                                        (short) (FastRandomSource.getSeed() ^ 0xffffb559), (short) (FastRandomSource.getSeed() ^ 0xffffe64e));
                                                try {
                                                    intent.putExtra(screenKey, PortalLoginActivity.class.getSimpleName());
                                                } catch (RuntimeException ex) {
                                                    e = ex;
                                                    break failed;
                                                }
                                                String practiceUserExtraKey = ReflectUtil.decode("",
                                                        (short) (SlotStore.initSeed() ^ 0xffffccd6), (short) (SlotStore.initSeed() ^ 0xffffa84c));
                                                try {
                                                    intent.putExtra(practiceUserExtraKey, parentUserId);
                                                } catch (RuntimeException ex) {
                                                    e = ex;
                                                    break failed;
                                                }
                                                String updateKey = ByteUtils.decodeKeyed("",
                                                        (short) (SeedGenerator.currentSeed() ^ 0x5626));
                                                try {
                                                    intent.putExtra(updateKey, true);
                                                    intent.putExtra(Global.getTagIsPinCreateAction(), false);
                                                } catch (RuntimeException ex) {
                                                    e = ex;
                                                    break failed;
                                                }
                                                short seed4 = (short) (RandomSource2.nextInt2() ^ 0xffffa353);
                                                short step4 = (short) (RandomSource2.nextInt2() ^ 0xffffec38);
                                                int[] codes4 = new int["".length()];
                                                CharStream stream4 = new CharStream("");
                                                int len4 = 0;
                                                while (stream4.hasNext()) {
                                                    int ch = stream4.next();
                                                    Codec codec = Codec.forChar(ch);
                                                    codes4[len4] = codec.encode(seed4 + len4 + codec.decode(ch) - step4);
                                                    len4++;
                                                }
                                                String skipPinKey = new String(codes4, 0, len4);
                                                try {
                                                    intent.putExtra(skipPinKey,
                                                            ((Boolean) LoginFragment.handleAction(25711, LoginFragment.this)).booleanValue());
                                                } catch (RuntimeException ex) {
                                                    e = ex;
                                                    break failed;
                                                }
                                                short seed5 = (short) (SeedGenerator.currentSeed() ^ 0x305c);
                                                int[] codes5 = new int["".length()];
                                                CharStream stream5 = new CharStream("");
                                                int len5 = 0;
                                                while (stream5.hasNext()) {
                                                    int ch = stream5.next();
                                                    Codec codec = Codec.forChar(ch);
                                                    codes5[len5] = codec.encode(codec.decode(ch) - (seed5 + len5));
                                                    len5++;
                                                }
                                                String familyLoginKey = new String(codes5, 0, len5);
                                                try {
                                                    intent.putExtra(familyLoginKey,
                                                            ((Boolean) LoginFragment.handleAction(222370, LoginFragment.this)).booleanValue());
                                                    // Starts the PIN screen and records 5, so that the
                                                    // resume branch knows a PIN screen is pending.
                                                    CommonUtilities.invoke(107408, activity, intent);
                                                    LoginFragment.nextScreen = 5;
                                                    break done;
                                                } catch (RuntimeException ex) {
                                                    e = ex;
                                                    break failed;
                                                }
                                            }
                                        }
                                        try {
                                            // Non-parent or non-sign-in success continues through
                                            // the static entry point with the activity.
                                            LoginFragment.handleAction(209601, LoginFragment.this, activity);
                                            break done;
                                        } catch (RuntimeException ex) {
                                            e = ex;
                                            break failed;
                                        }
                                    }
                                }
                                Details details;
                                String authError;
                                hasDetails: {
                                    LoginFragment fragment;
                                    try {
                                        // A present response body is turned into Details, carrying
                                        // the validation URL, the request guid and the consent
                                        // forms URL, which the status handler passes to web
                                        // screens.
                                        if (reAuthResponse != null) {
                                            details = new Details();
                                            details.setValidationUrl(reAuthResponse.getValidationUrl());
                                            details.setRequestGuid(reAuthResponse.getRequestGuid());
                                            details.setConsent_forms_url(reAuthResponse.getConsent_forms_url());
                                            authError = reAuthResponse.getAuth_error();
                                            break hasDetails;
                                        }
                                        fragment = LoginFragment.this;
                                    } catch (RuntimeException ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    short seed6 = (short) (SlotStore.initSeed() ^ 0xffffc2a0);
                                    int[] codes6 = new int["".length()];
                                    CharStream stream6 = new CharStream("");
                                    int len6 = 0;
                                    while (stream6.hasNext()) {
                                        int ch = stream6.next();
                                        Codec codec = Codec.forChar(ch);
                                        codes6[len6] = codec.encode(codec.decode(ch) - (seed6 + seed6 + len6));
                                        len6++;
                                    }
                                    String title = new String(codes6, 0, len6);
                                    try {
                                        // No body at all: a generic dialog, the easy-login toggle,
                                        // and an exception report without a cause.
                                        LoginFragment.handleAction(76788, fragment, title, null, false, false, true);
                                        if ((Integer) LoginFragment.this.invoke(219660) == 1) {
                                            LoginFragment.this.tryEasyLogin = true;
                                        }
                                    } catch (RuntimeException ex) {
                                        e = ex;
                                        break failed;
                                    }
                                    short seed7 = (short) (FastRandomSource.getSeed() ^ 0xffffda78);
                                    short step7 = (short) (FastRandomSource.getSeed() ^ 0xffffa43f);
                                    int[] codes7 = new int["".length()];
                                    CharStream stream7 = new CharStream("");
                                    int len7 = 0;
                                    while (stream7.hasNext()) {
                                        int ch = stream7.next();
                                        Codec codec = Codec.forChar(ch);
                                        codes7[len7] = codec.encode((len7 * step7 ^ seed7) + codec.decode(ch));
                                        len7++;
                                    }
                                    String failure = new String(codes7, 0, len7);
                                    try {
                                        CommonUtilities.logException(new AuthenticationException(failure), true, LoginFragment.logTag, exceptionDetail);
                                        break done;
                                    } catch (RuntimeException ex) {
                                        e = ex;
                                        break failed;
                                    }
                                }
                                String errorLabel = ApkSignatures.decodeString("",
                                        (short) (PcgRandom.nextSeed() ^ 0xfffff8fb));
                                try {
                                    LogHelper.warn(errorLabel, authError);
                                    // Forwards the auth error, the reason message and the details
                                    // to the status handler, which may open a web screen or an
                                    // error dialog.
                                    LoginFragment.this.invoke(112393, authError, reAuthResponse.getReason_msg(), details, false);
                                    break done;
                                } catch (RuntimeException ex) {
                                    e = ex;
                                }
                            }
                            // Reached only through a caught RuntimeException. It shows the generic
                            // dialog and logs e as the cause.
                            LoginFragment fragment = LoginFragment.this;
                            short seed8 = (short) (RandomSource2.nextInt2() ^ 0xfffffb81);
                            int[] codes8 = new int["".length()];
                            CharStream stream8 = new CharStream("");
                            int len8 = 0;
                            while (stream8.hasNext()) {
                                int ch = stream8.next();
                                Codec codec = Codec.forChar(ch);
                                codes8[len8] = codec.encode(seed8 + len8 + codec.decode(ch));
                                len8++;
                            }
                            LoginFragment.handleAction(76788, fragment, new String(codes8, 0, len8), null, false, false, true);
                            String failure = SecurityUtils.decodeString("",
                                    (short) (PcgRandom.nextSeed() ^ 0xffff9981), (short) (PcgRandom.nextSeed() ^ 0xffffb107));
                            CommonUtilities.logException(new AuthenticationException(failure, e), true, LoginFragment.logTag, exceptionDetail);
                        }
                        // Trailing static call for the re-auth case, reached on every exit except
                        // an exception thrown outside the try blocks.
                        LoginFragment.handleAction(247912, LoginFragment.this, null);
                        break;
                    }
                default:
                    return super.dispatch(op, args);
            }
            return null;
        }

        // Forwards the parsed response with a fixed code, which the modulus reduction maps onto a
        // case.
        @Override
        public void onResult(Object data) {
            handleReAuth(220293, data);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handleReAuth(code, args);
        }
    };
    public final androidx.activity.result.ActivityResultLauncher<Intent> portalLauncher = registerForActivityResult(new ActivityResultContractAdapter(), new PortalResultHandler(this));
    public final androidx.activity.result.ActivityResultLauncher<Intent> easyLoginLauncher = registerForActivityResult(new ActivityResultContractAdapter(), new ActivityResultAdapter2(this));

    // Static entry point used by the listeners and callbacks to reach this fragment's members
    public static Object handleAction(int code, Object... args) {
        // result stays null except in the getter and setter branches. An unmatched code returns
        // null immediately.
        Object result = null;
        ServiceCallTask task;
        // Uses the same modulus reduction as the instance dispatchers, so each case label is
        // compared with the reduced value.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 164:
                {
                    // Dialog button action: writes true for a computed preference key and then
                    // dismisses the dialog that was passed in.
                    DialogInterface dialog = (DialogInterface) args[0];
                    PreferenceStore preferences = (PreferenceStore) PreferenceStore.getInstance(76638);
                    short seed = (short) (PcgRandom.nextSeed() ^ 0xfffff5e2);
                    short step = (short) (PcgRandom.nextSeed() ^ 0xfffff4de);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[len] = codec.encode(seed + len + codec.decode(ch) + step);
                        len++;
                    }
                    preferences.dispatch(252857, new String(codes, 0, len), true);
                    dialog.dismiss();
                    break;
                }
            // Forwards to an instance branch on the fragment given as the first argument, with no
            // extra arguments.
            case 165:
                {
                    ((LoginFragment) args[0]).invoke(120046);
                    break;
                }
            case 166:
                {
                    // Stores the given task, which may be null, as the linked-portals task and
                    // also returns it.
                    LoginFragment fragment = (LoginFragment) args[0];
                    task = (ServiceCallTask) args[1];
                    result = task;
                    fragment.linkedPortalsTask = task;
                    break;
                }
            // Forwards an activity and a string to an instance branch. The argument shape matches
            // the error-dialog branch that takes an activity and a message.
            case 167:
                {
                    ((LoginFragment) args[0]).invoke(214542, (Activity) args[1], (String) args[2]);
                    break;
                }
            case 168:
                {
                    // Unpacks the title, message and three flags and passes them on. The Boolean
                    // arguments are unboxed, so a null flag throws NullPointerException.
                    LoginFragment fragment = (LoginFragment) args[0];
                    String title = (String) args[1];
                    String message = (String) args[2];
                    boolean showReset = (Boolean) args[3];
                    boolean showEasyLogin = (Boolean) args[4];
                    boolean showContact = (Boolean) args[5];
                    fragment.invoke(107275, title, message, showReset, showEasyLogin, showContact);
                    break;
                }
            // Forwards a registered user to an instance branch, in the shape the linked-portals
            // request takes.
            case 169:
                {
                    ((LoginFragment) args[0]).invoke(71525, (HealowRegisteredUser) args[1]);
                    break;
                }
            case 170:
                {
                    // Task setter for the registration task. The re-auth and linked-portals tasks
                    // have matching setter branches.
                    LoginFragment fragment = (LoginFragment) args[0];
                    task = (ServiceCallTask) args[1];
                    result = task;
                    fragment.registrationTask = task;
                    break;
                }
            // Getters used when PIN intents are built from code that only has the fragment
            // reference.
            case 171:
                result = ((LoginFragment) args[0]).skipPinPrompt;
                break;
            case 172:
                result = ((LoginFragment) args[0]).isFamilyLogin;
                break;
            // Forwards an activity to an instance branch with the same shape as the post-login
            // routing branch.
            case 173:
                {
                    ((LoginFragment) args[0]).invoke(173675, (Activity) args[1]);
                    break;
                }
            case 174:
                {
                    LoginFragment fragment = (LoginFragment) args[0];
                    task = (ServiceCallTask) args[1];
                    result = task;
                    fragment.portalReAuthTask = task;
                    break;
                }
            // Forwards a view to an instance branch, in the shape of the click branches.
            case 175:
                {
                    ((LoginFragment) args[0]).invoke(176238, (View) args[1]);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * First of the three instance dispatchers. It handles the logo, activity results, back, and
     * the web link, and passes every other reduced op on to handleFlow.
     */
    private Object handleUi(int code, Object... args) {
        int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 176:
                {
                    // A null bitmap leaves the view unchanged. When the width is larger than the
                    // pixel value dpToPx returns for 120, that same value becomes the height. For
                    // example, if it returns 240, a bitmap 300 pixels wide gets a 240-pixel tall
                    // view, while one 200 pixels wide keeps its layout.
                    Bitmap practiceLogo = (Bitmap) args[0];
                    if (practiceLogo != null) {
                        if (practiceLogo.getWidth() > CommonUtilities.dpToPx(getActivity(), 120.0F)) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoView.getLayoutParams();
                            layoutParams.height = CommonUtilities.dpToPx(getActivity(), 120.0F);
                            logoView.setLayoutParams(layoutParams);
                        }
                        logoView.setImageBitmap(practiceLogo);
                        logoView.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    break;
                }
            case 177:
                {
                    // Terms result: only result code 100 with the accepted boolean extra set to
                    // true counts. Any other result leaves termsAccepted unchanged and continues
                    // nothing.
                    ActivityResult result = (ActivityResult) args[0];
                    if (result.getResultCode() == 100 && result.getData() != null && result.getData()
                            .getBooleanExtra(ByteUtils.decodeKeyed("", (short) (SlotStore.initSeed() ^ 0xffffff95)),
                            false)) {
                        termsAccepted = true;
                        // Continues the login only once the terms are accepted. The flag was set
                        // first, so the terms check then returns true without a database read.
                        invoke(43422);
                    }
                    break;
                }
            case 178:
                {
                    // Easy-login result: with code 100, an attached view and data, it refills both
                    // fields from the returned extras and then submits through the login-button
                    // branch.
                    ActivityResult result = (ActivityResult) args[0];
                    Intent data = result.getData();
                    if (result.getResultCode() == 100) {
                        View view = getView();
                        if (view != null && data != null) {
                            EditText userNameField = (EditText) view.findViewById(R.id.Login_Username_TextField);
                            // Each field is cleared before the append, so the returned values
                            // replace the typed text rather than being added to it.
                            userNameField.getText().clear();
                            short seed = (short) (FastRandomSource.getSeed() ^ 0xffffaf03);
                            short step = (short) (FastRandomSource.getSeed() ^ 0xffff8e11);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[len] = codec.encode(seed + len + codec.decode(ch) - step);
                                len++;
                            }
                            userNameField.append(data.getStringExtra(new String(codes, 0, len)));
                            EditText passwordField = (EditText) view.findViewById(R.id.Login_Password_TextField);
                            passwordField.getText().clear();
                            short seed1 = (short) (RandomMixer.nextRandomInt() ^ 0x5502);
                            int[] codes1 = new int["".length()];
                            CharStream stream1 = new CharStream("");
                            int len1 = 0;
                            while (stream1.hasNext()) {
                                int ch = stream1.next();
                                Codec codec = Codec.forChar(ch);
                                codes1[len1] = codec.encode(codec.decode(ch) - (seed1 + len1));
                                len1++;
                            }
                            String savedPassword = data.getStringExtra(new String(codes1, 0, len1));
                            // A missing password extra leaves the password field empty. The submit
                            // that follows then stops at the blank-password toast.
                            if (savedPassword != null) {
                                passwordField.append(savedPassword);
                            }
                            invoke(104726, view.findViewById(R.id.Login_Login_Button));
                        }
                    }
                    break;
                }
            case 179:
                {
                    // Back link: delegates to the activity's back handling. getActivity is not
                    // checked here.
                    getActivity().onBackPressed();
                    break;
                }
            case 180:
                {
                    // Opens the web screen with page id 4. The practice apu id is sent as a
                    // string, or UrlHelper.DEFAULT_VALUE when there is no practice or the id is 0.
                    Intent intent = new Intent(getActivity(), SimpleWebViewActivity.class);
                    intent.putExtra(ApkSignatures.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x3655)), 4);
                    Practice selectedPractice = this.practice;
                    short seed = (short) (RandomMixer.nextRandomInt() ^ 0x5ad3);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[len] = codec.encode(codec.decode(ch) - (seed + seed + len));
                        len++;
                    }
                    String apuIdKey = new String(codes, 0, len);
                    if (selectedPractice != null && selectedPractice.getApu_id() != 0) {
                        intent.putExtra(apuIdKey, String.valueOf(this.practice.getApu_id()));
                    } else {
                        intent.putExtra(apuIdKey, UrlHelper.DEFAULT_VALUE);
                    }
                    startActivity(intent);
                    break;
                }
            default:
                return handleFlow(op, args);
        }
        return null;
    }

    /**
     * Last dispatcher in the chain. It covers identity matching, form submission, linked portals,
     * cached users, parent ids, status handling, terms, and the dialog buttons. An unmatched op
     * returns null.
     */
    private Object handleLogin(int code, Object... args) {
        Object result = null;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 11:
                {
                    // Identity check for family logins. The local user comes from the argument or,
                    // when that is null, from an id in the arguments. It returns true only when
                    // first name, last name and date of birth all match.
                    HealowUserDetail healowUserDetail = (HealowUserDetail) args[0];
                    LocalHealowUser localHealowUser = (LocalHealowUser) args[1];
                    boolean matches = false;
                    if (localHealowUser == null) {
                        Bundle bundle = this.arguments;
                        int cachedHealowUserId;
                        if (bundle != null) {
                            short seed = (short) (SeedGenerator.currentSeed() ^ 0x4dab);
                            short step = (short) (SeedGenerator.currentSeed() ^ 0x7a1b);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[len] = codec.encode(codec.decode(ch) - (len * step ^ seed));
                                len++;
                            }
                            cachedHealowUserId = bundle.getInt(new String(codes, 0, len), -1);
                        } else {
                            cachedHealowUserId = -1;
                        }
                        // An id of -1, meaning there are no arguments or no key, skips the lookup,
                        // so a null local user makes the result false.
                        if (cachedHealowUserId != -1) {
                            localHealowUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(224850, cachedHealowUserId, false);
                        }
                    }
                    if (localHealowUser != null && healowUserDetail != null) {
                        String firstName = localHealowUser.getFirstName();
                        // Names are compared ignoring case, so "Ann Lee" locally and "ANN LEE"
                        // remotely pass. Then CalendarUtils compares the two dates of birth.
                        if (firstName != null && firstName.equalsIgnoreCase(healowUserDetail.getFirst_name())) {
                            String lastName = localHealowUser.getLastName();
                            if (lastName != null && lastName.equalsIgnoreCase(healowUserDetail.getLast_name())
                                    && (Boolean) CalendarUtils.calendarOp(20437, localHealowUser.getDob(), healowUserDetail.getDobInDate())) {
                                matches = true;
                            }
                        }
                    }
                    result = matches;
                    break;
                }
            case 12:
                {
                    // Form submit. Without an attached activity nothing happens. The username is
                    // stored before the blank check, so a blank entry still overwrites the field.
                    Activity activity = getActivity();
                    if (activity != null) {
                        // The check trims the text but the stored value does not. "  bob " passes
                        // the check and is kept with its spaces.
                        if ("".equals((this.username = ((EditText) activity.findViewById(R.id.Login_Username_TextField))
                                .getText().toString()).trim())) {
                            short seed = (short) (EntropyState.getCachedValue() ^ 0xffffccf5);
                            short step = (short) (EntropyState.getCachedValue() ^ 0xffff9e21);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[len] = codec.encode(codec.decode(ch) - (seed + len) + step);
                                len++;
                            }
                            CommonUtilities.showToast(activity, new String(codes, 0, len));
                            break;
                        }
                        if ("".equals((this.password = ((EditText) activity.findViewById(R.id.Login_Password_TextField))
                                .getText().toString()).trim())) {
                            CommonUtilities.showToast(activity,
                                    ReflectionUtils.decodeLiteral("", (short) (FastRandomSource.getSeed() ^ 0xffff9876)));
                            break;
                        }
                        // From here on the password field holds the result of
                        // CommonUtilities.encodeInput, which both the registration and the re-auth
                        // requests read.
                        this.password = CommonUtilities.encodeInput(this.password);
                        Bundle bundle = this.arguments;
                        if (bundle != null) {
                            short seed = (short) (EntropyState.getCachedValue() ^ 0xfffffe6e);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[len] = codec.encode(seed + seed + seed + len + codec.decode(ch));
                                len++;
                            }
                            // Sign-in flow. When two more flags are both set, control goes to a
                            // separate branch. Otherwise the portal re-auth starts with the
                            // credentials and a user id from the arguments.
                            if (bundle.getBoolean(new String(codes, 0, len), false)) {
                                Bundle bundle1 = this.arguments;
                                short seed1 = (short) (EntropyState.getCachedValue() ^ 0xffffba4a);
                                int[] codes1 = new int["".length()];
                                CharStream stream1 = new CharStream("");
                                int len1 = 0;
                                while (stream1.hasNext()) {
                                    int ch = stream1.next();
                                    Codec codec = Codec.forChar(ch);
                                    codes1[len1] = codec.encode(codec.decode(ch) - (seed1 + seed1 + seed1 + len1));
                                    len1++;
                                }
                                if (bundle1.getBoolean(new String(codes1, 0, len1), false)
                                        && this.arguments.getBoolean(BinaryUtils.decodeOffset("",
                                        (short) (SeedGenerator.currentSeed() ^ 0xb22)), false)) {
                                    invoke(206878);
                                    break;
                                }
                                String user = this.username;
                                String pwd = this.password;
                                Bundle bundle2 = this.arguments;
                                short seed2 = (short) (RandomMixer.nextRandomInt() ^ 0x2ae3);
                                short step2 = (short) (RandomMixer.nextRandomInt() ^ 0x5cf7);
                                int[] codes2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int len2 = 0;
                                while (stream2.hasNext()) {
                                    int ch = stream2.next();
                                    Codec codec = Codec.forChar(ch);
                                    codes2[len2] = codec.encode(codec.decode(ch) - (seed2 + len2) - step2);
                                    len2++;
                                }
                                // getInt without a default returns 0 when the key is missing, so a
                                // missing id becomes user 0 in the re-auth branch.
                                invoke(94503, user, pwd, bundle2.getInt(new String(codes2, 0, len2)));
                                break;
                            }
                        }
                        Bundle bundle3 = this.arguments;
                        if (bundle3 != null) {
                            short seed3 = (short) (RandomSource2.nextInt2() ^ 0xffff881b);
                            short step3 = (short) (RandomSource2.nextInt2() ^ 0xffff91f0);
                            int[] codes3 = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int len3 = 0;
                            while (stream3.hasNext()) {
                                int ch = stream3.next();
                                Codec codec = Codec.forChar(ch);
                                codes3[len3] = codec.encode(seed3 + len3 + codec.decode(ch) + step3);
                                len3++;
                            }
                            // When the flag is unset and the terms are not accepted, the terms
                            // screen opens, and the login continues from its result through the
                            // terms-result branch.
                            if (!bundle3.getBoolean(new String(codes3, 0, len3)) && !(Boolean) invoke(209446)) {
                                Intent intent = new Intent(activity, TermsAndConditionActivity.class);
                                portalLauncher.launch(intent);
                                break;
                            }
                        }
                        // All other submits go straight on to the next step.
                        invoke(186446);
                    }
                    break;
                }
            case 13:
                {
                    // Linked-portals request. The URL is built from the API base, a path, the
                    // user's uid, the device id and the terms version.
                    HealowRegisteredUser healowRegisteredUser = (HealowRegisteredUser) args[0];
                    FragmentActivity activity = getActivity();
                    String termVersion = (String) CommonUtilities.invoke(158400);
                    short seed = (short) (RandomSource.nextInt() ^ 0xffffce8a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int offset = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[len] = codec.encode(offset - (keys[len % keys.length] ^ seed + len));
                        len++;
                    }
                    String charset = new String(codes, 0, len);
                    try {
                        // The terms version is URL-encoded with the computed charset name. If
                        // encoding throws, the raw value is used.
                        termVersion = URLEncoder.encode(termVersion, charset);
                    } catch (Exception e) {}
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                    short seed1 = (short) (PcgRandom.nextSeed() ^ 0xffff810f);
                    short step1 = (short) (PcgRandom.nextSeed() ^ 0xffffeb73);
                    int[] codes1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int ch = stream1.next();
                        Codec codec = Codec.forChar(ch);
                        codes1[len1] = codec.encode(seed1 + len1 + codec.decode(ch) - step1);
                        len1++;
                    }
                    StringBuilder builder1 = builder.append(new String(codes1, 0, len1)).append(healowRegisteredUser.getUid());
                    short seed2 = (short) (SlotStore.initSeed() ^ 0xffffe015);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.forChar(ch);
                        codes2[len2] = codec.encode(codec.decode(ch) - (seed2 + len2));
                        len2++;
                    }
                    StringBuilder builder2 = builder1.append(new String(codes2, 0, len2))
                            .append(CommonUtilities.getDeviceId(activity))
                            .append(ApkSignatures.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff9a80))).append(termVersion)
                            .append(SecurityUtils.decodeSingle("", (short) (SlotStore.initSeed() ^ 0xfffff8f4)));
                    short seed3 = (short) (FastRandomSource.getSeed() ^ 0xffffe398);
                    short step3 = (short) (FastRandomSource.getSeed() ^ 0xffffbb14);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int ch = stream3.next();
                        Codec codec = Codec.forChar(ch);
                        codes3[len3] = codec.encode((len3 * step3 ^ seed3) + codec.decode(ch));
                        len3++;
                    }
                    String endPoint = builder2.append(new String(codes3, 0, len3)).toString();
                    LogHelper.warn(logTag, BinaryUtils.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffc1b2))
                            + healowRegisteredUser.getUid());
                    Request request = new Request(1, 11, endPoint);
                    // A loading dialog is passed in with the task. The task is stored before it
                    // runs, so onPause can cancel it, and loginCallback receives the response.
                    Dialog dialog = DialogFactory.createLoadingDialog(activity);
                    (linkedPortalsTask = new ServiceCallTask(activity, loginCallback, dialog, request)).execute(new Class[]{LinkedPortalsResponse.class});
                    break;
                }
            case 14:
                // Cached-user getter. It tries the database first. If that returns nothing and the
                // arguments flag is set, it loads the user by an id from the arguments, with -1 as
                // the default. The result can be null.
                if (cachedUser == null) {
                    cachedUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(135383);
                }
                if (cachedUser == null) {
                    Bundle bundle = this.arguments;
                    if (bundle != null && bundle.getBoolean(SecurityUtils.decodeString("",
                            (short) (RandomSource.nextInt() ^ 0xffffde78), (short) (RandomSource.nextInt() ^ 0xffff9a1f)), false)) {
                        cachedUser = (LocalHealowUser) AssetDatabaseHelper.getInstance()
                                .dispatch(112474,
                                this.arguments.getInt(PayloadLoader.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffaa3d),
                                (short) (PcgRandom.nextSeed() ^ 0xffffc7ae)), -1), false);
                    }
                }
                result = cachedUser;
                break;
            case 15:
                {
                    // Requests data for the practice apu id. ApuLinkListener receives the reply,
                    // and practice must be set.
                    CommonUtilities.requestData(getActivity(), String.valueOf(this.practice.getApu_id()), new ApuLinkListener(this));
                    break;
                }
            case 16:
                {
                    // Parent user id. With the first flag set, the id is read from the arguments,
                    // and getInt returns 0 when the key is missing. With the second flag set, the
                    // id is -1. Otherwise it is the relation at relationIndex, or 1 when there are
                    // no relations. This branch reads getArguments(), not the arguments field.
                    Bundle bundle = getArguments();
                    int parentUserId;
                    found: {
                        if (bundle != null) {
                            short seed = (short) (SlotStore.initSeed() ^ 0xffff8da4);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[len] = codec.encode(codec.decode(ch) - (seed ^ len));
                                len++;
                            }
                            if (bundle.getBoolean(new String(codes, 0, len), false)) {
                                parentUserId = bundle.getInt(LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x42bf),
                                        (short) (RandomMixer.nextRandomInt() ^ 0x7cb5)));
                                break found;
                            }
                        }
                        if (bundle != null && bundle.getBoolean(SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x59a2),
                                (short) (RandomMixer.nextRandomInt() ^ 0xaa6)), false)) {
                            parentUserId = -1;
                        } else {
                            List<Relation> relationList = this.relations;
                            parentUserId = relationList != null ? relationList.get(relationIndex).getId() : 1;
                        }
                    }
                    result = parentUserId;
                    break;
                }
            case 17:
                {
                    // Maps a status string to an action and returns whether a retry is still
                    // allowed. Web statuses open SimpleWebViewActivity with the details. Other
                    // statuses show dialogs or open other screens.
                    String receivedStatus = (String) args[0];
                    String message = (String) args[1];
                    Details details = (Details) args[2];
                    Activity activity = getActivity();
                    short seed = (short) (FastRandomSource.getSeed() ^ 0xffffc6db);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[len] = codec.encode((seed ^ len) + codec.decode(ch));
                        len++;
                    }
                    boolean isWebStatus = new String(codes, 0, len).equalsIgnoreCase(receivedStatus);
                    short seed1 = (short) (RandomSource2.nextInt2() ^ 0xffffcdd5);
                    int[] codes1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int ch = stream1.next();
                        Codec codec = Codec.forChar(ch);
                        codes1[len1] = codec.encode(seed1 + seed1 + seed1 + len1 + codec.decode(ch));
                        len1++;
                    }
                    String consentStatus = new String(codes1, 0, len1);
                    String formsStatus = ReflectionUtils.decodeShifted("", (short) (EntropyState.getCachedValue() ^ 0xffffa4fb));
                    short seed2 = (short) (RandomSource.nextInt() ^ 0xffffecc0);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.forChar(ch);
                        int offset = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes2[len2] = codec.encode((keys[len2 % keys.length] ^ seed2 + seed2 + len2) + offset);
                        len2++;
                    }
                    String webIdKey = new String(codes2, 0, len2);
                    // Starts as true. Only the locked, inactive, mismatch and already-linked
                    // outcomes set it to false.
                    boolean allowRetry = true;
                    // A status that is neither the web status nor the forms or consent status goes
                    // through the chain of comparisons below. A status that matches one of those
                    // three goes to the web-screen branch at the end.
                    if (!isWebStatus && !formsStatus.equalsIgnoreCase(receivedStatus) && !consentStatus.equalsIgnoreCase(receivedStatus)) {
                        if (ElfUtils.decode("", (short) (SeedGenerator.currentSeed() ^ 0x2b17),
                                (short) (SeedGenerator.currentSeed() ^ 0x145b)).equalsIgnoreCase(receivedStatus)) {
                            // Invalid credentials: dialog without reset, easy-login or contact
                            // options.
                            invoke(227313, getString(R.string.invalid_credentials_text), message, false, false, false);
                        } else {
                            short seed3 = (short) (PcgRandom.nextSeed() ^ 0xfffffacf);
                            short step3 = (short) (PcgRandom.nextSeed() ^ 0xffffeb4e);
                            int[] codes3 = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int len3 = 0;
                            while (stream3.hasNext()) {
                                int ch = stream3.next();
                                Codec codec = Codec.forChar(ch);
                                codes3[len3] = codec.encode(seed3 + len3 + codec.decode(ch) + step3);
                                len3++;
                            }
                            if (new String(codes3, 0, len3).equalsIgnoreCase(receivedStatus)) {
                                // Easy-login status. When the integer branch returns 1, successive
                                // failures alternate. The first shows a dialog with reset and easy
                                // login and sets tryEasyLogin. The second opens the easy-login
                                // page with the username and clears it.
                                if ((Integer) invoke(132824) == 1) {
                                    if (tryEasyLogin) {
                                        String enteredUserName = ((EditText) activity.findViewById(R.id.Login_Username_TextField))
                                                .getText().toString();
                                        Intent intent = new Intent(activity, SimpleWebViewActivity.class);
                                        intent.putExtra(webIdKey, 13);
                                        int apuId = this.practice.getApu_id();
                                        intent.putExtra(ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x6af4)),
                                                apuId);
                                        intent.putExtra(PayloadLoader.decodeName("", (short) (SlotStore.initSeed() ^ 0xffffb0b6),
                                                (short) (SlotStore.initSeed() ^ 0xffff8672)), enteredUserName);
                                        easyLoginLauncher.launch(intent);
                                        tryEasyLogin = false;
                                    } else {
                                        invoke(240083, getString(R.string.login_error), message, true, true, false);
                                        tryEasyLogin = true;
                                    }
                                } else {
                                    // When the integer branch does not return 1, the login-error
                                    // dialog offers only reset credentials.
                                    invoke(158355, getString(R.string.login_error), message, true, false, false);
                                }
                            } else {
                                short seed4 = (short) (SeedGenerator.currentSeed() ^ 0x244);
                                int[] codes4 = new int["".length()];
                                CharStream stream4 = new CharStream("");
                                int len4 = 0;
                                while (stream4.hasNext()) {
                                    int ch = stream4.next();
                                    Codec codec = Codec.forChar(ch);
                                    codes4[len4] = codec.encode(codec.decode(ch) - (seed4 + len4));
                                    len4++;
                                }
                                // Each of these nested comparisons leads to the same
                                // cannot-connect dialog with contact support, both when one of
                                // these statuses matches and when the inner checks fail.
                                if (!new String(codes4, 0, len4).equalsIgnoreCase(receivedStatus)) {
                                    short seed5 = (short) (RandomSource2.nextInt2() ^ 0xffff9726);
                                    int[] codes5 = new int["".length()];
                                    CharStream stream5 = new CharStream("");
                                    int len5 = 0;
                                    while (stream5.hasNext()) {
                                        int ch = stream5.next();
                                        Codec codec = Codec.forChar(ch);
                                        codes5[len5] = codec.encode(seed5 + seed5 + len5 + codec.decode(ch));
                                        len5++;
                                    }
                                    if (!new String(codes5, 0, len5).equalsIgnoreCase(receivedStatus)) {
                                        short seed6 = (short) (SeedGenerator.currentSeed() ^ 0x5d8b);
                                        int[] codes6 = new int["".length()];
                                        CharStream stream6 = new CharStream("");
                                        int len6 = 0;
                                        while (stream6.hasNext()) {
                                            int ch = stream6.next();
                                            Codec codec = Codec.forChar(ch);
                                            codes6[len6] = codec.encode(codec.decode(ch) - (seed6 + seed6 + len6));
                                            len6++;
                                        }
                                        if (!new String(codes6, 0, len6).equalsIgnoreCase(receivedStatus)) {
                                            short seed7 = (short) (RandomMixer.nextRandomInt() ^ 0x1d8c);
                                            short step7 = (short) (RandomMixer.nextRandomInt() ^ 0x71d8);
                                            int[] codes7 = new int["".length()];
                                            CharStream stream7 = new CharStream("");
                                            int len7 = 0;
                                            while (stream7.hasNext()) {
                                                int ch = stream7.next();
                                                Codec codec = Codec.forChar(ch);
                                                codes7[len7] = codec.encode((len7 * step7 ^ seed7) + codec.decode(ch));
                                                len7++;
                                            }
                                            if (!new String(codes7, 0, len7).equalsIgnoreCase(receivedStatus)
                                                    && !BinaryUtils.decode("",
                                                    (short) (RandomMixer.nextRandomInt() ^ 0xf4f)).equalsIgnoreCase(receivedStatus)) {
                                                if (SecurityUtils.decodeString("",
                                                        (short) (SlotStore.initSeed() ^ 0xffff9aea), (short) (SlotStore.initSeed() ^ 0xffffd696))
                                                        .equalsIgnoreCase(receivedStatus)) {
                                                    // Account locked: the dialog offers reset and
                                                    // contact support, and retry is refused.
                                                    invoke(102167, getString(R.string.account_locked), message, true,
                                                            false, true);
                                                    allowRetry = false;
                                                } else if (PayloadLoader.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0x6bbe),
                                                        (short) (RandomMixer.nextRandomInt() ^ 0x6f94)).equalsIgnoreCase(receivedStatus)) {
                                                    invoke(5115, getString(R.string.inactive_user), message, false,
                                                            false, false);
                                                    allowRetry = false;
                                                } else if (ZipUtil.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffcb40))
                                                        .equalsIgnoreCase(receivedStatus)) {
                                                    // Account mismatch opens AccountMismatch with the
                                                    // practice portal URL. practice must be set.
                                                    Intent intent = new Intent(activity, AccountMismatch.class);
                                                    String portalUrl = this.practice.getPortal_url();
                                                    intent.putExtra(LibraryLoader.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffc095),
                                                            (short) (SlotStore.initSeed() ^ 0xffffb1db)), portalUrl);
                                                    startActivity(intent);
                                                    allowRetry = false;
                                                } else {
                                                    short seed8 = (short) (RandomSource2.nextInt2() ^ 0xffffd9e1);
                                                    short step8 = (short) (RandomSource2.nextInt2() ^ 0xffff931e);
                                                    int[] codes8 = new int["".length()];
                                                    CharStream stream8 = new CharStream("");
                                                    int len8 = 0;
                                                    while (stream8.hasNext()) {
                                                        int ch = stream8.next();
                                                        Codec codec = Codec.forChar(ch);
                                                        codes8[len8] = codec.encode(codec.decode(ch) - (seed8 + len8) + step8);
                                                        len8++;
                                                    }
                                                    // The last unknown status gets the cannot-connect
                                                    // dialog. The already-linked status shows a toast,
                                                    // opens PatientActivity and sets nextScreen to 3.
                                                    if (!new String(codes8, 0, len8).equalsIgnoreCase(receivedStatus)) {
                                                        invoke(45979,
                                                                getString(R.string.cannot_connect_to_server),
                                                                message, false, false, true);
                                                    } else {
                                                        CommonUtilities.showToast(activity,
                                                                getString(R.string.user_already_linked));
                                                        CommonUtilities.launchActivity(activity,
                                                                new Intent(activity, PatientActivity.class));
                                                        nextScreen = 3;
                                                        allowRetry = false;
                                                    }
                                                }
                                            } else {
                                                invoke(204327, getString(R.string.cannot_connect_to_server), message,
                                                        false, false, true);
                                            }
                                        } else {
                                            invoke(204327, getString(R.string.cannot_connect_to_server), message,
                                                    false, false, true);
                                        }
                                    } else {
                                        invoke(204327, getString(R.string.cannot_connect_to_server), message, false,
                                                false, true);
                                    }
                                } else {
                                    invoke(204327, getString(R.string.cannot_connect_to_server), message, false, false,
                                            true);
                                }
                            }
                        }
                    } else if (activity != null) {
                        // Web statuses. Forms and consent use page 12, and the other web status
                        // uses page 5. The details object goes along as an extra.
                        Intent intent = new Intent(activity, SimpleWebViewActivity.class);
                        if (!formsStatus.equalsIgnoreCase(receivedStatus) && !consentStatus.equalsIgnoreCase(receivedStatus)) {
                            intent.putExtra(webIdKey, 5);
                        } else {
                            intent.putExtra(webIdKey, 12);
                        }
                        intent.putExtra(ReflectionUtils.decodeLiteral("",
                                (short) (EntropyState.getCachedValue() ^ 0xffffb44c)), details);
                        try {
                            // Any exception from ApkFormat.verify is swallowed, so the web screen
                            // opens either way.
                            ApkFormat.verify();
                        } catch (Exception e) {}
                        activity.startActivity(intent);
                    }
                    result = allowRetry;
                    break;
                }
            case 18:
                // Terms check. Once true, the flag is returned without a database read. Otherwise
                // it reloads the cached user and treats a terms-accepted value of 1 as accepted.
                // With no user the result is false.
                if (!termsAccepted) {
                    LocalHealowUser user = (LocalHealowUser) invoke(43432);
                    cachedUser = user;
                    if (user == null) {
                        termsAccepted = false;
                    } else {
                        termsAccepted = user.getTermsAccepted() == 1;
                    }
                }
                result = termsAccepted;
                break;
            case 19:
                {
                    // These four cases only cast their argument and pass it to a handleUi branch
                    // with a new code.
                    handleUi(2730, (Bitmap) args[0]);
                    break;
                }
            case 20:
                {
                    handleUi(122769, (ActivityResult) args[0]);
                    break;
                }
            case 21:
                {
                    handleUi(84460, (ActivityResult) args[0]);
                    break;
                }
            case 22:
                {
                    handleUi(76799, (View) args[0]);
                    break;
                }
            case 163:
                {
                    // Click handler for the error dialog buttons. Reset clears both fields and
                    // opens page 11. Easy login opens page 13 through the result launcher. Contact
                    // opens page 9 with the username. Every button, including OK, ends by closing
                    // the dialog.
                    Dialog dialog = (Dialog) args[0];
                    View view = (View) args[1];
                    Activity activity = getActivity();
                    int id = view.getId();
                    String webIdKey = ReflectionUtils.decodeShifted("", (short) (SeedGenerator.currentSeed() ^ 0x10ca));
                    String apuIdKey = BinaryUtils.decodeOffset("", (short) (RandomMixer.nextRandomInt() ^ 0x49f5));
                    if (id == R.id.LoginError_Popup_ResetCredentials_Button) {
                        ((EditText) activity.findViewById(R.id.Login_Username_TextField)).getText()
                                .clear();
                        ((EditText) activity.findViewById(R.id.Login_Password_TextField)).getText()
                                .clear();
                        Intent intent = new Intent(activity, SimpleWebViewActivity.class);
                        intent.putExtra(webIdKey, 11);
                        Practice selectedPractice = this.practice;
                        // An apu id of 0 is treated the same as no practice and sends
                        // UrlHelper.DEFAULT_VALUE.
                        if (selectedPractice != null && selectedPractice.getApu_id() != 0) {
                            intent.putExtra(apuIdKey, String.valueOf(this.practice.getApu_id()));
                        } else {
                            intent.putExtra(apuIdKey, UrlHelper.DEFAULT_VALUE);
                        }
                        startActivity(intent);
                    } else if (view.getId() == R.id.LoginError_Popup_TryEasyLogin_Button) {
                        Intent intent = new Intent(activity, SimpleWebViewActivity.class);
                        intent.putExtra(webIdKey, 13);
                        // The easy-login extra carries the apu id as an int, while reset and
                        // contact send it as a string, and practice is read without a null check.
                        intent.putExtra(apuIdKey, this.practice.getApu_id());
                        easyLoginLauncher.launch(intent);
                    } else if (view.getId() == R.id.contactSupport) {
                        Intent intent = new Intent(activity, SimpleWebViewActivity.class);
                        intent.putExtra(webIdKey, 9);
                        Practice selectedPractice = this.practice;
                        if (selectedPractice != null && selectedPractice.getApu_id() != 0) {
                            intent.putExtra(apuIdKey, String.valueOf(this.practice.getApu_id()));
                        } else {
                            intent.putExtra(apuIdKey, UrlHelper.DEFAULT_VALUE);
                        }
                        String enteredUserName = this.username;
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xfffff48a);
                        short step = (short) (RandomSource2.nextInt2() ^ 0xffffa167);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[len] = codec.encode(codec.decode(ch) - (seed + len) - step);
                            len++;
                        }
                        String userNameKey = new String(codes, 0, len);
                        // A username that was never submitted is null and is replaced by the
                        // default value.
                        if (enteredUserName != null) {
                            intent.putExtra(userNameKey, enteredUserName);
                        } else {
                            intent.putExtra(userNameKey, UrlHelper.DEFAULT_VALUE);
                        }
                        startActivity(intent);
                    }
                    CommonUtilities.invoke(66413, dialog);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Middle dispatcher. It handles routing after login, registration, re-auth, the dialogs,
     * device lock, and the lifecycle bodies, and passes every other op on to handleLogin.
     */
    private Object handleFlow(int code, Object... args) {
        int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1:
                {
                    // Cases 1 and 2 pass their arguments unchanged to handleUi branches under new
                    // codes.
                    handleUi(209608, (View) args[0]);
                    break;
                }
            case 2:
                {
                    handleUi(86999, (Dialog) args[0], (View) args[1]);
                    break;
                }
            case 3:
                {
                    // Routing after a successful login. With the PIN flag set, a PinFlowController
                    // starts: the login PIN when no user is returned, the unlock PIN otherwise.
                    // Without the flag, PatientActivity opens unless the app is already
                    // authenticated. arguments must be non-null.
                    Activity activity = (Activity) args[0];
                    Bundle bundle = this.arguments;
                    short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd888);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[len] = codec.encode((seed ^ len) + codec.decode(ch));
                        len++;
                    }
                    if (bundle.getBoolean(new String(codes, 0, len), false)) {
                        if ((LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(120093) == null) {
                            Activity pendingActivity = HealowApplication.getInstance().getPendingActivity();
                            // The pending activity becomes the finish callback only when it
                            // implements FinishCallback. Otherwise null is passed.
                            FinishCallback finishCallback = pendingActivity instanceof FinishCallback ? (FinishCallback) pendingActivity : null;
                            new PinFlowController(activity, null, cachedUser, Global.getPinForLogin(), finishCallback, false, false).dispatch(97059);
                            break;
                        }
                        new PinFlowController(activity, null, (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(171173), Global.getPinForUnlock(), null,
                                false, true).dispatch(250299);
                        break;
                    }
                    Intent intent = new Intent(activity, PatientActivity.class);
                    if (!HealowApplication.getInstance().isAuthenticated()) {
                        CommonUtilities.launchActivity(activity, intent);
                    }
                    // Recorded even when no activity was launched because the app was already
                    // authenticated.
                    nextScreen = 3;
                    break;
                }
            case 4:
                {
                    // Registration. With no stored user it always registers. With a stored user it
                    // registers only when the arguments carry the first flag or the second flag.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        register: {
                            if ((LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(43439) != null) {
                                Bundle bundle = this.arguments;
                                if (bundle != null) {
                                    short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd492);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int len = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.next();
                                        Codec codec = Codec.forChar(ch);
                                        codes[len] = codec.encode(seed + seed + seed + len + codec.decode(ch));
                                        len++;
                                    }
                                    if (bundle.getBoolean(new String(codes, 0, len))) {
                                        break register;
                                    }
                                }
                                Bundle bundle1 = this.arguments;
                                if (bundle1 == null || !bundle1.getBoolean(ReflectionUtils.decodeShifted("",
                                        (short) (FastRandomSource.getSeed() ^ 0xffffd1f4)))) {
                                    break;
                                }
                            }
                        }
                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                        short seed1 = (short) (RandomMixer.nextRandomInt() ^ 0x74d9);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int len1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.next();
                            Codec codec = Codec.forChar(ch);
                            int offset = codec.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes1[len1] = codec.encode((keys[len1 % keys.length] ^ seed1 + seed1 + len1) + offset);
                            len1++;
                        }
                        String registrationEndPoint = builder.append(new String(codes1, 0, len1)).toString();
                        Dialog dialog = DialogFactory.createLoadingDialog(activity);
                        Request request = new Request(2, 11, registrationEndPoint);
                        int apuId = practice.getApu_id();
                        String user = this.username;
                        String pwd = this.password;
                        // The user info is built from the apu id, username and encoded password,
                        // combined with a byte array made from the device id and a config string,
                        // and sent as one request parameter.
                        String encUserInfo = (String) CommonUtilities.invoke(51104,
                                (String) CommonUtilities.dispatch(66482, apuId, user, pwd),
                                (byte[]) CommonUtilities.dispatch(9488, CommonUtilities.getDeviceId(activity),
                                (String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(135366)));
                        short seed2 = (short) (SeedGenerator.currentSeed() ^ 0x3ebb);
                        short step2 = (short) (SeedGenerator.currentSeed() ^ 0x28c2);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int len2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.next();
                            Codec codec = Codec.forChar(ch);
                            codes2[len2] = codec.encode(codec.decode(ch) - (seed2 + len2) - step2);
                            len2++;
                        }
                        request.dispatch2(35760, new String(codes2, 0, len2), encUserInfo);
                        // A practice type of 1 sends user type 0, and any other value, including
                        // the -1 default, sends 1. The request is then run with registerCallback
                        // and stored as registrationTask.
                        boolean isParent = this.arguments.getInt(ReflectUtil.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffe674),
                                (short) (RandomSource2.nextInt2() ^ 0xffffe3f7)), -1) == 1;
                        String userTypeKey = ByteUtils.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0xffff8955));
                        if (isParent) {
                            request.dispatch2(48528, userTypeKey, 0);
                        } else {
                            request.dispatch2(130256, userTypeKey, 1);
                        }
                        (registrationTask = new ServiceCallTask(activity, registerCallback, dialog, request)).execute(new Class[]{HealowRegistrationResponse.class});
                    }
                    break;
                }
            case 5:
                {
                    // Re-auth request. The user is loaded by the given id and must exist, because
                    // its token-with-type is read at once. The auth header is added only when that
                    // token is non-null.
                    String portalUser = (String) args[0];
                    String portalPassword = (String) args[1];
                    int healowUserId = (Integer) args[2];
                    FragmentActivity activity = getActivity();
                    LocalHealowUser user = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(143122, healowUserId, false);
                    String endPoint = Global.getApiBaseUrl()
                            + PayloadLoader.decodeName("",
                            (short) (PcgRandom.nextSeed() ^ 0xffff942a), (short) (PcgRandom.nextSeed() ^ 0xffffebdf));
                    Dialog dialog = DialogFactory.createLoadingDialog(activity);
                    Request request = new Request(2, 11, endPoint);
                    Map<String, String> headers = new HashMap<>();
                    String accessTokenWithType = user.getAccessTokenWithType();
                    if (accessTokenWithType != null) {
                        headers.put(ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffb948)), accessTokenWithType);
                    }
                    request.setHeaders(headers);
                    Bundle bundle = this.arguments;
                    int abstractPracticeUserId = -1;
                    int defaultClinicId;
                    // With arguments present, ids are read using getInt without a default, which
                    // returns 0 for missing keys. The user id and two argument values are added as
                    // parameters. Without arguments, both ids are -1.
                    if (bundle != null) {
                        short seed = (short) (FastRandomSource.getSeed() ^ 0xffffcec3);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[len] = codec.encode(seed + seed + len + codec.decode(ch));
                            len++;
                        }
                        abstractPracticeUserId = bundle.getInt(new String(codes, 0, len));
                        defaultClinicId = this.arguments.getInt(SecurityUtils.decodeSingle("", (short) (SlotStore.initSeed() ^ 0xffffa52b)));
                        short seed1 = (short) (RandomMixer.nextRandomInt() ^ 0x6206);
                        short step1 = (short) (RandomMixer.nextRandomInt() ^ 0x53d8);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int len1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.next();
                            Codec codec = Codec.forChar(ch);
                            codes1[len1] = codec.encode((len1 * step1 ^ seed1) + codec.decode(ch));
                            len1++;
                        }
                        request.dispatch2(232416, new String(codes1, 0, len1), healowUserId);
                        Bundle bundle1 = this.arguments;
                        short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffae81);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int len2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.next();
                            Codec codec = Codec.forChar(ch);
                            codes2[len2] = codec.encode(seed2 + len2 + codec.decode(ch));
                            len2++;
                        }
                        String textParamKey = new String(codes2, 0, len2);
                        request.dispatch2(107272, textParamKey, bundle1.getString(textParamKey));
                        Bundle bundle2 = this.arguments;
                        String idParamKey = SecurityUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff8c5a),
                                (short) (FastRandomSource.getSeed() ^ 0xffffc6b9));
                        request.dispatch2(245186, idParamKey, bundle2.getInt(idParamKey));
                    } else {
                        defaultClinicId = -1;
                    }
                    String encUserInfo = (String) CommonUtilities.invoke(51104,
                            (String) CommonUtilities.dispatch(108258, practice.getApu_id(), portalUser, portalPassword, abstractPracticeUserId, defaultClinicId),
                            (byte[]) CommonUtilities.dispatch(9488, CommonUtilities.getDeviceId(activity),
                            (String) ((ConfigStrings) ConfigStrings.dispatchStatic(5130)).dispatch(66408)));
                    short seed3 = (short) (SeedGenerator.currentSeed() ^ 0x3f1d);
                    short step3 = (short) (SeedGenerator.currentSeed() ^ 0x57ad);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int ch = stream3.next();
                        Codec codec = Codec.forChar(ch);
                        int offset = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes3[len3] = codec.encode((keys[len3 % keys.length] ^ seed3 + seed3 + len3 * step3) + offset);
                        len3++;
                    }
                    // Adds the encoded credentials, then stores and runs the task with
                    // reAuthCallback and the loading dialog.
                    request.dispatch2(173676, new String(codes3, 0, len3), encUserInfo);
                    (portalReAuthTask = new ServiceCallTask(activity, reAuthCallback, dialog, request)).execute(new Class[]{PortalReAuthStatusAndResponse.class});
                    break;
                }
            case 6:
                {
                    // Error dialog for a message. It is tied to the activity, titled with the
                    // login-error string, and then shown through CommonUtilities.
                    Activity activity = (Activity) args[0];
                    Dialog errorDialog = (Dialog) DialogFactory.createDialog(237528, (String) args[1], activity);
                    errorDialog.setOwnerActivity(activity);
                    errorDialog.setTitle(R.string.login_error);
                    CommonUtilities.invoke(120157, errorDialog);
                    break;
                }
            case 7:
                {
                    // Login error presentation. When the integer branch returns 1 and tryEasyLogin
                    // is set, the easy-login page opens instead of the dialog. Otherwise the
                    // dialog is built, and each option flag decides whether its button stays
                    // visible.
                    String title = (String) args[0];
                    String message = (String) args[1];
                    boolean isResetCredOption = (Boolean) args[2];
                    boolean isEasyLoginOption = (Boolean) args[3];
                    boolean isContactUsOption = (Boolean) args[4];
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        if ((Integer) invoke(166026) == 1 && tryEasyLogin) {
                            Intent intent = new Intent(activity, SimpleWebViewActivity.class);
                            short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd6f7);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int len = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[len] = codec.encode(codec.decode(ch) - (seed ^ len));
                                len++;
                            }
                            intent.putExtra(new String(codes, 0, len), 13);
                            int apuId = practice.getApu_id();
                            short seed1 = (short) (PcgRandom.nextSeed() ^ 0xffff96e2);
                            short step1 = (short) (PcgRandom.nextSeed() ^ 0xffffda7f);
                            int[] codes1 = new int["".length()];
                            CharStream stream1 = new CharStream("");
                            int len1 = 0;
                            while (stream1.hasNext()) {
                                int ch = stream1.next();
                                Codec codec = Codec.forChar(ch);
                                codes1[len1] = codec.encode(codec.decode(ch) - (len1 * step1 ^ seed1));
                                len1++;
                            }
                            intent.putExtra(new String(codes1, 0, len1), apuId);
                            String enteredUserName = this.username;
                            intent.putExtra(SignatureVerifier.decodeString("",
                                    (short) (EntropyState.getCachedValue() ^ 0xffff8ef6), (short) (EntropyState.getCachedValue() ^ 0xffff96c1)), enteredUserName);
                            easyLoginLauncher.launch(intent);
                            break;
                        }
                        Dialog errorDialog = (Dialog) DialogFactory2.createDialog(97053, activity,
                                R.layout.incorrect_username_password);
                        // Sets a transparent background (color 0), so only the custom layout is
                        // visible around the content.
                        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        ((TextView) errorDialog.findViewById(R.id.Navigation_Title_Label)).setText(title);
                        // An empty or null message falls back to Global.defaultMessage.
                        String text = UrlHelper.isEmpty(message) ? Global.defaultMessage : message;
                        ((TextView) errorDialog.findViewById(R.id.Login_Incorrect_Credential_Message_Label))
                                .setText(text);
                        TextView resetCredentialsButton = (TextView) errorDialog.findViewById(R.id.LoginError_Popup_ResetCredentials_Button);
                        if (!isResetCredOption) {
                            resetCredentialsButton.setVisibility(View.GONE);
                        }
                        TextView easyLoginTextView = (TextView) errorDialog.findViewById(R.id.LoginError_Popup_TryEasyLogin_Button);
                        if (!isEasyLoginOption) {
                            easyLoginTextView.setVisibility(View.GONE);
                        }
                        TextView contactSupportTextView = (TextView) errorDialog.findViewById(R.id.contactSupport);
                        if (!isContactUsOption) {
                            contactSupportTextView.setVisibility(View.GONE);
                        }
                        TextView okButton = (TextView) errorDialog.findViewById(R.id.ok);
                        // One listener serves all four buttons. Its clicks come back to the
                        // dialog-button branch, which checks the view id.
                        DialogDismissClickListener alertDialogCloseListener = new DialogDismissClickListener(this, errorDialog);
                        resetCredentialsButton.setOnClickListener(alertDialogCloseListener);
                        easyLoginTextView.setOnClickListener(alertDialogCloseListener);
                        contactSupportTextView.setOnClickListener(alertDialogCloseListener);
                        okButton.setOnClickListener(alertDialogCloseListener);
                        CommonUtilities.invoke(181456, activity, errorDialog);
                    }
                    break;
                }
            case 8:
                {
                    // Routing after registration. The first flag opens PatientActivity unless
                    // already authenticated. A sign-in with parent type 1 opens CreatePINActivity
                    // for the parent id, if one exists. Otherwise the PIN-create screen opens for
                    // the stored user, and nextScreen becomes 7.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Bundle bundle = this.arguments;
                        if (bundle != null
                                && bundle.getBoolean(ReflectionUtils.decodeLiteral("", (short) (PcgRandom.nextSeed() ^ 0xffffed0e)), false)) {
                            Intent patientIntent = new Intent(activity, PatientActivity.class);
                            if (!HealowApplication.getInstance().isAuthenticated()) {
                                CommonUtilities.launchActivity(activity, patientIntent);
                            }
                            break;
                        }
                        Bundle bundle1 = this.arguments;
                        short seed = (short) (FastRandomSource.getSeed() ^ 0xffff8087);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[len] = codec.encode(seed + seed + seed + len + codec.decode(ch));
                            len++;
                        }
                        String familyLoginKey = new String(codes, 0, len);
                        short seed1 = (short) (FastRandomSource.getSeed() ^ 0xfffff473);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int len1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.next();
                            Codec codec = Codec.forChar(ch);
                            codes1[len1] = codec.encode(codec.decode(ch) - (seed1 + seed1 + seed1 + len1));
                            len1++;
                        }
                        String userIdKey = new String(codes1, 0, len1);
                        if (bundle1 != null && bundle1.getBoolean(BinaryUtils.decodeOffset("",
                                (short) (SlotStore.initSeed() ^ 0xffffe817))) && this.arguments.getInt(ElfUtils.decode("",
                                (short) (SeedGenerator.currentSeed() ^ 0x376b), (short) (SeedGenerator.currentSeed() ^ 0x41b1)), -1) == 1) {
                            Bundle bundle2 = this.arguments;
                            short seed2 = (short) (PcgRandom.nextSeed() ^ 0xffffa706);
                            short step2 = (short) (PcgRandom.nextSeed() ^ 0xffffcbf0);
                            int[] codes2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int len2 = 0;
                            while (stream2.hasNext()) {
                                int ch = stream2.next();
                                Codec codec = Codec.forChar(ch);
                                codes2[len2] = codec.encode(seed2 + len2 + codec.decode(ch) + step2);
                                len2++;
                            }
                            int parentUserId = bundle2.getInt(new String(codes2, 0, len2), -1);
                            if (parentUserId != -1) {
                                // Refreshes the app lock state before the parent's PIN screen is
                                // opened. A missing parent id skips the whole launch.
                                HealowApplication.getInstance().refreshLockState();
                                Intent intent = new Intent(activity, CreatePINActivity.class);
                                String screenName = PortalLoginActivity.class.getSimpleName();
                                intent.putExtra(ByteUtils.decodeKeyed("",
                                        (short) (RandomMixer.nextRandomInt() ^ 0x7d00)), screenName);
                                intent.putExtra(userIdKey, parentUserId);
                                intent.putExtra(Global.getTagIsPinCreateAction(), false);
                                intent.putExtra(familyLoginKey, isFamilyLogin);
                                CommonUtilities.invoke(107408, activity, intent);
                            }
                            break;
                        }
                        Intent intent = new Intent(getActivity(), CreatePINActivity.class);
                        // The stored user is dereferenced directly, so this path needs a user in
                        // the database.
                        intent.putExtra(userIdKey, ((LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(214557)).getHealowUid());
                        intent.putExtra(Global.getTagIsPinCreateAction(), true);
                        boolean skipPin = skipPinPrompt;
                        intent.putExtra(PayloadLoader.decodeName("",
                                (short) (FastRandomSource.getSeed() ^ 0xffffd69d), (short) (FastRandomSource.getSeed() ^ 0xffffc9ac)), skipPin);
                        intent.putExtra(familyLoginKey, isFamilyLogin);
                        CommonUtilities.invoke(107408, activity, intent);
                        nextScreen = 7;
                    }
                    break;
                }
            case 9:
                {
                    // Device-lock prompt. When the screen is not locked and the preference is
                    // unset, it shows a single non-cancellable OK dialog. In every other case it
                    // dismisses a prompt that is still showing.
                    if (!CommonUtilities.isDeviceScreenLocked(requireContext())) {
                        PreferenceStore preferences = (PreferenceStore) PreferenceStore.getInstance(76638);
                        short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd781);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int len = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[len] = codec.encode(codec.decode(ch) - (seed + len));
                            len++;
                        }
                        if (!(Boolean) preferences.dispatch(122593, new String(codes, 0, len), false)) {
                            // Returns early while a prompt is showing, so repeated resumes do not
                            // stack dialogs.
                            Dialog dialog = deviceLockDialog;
                            if (dialog != null && dialog.isShowing()) {
                                break;
                            }
                            (deviceLockDialog = DialogFactory.createOkDialog(requireContext(), getString(R.string.title_for_device_pin),
                                    getString(R.string.msg_for_device_pin), getString(R.string.ok),
                                    ClickDismissListener.INSTANCE)).setCancelable(false);
                            CommonUtilities.invoke(120157, deviceLockDialog);
                            break;
                        }
                    }
                    Dialog dialog = deviceLockDialog;
                    if (dialog != null && dialog.isShowing()) {
                        deviceLockDialog.dismiss();
                    }
                    break;
                }
            case 10:
                {
                    // Sets RESULT_CANCELED and then passes the activity to CommonUtilities, only
                    // while attached.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_CANCELED);
                        CommonUtilities.invoke(171257, activity);
                    }
                    break;
                }
            case 27:
                {
                    // Destroy-view body. It clears the relations, the practice, the static shown
                    // flag and the linked-portals callback, and then calls the framework
                    // onDestroyView.
                    List<Relation> relationList = this.relations;
                    if (relationList != null) {
                        relationList.clear();
                        this.relations = null;
                    }
                    practice = null;
                    isLoginShown = false;
                    loginCallback = null;
                    super.onDestroyView();
                    break;
                }
            case 58:
                {
                    // Pause body. It calls the framework method first, then cancels each running
                    // task with interruption and runs a follow-up code for each one it cancelled.
                    super.onPause();
                    AsyncTask reAuthTask = portalReAuthTask;
                    if (reAuthTask != null) {
                        reAuthTask.cancel(true);
                        invoke(10226);
                    }
                    AsyncTask registerTask = registrationTask;
                    if (registerTask != null) {
                        registerTask.cancel(true);
                        invoke(240086);
                    }
                    AsyncTask portalsTask = this.linkedPortalsTask;
                    if (portalsTask != null) {
                        portalsTask.cancel(true);
                        invoke(10);
                    }
                    break;
                }
            case 72:
                {
                    // Resume body. It clears both fields, runs one extra step, and then, while not
                    // authenticated, handles nextScreen. Most handled values reset it to -1. A 6
                    // or 7 without a parent id keeps its value for the next resume.
                    super.onResume();
                    if (getActivity() != null) {
                        ((EditText) getActivity().findViewById(R.id.Login_Password_TextField)).getText().clear();
                        ((EditText) getActivity().findViewById(R.id.Login_Username_TextField)).getText().clear();
                    }
                    invoke(140479);
                    FragmentActivity activity = getActivity();
                    if (!HealowApplication.getInstance().isAuthenticated()) {
                        int screen = nextScreen;
                        if (screen != -1) {
                            // A 3 opens PatientActivity. A 1 opens VersionUpdateActivity and
                            // finishes this activity. Each resets the value to -1.
                            if (screen != 1) {
                                if (screen != 3) {
                                    String familyLoginKey = ApkSignatures.decodeString("",
                                            (short) (PcgRandom.nextSeed() ^ 0xffffd097));
                                    short seed = (short) (SlotStore.initSeed() ^ 0xffffad5c);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int len = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.next();
                                        Codec codec = Codec.forChar(ch);
                                        codes[len] = codec.encode(codec.decode(ch) - (seed + seed + len));
                                        len++;
                                    }
                                    String skipPinKey = new String(codes, 0, len);
                                    String userIdKey = SignatureVerifier.decodePair("",
                                            (short) (RandomSource2.nextInt2() ^ 0xffffac25), (short) (RandomSource2.nextInt2() ^ 0xffffb16b));
                                    if (screen != 5) {
                                        short seed1 = (short) (RandomMixer.nextRandomInt() ^ 0x6089);
                                        int[] codes1 = new int["".length()];
                                        CharStream stream1 = new CharStream("");
                                        int len1 = 0;
                                        while (stream1.hasNext()) {
                                            int ch = stream1.next();
                                            Codec codec = Codec.forChar(ch);
                                            codes1[len1] = codec.encode(seed1 + len1 + codec.decode(ch));
                                            len1++;
                                        }
                                        String screenKey = new String(codes1, 0, len1);
                                        short seed2 = (short) (SlotStore.initSeed() ^ 0xffffda6e);
                                        short step2 = (short) (SlotStore.initSeed() ^ 0xfffff396);
                                        int[] codes2 = new int["".length()];
                                        CharStream stream2 = new CharStream("");
                                        int len2 = 0;
                                        while (stream2.hasNext()) {
                                            int ch = stream2.next();
                                            Codec codec = Codec.forChar(ch);
                                            int offset = codec.decode(ch);
                                            short[] keys = KeyTable.KEYS;
                                            codes2[len2] = codec.encode(offset - (keys[len2 % keys.length] ^ len2 * step2 + seed2));
                                            len2++;
                                        }
                                        String practiceUserIdKey = new String(codes2, 0, len2);
                                        if (screen != 6) {
                                            // Values other than 5, 6 and 7 leave here without
                                            // clearing nextScreen.
                                            if (screen != 7) {
                                                break;
                                            }
                                            // Value 7 refreshes the lock state, opens the parent's
                                            // PIN screen and finishes this activity.
                                            int parentUserId = this.arguments.getInt(practiceUserIdKey, -1);
                                            if (parentUserId != -1) {
                                                HealowApplication.getInstance().refreshLockState();
                                                Intent intent = new Intent(activity, CreatePINActivity.class);
                                                intent.putExtra(screenKey, PortalLoginActivity.class.getSimpleName());
                                                intent.putExtra(userIdKey, parentUserId);
                                                intent.putExtra(Global.getTagIsPinCreateAction(), false);
                                                intent.putExtra(skipPinKey, skipPinPrompt);
                                                intent.putExtra(familyLoginKey, isFamilyLogin);
                                                CommonUtilities.invoke(107408, activity, intent);
                                                CommonUtilities.invoke(171257, activity);
                                                nextScreen = -1;
                                            }
                                            break;
                                        }
                                        // Value 6 opens the parent's PIN screen with an extra flag
                                        // set to true, and does not finish the activity.
                                        int parentUserId = this.arguments.getInt(practiceUserIdKey, -1);
                                        if (parentUserId != -1) {
                                            Intent intent = new Intent(activity, CreatePINActivity.class);
                                            intent.putExtra(screenKey, PortalLoginActivity.class.getSimpleName());
                                            intent.putExtra(userIdKey, parentUserId);
                                            intent.putExtra(PayloadLoader.decodeText("",
                                                    (short) (RandomMixer.nextRandomInt() ^ 0x7574), (short) (RandomMixer.nextRandomInt() ^ 0x3f6d)), true);
                                            intent.putExtra(Global.getTagIsPinCreateAction(), false);
                                            intent.putExtra(skipPinKey, skipPinPrompt);
                                            intent.putExtra(familyLoginKey, isFamilyLogin);
                                            CommonUtilities.invoke(107408, activity, intent);
                                            nextScreen = -1;
                                        }
                                        break;
                                    }
                                    // Value 5 opens the PIN-create screen for the stored user.
                                    // Without a user, nextScreen keeps its value.
                                    LocalHealowUser user = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(178801);
                                    if (user != null) {
                                        Intent intent = new Intent(activity, CreatePINActivity.class);
                                        intent.putExtra(userIdKey, user.getHealowUid());
                                        intent.putExtra(Global.getTagIsPinCreateAction(), true);
                                        intent.putExtra(ZipUtil.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff814c)), true);
                                        intent.putExtra(skipPinKey, skipPinPrompt);
                                        intent.putExtra(familyLoginKey, isFamilyLogin);
                                        CommonUtilities.invoke(107408, activity, intent);
                                        nextScreen = -1;
                                    }
                                    break;
                                }
                                CommonUtilities.launchActivity(activity, new Intent(activity, PatientActivity.class));
                                nextScreen = -1;
                                break;
                            }
                            CommonUtilities.invoke(107408, activity, new Intent(activity, VersionUpdateActivity.class));
                            CommonUtilities.invoke(171257, activity);
                            nextScreen = -1;
                        }
                    }
                    break;
                }
            default:
                return handleLogin(op, args);
        }
        return null;
    }

    /**
     * Picks the arguments, wires the listeners and applies the flags. It relies on onCreate having
     * set practice and on getArguments being non-null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View loginLayout = inflater.inflate(R.layout.is_login_view, container, false);
        Bundle bundle = getArguments();
        short seed = (short) (SeedGenerator.currentSeed() ^ 0x4e40);
        short step = (short) (SeedGenerator.currentSeed() ^ 0x6e9d);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[len] = codec.encode((len * step ^ seed) + codec.decode(ch));
            len++;
        }
        String nestedArgumentsKey = new String(codes, 0, len);
        // A nested bundle stored under the computed key takes over as the arguments, and the plain
        // fragment arguments are used otherwise.
        if (bundle.getBundle(nestedArgumentsKey) != null) {
            this.arguments = getArguments().getBundle(nestedArgumentsKey);
        } else {
            this.arguments = getArguments();
        }
        // Any destination left pending by an earlier instance is cleared when the view is built.
        nextScreen = -1;
        loginLayout.findViewById(R.id.tvBack).setOnClickListener(new LoginBackClickListener(this));
        if (isHealowMomApp) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            int counterValue = fragmentManager.getBackStackEntryCount();
            // When there is more than one entry, the loop pops once for each entry counted at the
            // start. Three entries give three pops, and a single entry is left alone.
            for (int i = 0; counterValue > 1 && i < counterValue; i++) {
                fragmentManager.popBackStackImmediate();
            }
            ScrollView svLogin = (ScrollView) loginLayout.findViewById(R.id.svIsLoginView);
            // -1 for both sizes is MATCH_PARENT, so the scroll view fills its parent with no
            // margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            layoutParams.setMargins(0, 0, 0, 0);
            svLogin.setLayoutParams(layoutParams);
            loginLayout.findViewById(R.id.imgArrow).setVisibility(View.GONE);
        }
        TextView practiceNameText = (TextView) loginLayout.findViewById(R.id.txtPracName);
        if (practice.getName() != null) {
            practiceNameText.setText(practice.getName());
        }
        Bundle currentArguments = this.arguments;
        short seed1 = (short) (RandomSource2.nextInt2() ^ 0xfffff03f);
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int len1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.next();
            Codec codec = Codec.forChar(ch);
            codes1[len1] = codec.encode(seed1 + len1 + codec.decode(ch));
            len1++;
        }
        // In the family view, the prompt names the user from the arguments and the portal-account
        // label is hidden.
        if (currentArguments.getBoolean(new String(codes1, 0, len1), false)) {
            TextView loginToPatient = (TextView) loginLayout.findViewById(R.id.Login_LoginToPatient_Label);
            Object[] formatArgs = new Object[1];
            Bundle familyArguments = this.arguments;
            short seed2 = (short) (RandomSource.nextInt() ^ 0xffffc6f9);
            short step2 = (short) (RandomSource.nextInt() ^ 0xffffdac4);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int len2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.next();
                Codec codec = Codec.forChar(ch);
                int offset = codec.decode(ch);
                short[] keys = KeyTable.KEYS;
                codes2[len2] = codec.encode(offset - (keys[len2 % keys.length] ^ len2 * step2 + seed2));
                len2++;
            }
            formatArgs[0] = familyArguments.getString(new String(codes2, 0, len2));
            loginToPatient.setText(getString(R.string.text_for_enter_user_name_patient_portal_of_family_user_text, formatArgs));
            ((TextView) loginLayout.findViewById(R.id.Login_PortalAccount_Label)).setVisibility(View.GONE);
        }
        logoView = (ImageView) loginLayout.findViewById(R.id.loginLogo);
        loginButton = (Button) loginLayout.findViewById(R.id.Login_Login_Button);
        Typeface labelTypeface = TypefaceCache.getTypeface(getActivity(),
                PayloadLoader.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xfffffb1f),
                (short) (EntropyState.getCachedValue() ^ 0xffffb6c5)));
        loginButton.setTypeface(labelTypeface);
        loginButton.setOnClickListener(new OwnerClickListener(this));
        TextView forgotUserNamePassword = (TextView) loginLayout.findViewById(R.id.Login_ForgotUsernameOrPassword_TextField);
        // Underlines the whole access-help text from index 0 to its length.
        SpannableString content = new SpannableString(getString(R.string.can_not_access_account));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        forgotUserNamePassword.setText(content);
        loginLayout.findViewById(R.id.Login_ForgotUsernameOrPassword_TextField)
                .setOnClickListener(new ForgotClickListener(this));
        Bundle bundle1 = getArguments();
        // These three flags are read from getArguments(), not from the nested bundle, so a flag
        // stored only inside the nested bundle has no effect here.
        if (bundle1 != null
                && bundle1.getBoolean(ZipUtil.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff9ec9)))) {
            loginLayout.findViewById(R.id.txtForgotPasswordSection).setVisibility(View.GONE);
        }
        if (bundle1 != null && bundle1.getBoolean(LibraryLoader.decodeString("",
                (short) (RandomMixer.nextRandomInt() ^ 0x5fdf), (short) (RandomMixer.nextRandomInt() ^ 0x38b8)))) {
            skipPinPrompt = true;
        }
        if (bundle1 != null && bundle1.getBoolean(SignatureVerifier.decodeString("",
                (short) (RandomSource.nextInt() ^ 0xfffffa64), (short) (RandomSource.nextInt() ^ 0xfffff839)))) {
            isFamilyLogin = true;
        }
        // Runs one more step after all views and listeners are in place.
        invoke(148147);
        return loginLayout;
    }

    /**
     * Reads the practice parcelable and the app source before any view exists. getArguments must
     * be non-null here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        short seed = (short) (PcgRandom.nextSeed() ^ 0xffff9efb);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[len] = codec.encode(seed + seed + seed + len + codec.decode(ch));
            len++;
        }
        practice = (Practice) bundle.getParcelable(new String(codes, 0, len));
        isHealowMomApp = Global.appSource == Global.SOURCE.HEALOW_MOM_APP;
    }

    /**
     * Lifecycle overrides forward to the dispatchers. The framework super calls are made inside
     * those branches, so each code must keep reaching its branch.
     */
    @Override
    public void onDestroyView() {
        handleUi(30675);
    }

    @Override
    public void onPause() {
        handleUi(92002);
    }

    @Override
    public void onResume() {
        handleUi(153312);
    }

    /**
     * Public instance entry point for listeners and callbacks. Each code goes through handleUi,
     * then handleFlow, then handleLogin until a case matches.
     */
    public Object invoke(int code, Object... args) {
        return handleUi(code, args);
    }
}
