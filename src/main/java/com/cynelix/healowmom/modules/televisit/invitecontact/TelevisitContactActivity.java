/*
 * Screen that lists contacts to invite to a televisit appointment. onCreate inflates the binding
 * and adds an add action; setupViews then reads the portal user and appointment from the launching
 * intent, sends the invite request with inviteListener as its callback, and builds the
 * RecyclerView adapter for the appointment's encounter. The add action opens
 * AddTelevisitContactActivity with the same extras, and an OK result closes this screen. The
 * countdown timer field is shared with InviteDetailCallback and ResendCountdownTimer through
 * static accessors and is cancelled in onDestroy.
 */
package com.cynelix.healowmom.modules.televisit.invitecontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.Callback5;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.DialogHelper;
import unnamed.InviteContactAdapter;
import unnamed.TelevisitContactBinding;
import unnamed.TelevisitContactClickListener;
import unnamed.TelevisitContactManager;
import unnamed.TelevisitInvites;
import unnamed.UrlVersionUtils;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.XorShiftRandom;
import app.loader.FastRandomSource;

public class TelevisitContactActivity extends CustomNewTitleActivity {

    /**
     * Null until onCreate; every callback view update reads it without a null check.
     */
    public TelevisitContactBinding binding;
    /**
     * Null until loadInvitations runs, which is after the invite request has been sent.
     */
    public InviteContactAdapter adapter;
    /**
     * Created lazily by InviteDetailCallback.startCountdown and kept after it finishes.
     */
    public CountDownTimer timer;
    public LocalPortalUser portalUser;
    /**
     * Built during field initialisation, so it holds this activity before onCreate runs.
     */
    public final Callback5 inviteListener = new InviteDetailCallback(this);

    /**
     * These static accessors let InviteDetailCallback and ResendCountdownTimer reach the
     * activity's fields; they return whatever is set, including null.
     */
    public static InviteContactAdapter getAdapter(TelevisitContactActivity activity) {
        return activity.adapter;
    }

    public static TelevisitContactBinding getBinding(TelevisitContactActivity activity) {
        return activity.binding;
    }

    public static CountDownTimer getTimer(TelevisitContactActivity activity) {
        return activity.timer;
    }

    /**
     * Returns the timer it was given so the caller can use the value directly.
     */
    public static CountDownTimer setTimer(TelevisitContactActivity activity, CountDownTimer timer) {
        activity.timer = timer;
        return timer;
    }

    /**
     * Only re-enables the add action; the timer field keeps the finished timer.
     */
    public static void finishCountdown(TelevisitContactActivity activity) {
        activity.enableRightAction();
    }

