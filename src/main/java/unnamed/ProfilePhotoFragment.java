/*
 * Abstract fragment that lets the user change the profile photo. Tapping the image view first asks
 * for two permissions under request code 104. It then shows a popup whose camera or library item
 * launches an activity for request code 0 or 1, and both write into photoFile. onActivityResult
 * logs what came back and, for a gallery pick, copies the chosen content into photoFile before
 * passing its path on. For request code 2 it decodes a returned file path into a bitmap. onCreate
 * loads userId and currentUser, and updateProfileBitmap depends on both when it uploads a new
 * photo and caches and stores the result.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.authentication.ProfileImage;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.integrity.BaseKey;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.KeyDecoder;
import app.integrity.KeyTable;
import app.integrity.MaskKey;
import app.integrity.OffsetKey;
import app.integrity.PadKey;
import app.integrity.SaltKey;
import app.integrity.ShiftKey;
import app.integrity.ShortKeyDecoder;
import app.integrity.SimpleDecoder;
import app.integrity.StepKey;
import app.integrity.StringDecoder;

/**
 * Subclasses supply the layout and must call initProfileImage with their root view, or the photo
 * flow never starts.
 */
public abstract class ProfilePhotoFragment extends Fragment {

    public static final String TAG = ProfilePhotoFragment.class.getName();

    /**
     * Set by initProfileImage and cleared in onDestroy; permission handling and the upload path
     * both check it for null before use.
     */
    public ImageView profileImageView;

    /**
     * Created and shown by openCamera and openGallery just before they launch an activity, then
     * dismissed on the result, on an error, or in onDestroy.
     */
    public Dialog progressDialog;
    public LocalHealowUser currentUser;
    public List<LocalPortalUser> portalUsers;
    /**
     * Built lazily by getActionPopup, so the popup and its camera-availability check are only
     * created on the first tap.
     */
    public ActionPopupWindow mActionPopup;
    /**
     * Cache for getProfileBitmap; a successful upload sets it back to null so the next call
     * rebuilds it from the new image.
     */
    public Bitmap mBitmap;
    /**
     * Read from the fragment arguments in onCreate; it is -1 when the argument is absent.
     */
    public int userId;
    /**
     * Stays -1 when no user is found for userId.
     */
    public int healowUid;
    /**
     * Target file for both camera and gallery; onItemSelected reassigns it on every popup
     * selection, before either activity is launched.
     */
    public File photoFile;

    /**
     * Reloads currentUser for the same userId; portalUsers is not refreshed here.
     */
    public void onPatientSelected(PatientActivity activity) {
        if (activity != null) {
            this.currentUser = SessionManager.getInstance().getUser(this.userId, true);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Each code point of the argument key is shifted back by userIdKey XOR its index. The
        // output array has the encoded length because the mapping is one code to one code.
        short userIdKey = (short) (MaskKey.value() ^ 0xffffffba);
        int[] userIdCodes = new int["".length()];
        CharCursor userIdCursor = new CharCursor("");
        int userIdLength = 0;
        while (userIdCursor.hasNext()) {
            int code = userIdCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            userIdCodes[userIdLength] = strategy.fromOffset(strategy.toOffset(code) - (userIdKey ^ userIdLength));
            userIdLength++;
        }
        // A missing key yields -1, which the session lookup below is then given.
        this.userId = args.getInt(new String(userIdCodes, 0, userIdLength), -1);
        this.currentUser = SessionManager.getInstance().getUser(this.userId, true);
        this.healowUid = (this.currentUser != null) ? this.currentUser.getHealowUid() : -1;
        // portalUsers is never null once onCreate has run, because it falls back to an empty list
        // when there is no user.
        if (this.currentUser != null) {
            this.portalUsers = SessionManager.getInstance().getPortalUsers(this.userId, true);
        } else {
            this.portalUsers = new ArrayList<>(0);
        }
    }

    // Hook for subclasses; does nothing here.
    public void setBusy(boolean b) {
    }

    // Hook for subclasses; does nothing here.
    public void setRefreshing(boolean b) {
    }

    // Hook for subclasses; does nothing here.
    public void refreshView() {
    }

    // Hook for subclasses; does nothing here.
    public void resetView() {
    }

    public PatientActivity getPatientActivity() {
        // The cast throws ClassCastException if the host activity is not a PatientActivity;
        // createActionPopup relies on this cast.
        return (PatientActivity) getActivity();
    }

    public ActionPopupWindow getActionPopup() {
        if (mActionPopup == null) {
            createActionPopup();
        }
        return mActionPopup;
    }

    /**
     * Returns the cached 90x90 rounded bitmap. When there is no activity, user or profile image,
     * it stays null and the next call tries again.
     */
    public Bitmap getProfileBitmap() {
        if (mBitmap == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ProfileImage profileImage = (currentUser != null) ? currentUser.getProfileImage() : null;
                if (profileImage != null) {
                    mBitmap = profileImage.getRoundedBitmap(activity, 90, 90);
                }
            }
        }
        return mBitmap;
    }

