/*
 * Shows one appointment as a card. newInstance stores each appointment detail in an arguments
 * Bundle under a key built at runtime. onCreateView reads the values back to fill the text views,
 * the QR code image and the inherited profile section. Each key comes either from a decoder helper
 * or from an inline loop that shifts each code point of a literal by offsets derived from a seed,
 * a getKey() or Entropy.lazyHash() result XORed with a constant. A value is found only when reader
 * and writer derive the same key string. onClick handles closing, showing the QR code and starting
 * check-in, and dispatch maps computed slot numbers onto these callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.views.SimpleWebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoderQL;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Builds on ProfileFragment: it sets the inherited userDetailLayout, calls the inherited
 * bindProfile, and passes every click on to super.onClick after handling its own views.
 */
@SuppressWarnings("deprecation")
public class AppointmentCardFragment extends ProfileFragment
{
    /**
     * Log tag passed to CommonUtilities.logException when building the QR code fails with
     * something other than a WriterException.
     */
    public static final String TAG = AppointmentCardFragment.class.getName();

    /**
     * Set in onCreateView; when the appointment is within the hour it starts hidden, and tapping
     * the kiosk label makes it visible again.
     */
    public ImageView qr_code;

    /**
     * Read from the arguments in onCreateView and compared case-insensitively with a derived
     * string to decide whether check-in controls appear.
     */
    public String appointmentId;