    // Routes the static accessors above by operation code.
    public static Object dispatchField(int code, Object... args) {
        // args[0] is cast before the switch, so it must be this activity type even for unmatched
        // codes; code 10 also needs a CountDownTimer in args[1].
        TelevisitContactActivity activity = (TelevisitContactActivity) args[0];
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
                return getAdapter(activity);
            case 8:
                return getBinding(activity);
            case 9:
                return getTimer(activity);
            case 10:
                return setTimer(activity, (CountDownTimer) args[1]);
            case 11:
                finishCountdown(activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, because the request's callback writes to its
        // views.
        binding = TelevisitContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        setTitle(R.string.invite_linked_contact);
        setRightActionIcon(R.drawable.ic_add, new TelevisitContactClickListener(this), R.color.white);
        setupViews();
    }

    public final void setupViews() {

        // A null intent leaves portalUser null, and the adapter is then built with a null user.
        portalUser = getIntent() != null ? getIntent().getParcelableExtra(SignatureUtil.decodeTwoKeys("", (short) (Prng.get() ^ 0xffffe4e2), (short) (Prng.get() ^ 0xffffe31c))) : null;
        TelevisitAppointment televisitAppointment = getIntent() != null ? getIntent().getParcelableExtra(SignatureUtil.decode("", (short) (SeedSource.get() ^ 0xffffc425))) : null;

        // The request reuses the manager's current step, which InviteDetailCallback.onResult later
        // resets to 0.
        TelevisitInvites.sendAppointmentInvite(this, DialogHelper.createLoadingDialog(this), inviteListener, portalUser,
                televisitAppointment, TelevisitContactManager.getInstance().getCurrentStep());
        // Without an appointment, the adapter gets UrlVersionUtils.EMPTY_PLACEHOLDER as its
        // encounter id.
        loadInvitations(televisitAppointment != null ? televisitAppointment.getEncounterId() : UrlVersionUtils.EMPTY_PLACEHOLDER);
    }

    public final void loadInvitations(String encounterId) {
        // Each call replaces the adapter, dropping any contacts the previous one held.
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteContactAdapter(this, portalUser, encounterId);
        binding.rvContacts.setAdapter(adapter);
    }

    public void enableRightAction() {
        // Assumes a view with id right_action exists in the current layout; alpha 0.5 marks it as
        // disabled.
        View rightAction = findViewById(R.id.right_action);
        rightAction.setEnabled(true);
        rightAction.setAlpha(1.0f);
    }

    public void disableRightAction() {
        View rightAction = findViewById(R.id.right_action);
        rightAction.setEnabled(false);
        rightAction.setAlpha(0.5f);
    }

    public void onAddContactClick(View view) {
        handleAddContactClick(view);
    }

    private void handleAddContactClick(View view) {
        openAddContact();
    }

    /**
     * The appointment key built below is used both to read the incoming extra and to pass it on,
     * so both activities use the same extra name.
     */
    public final void openAddContact() {
        Intent televisitContactIntent = getIntent();

        // decode the key of the appointment extra
        short appointmentShift = (short) (PcgRandom.get() ^ 0x7640);
        int[] appointmentCodes = new int["".length()];
        CharCursor appointmentCursor = new CharCursor("");
        int appointmentIndex = 0;
        while (appointmentCursor.hasNext()) {
            int c = appointmentCursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            int code = strategy.toCode(c);
            short[] table = KeyTable.values;
            appointmentCodes[appointmentIndex] = strategy.fromCode((table[appointmentIndex % table.length] ^ (appointmentShift + appointmentShift + appointmentIndex)) + code);
            appointmentIndex++;
        }
        String appointmentKey = new String(appointmentCodes, 0, appointmentIndex);

        // A null launching intent yields a null appointment extra.
        TelevisitAppointment televisitAppointment = televisitContactIntent != null ?
                getIntent().getParcelableExtra(appointmentKey) : null;

        Intent contactIntent = new Intent(this, AddTelevisitContactActivity.class);
        contactIntent.putExtra(appointmentKey, televisitAppointment);

        // decode the key of the portal user extra
        short userShift = (short) (PcgRandom.get() ^ 0x228);
        int[] userCodes = new int["".length()];
        CharCursor userCursor = new CharCursor("");
        int userIndex = 0;
        while (userCursor.hasNext()) {
            int c = userCursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            userCodes[userIndex] = strategy.fromCode(strategy.toCode(c) - (userShift ^ userIndex));
            userIndex++;
        }
        contactIntent.putExtra(new String(userCodes, 0, userIndex), portalUser);
        // Failures from PayloadLoader.refreshPayloads are ignored so the add screen still opens.
        try {
            PayloadLoader.refreshPayloads();
        } catch (Exception ignored) {
        }
        // 12031 is matched in onActivityResult to close this screen after a successful add.
        startActivityForResult(contactIntent, 12031);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave this screen open; only RESULT_OK with request 1607 or
        // 12031 goes back.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1607 || requestCode == 12031)) {
            onBackPressed();
        }
    }

    @Override
    public void onStart() {
        // Broadcasts an action built at runtime before super.onStart, and skips it while the
        // application's resume lock is set.
        if (!HealowApplication.getInstance().isResumeLock()) {
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
            // decode the broadcast action
            short shift = (short) (SeedSource.get() ^ 0xffff866c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(c);
                codes[index] = strategy.fromCode(shift + index + strategy.toCode(c));
                index++;
            }
            broadcaster.sendBroadcast(new Intent(new String(codes, 0, index)));
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unlike onStart, the broadcast here is sent after the superclass call.
        super.onStop();
        if (!HealowApplication.getInstance().isResumeLock()) {
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
            // decode the broadcast action
            short shift = (short) (XorShiftRandom.get() ^ 0xffff90e4);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(c);
                codes[index] = strategy.fromCode(shift + shift + shift + index + strategy.toCode(c));
                index++;
            }
            broadcaster.sendBroadcast(new Intent(new String(codes, 0, index)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching the views of a
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
    }
}
