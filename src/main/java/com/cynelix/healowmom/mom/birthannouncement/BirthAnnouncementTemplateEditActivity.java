/*
 * Lets the user edit the text and photos of a birth announcement template, then returns the edited
 * text to the calling screen as result extras. onCreate reads the incoming extras into the fields,
 * shows one to four baby sections depending on babyCount and the selected template number, and
 * restores photos already stored in PregnancyState. Tapping a photo label marks which photo is
 * being edited, requests photo permissions with code 104 and opens a popup that leads to the
 * camera or the gallery. Results arrive through onCameraResult, onGalleryResult and onCropResult,
 * which fill photoFile or decode a returned path into the marked ImageView and store the bitmap in
 * a slot chosen by babyCount and photo number. onPause and onResume use awaitingUnlock to start
 * the PIN screen, and every result and permission callback clears that flag first.
 */
package com.cynelix.healowmom.mom.birthannouncement;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseActivity;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.LibraryLoader;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.PcgRandom;
import loader.StringDecoder;
import app.loader.Codec;
import app.loader.ReflectionUtils;
import app.loader.RandomSource2;
import app.loader.BinaryUtils;
import app.loader.EntropyState;
import app.loader.SlotStore;
import loader.KeyTable;
import app.loader.ElfUtils;
import app.loader.SecurityUtils;
import app.loader.FastRandomSource;
import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.ZipUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import unnamed.DialogFactory;
import unnamed.AssetDatabaseHelper;
import unnamed.ActivityResultHandler;
import unnamed.BirthAnnouncementResultCallback;
import unnamed.BirthAnnouncementResultListener;
import unnamed.CrashRecoveryHandler;
import unnamed.PopupMenuItem;
import unnamed.PrefsManager;
import unnamed.UiHelper;
import unnamed.ActionPopupWindow;
import unnamed.PregnancyState;
import unnamed.ActivityResultContractAdapter;

/**
 * The activity itself handles the cancel and save buttons, while the inner PhotoPickerListener
 * handles the photo labels and the popup actions.
 */
public class BirthAnnouncementTemplateEditActivity extends NoTitleBaseActivity implements View.OnClickListener {

    /**
     * Used as the log tag for every crashDispatch and Log call in this class, including those
     * inside PhotoPickerListener.
     */
    public static final String TAG = BirthAnnouncementTemplateEditActivity.class.getSimpleName();
    // Which baby's photo is currently being picked
    public boolean pickingFirstPhoto, pickingSecondPhoto, pickingThirdPhoto, pickingFourthPhoto;
    /**
     * Read from BirthAnnouncementTemplateActivity.getTemplateCount(), not from the intent; values
     * 1 to 5 choose the stored photo slots in saveTemplateSetup and showSelectedPhoto, and values
     * above 3 and above 4 unlock the second and third sections in onCreate.
     */
    public int babyCount;

    /**
     * Filled from the starting intent's extras and sent back out by saveTemplate; babyName2 to
     * babyName4 stay null unless their section was bound, and saveTemplate relies on that null to
     * skip their extras.
     */
    public EditText openingText, babyName, babyName2, babyName3, babyName4, line1, line2;
    /**
     * profileImage is always looked up, while profileImage2 to profileImage4 are assigned only
     * when their sections are shown, so they can be null in saveTemplateSetup and
     * copyPhotoFromPath.
     */
    public ImageView profileImage, profileImage2, profileImage3, profileImage4;
    /**
     * One shared instance serves as the click listener for every photo label and as the action
     * callback passed to the popups.
     */
    public BirthAnnouncementTemplateEditActivity.PhotoPickerListener pickerListener;
    /**
     * photoPopup is built once by getPhotoPopup and cached; permissionPopup receives that same
     * instance after a label click and is used again by onRequestPermissionsResult after a grant.
     */
    public ActionPopupWindow photoPopup, permissionPopup;
    /**
     * Created in pickPhoto, shown again by capturePhoto, and handed to CommonUtilities.invoke when
     * a result fails or the crop result arrives.
     */
    public Dialog progressDialog;
    /**
     * File with a time-based name created in onCreate; it receives the camera output and the
     * gallery copy, and setLoading passes its path on.
     */
    public File photoFile;
    /**
     * Holds the bitmap most recently decoded by copyPhotoFromPath, which showSelectedPhoto then
     * stores, so it must be assigned before showSelectedPhoto runs.
     */
    public Bitmap selectedBitmap;
    /**
     * Set by onPause while the app is not authenticated and acted on by onResume; the three result
     * callbacks, capturePhoto and the permission callback clear it so that coming back from
     * another screen or dialog does not start the PIN screen.
     */
    public boolean awaitingUnlock;

    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the activity is started; each pairs an ActivityResultContractAdapter with its
     * own callback object that receives this activity. pickPhoto launches this one with a chooser
     * intent.
     */
    public final ActivityResultLauncher<Object> galleryLauncher = registerForActivityResult(
            new ActivityResultContractAdapter(),
            new BirthAnnouncementResultCallback(this));