    @Override
    public void onDestroy() {
        // Releases the image's memory before the user reference is dropped, then clears every
        // activity-bound reference and dismisses any open dialog.
        if (currentUser != null)
            currentUser.getProfileImage().releaseMemory();
        currentUser = null;
        if (mBitmap != null) {
            mBitmap = null;
        }
        if (portalUsers != null) {
            portalUsers.clear();
        }
        portalUsers = null;
        CommonUtilities.dismissDialog(progressDialog);
        progressDialog = null;
        mActionPopup = null;

        photoFile = null;

        profileImageView = null;

        mBitmap = null;
        super.onDestroy();
    }

    public void initProfileImage(View view) {
        // If the layout has no view with this id, profileImageView stays null and no click
        // listener is attached.
        ImageView imageView = view.findViewById(R.id.mom_profile_pic);
        profileImageView = imageView;
        if (imageView != null) {
            imageView.setOnClickListener(new PhotoClickListener());
        }
    }

    public void showProfileBitmap(Bitmap bitmap) {
        // The dialog is dismissed even when bitmap is null. A non-null bitmap requires an attached
        // activity, because the save task is posted to its UI thread.
        CommonUtilities.dismissDialog(progressDialog);
        Activity activity = getActivity();
        if (bitmap != null) {
            activity.runOnUiThread(new BitmapSaveTask(this, activity, bitmap));
        }
    }

    /**
     * Returns true only when the application reports that a PIN is set; a null activity gives
     * false.
     */
    public boolean isPremiumUser(Activity parentActivity) {
        boolean isPremiumUser = false;

        if (parentActivity != null) {
            HealowApplication mApp = (HealowApplication) parentActivity.getApplication();
            if (mApp != null && mApp.isPinSet()) {
                isPremiumUser = true;
            }
        }
        return isPremiumUser;
    }

    public void updateProfileBitmap(Activity activity, Bitmap bitmap) {
        uploadProfileBitmap(activity, bitmap);
    }

