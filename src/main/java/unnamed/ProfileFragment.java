/*
 * Shows a profile in a fragment. bindProfile picks the avatar, caches the text views in fields and
 * starts a BaseWebServiceTask whose outcome reaches profileCallback. onResult fills each view and
 * substitutes the info_not_available string whenever UrlVersionUtils.isTrustedHost rejects a
 * value. onMessage shows a message dialog, and onActivityResult repeats the request for request
 * code 11 with RESULT_OK. bindProfile must run before a result arrives, because onResult writes to
 * the fields it sets, and onDestroy clears those fields and the callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.EmergencyContactDetails;
import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.InsuranceDetails;
import com.cynelix.healowmom.pojo.authentication.ProfileImage;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.util.Date;
import java.util.Locale;

import codec.CharCursor;
import app.integrity.CodeStrategy;
import codec.DispatchKey;
import codec.KeyTable;
import codec.MaskSeed;
import codec.MixSeed;
import codec.OffsetSeed;
import codec.ShiftSeed;
import codec.ShortPairDecoder;
import codec.SingleKeyCipher;
import codec.SingleKeyDecoder;

public abstract class ProfileFragment extends Fragment implements View.OnClickListener {

    /**
     * View references are filled by bindProfile and cleared in onDestroy. Apart from the insurance
     * views, onResult uses them without a null check.
     */
    public TextView displayNameView;
    public TextView addressView;
    public TextView emailView;
    public TextView phoneView;
    public TextView emergencyNameView;
    public TextView emergencyAddressView;
    public TextView emergencyPhoneView;
    public TextView policyNameView;
    public TextView policyNumberView;
    public TextView expiryDateView;
    public TextView dobView;
    public RelativeLayout userDetailLayout;

    /**
     * Handed to both profile requests. It is set to null in onDestroy.
     */
    public Callback5 profileCallback = new Callback5() {
        @Override
        public void onResult(Object mResult) {
            // Results that arrive after the fragment is detached are dropped, since getString
            // needs an attached fragment.
            if (!isAdded()) {
                return;
            }
            try {
                // A result of another type throws ClassCastException, which the outer catch
                // absorbs, leaving every view unchanged.
                HealowUserProfileResponse profileData = (HealowUserProfileResponse) mResult;

                // The display name is shown as returned, without the isTrustedHost check the other
                // fields get.
                displayNameView.setText(profileData.getDisplayName());

                String address = profileData.getFullAddress();
                addressView.setText(UrlVersionUtils.isTrustedHost(address) ? address : getString(R.string.info_not_available));
                String email = profileData.getEmail();
                emailView.setText(UrlVersionUtils.isTrustedHost(email) ? email : getString(R.string.info_not_available));
                String dob = profileData.getDob();
                dobView.setText(UrlVersionUtils.isTrustedHost(dob) ? dob : getString(R.string.info_not_available));
                String phone = profileData.getPhone();
                // The null check comes first, so formatLocalized never receives null; accepted
                // numbers are formatted with Locale.US.
                phone = phone == null || !UrlVersionUtils.isTrustedHost(phone) ? getString(R.string.info_not_available) : CommonUtilities.formatLocalized(phone, Locale.US);
                phoneView.setText(phone);

                EmergencyContactDetails details = profileData.getEmergency_contact();
                // A missing emergency contact sets all three emergency views to the fallback text.
                if (details == null) {
                    emergencyNameView.setText(R.string.info_not_available);
                    emergencyAddressView.setText(R.string.info_not_available);
                    emergencyPhoneView.setText(R.string.info_not_available);
                } else {
                    // A null name throws here and is caught by the outer handler, so the remaining
                    // emergency and insurance views keep their earlier text.
                    String extractedDetail = details.getName().trim();
                    // A rejected name is replaced by the string rebuilt below, not by the
                    // info_not_available resource.
                    if (!UrlVersionUtils.isTrustedHost(extractedDetail)) {
                        // Fallback name, decoded at runtime
                        short base = (short) (MixSeed.value() ^ 0x18e0);
                        short step = (short) (MixSeed.value() ^ 0x4f5f);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            short[] table = KeyTable.values;
                            // Java precedence makes the amount subtracted table[index %
                            // table.length] ^ (index * step + base). For example, at index 2 it is
                            // table[2 % length] XOR (2 * step + base).
                            codePoints[index] = strategy.fromValue(value - (table[index % table.length] ^ index * step + base));
                            index++;
                        }
                        extractedDetail = new String(codePoints, 0, index);
                    }
                    emergencyNameView.setText(extractedDetail);
                    extractedDetail = details.getFullAddress();
                    emergencyAddressView.setText(UrlVersionUtils.isTrustedHost(extractedDetail) ? extractedDetail : getString(R.string.info_not_available));
                    // Phone formatting has its own catch, so a failure here only sets the
                    // emergency phone to the fallback and the insurance section still runs.
                    try {
                        extractedDetail = details.getPhone();
                        extractedDetail = extractedDetail == null || !UrlVersionUtils.isTrustedHost(extractedDetail) ? getString(R.string.info_not_available) : CommonUtilities.formatLocalized(extractedDetail, Locale.US);
                        emergencyPhoneView.setText(extractedDetail);
                    } catch (RuntimeException e) {
                        emergencyPhoneView.setText(R.string.info_not_available);
                    }
                }


                // The insurance views are each null-checked, so a layout where findViewById found
                // none of them just skips those views.
                InsuranceDetails insuranceDetails = profileData.getIns_details();
                if (insuranceDetails == null) {
                    if (policyNameView != null) {
                        policyNameView.setText(R.string.info_not_available);
                    }
                    if (policyNumberView != null) {
                        policyNumberView.setText(R.string.info_not_available);
                    }
                    if (expiryDateView != null) {
                        expiryDateView.setText(R.string.info_not_available);
                    }

                } else {
                    if (policyNameView != null) {
                        String fetchedName = insuranceDetails.getIns_name();
                        policyNameView.setText(UrlVersionUtils.isTrustedHost(fetchedName) ? fetchedName : getString(R.string.info_not_available));
                    }
                    if (policyNumberView != null) {
                        String policy_number = insuranceDetails.getInsSubscriberNoOrNa();
                        policyNumberView.setText(UrlVersionUtils.isTrustedHost(policy_number) ? policy_number : getString(R.string.info_not_available));
                    }
                    if (expiryDateView != null) {
                        String expirationDate = insuranceDetails.getIns_end_date();
                        // Text the end date is compared against, decoded at runtime
                        short offset = (short) (OffsetSeed.value() ^ 0x5bd5);
                        short shift = (short) (OffsetSeed.value() ^ 0x787e);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // Each value moves by offset + index - shift. For example, at index 3
                            // it shifts by offset + 3 - shift.
                            codePoints[index] = strategy.fromValue(offset + index + strategy.toValue(codePoint) - shift);
                            index++;
                        }
                        String comparisonText = new String(codePoints, 0, index);
                        // equals is called on the rebuilt text, so a null end date does not throw
                        // here. It reaches isTrustedHost, and that check decides whether the
                        // fallback is shown.
                        if (comparisonText.equals(expirationDate) || !UrlVersionUtils.isTrustedHost(expirationDate)) {
                            expiryDateView.setText(R.string.info_not_available);
                        } else {
                            // Argument for parsing the end date, decoded at runtime
                            short argumentKey = (short) (MixSeed.value() ^ 0x2fd0);
                            int[] argumentCodePoints = new int["".length()];
                            CharCursor argumentCursor = new CharCursor("");
                            int argumentIndex = 0;
                            while (argumentCursor.hasNext()) {
                                int codePoint = argumentCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                // Each value is raised by argumentKey XOR its index, so index 0
                                // adds argumentKey itself and index 1 adds argumentKey ^ 1.
                                argumentCodePoints[argumentIndex] = strategy.fromValue((argumentKey ^ argumentIndex) + strategy.toValue(codePoint));
                                argumentIndex++;
                            }
                            String parseArgument = new String(argumentCodePoints, 0, argumentIndex);
                            // The end date is parsed with the rebuilt argument and rendered with a
                            // second decoded argument. A RuntimeException from either step is
                            // absorbed by the outer catch, leaving the expiry view unchanged.
                            Date date = DateUtils.parseDateWithFormat(expirationDate, parseArgument);
                            String formattedExpirationDate = DateUtils.formatDateWith(date, ShortPairDecoder.decode("",
                                    (short) (MaskSeed.value() ^ 0xffffabe1), (short) (MaskSeed.value() ^ 0xffffe48b)));
                            expiryDateView.setText(formattedExpirationDate);
                        }
                    }
                }


            } catch (RuntimeException e) {
                // Malformed profile data leaves the remaining fields unchanged
            }
        }

        // A null message is replaced by a rebuilt fallback before the dialog is created. Any
        // RuntimeException while building or showing the dialog is ignored.
        @Override
        public void onMessage(String mMsg) {
            if (mMsg == null) {
                // Fallback message, decoded at runtime
                short offset = (short) (ShiftSeed.value() ^ 0xeae);
                short shift = (short) (ShiftSeed.value() ^ 0x152a);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // Each value drops by offset + index and gains shift. For example, at index 2
                    // the net change is shift - offset - 2.
                    codePoints[index] = strategy.fromValue(strategy.toValue(codePoint) - (offset + index) + shift);
                    index++;
                }
                mMsg = new String(codePoints, 0, index);
            }
            try {
                Dialog mDialog = DialogHelper.createSimpleMessage(mMsg, getActivity());
                CommonUtilities.showDialogSafely(getActivity(), mDialog);
            } catch (RuntimeException e) {
                // Failing to show the message is ignored
            }
        }

        // Routes calls by key to the callback methods
        @Override
        public Object dispatch(int key, Object... args) {
            // Keys reach onMessage or onResult only when their remainder modulo the
            // DispatchKey-derived divisor matches; args[0] must then hold the message or the
            // result.
            switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
                case 223:
                    onMessage((String) args[0]);
                    break;
                case 560:
                    onResult(args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    };

    /**
     * Every cached view and the callback are cleared before the superclass teardown, so the
     * destroyed fragment holds none of them.
     */
    @Override
    public void onDestroy() {
        displayNameView = null;
        addressView = null;
        emailView = null;
        phoneView = null;
        emergencyNameView = null;
        emergencyAddressView = null;
        emergencyPhoneView = null;
        policyNameView = null;
        policyNumberView = null;
        expiryDateView = null;
        userDetailLayout = null;
        dobView = null;
        profileCallback = null;
        super.onDestroy();
    }

    /**
     * When mChildId equals mParentId, the application's cached avatar is used. Otherwise the
     * stored image bytes for mChildId become a 90 by 90 rounded bitmap. getActivity() is
     * dereferenced, so the fragment must be attached.
     */
    public void bindProfile(View mView, int mChildId, int mParentId) {
        mView.findViewById(R.id.user_detail).setOnClickListener(this);

        Activity mActivity = getActivity();
        Bitmap b = null;
        if (mChildId == mParentId) {
            HealowApplication healowApp = (HealowApplication) mActivity.getApplication();
            b = healowApp.getCachedAvatar();
        } else {
            byte[] imageBytes = SessionManager.getInstance().getProfileImageBytes(mChildId);
            ProfileImage mProfileImage = new ProfileImage();
            mProfileImage.setBytes(imageBytes);
            b = mProfileImage.getRoundedBitmap(mActivity, 90, 90);
        }
        ImageView mImageView = mView.findViewById(R.id.profile_pic);
        // A null bitmap leaves the image view as it was.
        if (b != null) {
            mImageView.setImageBitmap(b);
        }

        // The views are cached before the request starts, so onResult has targets to write to.
        displayNameView = mView.findViewById(R.id.display_name);
        addressView = mView.findViewById(R.id.user_address);
        emailView = mView.findViewById(R.id.email_address);
        phoneView = mView.findViewById(R.id.phone);
        emergencyNameView = mView.findViewById(R.id.emg_name);
        emergencyAddressView = mView.findViewById(R.id.emergency_contact_address);
        emergencyPhoneView = mView.findViewById(R.id.emergency_contact_phone);
        policyNameView = mView.findViewById(R.id.policy_name);
        policyNumberView = mView.findViewById(R.id.policy_number);
        expiryDateView = mView.findViewById(R.id.expiry_date);
        dobView = mView.findViewById(R.id.user_dob);

        // The URL is the API base, then a decoded path segment, then the child id. For example,
        // child id 42 makes the URL end in 42.
        String mUrl = Global.getApiBaseUrl() +
                SingleKeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0x3c13)) + mChildId;
        RequestData nullRequestData = new RequestData(1, 11, mUrl);
        BaseWebServiceTask getUserProfileTask =
                new BaseWebServiceTask(getActivity(), profileCallback, null, nullRequestData);
        // The response is parsed into HealowUserProfileResponse, the type onResult casts to.
        final Class[] parsersUserProfile = {HealowUserProfileResponse.class};
        getUserProfileTask.execute(parsersUserProfile);
    }

    @Override
    public void onClick(View mView) {
        // Clicks need no handling here
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultValue) {
        // Only request code 11 with RESULT_OK reloads. The user id is read from the fragment
        // arguments under a decoded key, so getArguments() must not be null.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle mBundle = getArguments();
                int userId = mBundle.getInt(SingleKeyCipher.decode("", (short) (OffsetSeed.value() ^ 0x5f9e)));
                String baseUrl = Global.getApiBaseUrl();
                // URL segment, decoded at runtime
                short offset = (short) (MaskSeed.value() ^ 0xfffffa40);
                short shift = (short) (MaskSeed.value() ^ 0xffffce57);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // Each value drops by offset + index and then by shift. For example, at index
                    // 1 the total drop is offset + 1 + shift.
                    codePoints[index] = strategy.fromValue(strategy.toValue(codePoint) - (offset + index) - shift);
                    index++;
                }
                // Unlike bindProfile, the id appended here comes from the fragment arguments
                // rather than a parameter.
                String mUrl = baseUrl +
                        new String(codePoints, 0, index) + userId;
                RequestData nullRequestData = new RequestData(1, 11, mUrl);
                BaseWebServiceTask getUserProfileTask =
                        new BaseWebServiceTask(getActivity(), profileCallback, null, nullRequestData);
                final Class[] parsersUserProfile = {HealowUserProfileResponse.class};
                getUserProfileTask.execute(parsersUserProfile);
            }
        }
    }

    // Routes calls by key to the fragment methods
    public Object qL(int key, Object... args) {
        // A key reaches bindProfile, onActivityResult, onDestroy or onClick by its remainder
        // modulo the DispatchKey-derived divisor. args must match the target's parameters, with
        // ints boxed as Integer.
        switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
            case 1:
                bindProfile((View) args[0], (Integer) args[1], (Integer) args[2]);
                break;
            case 113:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 142:
                onDestroy();
                break;
            case 1604:
                onClick((View) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