    /**
     * Builds only the arguments and touches no views. Each parameter is stored once: ints with
     * putInt, Calendars with putSerializable, strings with putString. image_url is an int, so its
     * reader must use getInt under the same key.
     */
    public static AppointmentCardFragment newInstance(Context context,int image_url,int provider_id,int user_id,Calendar date,Calendar time,String practice_name,String practice_address,String provider_name,String provider_speciality,String title_string, String message_string, String extra_string,Calendar date_comma, String provider_middle_initial, String provider_last_name, String provider_suffix, String appointmentId) {
        Bundle args = new Bundle();

        args.putInt(ByteHelper.decode("", (short)(SeedStore.getKey()^0x7a5e)), provider_id);
        args.putInt(ByteHelper.unscramble("", (short)(SeedStore.getKey()^0x33ab)), user_id);

        // Same loop shape as the others below: walk the literal with CharCursor, map each code
        // point to a value with CodeStrategy, apply an index-dependent offset, and map back. Only
        // the offset formula differs between loops.
        short dateSeed = (short) (TwisterRandom.getKey() ^ 0x5381);
        // Sized by the literal's char count; only the first dateLength entries are used when the
        // String is built.
        int[] dateChars = new int["".length()];
        CharCursor dateCursor = new CharCursor("");
        int dateLength = 0;
        while (dateCursor.hasNext()) {
            int codePoint = dateCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.keys;
            // Since + binds tighter than ^, the subtracted offset is keys[i % keys.length] ^
            // (dateSeed + i); for example, at i = 3 with a five-entry table it is keys[3] ^
            // (dateSeed + 3).
            dateChars[dateLength] = strategy.fromValue(value - (keys[dateLength % keys.length] ^ dateSeed + dateLength));
            dateLength++;
        }
        args.putSerializable(new String(dateChars, 0, dateLength), date);

        // In this loop * binds before ^, so the offset at index i is (i * timeStep) ^ timeSeed; at
        // i = 2 that is (2 * timeStep) ^ timeSeed.
        short timeSeed = (short) (Prng.getKey() ^ 0xffffd7f1);
        short timeStep = (short) (Prng.getKey() ^ 0xffff8913);
        int[] timeChars = new int["".length()];
        CharCursor timeCursor = new CharCursor("");
        int timeLength = 0;
        while (timeCursor.hasNext()) {
            int codePoint = timeCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            timeChars[timeLength] = strategy.fromValue(strategy.toValue(codePoint) - (timeLength * timeStep ^ timeSeed));
            timeLength++;
        }
        args.putSerializable(new String(timeChars, 0, timeLength), time);

        short practiceNameSeed = (short) (Prng.getKey() ^ 0xffffb7f3);
        int[] practiceNameChars = new int["".length()];
        CharCursor practiceNameCursor = new CharCursor("");
        int practiceNameLength = 0;
        while (practiceNameCursor.hasNext()) {
            int codePoint = practiceNameCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Subtracts 2 * practiceNameSeed + i from each value.
            practiceNameChars[practiceNameLength] = strategy.fromValue(strategy.toValue(codePoint) - (practiceNameSeed + practiceNameSeed + practiceNameLength));
            practiceNameLength++;
        }
        args.putString(new String(practiceNameChars, 0, practiceNameLength), practice_name);
        args.putString(AppUtils.decode("", (short)(XorShiftRandom.getKey()^0xffff87c8)), practice_address);

        short providerNameSeed = (short) (TwisterRandom.getKey() ^ 0x6827);
        short providerNameStep = (short) (TwisterRandom.getKey() ^ 0x7f9b);
        int[] providerNameChars = new int["".length()];
        CharCursor providerNameCursor = new CharCursor("");
        int providerNameLength = 0;
        while (providerNameCursor.hasNext()) {
            int codePoint = providerNameCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Adds seed + i + step to each value, the reverse direction of the subtracting loops.
            providerNameChars[providerNameLength] = strategy.fromValue(providerNameSeed + providerNameLength + strategy.toValue(codePoint) + providerNameStep);
            providerNameLength++;
        }
        args.putString(new String(providerNameChars, 0, providerNameLength), provider_name);

        short specialitySeed = (short) (XorShiftRandom.getKey() ^ 0xffffabbd);
        short specialityStep = (short) (XorShiftRandom.getKey() ^ 0xffff9817);
        int[] specialityChars = new int["".length()];
        CharCursor specialityCursor = new CharCursor("");
        int specialityLength = 0;
        while (specialityCursor.hasNext()) {
            int codePoint = specialityCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Adds (i * specialityStep) ^ specialitySeed, with the product computed first.
            specialityChars[specialityLength] = strategy.fromValue((specialityLength * specialityStep ^ specialitySeed) + strategy.toValue(codePoint));
            specialityLength++;
        }
        args.putString(new String(specialityChars, 0, specialityLength), provider_speciality);
        // These decoder helpers take two seed shorts where the others take one.
        args.putString(StringDecoderQL.decode("", (short)(SeedStore.getKey()^0x4cda), (short)(SeedStore.getKey()^0x6db)), title_string);
        args.putString(ApkSignatures.decode("", (short)(Prng.getKey()^0xfffff0b9), (short)(Prng.getKey()^0xffff91bb)), message_string);

        short imageUrlSeed = (short) (XorShiftRandom.getKey() ^ 0xffffb1cb);
        short imageUrlStep = (short) (XorShiftRandom.getKey() ^ 0xffff9cb7);
        int[] imageUrlChars = new int["".length()];
        CharCursor imageUrlCursor = new CharCursor("");
        int imageUrlLength = 0;
        while (imageUrlCursor.hasNext()) {
            int codePoint = imageUrlCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Adds seed + i - step to each value.
            imageUrlChars[imageUrlLength] = strategy.fromValue(imageUrlSeed + imageUrlLength + strategy.toValue(codePoint) - imageUrlStep);
            imageUrlLength++;
        }
        args.putInt(new String(imageUrlChars, 0, imageUrlLength), image_url);
        args.putString(AppUtils.unscramble("", (short)(Prng.getKey()^0xffffcad7)), extra_string);

        short dateCommaSeed = (short) (XorShiftRandom.getKey() ^ 0xffffdf47);
        short dateCommaStep = (short) (XorShiftRandom.getKey() ^ 0xffff9553);
        int[] dateCommaChars = new int["".length()];
        CharCursor dateCommaCursor = new CharCursor("");
        int dateCommaLength = 0;
        while (dateCommaCursor.hasNext()) {
            int codePoint = dateCommaCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.keys;
            // Adds keys[i % keys.length] ^ (2 * seed + i * step), because ^ has the lowest
            // precedence in the expression.
            dateCommaChars[dateCommaLength] = strategy.fromValue((keys[dateCommaLength % keys.length] ^ dateCommaSeed + dateCommaSeed + dateCommaLength * dateCommaStep) + value);
            dateCommaLength++;
        }
        // A third Calendar, stored separately from date and time.
        args.putSerializable(new String(dateCommaChars, 0, dateCommaLength), date_comma);

        args.putString(Utils.decode("", (short)(PcgRandom.getKey()^0x63de)), provider_middle_initial);

        short lastNameSeed = (short) (SeedStore.getKey() ^ 0x1c7);
        int[] lastNameChars = new int["".length()];
        CharCursor lastNameCursor = new CharCursor("");
        int lastNameLength = 0;
        while (lastNameCursor.hasNext()) {
            int codePoint = lastNameCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Adds 3 * lastNameSeed + i to each value.
            lastNameChars[lastNameLength] = strategy.fromValue(lastNameSeed + lastNameSeed + lastNameSeed + lastNameLength + strategy.toValue(codePoint));
            lastNameLength++;
        }
        args.putString(new String(lastNameChars, 0, lastNameLength), provider_last_name);
        args.putString(SignatureUtil.decode("", (short)(SeedSource.getKey()^0xffffdf09), (short)(SeedSource.getKey()^0xffff847d)), provider_suffix);

        short appointmentIdSeed = (short) (XorShiftRandom.getKey() ^ 0xffffd2d8);
        int[] appointmentIdChars = new int["".length()];
        CharCursor appointmentIdCursor = new CharCursor("");
        int appointmentIdLength = 0;
        while (appointmentIdCursor.hasNext()) {
            int codePoint = appointmentIdCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Subtracts seed + i from each value.
            appointmentIdChars[appointmentIdLength] = strategy.fromValue(strategy.toValue(codePoint) - (appointmentIdSeed + appointmentIdLength));
            appointmentIdLength++;
        }
        args.putString(new String(appointmentIdChars, 0, appointmentIdLength), appointmentId);

        AppointmentCardFragment fragment = new AppointmentCardFragment();
        // Arguments are attached before the fragment is returned, so onCreateView and onClick can
        // read them with getArguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode applies to the host activity's whole window, not only to this card.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStateHandler) {
        // Inflated without a parent; the fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.appointment_card_switcher,null);
        Bundle argument = getArguments();

        // Sets both a local reference and the inherited userDetailLayout, tagging the card root
        // with an int from the arguments.
        RelativeLayout card_root = userDetailLayout = (RelativeLayout)view.findViewById(R.id.card_root);
        String cardTagKey = AppUtils.decode("", (short)(SeedStore.getKey()^0x660e));
        card_root.setTag(argument.getInt(cardTagKey));

        userDetailLayout = (RelativeLayout) view.findViewById(R.id.card_root);
        userDetailLayout.setTag(argument.getInt(cardTagKey));
        qr_code = (ImageView) view.findViewById(R.id.qr_code);

        short idKeySeed = (short) (Entropy.lazyHash() ^ 0x7734);
        short idKeyStep = (short) (Entropy.lazyHash() ^ 0x7b3c);
        int[] idKeyChars = new int["".length()];
        CharCursor idKeyCursor = new CharCursor("");
        int idKeyLength = 0;
        while (idKeyCursor.hasNext()) {
            int codePoint = idKeyCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Adds seed + i + step to each value.
            idKeyChars[idKeyLength] = strategy.fromValue(idKeySeed + idKeyLength + strategy.toValue(codePoint) + idKeyStep);
            idKeyLength++;
        }
        // appointmentId may be null if no string is stored under this key; the check-in test below
        // then fails, since equalsIgnoreCase(null) is false.
        appointmentId = argument.getString(new String(idKeyChars, 0, idKeyLength));

        short selectorSeed = (short) (SeedStore.getKey() ^ 0x390b);
        short selectorStep = (short) (SeedStore.getKey() ^ 0x506d);
        int[] selectorChars = new int["".length()];
        CharCursor selectorCursor = new CharCursor("");
        int selectorLength = 0;
        while (selectorCursor.hasNext()) {
            int codePoint = selectorCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            selectorChars[selectorLength] = strategy.fromValue((selectorLength * selectorStep ^ selectorSeed) + strategy.toValue(codePoint));
            selectorLength++;
        }
        String selectorKey = new String(selectorChars, 0, selectorLength);
        // Only whether this value is null matters: it picks which of the two Calendar keys below
        // is read.
        String selectorValue = argument.getString(selectorKey);
        String firstDateKey = StringDecoderQL.unscramble("", (short)(SeedSource.getKey()^0xffff9a6e), (short)(SeedSource.getKey()^0xffff842b));
        String secondDateKey = ApkSignatures.decode("", (short)(Entropy.lazyHash()^0x591e), (short)(Entropy.lazyHash()^0x27b0));

        // A missing key yields null from getSerializable, and the cast keeps it null, so the guard
        // below skips the text.
        Calendar date = (Calendar)(
        selectorValue != null ? argument.getSerializable(firstDateKey) : argument.getSerializable(secondDateKey));
        if ( date != null)
            ((TextView) view.findViewById(R.id.time)).setText(DateUtils.formatDate(date.getTime(), ApkSignatures.unscramble("", (short)(SeedStore.getKey()^0x3116), (short)(SeedStore.getKey()^0xfab))));

        // Repeats the same lookup and choice as for date, so date and time are read under the same
        // key.
        Calendar time = (Calendar)(
        argument.getString(selectorKey) != null ? argument.getSerializable(firstDateKey) : argument.getSerializable(secondDateKey));
        if ( time != null) {
            TextView dateView = (TextView) view.findViewById(R.id.date);
            short formatSeed = (short) (Entropy.lazyHash() ^ 0x65b7);
            int[] formatChars = new int["".length()];
            CharCursor formatCursor = new CharCursor("");
            int formatLength = 0;
            while (formatCursor.hasNext()) {
                int codePoint = formatCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Adds seedXorIndex, that is (formatSeed ^ i) + value, computed per character.
                formatChars[formatLength] = strategy.fromValue((formatSeed ^ formatLength) + strategy.toValue(codePoint));
                formatLength++;
            }
            dateView.setText(DateUtils.formatCalendar(time, new String(formatChars, 0, formatLength)));
        }

        // Close is handled in onClick by going back.
        view.findViewById(R.id.tvClose).setOnClickListener(this);
        view.findViewById(R.id.tvClose).setOnClickListener(this);

        String currentAppointmentId = appointmentId;
        short checkInSeed = (short) (Prng.getKey() ^ 0xffffdfdc);
        short checkInStep = (short) (Prng.getKey() ^ 0xffff9fb1);
        int[] checkInChars = new int["".length()];
        CharCursor checkInCursor = new CharCursor("");
        int checkInLength = 0;
        while (checkInCursor.hasNext()) {
            int codePoint = checkInCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.keys;
            checkInChars[checkInLength] = strategy.fromValue((keys[checkInLength % keys.length] ^ checkInSeed + checkInSeed + checkInLength * checkInStep) + value);
            checkInLength++;
        }

        // Check-in controls appear only when the derived string matches the stored appointment id,
        // ignoring case.
        if(new String(checkInChars, 0, checkInLength).equalsIgnoreCase(
                currentAppointmentId)) {
            view.findViewById(R.id.tvCheckIn).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tvCheckIn).setOnClickListener(this);
            //update layout according to date - if appointment time exceed 1 hour i.e. user cannot use QR code then change layout accordingly.
            Calendar mCalCurrentDate = new GregorianCalendar();
            // Within one hour either side of now: the absolute gap must be at most 3,600,000 ms.
            // Example: appointment at 10:30 and now 9:45 gives 2,700,000 ms, so the kiosk branch
            // runs.
            if(Math.abs(time.getTimeInMillis() - mCalCurrentDate.getTimeInMillis()) <= (1000 * 60 * 60)) {
                view.findViewById(R.id.llQrcode).setVisibility(View.VISIBLE);
                // The QR section is shown, but the image itself stays hidden until the kiosk label
                // is tapped.
                qr_code.setVisibility(View.GONE);
                TextView tvKIOSK = ((TextView) view.findViewById(R.id.tvkiosk));
                String s=getString(R.string.are_you_at_kiosk_text);
                SpannableString ss1 = new SpannableString(s);
                Drawable icon = requireContext().getDrawable(
                        R.drawable.my_records_appt_list_qr_code_icon);
                tvKIOSK.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
                tvKIOSK.setCompoundDrawablePadding(10);
                // Underlines the whole label text; the icon sits at the start edge with 10 px
                // padding.
                ss1.setSpan(new UnderlineSpan(), 0, ss1.length(), 0);
                tvKIOSK.setText(ss1);
                tvKIOSK.setOnClickListener(this);
            } else {
                // Outside the hour the middle section gets another background and the QR section
                // is removed from layout.
                UiHelper.setBackgroundCompat(view.findViewById(R.id.llmiddleview), CommonUtilities.getThemeDrawable(requireActivity(), R.drawable.bottom_corner_bg_easylogin));
                view.findViewById(R.id.llQrcode).setVisibility(View.GONE);
            }
        }
        try {
            // 90 dp converted to pixels, used as the QR bitmap size.
            final int size = CommonUtilities.dpToPixels(getActivity(), 90.0F);

            short qrKeySeed = (short) (BitHash.getKey() ^ 0xffffb301);
            int[] qrKeyChars = new int["".length()];
            CharCursor qrKeyCursor = new CharCursor("");
            int qrKeyLength = 0;
            while (qrKeyCursor.hasNext()) {
                int codePoint = qrKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Adds seed + i to each value.
                qrKeyChars[qrKeyLength] = strategy.fromValue(qrKeySeed + qrKeyLength + strategy.toValue(codePoint));
                qrKeyLength++;
            }
            String qrData = argument.getString(new String(qrKeyChars, 0, qrKeyLength));
            String qrEncoding = AppEnvironment.decode("", (short)(Prng.getKey()^0xffffa9f5));
            BarcodeData barcodeData = new BarcodeData(qrData, null, qrEncoding, BarcodeFormat.QR_CODE.toString(), size);
            // toBitmap may throw WriterException, which leaves the image empty; any other
            // exception is logged under TAG.
            qr_code.setImageBitmap(barcodeData.toBitmap());

        } catch (WriterException oom) {
            // QR code could not be generated; the image stays empty
        } catch (Exception genericException) {
            CommonUtilities.logException(genericException, true, TAG, genericException.getMessage());
        }
        TextView provider_name = (TextView) view.findViewById(R.id.provider_name);
        short providerNameSeed = (short) (TwisterRandom.getKey() ^ 0x31f4);
        short providerNameStep = (short) (TwisterRandom.getKey() ^ 0x20c);
        int[] providerNameChars = new int["".length()];
        CharCursor providerNameCursor = new CharCursor("");
        int providerNameLength = 0;
        while (providerNameCursor.hasNext()) {
            int codePoint = providerNameCursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Subtracts (seed + i) and then step from each value.
            providerNameChars[providerNameLength] = strategy.fromValue(strategy.toValue(codePoint) - (providerNameSeed + providerNameLength) - providerNameStep);
            providerNameLength++;
        }
        provider_name.setText(argument.getString(new String(providerNameChars, 0, providerNameLength)));
        TextView provider_speciality = (TextView) view.findViewById(R.id.provider_speciality);