    private void uploadProfileBitmap(final Activity activity, final Bitmap bitmap) {

        // No headers are sent; the map is passed empty.
        HashMap<String, String> headers = new HashMap<>();

        // URL is the API base, then a decoded path segment, then userId, then the decoded suffix
        // built below.
        StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
                .append(ShortKeyDecoder.decode("", (short) (OffsetKey.value() ^ 0xfffffcde))).append(userId);
        short suffixKey = (short) (BaseKey.value() ^ 0x20c2);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is shifted back by three times suffixKey plus its index.
            suffixCodes[suffixLength] = strategy.fromOffset(strategy.toOffset(code) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        String attachUrl = urlBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();

        // Receives loadImage's success flag and messages and only logs them.
        Callback5 resultCallback = new ResultLogger(ProfilePhotoFragment.this);

        // A null return leaves the profile image, the cache and the view unchanged. A non-null
        // return requires currentUser to be set.
        Bitmap result = CommonUtilities.loadImage(activity, userId, resultCallback, bitmap, attachUrl, headers);

        if (result != null) {

            ProfileImage mProfileImage = currentUser.getProfileImage();
            mProfileImage.setBitmap(result);
            // Clears the cache so getProfileBitmap rounds the new image instead of returning the
            // old one.
            mBitmap = null;
            Bitmap displayBitmap = CommonUtilities.resizeBitmap(activity, result, 90, 90);
            if (profileImageView != null) {
                profileImageView.setImageBitmap(displayBitmap);
            }

            HealowApplication mApp = (HealowApplication) activity.getApplication();
            // The same 90x90 copy that is shown in the view is cached on the application as the
            // avatar.
            mApp.setCachedAvatar(displayBitmap);

            // Persists the full-size image bytes under the user's healowUid, not under userId.
            SessionManager.getInstance().saveProfileImage(currentUser.getHealowUid(), mProfileImage.getBytes());
        }
    }

    /**
     * Handles taps on the profile image and receives the popup's selection, so one instance serves
     * as both listeners.
     */
    public class PhotoClickListener implements View.OnClickListener, ActionPopupWindow.PopupSelectionListener {

        public PhotoClickListener() {
        }

        @Override
        public void onClick(View view) {
            Fragment fragment = ProfilePhotoFragment.this;
            // The popup is shown only when the helper returns false. Request code 104 must match
            // the check in onRequestPermissionsResult, which re-clicks the image after a grant.
            if (!UiHelper.requestFragmentPermissionsWithRationale(fragment, CommonUtilities.getStringResource(getActivity(), R.string.allow_access_to_photo_file_to_change_profile_pic),
                    new String[]{KeyDecoder.decode("", (short) (MaskKey.value() ^ 0xffff809b)),
                            ShortKeyDecoder.decode("", (short) (PadKey.value() ^ 0xfffff15e))}, 104)) {
                ActionPopupWindow popup = getActionPopup();
                if (popup != null) {
                    popup.setSelectionListener(this);
                    popup.show(view);
                }
            }
        }

        @Override
        public void onItemSelected(ActionPopupWindow popup, int popupIndex, int menuItemId) {
            FragmentActivity activity = getActivity();
            // photoFile is reassigned on every selection, even for a menu id that launches
            // nothing.
            photoFile = UiHelper.getStorageFile(activity, KeyDecoder.decodeText("", (short) (MaskKey.value() ^ 0xffffd140)));
            HealowApplication.getInstance().clearActivityIds();
            switch (menuItemId) {
                case 0:
                    // Selecting the camera on a device without one does nothing, and no dialog is
                    // shown.
                    if (CommonUtilities.isCameraAvailable(activity)) {
                        openCamera();
                    }
                    break;
                case 1:
                    openGallery();
                    break;
            }
        }
    }

    public final void createActionPopup() {
        // Hides the account drawer before building the popup; this needs a PatientActivity host.
        PatientActivity activity = getPatientActivity();
        activity.hideAccountDrawer();
        boolean cameraAvailable = CommonUtilities.isCameraAvailable(activity);
        // Item ids 0 and 1 must match the cases in onItemSelected. The camera item is disabled
        // when no camera is available, while the library item is always enabled.
        PopupMenuItem menuItem = new PopupMenuItem(0, getString(R.string.camera), null);
        menuItem.setDisabled(!cameraAvailable);

        PopupMenuItem libraryItem = new PopupMenuItem(1, getString(R.string.photo_library), null);
        libraryItem.setDisabled(false);

        mActionPopup = new ActionPopupWindow(activity, R.layout.medications_add_to_cabinate_popupview, 1, 3);
        mActionPopup.addItem(menuItem, cameraAvailable);
        mActionPopup.addItem(libraryItem, true);
    }

    public void openCamera() {
        // The loading dialog stays up until onActivityResult or the catch below dismisses it.
        progressDialog = DialogHelper.createLoadingDialog(getActivity());
        CommonUtilities.showDialogSafely(getActivity(), progressDialog);
        String action = StringDecoder.decode("", (short) (MaskKey.value() ^ 0xffffa87b), (short) (MaskKey.value() ^ 0xffffafb0));

        try {
            Intent takePictureIntent = new Intent(action);
            if (photoFile != null) {
                String outputKey = SimpleDecoder.decode("", (short) (SaltKey.value() ^ 0xfffff95d));
                // Below API 24 a plain file Uri is passed. From API 24 on, the platform rejects
                // file Uris handed to other apps, so a FileProvider content Uri is used instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    takePictureIntent.putExtra(outputKey, Uri.fromFile(photoFile));
                } else {
                    Context context = getContext();
                    short authorityKey = (short) (OffsetKey.value() ^ 0xffff83e3);
                    int[] authorityCodes = new int["".length()];
                    CharCursor authorityCursor = new CharCursor("");
                    int authorityLength = 0;
                    while (authorityCursor.hasNext()) {
                        int code = authorityCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        // Each code point is shifted forward by twice authorityKey plus its index.
                        authorityCodes[authorityLength] = strategy.fromOffset(authorityKey + authorityKey + authorityLength + strategy.toOffset(code));
                        authorityLength++;
                    }
                    String authority = new String(authorityCodes, 0, authorityLength);
                    // The authority must match a FileProvider declared by the app, or
                    // getUriForFile throws IllegalArgumentException.
                    takePictureIntent.putExtra(outputKey, FileProvider.getUriForFile(context, authority, photoFile));
                }
            }
            // Request code 0 makes onActivityResult treat the result as a camera capture.
            ProfilePhotoFragment.this.startActivityForResult(takePictureIntent, 0);
        } catch (ActivityNotFoundException e) {
            CommonUtilities.dismissDialog(progressDialog);
        }
    }