    /**
     * capturePhoto launches this one with the camera intent that carries photoFile as its output
     * Uri.
     */
    public final ActivityResultLauncher<Object> cameraLauncher = registerForActivityResult(
            new ActivityResultContractAdapter(),
            new ActivityResultHandler(this));

    public final ActivityResultLauncher<Object> cropLauncher = registerForActivityResult(
            new ActivityResultContractAdapter(),
            new BirthAnnouncementResultListener(this));

    /**
     * Everything after super.onCreate sits in one try block, so any failure is reported through
     * CrashRecoveryHandler and leaves the screen with whatever views were already bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.mom_birth_announcement_template_edit);
            profileImage = findViewById(R.id.profileImage);
            // patternKey and patternShift come from two PcgRandom.nextSeed() values XORed with
            // different constants; the loop below adds patternKey + index - patternShift to each
            // character code, so the shift grows by one at every position, with index 3 shifted
            // three more than index 0.
            short patternKey = (short) (PcgRandom.nextSeed() ^ 0xffff9d3b);
            short patternShift = (short) (PcgRandom.nextSeed() ^ 0xffff8e96);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(patternKey + index + codec.toCode(ch) - patternShift);
                index++;
            }
            // The assembled string serves as a DateFormat pattern; formatting it with the current
            // time gives the name that UiHelper.getStorageFile turns into photoFile.
            String datePattern = new String(codes, 0, index);
            photoFile = UiHelper.getStorageFile(this,
                    DateFormat.format(datePattern, new Date().getTime()).toString());

            // The intent supplies only the text extras; the count and the template number come
            // from static getters on BirthAnnouncementTemplateActivity.
            Intent data = getIntent();
            babyCount = BirthAnnouncementTemplateActivity.getTemplateCount();
            int templateNumber = BirthAnnouncementTemplateActivity.getSelectedTemplate();
            // The listener must exist before any label is wired below, because every photo label
            // receives this same instance.
            pickerListener = new BirthAnnouncementTemplateEditActivity.PhotoPickerListener();
            setTitle("");


            // The first photo label is always wired, while the other labels are wired only when
            // their section is shown.
            findViewById(R.id.profileImageLabel).setOnClickListener(pickerListener);
            // Sections nest: the second needs babyCount above 3 and templateNumber above 1, the
            // third also needs babyCount above 4 and templateNumber above 2, and the fourth, set
            // in loadBabyDetails, needs templateNumber above 3. For example, babyCount 5 with
            // templateNumber 4 shows all four sections, babyCount 4 with templateNumber 3 shows
            // two, and babyCount 3 shows one for any template.
            if(babyCount>3 && templateNumber>1) {
                ((LinearLayout) findViewById(R.id.llBabyDetail2)).setVisibility(View.VISIBLE);
                profileImage2 = findViewById(R.id.profileImage2);
                findViewById(R.id.profileImageLabel2).setOnClickListener(pickerListener);
                babyName2 = findViewById(R.id.babyName2);
                // nameKey comes from FastRandomSource.getSeed(); the loop subtracts nameKey +
                // index from each character code to build the extra key for the second name.
                short nameKey = (short) (FastRandomSource.getSeed() ^ 0xfffffc4e);
                codes = new int["".length()];
                stream = new CharStream("");
                index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (nameKey + index));
                    index++;
                }
                // getStringExtra returns null when the key is absent, and TextView treats null
                // text as empty, so a missing extra leaves the field blank.
                babyName2.setText(data.getStringExtra(new String(codes, 0, index)));
                if(babyCount>4 && templateNumber>2) {
                    ((LinearLayout) findViewById(R.id.llBabyDetail3)).setVisibility(View.VISIBLE);
                    profileImage3 = findViewById(R.id.profileImage3);
                    findViewById(R.id.profileImageLabel3).setOnClickListener(pickerListener);
                    babyName3 = findViewById(R.id.babyName3);
                    babyName3.setText(data.getStringExtra(ApkSignatures.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffc733))));

                    // This call is reached only from inside the third-section branch, so the
                    // fourth section can appear only when babyCount is above 4.
                    loadBabyDetails(data,templateNumber);
                }
            } else {
                ((LinearLayout) findViewById(R.id.llBabyDetail2)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.llBabyDetail3)).setVisibility(View.GONE);
            }

            // Runs after the optional sections are bound, so the profileImage2 to profileImage4
            // references that saveTemplateSetup checks for null already reflect which sections are
            // visible.
            saveTemplateSetup();

            // The opening text, the first name and the two lines are filled for every template,
            // each read from an extra whose key comes from its own decoder helper and seed.
            openingText = findViewById(R.id.openingText);
            openingText.setText(data.getStringExtra(SecurityUtils.decodeWithKey("", (short) (SeedGenerator.currentSeed() ^ 0x7136))));
            babyName = findViewById(R.id.babyName);
            babyName.setText(data.getStringExtra(SignatureVerifier.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff81e5), (short) (FastRandomSource.getSeed() ^ 0xffff9a2e))));
            line1 = findViewById(R.id.line1);
            line1.setText(data.getStringExtra(StringDecoder.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffd220))));
            line2 = findViewById(R.id.line2);
            line2.setText(data.getStringExtra(SecurityUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffcd14), (short) (EntropyState.getCachedValue() ^ 0xffffde4a))));

            // Cancel and save go to this activity's onClick, not to pickerListener.
            findViewById(R.id.cancel).setOnClickListener(this);
            findViewById(R.id.save).setOnClickListener(this);

        }catch (Exception e){
            // The report joins a message prefix with the exception message under the same 240085
            // code used by every crash report in this class.
            CrashRecoveryHandler.crashDispatch(240085, TAG,
                    ApkFormat.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffdfb9), (short) (PcgRandom.nextSeed() ^ 0xffffeae8)) + e.getMessage());
        }
    }

    // Shows the fourth baby's details when the template has room for four babies
    public final void loadBabyDetails(Intent data, int templateNumber) {
        // Here only templateNumber is checked, because the caller has already required babyCount
        // above 4 and templateNumber above 2.
        if (templateNumber > 3) {
            ((LinearLayout) findViewById(R.id.llBabyDetail4)).setVisibility(View.VISIBLE);
            profileImage4 = findViewById(R.id.profileImage4);
            findViewById(R.id.profileImageLabel4).setOnClickListener(pickerListener);
            babyName4 = findViewById(R.id.babyName4);
            babyName4.setText(data.getStringExtra(ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9b91))));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission dialog pauses the activity, so the flag that onPause may have set is
        // cleared here to keep onResume from starting the PIN screen.
        awaitingUnlock = false;
        // 104 is the request code used when asking for the photo permissions
        if (requestCode == 104) {
            // Grants are accepted only when there is exactly one result that is granted or exactly
            // two results that are both granted; {granted, denied} or three granted results fall
            // to the else branch and show the permissions message.
            if (grantResults.length > 0 && ((grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) || (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED))) {
                // permissionPopup is set only after a label click has built the popup, so when it
                // is null this step is skipped.
                if (permissionPopup != null)
                    permissionPopup.dispatch(125151, pickerListener);

                // Reads a boolean preference that defaults to false, and calls
                // CommonUtilities.invoke with this activity only when the value is false or
                // missing.
                if (!(Boolean) ((PrefsManager) PrefsManager.dispatchStatic(166029)).dispatch(214537, ZipUtil.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffa51c)), false))
                    CommonUtilities.invoke(158359, this);

            } else {
                CommonUtilities.showMessage(this, getString(R.string.photos_permission_message));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel returns RESULT_CANCELED with no intent, so none of the edited text leaves
                // the screen.
                setResult(RESULT_CANCELED);
                finish();
                break;

            case R.id.save:
                // saveTemplate sets RESULT_OK and finishes only when building the result succeeds;
                // otherwise the screen stays open.
                saveTemplate();
                break;
        }
    }

    /**
     * As an inner class it reads and writes the activity's picking flags and popup fields
     * directly.
     */
    public class PhotoPickerListener implements View.OnClickListener, ActionPopupWindow.ActionCallback {