        final String providerSpecialityName = SignatureUtil.unscramble("", (short)(XorShiftRandom.getKey()^0xfffff880));

        // Speciality is shown only when UrlVersionUtils.isTrustedHost accepts the stored value;
        // otherwise the view keeps its layout default visibility.
        if (UrlVersionUtils.isTrustedHost(argument.getString(providerSpecialityName))) {

            provider_speciality.setText(argument.getString(providerSpecialityName));
            provider_speciality.setVisibility(View.VISIBLE);
        }

        TextView practice_name = (TextView) view.findViewById(R.id.practice_name);
        practice_name.setText(argument.getString(SignatureUtil.unmask("", (short)(BitHash.getKey()^0xffffcc8d))));

        TextView practice_address = (TextView) view.findViewById(R.id.practice_address);
        practice_address.setText(argument.getString(ByteHelper.decode("", (short)(SeedStore.getKey()^0x29d5))));

        // The inherited bindProfile receives two ints read from the arguments.
        bindProfile(view, argument.getInt(ByteHelper.unscramble("", (short)(Entropy.lazyHash()^0x5268))), argument.getInt(Utils.unscramble("", (short)(SeedSource.getKey()^0xffff9f56))));

        return view;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View view) {

        if(view.getId()==R.id.tvkiosk)
            qr_code.setVisibility(View.VISIBLE);
        if(view.getId()==R.id.tvCheckIn) {

            FragmentActivity activity = getActivity();
            Intent intent = new Intent(activity,SimpleWebViewActivity.class);
            // Adds an int extra of 19 under a decoded key.
            intent.putExtra(SignatureUtil.unmask("", (short)(BitHash.getKey()^0xffffde41)),19);
            Bundle argument = getArguments();
            short extraKeySeed = (short) (TwisterRandom.getKey() ^ 0x1a83);
            int[] extraKeyChars = new int["".length()];
            CharCursor extraKeyCursor = new CharCursor("");
            int extraKeyLength = 0;
            while (extraKeyCursor.hasNext()) {
                int codePoint = extraKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Subtracts seed ^ i from each value.
                extraKeyChars[extraKeyLength] = strategy.fromValue(strategy.toValue(codePoint) - (extraKeySeed ^ extraKeyLength));
                extraKeyLength++;
            }
            String extraKey = new String(extraKeyChars, 0, extraKeyLength);
            // The same key is used to read the argument and to write the extra, so the value
            // passes through under its own name.
            intent.putExtra(extraKey,argument.getString(extraKey));
            argument = getArguments();
            short imageKeySeed = (short) (XorShiftRandom.getKey() ^ 0xffffc4eb);
            int[] imageKeyChars = new int["".length()];
            CharCursor imageKeyCursor = new CharCursor("");
            int imageKeyLength = 0;
            while (imageKeyCursor.hasNext()) {
                int codePoint = imageKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Subtracts 3 * seed + i from each value.
                imageKeyChars[imageKeyLength] = strategy.fromValue(strategy.toValue(codePoint) - (imageKeySeed + imageKeySeed + imageKeySeed + imageKeyLength));
                imageKeyLength++;
            }
            String imageUrl = argument.getString(new String(imageKeyChars, 0, imageKeyLength));
            // Written under a different key from the one it was read with.
            intent.putExtra(Utils.unscramble("", (short)(XorShiftRandom.getKey()^0xffffbc3f)), imageUrl);
            argument = getArguments();
            // Reuses the variable for another argument, which then goes out under the key built
            // next.
            imageUrl = argument.getString(StringDecoderQL.unscramble("", (short)(BitHash.getKey()^0xffffb9c1), (short)(BitHash.getKey()^0xffffca99)));
            short targetKeySeed = (short) (Prng.getKey() ^ 0xffffc4b0);
            int[] targetKeyChars = new int["".length()];
            CharCursor targetKeyCursor = new CharCursor("");
            int targetKeyLength = 0;
            while (targetKeyCursor.hasNext()) {
                int codePoint = targetKeyCursor.next();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                // Subtracts 2 * seed + i from each value.
                targetKeyChars[targetKeyLength] = strategy.fromValue(strategy.toValue(codePoint) - (targetKeySeed + targetKeySeed + targetKeyLength));
                targetKeyLength++;
            }
            intent.putExtra(new String(targetKeyChars, 0, targetKeyLength), imageUrl);
            // Request code 45 comes back to onActivityResult when the web view activity finishes.
            startActivityForResult(intent,45);

        }

        if(view.getId()==R.id.tvClose)
            getActivity().onBackPressed();

        super.onClick(view);
    }

    // Routes dispatch slots to this fragment's callbacks; unknown slots go to the parent
    public Object dispatch(int methodId, Object... args) {
        // The modulus is recomputed from Entropy.lazyHash on each call. Java % keeps the sign of
        // methodId, so a negative id gives a negative slot, falls to default and returns null.
        int slot = methodId % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (slot) {
            case 128:
                // Arguments are cast without checks; a wrong type or count throws
                // ClassCastException or ArrayIndexOutOfBoundsException.
                onCreate((Bundle) args[0]);
                return null;
            case 140:
                // Only this slot returns a value, the inflated card view.
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 1604:
                onClick((View) args[0]);
                return null;
            default:
                // No callback runs for any other slot.
                return null;
        }
    }
}