    /**
     * Launches a chooser for an intent with a decoded action and MIME type, using request code 1,
     * so the result is copied by handleGalleryResult.
     */
    public void openGallery() {
        progressDialog = DialogHelper.createLoadingDialog(getActivity());
        CommonUtilities.showDialogSafely(getActivity(), progressDialog);

        short actionBase = (short) (SaltKey.value() ^ 0xffff9f7e);
        short actionStep = (short) (SaltKey.value() ^ 0xffff95ec);
        int[] actionCodes = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int code = actionCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is shifted forward by actionBase plus actionStep plus its index.
            actionCodes[actionLength] = strategy.fromOffset(actionBase + actionLength + strategy.toOffset(code) + actionStep);
            actionLength++;
        }
        Intent pickPhoto = new Intent(new String(actionCodes, 0, actionLength));

        short typeBase = (short) (ShiftKey.value() ^ 0x2a8c);
        short typeStep = (short) (ShiftKey.value() ^ 0x5b45);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int code = typeCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Java applies * before ^, so the shift is (typeLength * typeStep) XOR typeBase. At
            // index 2 that is (2 * typeStep) ^ typeBase, and the original code is added to it.
            typeCodes[typeLength] = strategy.fromOffset((typeLength * typeStep ^ typeBase) + strategy.toOffset(code));
            typeLength++;
        }
        pickPhoto.setType(new String(typeCodes, 0, typeLength));
        ProfilePhotoFragment.this.startActivityForResult(Intent.createChooser(pickPhoto, getString(R.string.complete_action_using)), 1);
    }

    /**
     * Copies the picked content into photoFile. The input is closed by try-with-resources and the
     * output after the copy. IOException propagates to onActivityResult's catch.
     */
    public final void handleGalleryResult(Intent data) throws IOException {
        try (InputStream input = getActivity().getContentResolver().openInputStream(data.getData())) {
            FileOutputStream output = new FileOutputStream(photoFile);
            CommonUtilities.copyStream(input, output);
            output.close();
        } catch (RuntimeException e) {
            CrashHandler.logTagged(TAG, StringDecoder.decodeText("", (short) (ShiftKey.value() ^ 0xdc2), (short) (ShiftKey.value() ^ 0x5a5b))
                    + e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored and not passed to super.
        if (requestCode == 104) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Grants count only if exactly two results are both granted or exactly one is
                // granted. For example, [GRANTED, DENIED] falls to the else branch.
                if ((grantResults.length > 0 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                        || (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                    // Re-clicking runs onClick again, which now shows the popup.
                    if (profileImageView != null)
                        profileImageView.performClick();

                    Prefs prefs = Prefs.getSecure();
                    short prefKey = (short) (MaskKey.value() ^ 0xfffffdb5);
                    int[] prefCodes = new int["".length()];
                    CharCursor prefCursor = new CharCursor("");
                    int prefLength = 0;
                    while (prefCursor.hasNext()) {
                        int code = prefCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int offset = strategy.toOffset(code);
                        short[] keys = KeyTable.KEYS;
                        // Java binds + before ^, so the shift is keys[i % len] XOR (prefKey + i).
                        // With a table of length 4, index 5 reuses keys[1].
                        prefCodes[prefLength] = strategy.fromOffset(offset - (keys[prefLength % keys.length] ^ prefKey + prefLength));
                        prefLength++;
                    }
                    // The cache is cleared only when this secure preference is absent or false.
                    if (!prefs.getBoolean(new String(prefCodes, 0, prefLength), false)) {
                        CommonUtilities.clearCache(getPatientActivity());
                    }
                } else {
                    // On denial, a URL built from the rationale string resource is opened in the
                    // browser.
                    CommonUtilities.openUrlInBrowser(activity, CommonUtilities.getStringResource(getActivity(), R.string.allow_access_to_photo_file_to_change_profile_pic));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        short pathKeyBase = (short) (PadKey.value() ^ 0xffff944a);
        short pathKeyStep = (short) (PadKey.value() ^ 0xffff99b8);
        int[] pathKeyCodes = new int["".length()];
        CharCursor pathKeyCursor = new CharCursor("");
        int pathKeyLength = 0;
        while (pathKeyCursor.hasNext()) {
            int code = pathKeyCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int offset = strategy.toOffset(code);
            short[] keys = KeyTable.KEYS;
            // The shift is keys[i % len] XOR (i * pathKeyStep + pathKeyBase), and it is subtracted
            // from the code. The decoded key later names the file-path extra for request code 2.
            pathKeyCodes[pathKeyLength] = strategy.fromOffset(offset - (keys[pathKeyLength % keys.length] ^ pathKeyLength * pathKeyStep + pathKeyBase));
            pathKeyLength++;
        }
        String pathKey = new String(pathKeyCodes, 0, pathKeyLength);
        FragmentActivity activity = getActivity();
        String tag = TAG;

        short startBase = (short) (StepKey.value() ^ 0x5311);
        short startStep = (short) (StepKey.value() ^ 0x7d5);
        int[] startCodes = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startLength = 0;
        while (startCursor.hasNext()) {
            int code = startCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Each code point is shifted by startBase plus its index minus startStep.
            startCodes[startLength] = strategy.fromOffset(startBase + startLength + strategy.toOffset(code) - startStep);
            startLength++;
        }
        // Every result is logged first, before any filtering by request code.
        CrashHandler.logTagged(tag, new String(startCodes, 0, startLength));

        StringBuilder requestBuilder = new StringBuilder();
        short requestKey = (short) (BaseKey.value() ^ 0x463b);
        int[] requestCodes = new int["".length()];
        CharCursor requestCursor = new CharCursor("");
        int requestLength = 0;
        while (requestCursor.hasNext()) {
            int code = requestCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            requestCodes[requestLength] = strategy.fromOffset((requestKey ^ requestLength) + strategy.toOffset(code));
            requestLength++;
        }
        CrashHandler.logTagged(tag, requestBuilder.append(new String(requestCodes, 0, requestLength)).append(requestCode).toString());

        StringBuilder resultBuilder = new StringBuilder();
        short resultBase = (short) (SaltKey.value() ^ 0xfffffa81);
        short resultStep = (short) (SaltKey.value() ^ 0xffff9dd2);
        int[] resultCodes = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultLength = 0;
        while (resultCursor.hasNext()) {
            int code = resultCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int offset = strategy.toOffset(code);
            short[] keys = KeyTable.KEYS;
            // The shift is keys[i % len] XOR (2 * resultBase + i * resultStep), added to the
            // original code.
            resultCodes[resultLength] = strategy.fromOffset((keys[resultLength % keys.length] ^ resultBase + resultBase + resultLength * resultStep) + offset);
            resultLength++;
        }
        CrashHandler.logTagged(tag, resultBuilder.append(new String(resultCodes, 0, resultLength)).append(resultCode).toString());

        // Data and extras are logged only when present, so a cancelled pick with null data skips
        // both lines.
        if (data != null) {
            StringBuilder dataBuilder = new StringBuilder();
            short dataKey = (short) (OffsetKey.value() ^ 0xfffff101);
            int[] dataCodes = new int["".length()];
            CharCursor dataCursor = new CharCursor("");
            int dataLength = 0;
            while (dataCursor.hasNext()) {
                int code = dataCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                dataCodes[dataLength] = strategy.fromOffset(dataKey + dataLength + strategy.toOffset(code));
                dataLength++;
            }
            CrashHandler.logTagged(tag, dataBuilder.append(new String(dataCodes, 0, dataLength)).append(data.toString()).toString());
            Bundle extras = data.getExtras();
            if (extras != null) {
                StringBuilder extrasBuilder = new StringBuilder();
                short extrasKey = (short) (BaseKey.value() ^ 0x15b7);
                int[] extrasCodes = new int["".length()];
                CharCursor extrasCursor = new CharCursor("");
                int extrasLength = 0;
                while (extrasCursor.hasNext()) {
                    int code = extrasCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    extrasCodes[extrasLength] = strategy.fromOffset(extrasKey + extrasKey + extrasKey + extrasLength + strategy.toOffset(code));
                    extrasLength++;
                }
                CrashHandler.logTagged(tag, extrasBuilder.append(new String(extrasCodes, 0, extrasLength)).append(extras.toString()).toString());
            }
        }
        // Only codes 0, 1 and 2 belong to this fragment; any other code goes to super.
        if (requestCode == 0 || requestCode == 1 || requestCode == 2) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    switch (requestCode) {
                        case 0:
                        case 1:
                            // Only a gallery pick needs copying, because the camera already wrote
                            // into photoFile.
                            if (requestCode == 1) {
                                handleGalleryResult(data);
                            }
                            if (photoFile != null) {
                                // The path is handed on with a flag that is true only for camera
                                // captures. The loading dialog is not dismissed on this branch.
                                CommonUtilities.showFragmentWithAnimation(activity, this, photoFile.getPath(), requestCode == 0);
                            }
                            break;
                        case 2:
                            // Request 2 returns a file path in the extra keyed by pathKey; a
                            // missing extra or a null path leaves the photo unchanged.
                            HealowApplication.getInstance().resetSession();
                            CommonUtilities.dismissDialog(progressDialog);
                            if (data != null && data.hasExtra(pathKey)) {
                                String filePath = data.getStringExtra(pathKey);
                                if (filePath != null) {
                                    showProfileBitmap(BitmapFactory.decodeFile(filePath));
                                }
                            }
                            break;
                    }
                } else {
                    // Any result other than OK discards photoFile, so a half-written capture does
                    // not linger.
                    HealowApplication.getInstance().resetSession();
                    CommonUtilities.dismissDialog(progressDialog);
                    UiHelper.deleteFile(photoFile);
                }
            } catch (Exception e) {
                CommonUtilities.dismissDialog(progressDialog);
                short errorBase = (short) (PadKey.value() ^ 0xffffff58);
                short errorStep = (short) (PadKey.value() ^ 0xfffff960);
                int[] errorCodes = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int code = errorCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    errorCodes[errorLength] = strategy.fromOffset(strategy.toOffset(code) - (errorBase + errorLength) - errorStep);
                    errorLength++;
                }
                CommonUtilities.openUrlInBrowser(activity, new String(errorCodes, 0, errorLength));
                String errorTag = TAG;
                short logKey = (short) (BaseKey.value() ^ 0x6efa);
                int[] logCodes = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logLength = 0;
                while (logCursor.hasNext()) {
                    int code = logCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    // Each code point is shifted back by logKey plus its index.
                    logCodes[logLength] = strategy.fromOffset(strategy.toOffset(code) - (logKey + logLength));
                    logLength++;
                }
                CommonUtilities.logException(e, true, errorTag, new String(logCodes, 0, logLength));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Logged on every path, including the one delegated to super.
        CrashHandler.logTagged(TAG, KeyDecoder.decode("", (short) (MaskKey.value() ^ 0xffff86f0)));
    }
}