        @Override
        public void onClick(View view) {
            // Each known label sets exactly one flag and clears the other three; a click from any
            // other view leaves the flags unchanged, yet the permission flow below still runs.
            switch (view.getId()) {
                case R.id.profileImageLabel:
                    pickingFirstPhoto = true;
                    pickingSecondPhoto = pickingThirdPhoto = pickingFourthPhoto = false;
                    break;

                case R.id.profileImageLabel2:
                    pickingSecondPhoto = true;
                    pickingFirstPhoto = pickingThirdPhoto = pickingFourthPhoto = false;
                    break;

                case R.id.profileImageLabel3:
                    pickingThirdPhoto = true;
                    pickingFirstPhoto = pickingSecondPhoto = pickingFourthPhoto = false;
                    break;

                case R.id.profileImageLabel4:
                    pickingFourthPhoto = true;
                    pickingFirstPhoto = pickingSecondPhoto = pickingThirdPhoto = false;
                    break;
            }

            Activity activity = BirthAnnouncementTemplateEditActivity.this;
            String message = activity.getString(R.string.photos_permission_message);
            // The two permission names come from different sources: ByteUtils.decodeText supplies
            // the first, and the loop below supplies the second by adding permissionKey + index -
            // permissionShift to each character code.
            String firstPermission = ByteUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffb849));
            short permissionKey = (short) (RandomSource.nextInt() ^ 0xffffd9d4);
            short permissionShift = (short) (RandomSource.nextInt() ^ 0xffff8df4);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(permissionKey + index + codec.toCode(ch) - permissionShift);
                index++;
            }
            String[] permissions = new String[]{firstPermission, new String(codes, 0, index)};

            // Request code 104 here is the value that onRequestPermissionsResult checks; when the
            // call returns true the popup is left to the permission callback, and when it returns
            // false the popup is built and shown at once.
            if (!UiHelper.requestPermissionsWithRationale(activity, message, permissions, 104)) {
                // getPhotoPopup returns its cached instance after the first call, so
                // permissionPopup and photoPopup end up as the same object.
                permissionPopup = getPhotoPopup();
                if (permissionPopup != null) {
                    permissionPopup.dispatch(15329, this);
                    try {
                        // A failure while showing the popup is only logged at info level, so the
                        // click ends without an error shown to the user.
                        permissionPopup.dispatch(74073, view);
                    } catch (RuntimeException e) {
                        Log.i(TAG, e.getMessage());
                    }
                }
            }
        }

        // The popup reports the chosen action: the popup, the action's index and its position
        @Override
        public Object dispatch(int op, Object... args) {
            // The arguments are unpacked in a fixed order: the popup, the action data position and
            // the position; fewer than three arguments or arguments of other types throw before
            // onAction runs.
            onAction((ActionPopupWindow) args[0], (Integer) args[1], (Integer) args[2]);
            return null;
        }

        /**
         * Position 0 starts the camera only when CommonUtilities.invoke(7776, ...) returns true,
         * position 1 always opens the gallery, and any other position does nothing; failures are
         * reported rather than thrown.
         */
        public void onAction(ActionPopupWindow popup, int actionDataPos, int position) {
            try {
                // restoreState runs before either action starts.
                HealowApplication.getInstance().restoreState();

                if (position == 0 && (Boolean) CommonUtilities.invoke(7776, BirthAnnouncementTemplateEditActivity.this))
                    capturePhoto();

                else if (position == 1)
                    pickPhoto();

            } catch (Exception e){
                CrashRecoveryHandler.crashDispatch(240085, TAG, ZipUtil.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x766e)) + e.getMessage());
            }
        }

        /**
         * Builds the popup on first use and returns the cached instance afterwards; if building
         * throws, the error is reported and whatever photoPopup holds is returned, which callers
         * check for null.
         */
        private ActionPopupWindow getPhotoPopup() {
            if (photoPopup == null) {
                try {
                    // The same CommonUtilities.invoke(7776, ...) check is repeated in onAction at
                    // tap time before the camera is started.
                    boolean profileImagesAvailable = (Boolean) CommonUtilities.invoke(7776, BirthAnnouncementTemplateEditActivity.this);
                    photoPopup = new ActionPopupWindow(BirthAnnouncementTemplateEditActivity.this, R.layout.mom_journal_add_image_popup, 1, 1);
                    ((View) photoPopup.dispatch(89393)).findViewById(R.id.txtTitle).setVisibility(View.GONE);
                    photoPopup.dispatch(232425, new ColorDrawable(Color.TRANSPARENT));
                    // Item 0 gets the inverse of profileImagesAvailable and item 1 a fixed false,
                    // and they are then added with profileImagesAvailable and true respectively.
                    PopupMenuItem pickItem = new PopupMenuItem(0, "", null);
                    PopupMenuItem captureItem = new PopupMenuItem(1, "", null);
                    pickItem.invoke(166015, !profileImagesAvailable);
                    captureItem.invoke(84287, false);
                    photoPopup.dispatch(127701, pickItem, profileImagesAvailable);
                    photoPopup.dispatch(99607, captureItem, true);
                } catch (RuntimeException e) {
                    // errorKey and errorStep come from two RandomMixer values; because * binds
                    // tighter than ^, the loop subtracts (index * errorStep) ^ errorKey, which at
                    // index 2 is (2 * errorStep) ^ errorKey.
                    short errorKey = (short) (RandomMixer.nextRandomInt() ^ 0x1afd);
                    short errorStep = (short) (RandomMixer.nextRandomInt() ^ 0x23f);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (index * errorStep ^ errorKey));
                        index++;
                    }
                    CrashRecoveryHandler.crashDispatch(240085, TAG, new String(codes, 0, index) + e.getMessage());
                }
            }

            return photoPopup;
        }
    }

    /**
     * Creates and shows a progress dialog, then launches galleryLauncher with a chooser wrapped
     * around an intent whose action and type come from decoder helpers; the dialog stays up until
     * a result callback ends it, and launch failures go to CommonUtilities.dispatch.
     */
    private void pickPhoto() {
        try {
            progressDialog = (Dialog) DialogFactory.createDialog(130263, this);
            CommonUtilities.showDialog(this, progressDialog);
            Intent intent = new Intent(StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff3e5)));
            intent.setType(BinaryUtils.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x4042), (short) (SeedGenerator.currentSeed() ^ 0x421a)));
            galleryLauncher.launch(Intent.createChooser(intent, getString(R.string.complete_action_using)));
        } catch (Exception e) {
            // In this loop errorKey, errorShift and index are all added to each character code,
            // unlike the subtracting loops elsewhere.
            short errorKey = (short) (EntropyState.getCachedValue() ^ 0xffff8c9a);
            short errorShift = (short) (EntropyState.getCachedValue() ^ 0xffff8136);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(errorKey + index + codec.toCode(ch) + errorShift);
                index++;
            }
            CommonUtilities.dispatch(51858, e, true, TAG, new String(codes, 0, index));
        }
    }

    /**
     * Shows progressDialog, builds an intent from an action string assembled in the loop, attaches
     * photoFile as the output Uri under outputKey, and launches cameraLauncher; failures are
     * reported through CrashRecoveryHandler.
     */
    private void capturePhoto() {
        try {
            CommonUtilities.showDialog(this, progressDialog);
            // Each character code is shifted by actionShift - (actionKey + index), so the shift
            // drops by one per position.
            short actionKey = (short) (RandomMixer.nextRandomInt() ^ 0x2c11);
            short actionShift = (short) (RandomMixer.nextRandomInt() ^ 0xb48);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (actionKey + index) + actionShift);
                index++;
            }
            Intent intent = new Intent(new String(codes, 0, index));
            // Without photoFile the intent is launched with no output extra.
            if (photoFile != null) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                String outputKey = ReflectionUtils.decodeLiteral("", (short) (EntropyState.getCachedValue() ^ 0xffffb456));

                if (currentApiVersion >= Build.VERSION_CODES.N) {
                    Context context = (Context) HealowApplication.dispatchStatic(91985);
                    // The context comes from HealowApplication.dispatchStatic(91985) and the
                    // authority from ElfUtils.decodeName; getUriForFile throws
                    // IllegalArgumentException when photoFile is not under a path configured for
                    // that provider.
                    Uri uri = FileProvider.getUriForFile(context, ElfUtils.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffff93f4)), photoFile);

                    intent.putExtra(outputKey, uri);
                } else {
                    intent.putExtra(outputKey, Uri.fromFile(photoFile));
                }
            }
            // onPause may set the flag again once the camera screen takes over, and onCameraResult
            // clears it once more.
            awaitingUnlock = false;
            cameraLauncher.launch(intent);
        } catch (Exception e) {
            // The loop subtracts errorKey three times plus index from each code, so with errorKey
            // 5 the value at index 2 is 17.
            short errorKey = (short) (RandomSource2.nextInt2() ^ 0xffffccaa);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (errorKey + errorKey + errorKey + index));
                index++;
            }
            CrashRecoveryHandler.crashDispatch(240085, TAG, new String(codes, 0, index) + e.getMessage());
        }
    }

    /**
     * Logs the result through handleActivityResult first; on RESULT_OK the camera was given
     * photoFile as its output, so setLoading(true) hands that path on, and any other code sends
     * progressDialog to the same CommonUtilities.invoke(66413, ...) call that the other callbacks
     * use on failure.
     */
    public void onCameraResult(ActivityResult result) {
        Intent data = result.getData();
        awaitingUnlock = false;
        handleActivityResult(result.getResultCode(), data);

        if (result.getResultCode() == Activity.RESULT_OK) {
            setLoading(true);
        } else {
            CommonUtilities.invoke(66413, progressDialog);
        }
    }

    /**
     * On RESULT_OK with data, the chosen content is copied into photoFile and setLoading(false)
     * follows; RESULT_OK with null data counts as failure, and an IOException from the copy ends
     * the dialog, shows a retry message and reports the error.
     */
    public void onGalleryResult(ActivityResult result) {
        Intent data = result.getData();
        awaitingUnlock = false;
        handleActivityResult(result.getResultCode(), data);

        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            try {

                // The copy must complete before setLoading, which passes photoFile's path on.
                copyImageToFile(data);
                setLoading(false);
            } catch (IOException e) {
                CommonUtilities.invoke(66413, progressDialog);
                CommonUtilities.showMessage(BirthAnnouncementTemplateEditActivity.this, getString(R.string.please_try_again));
                short errorKey = (short) (FastRandomSource.getSeed() ^ 0xffffdd57);
                short errorShift = (short) (FastRandomSource.getSeed() ^ 0xffff8fb7);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.fromCode(errorKey + index + codec.toCode(ch) + errorShift);
                    index++;
                }
                CommonUtilities.dispatch(51858, e, true, TAG, new String(codes, 0, index));
            }
        } else {
            CommonUtilities.invoke(66413, progressDialog);
        }
    }

    /**
     * Reads a file path from an extra of the returned intent, decodes it into the ImageView chosen
     * by the picking flags, and stores the bitmap; progressDialog goes to CommonUtilities.invoke
     * on both branches.
     */
    public void onCropResult(ActivityResult result) {
        Intent data = result.getData();
        awaitingUnlock = false;
        handleActivityResult(result.getResultCode(), data);

        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            CommonUtilities.invoke(66413, progressDialog);
            // The loop subtracts keys[index % keys.length] ^ (pathKey + index) from each code,
            // since + binds tighter than ^; the modulo cycles through KeyTable.keys however long
            // the stream is, so index 5 with four keys uses keys[1].
            short pathKey = (short) (PcgRandom.nextSeed() ^ 0xffffb263);
            short[] keys = KeyTable.keys;
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (keys[index % keys.length] ^ pathKey + index));
                index++;
            }
            String path = data.getStringExtra(new String(codes, 0, index));
            // A missing extra leaves the images, the stored bitmaps and photoFile untouched.
            if (path != null) {
                copyPhotoFromPath(path);
                // deleteOnExit only schedules deletion for a normal JVM exit and does not remove
                // the file now.
                photoFile.deleteOnExit();
            }
        } else {
            CommonUtilities.invoke(66413, progressDialog);
        }
    }

    /**
     * Opens the result's content Uri with try-with-resources so the input stream is closed on
     * every path; the output stream is opened even when openInputStream returns null, so photoFile
     * is created or truncated in that case too. IOException propagates to onGalleryResult, while a
     * RuntimeException is reported here.
     */
    public final void copyImageToFile(Intent data) throws IOException {
        try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
            FileOutputStream outputStream = new FileOutputStream(photoFile);
            if (inputStream != null) {
                CommonUtilities.invoke(143165, inputStream, outputStream);

            }
            outputStream.close();
        } catch (RuntimeException e) {
            // Here the subtracted value is keys[index % keys.length] ^ (index * errorStep +
            // errorKey), so at index 1 it is keys[1 % n] ^ (errorStep + errorKey).
            short errorKey = (short) (EntropyState.getCachedValue() ^ 0xffff9f9d);
            short errorStep = (short) (EntropyState.getCachedValue() ^ 0xffff8674);
            short[] keys = KeyTable.keys;
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (keys[index % keys.length] ^ index * errorStep + errorKey));
                index++;
            }
            CrashRecoveryHandler.crashDispatch(240085, TAG, new String(codes, 0, index) + e.getMessage());
        }
    }

    /**
     * Does nothing when photoFile is null; otherwise passes this activity, null, the file path and
     * the flag to CommonUtilities.invoke(102306, ...), with true from the camera path and false
     * from the gallery path.
     */
    public final void setLoading(boolean isLoading) {
        if (photoFile != null) {
            CommonUtilities.invoke(102306, this, null, photoFile.getPath(), isLoading);
        }
    }

    // Logs the result code, intent and extras of a returned activity result
    public final void handleActivityResult(int resultCode, Intent data) {
        // Logs a fixed header and the result code, then the intent and its extras bundle only when
        // each is present, so a call can write two, three or four lines.
        CrashRecoveryHandler.crashDispatch(240085, TAG,
                LibraryLoader.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x413), (short) (SeedGenerator.currentSeed() ^ 0x16b0)));
        // codeKey and codeShift come from two SlotStore.currentValue() values, and each code is
        // shifted by codeShift - (codeKey + index).
        short codeKey = (short) (SlotStore.currentValue() ^ 0xffffcdd4);
        short codeShift = (short) (SlotStore.currentValue() ^ 0xffff84ba);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (codeKey + index) + codeShift);
            index++;
        }
        CrashRecoveryHandler.crashDispatch(240085, TAG, new String(codes, 0, index) + resultCode);
        if (data != null) {
            // Each code is raised by intentKey ^ index, so the shift changes bit by bit with the
            // position rather than growing steadily.
            short intentKey = (short) (PcgRandom.nextSeed() ^ 0xffffbab6);
            codes = new int["".length()];
            stream = new CharStream("");
            index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode((intentKey ^ index) + codec.toCode(ch));
                index++;
            }
            CrashRecoveryHandler.crashDispatch(240085, TAG, new String(codes, 0, index) + data);
            Bundle extras = data.getExtras();
            if (extras != null) {
                // extrasKey is added three times plus index, so with extrasKey 4 the shift at
                // index 1 is 13.
                short extrasKey = (short) (PcgRandom.nextSeed() ^ 0xffffb3c2);
                codes = new int["".length()];
                stream = new CharStream("");
                index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.fromCode(extrasKey + extrasKey + extrasKey + index + codec.toCode(ch));
                    index++;
                }
                CrashRecoveryHandler.crashDispatch(240085, TAG, new String(codes, 0, index) + extras);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The PIN activity starts only when onPause marked the screen and no callback has cleared
        // the mark since; the flag is cleared first so the next resume does not start it again.
        if (awaitingUnlock) {
            awaitingUnlock = false;
            // The current user comes from AssetDatabaseHelper, and its uid goes to
            // startPinActivity together with Global.getPinForUnlock().
            LocalHealowUser user = (LocalHealowUser) AssetDatabaseHelper.getInstance().invoke(20453);
            HealowApplication.getInstance().startPinActivity(this, Global.getPinForUnlock(), false, false, user.getHealowUid());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen on every pause while the application reports it is not authenticated.
        if (!HealowApplication.getInstance().isAuthenticated())
            awaitingUnlock = true;
    }

    /**
     * Puts each text field into the result intent under its own key, skipping the optional names
     * whose fields were never bound, then sets RESULT_OK and finishes; if anything throws, the
     * error is reported and the activity stays open with no result set.
     */
    public final void saveTemplate() {
        try {
            Intent intent = new Intent();
            // openingKey, openingShift and index are all added to each character code to form the
            // opening-text key.
            short openingKey = (short) (RandomMixer.nextRandomInt() ^ 0x14cd);
            short openingShift = (short) (RandomMixer.nextRandomInt() ^ 0x7f6f);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(openingKey + index + codec.toCode(ch) + openingShift);
                index++;
            }
            intent.putExtra(new String(codes, 0, index), openingText.getText().toString());

            // The name key cycles through KeyTable.keys, subtracting keys[index % keys.length] ^
            // (nameKey + index) from each code.
            short nameKey = (short) (RandomSource2.nextInt2() ^ 0xffffb623);
            short[] keys = KeyTable.keys;
            codes = new int["".length()];
            stream = new CharStream("");
            index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (keys[index % keys.length] ^ nameKey + index));
                index++;
            }
            intent.putExtra(new String(codes, 0, index), babyName.getText().toString());

            // babyName2 is non-null only when onCreate showed the second section, so a single-baby
            // template sends no second-name extra.
            if (babyName2 != null) {
                short secondKey = (short) (RandomMixer.nextRandomInt() ^ 0x7479);
                short secondShift = (short) (RandomMixer.nextRandomInt() ^ 0x2b9a);
                codes = new int["".length()];
                stream = new CharStream("");
                index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.fromCode(secondKey + index + codec.toCode(ch) - secondShift);
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), babyName2.getText().toString());
            }
            if (babyName3 != null) {
                intent.putExtra(ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x2669)), babyName3.getText().toString());
            }
            if (babyName4 != null) {
                intent.putExtra(ApkSignatures.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffaf66)), babyName4.getText().toString());
            }
            intent.putExtra(SecurityUtils.decodeWithKey("", (short) (SlotStore.currentValue() ^ 0xffffaf3b)), line1.getText().toString());

            // Because * binds tighter than ^, each code is raised by (index * lineStep) ^ lineKey,
            // so at index 0 only lineKey applies.
            short lineKey = (short) (FastRandomSource.getSeed() ^ 0xffffee78);
            short lineStep = (short) (FastRandomSource.getSeed() ^ 0xffffa2cf);
            codes = new int["".length()];
            stream = new CharStream("");
            index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.fromCode((index * lineStep ^ lineKey) + codec.toCode(ch));
                index++;
            }
            intent.putExtra(new String(codes, 0, index), line2.getText().toString());
            // setResult must come before finish for the caller to receive this intent.
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            CrashRecoveryHandler.crashDispatch(240085, TAG,
                    StringDecoder.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff959e)) + e.getMessage());
        }
    }

    // Restores the photos already stored for the current template
    public final void saveTemplateSetup() {
        // babyCount picks a set of PregnancyState slots: values 1 to 3 restore only the first
        // photo, 4 restores two photos and 5 restores four, while any other value restores
        // nothing. Each image is set only when its view exists and the PregnancyState getter
        // returns a non-null bitmap.
        switch (babyCount){
            case 1:
                if(profileImage != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(191574) != null)
                    profileImage.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(2578));
                break;
            case 2:
                if(profileImage != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(79199) != null)
                    profileImage.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(2579));
                break;
            case 3:
                if(profileImage != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(109848) != null)
                    profileImage.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(43444));
                break;
            case 4:
                if(profileImage != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(81755) != null)
                    profileImage.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(234995));
                if(profileImage2 != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(25568) != null)
                    profileImage2.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(137944));
                break;
            // With babyCount 5 the checks also cover profileImage3 and profileImage4, which are
            // non-null only when onCreate showed those sections.
            case 5:
                if(profileImage != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(117513) != null)
                    profileImage.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(53663));
                if(profileImage2 != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(68988) != null)
                    profileImage2.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(74096));
                if(profileImage3 != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(15355) != null)
                    profileImage3.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(2585));
                if(profileImage4 != null && (Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(35788) != null)
                    profileImage4.setImageBitmap((Bitmap) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(247770));
                break;
        }
    }

    // Stores the selected bitmap for the given photo of the current template
    public final void showSelectedPhoto(int photoNumber){
        // babyCount and photoNumber together choose the PregnancyState slot for selectedBitmap,
        // with the same ranges as saveTemplateSetup: photo 1 for babyCount 1 to 3, photos 1 and 2
        // for 4, photos 1 to 4 for 5. Other pairs, such as babyCount 2 with photo 2, store
        // nothing.
        try {
            if (babyCount == 1 && photoNumber == 1) {
                ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(58745, selectedBitmap);
            } else if (babyCount == 2 && photoNumber == 1) {
                ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(250296, selectedBitmap);
            } else if (babyCount == 3 && photoNumber == 1) {
                ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(114935, selectedBitmap);
            } else if (babyCount == 4) {
                if (photoNumber == 1) {
                    ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(199218, selectedBitmap);
                } else if (photoNumber == 2) {
                    ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(145585, selectedBitmap);
                }
            } else if (babyCount == 5) {
                if (photoNumber == 1) {
                    ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(97060, selectedBitmap);
                } else if (photoNumber == 2) {
                    ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(160911, selectedBitmap);
                } else if (photoNumber == 3) {
                    ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(114940, selectedBitmap);
                } else if (photoNumber == 4) {
                    ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(68969, selectedBitmap);
                }
            }
        } catch (Exception e) {
            CrashRecoveryHandler.crashDispatch(240085, TAG,
                    StringDecoder.decode("", (short) (SlotStore.currentValue() ^ 0xffffd780)) + e.getMessage());
        }
    }



    /**
     * The first set picking flag decides the target; PhotoPickerListener sets one flag per known
     * label, so at most one branch runs, and when no flag is set nothing happens.
     */
    public final void copyPhotoFromPath(String path) {

        try {
            if (pickingFirstPhoto) {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, which
                // clears the image view and hands null to showSelectedPhoto.
                selectedBitmap = BitmapFactory.decodeFile(path);
                profileImage.setImageBitmap(selectedBitmap);
                showSelectedPhoto(1);
            } else if (pickingSecondPhoto) {
                selectedBitmap = BitmapFactory.decodeFile(path);
                profileImage2.setImageBitmap(selectedBitmap);
                showSelectedPhoto(2);
            } else if (pickingThirdPhoto) {
                selectedBitmap = BitmapFactory.decodeFile(path);
                profileImage3.setImageBitmap(selectedBitmap);
                showSelectedPhoto(3);
            } else if (pickingFourthPhoto) {
                selectedBitmap = BitmapFactory.decodeFile(path);
                profileImage4.setImageBitmap(selectedBitmap);
                showSelectedPhoto(4);
            }
        }
        catch (Exception e){
            // Decoding or view failures are reported with a prefix from BinaryUtils.decodeText
            // joined with the exception message.
            CrashRecoveryHandler.crashDispatch(240085, TAG, BinaryUtils.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffd0a0), (short) (RandomSource.nextInt() ^ 0xffffcbe0)) + e.getMessage());
        }

    }

    /**
     * Drops the view, file, dialog, listener and popup references before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        openingText = null;
        profileImage = null;
        profileImage2 = null;
        profileImage3 = null;
        babyName = null;
        babyName2 = null;
        babyName3 = null;
        line1 = null;
        line2 = null;

        photoFile = null;
        progressDialog = null;

        photoPopup = null;
        pickerListener = null;
        permissionPopup = null;

        super.onDestroy();
    }
}
