/*
 * Drives the in-call publisher controls: mute, video, camera swap, raise hand, invite contact and
 * showing or hiding the control bar. onAttach takes the host both as TelevisitCallActivity and as
 * PublisherControlListener, and fails if the host is not a listener. onCreateView inflates the
 * controls and sends each button's click back to this fragment, and onDetach puts the shared no-op
 * listener back. Every public method forwards a fixed selector and its arguments to a switch that
 * picks a case by the selector modulo a value derived from Entropy.lazyHash(). Button icons are
 * recomputed from the publisher's current audio and video flags.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;
import com.cynelix.healowmom.modules.televisit.invitecontact.TelevisitContactActivity;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;

import app.integrity.AppEnvironment;
import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PayloadLoader;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;

public class PublisherControlFragment extends Fragment implements View.OnClickListener {

    /**
     * Callbacks the host activity must implement to hear about control actions; onAttach enforces
     * this with an exception.
     */
    public interface PublisherControlListener {
        void onVideoToggled(boolean enabled);
        void onCameraSwapped();
        void onCallEnded();
        void onCallStarted();
        Object dispatch(int seed, Object... args);
    }

    /**
     * Never null: it starts as noOpListener, is replaced in onAttach and is reset in onDetach, so
     * callbacks need no null check.
     */
    public PublisherControlListener listener;
    /**
     * Holds the last visibility set by the show/hide case; it is updated only when
     * controlsContainer exists.
     */
    public boolean controlsVisible;
    /**
     * Set only in onAttach when the host is a TelevisitCallActivity. Several cases use it without
     * a null check, so onAttach must have run with such a host before them.
     */
    public TelevisitCallActivity callActivity;
    /**
     * Looked up in the activity's view tree, not the fragment's own inflated view.
     */
    public RelativeLayout controlsContainer;
    public ImageButton muteButton, swapCameraButton, playPublisherButton;
    public ImageView endCallButton;
    public ImageView raiseHandButton;
    public LinearLayout inviteContactLayout;
    /**
     * Shared listener whose every callback ends in a case that returns null, so events sent before
     * attach or after detach are dropped.
     */
    public static PublisherControlListener noOpListener = new PublisherControlListener() {
        private Object dispatchInternal(int seed, Object... args) {
            switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
                case 358:
                case 613:
                case 744:
                    return null;
                case 894:
                    ((Boolean) args[0]).booleanValue();
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public void onCallEnded() {
            dispatchInternal(191175);
        }

        @Override
        public void onCallStarted() {
            dispatchInternal(23868);
        }

        @Override
        public void onCameraSwapped() {
            dispatchInternal(19421);
        }

        @Override
        public void onVideoToggled(boolean enabled) {
            dispatchInternal(29106, Boolean.valueOf(enabled));
        }

        @Override
        public Object dispatch(int seed, Object... args) {
            return dispatchInternal(seed, args);
        }
    };
    public PublisherControlFragment() {
        this.listener = noOpListener;
        this.controlsVisible = false;
    }

    private Object dispatchInternal(int seed, Object... args) {
        View rootView;
        switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1:
                // 0 is View.VISIBLE, which shows the invite-contact row.
                this.inviteContactLayout.setVisibility(0);
                return null;
            case 2:
                this.listener.onCallStarted();
                return null;
            case 3:
                // Skips the work entirely before attach. The publisher's audio and video flags are
                // copied from the activity's current state before the publisher is handed on, even
                // when it is null.
                if (this.callActivity != null) {
                    Publisher publisher = this.callActivity.getPublisher();
                    if (publisher != null) {
                        publisher.setPublishAudio(this.callActivity.isAudioPublishing());
                        publisher.setPublishVideo(this.callActivity.isVideoPublishing());
                    }
                    attachPublisher(publisher);
                }
                return null;
            case 4:
                // The invite row counts as shown only when its visibility is exactly VISIBLE;
                // INVISIBLE and GONE both give false.
                return Boolean.valueOf(this.inviteContactLayout.getVisibility() == 0);
            case 5:
                return Boolean.valueOf(this.raiseHandButton.isSelected());
            case 6:
                handleViewClick((View) args[0]);
                return null;
            case 7:
                this.listener.onCallEnded();
                finishCall();
                return null;
            case 8:
                // Starts the contact-invite screen, carrying the local user and the appointment as
                // extras under keys built at runtime.
                Intent intent = new Intent(this.callActivity, TelevisitContactActivity.class);
                LocalPortalUser localUser = this.callActivity.getLocalUser();
                // Decode the extra key for the user
                short seedA = (short) (SeedStore.nextInt() ^ 0x47d);
                short seedB = (short) (SeedStore.nextInt() ^ 0x4965);
                int[] objectKeyCodePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int codePointIndex = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.strategyFor(c);
                    int originalCodePoint = codeStrategy.decode(c);
                    // Each key code point is the source value plus seedA plus its index, minus
                    // seedB. For example, seedA 10, seedB 3, index 2 and source 100 give 109.
                    int shiftedCodePoint = seedA + codePointIndex + originalCodePoint;
                    int encryptedCodePoint = shiftedCodePoint - seedB;
                    objectKeyCodePoints[codePointIndex++] = codeStrategy.encode(encryptedCodePoint);
                }
                intent.putExtra(new String(objectKeyCodePoints, 0, codePointIndex), localUser);
                TelevisitAppointment appointment = this.callActivity.getAppointment();
                // Decode the extra key for the appointment
                short keySource = (short) (SeedSource.getSeed() ^ 0xffffe762);
                int[] appointmentKeyCodePoints = new int["".length()];
                CharCursor appointmentCursor = new CharCursor("");
                int appointmentPointIndex = 0;
                while (appointmentCursor.hasNext()) {
                    int c2 = appointmentCursor.nextChar();
                    CodeStrategy appointmentStrategy = CodeStrategy.strategyFor(c2);
                    int decoded = appointmentStrategy.decode(c2);
                    // Here each code point gets keySource XOR its index added. For example,
                    // keySource 5 at index 1 adds 4.
                    int shifted = (keySource ^ appointmentPointIndex) + decoded;
                    appointmentKeyCodePoints[appointmentPointIndex++] = appointmentStrategy.encode(shifted);
                }
                intent.putExtra(new String(appointmentKeyCodePoints, 0, appointmentPointIndex), appointment);
                try {
                    // Any exception from refreshPayloads is swallowed, so the contact screen still
                    // opens.
                    PayloadLoader.refreshPayloads();
                } catch (Exception e) {
                }
                startActivity(intent);
                return null;
            case 9:
                // The listener hears about the video toggle before the local disable step runs.
                this.listener.onVideoToggled(true);
                disableVideo();
                return null;
            case 10:
                PublisherKit publisher2 = (Publisher) args[0];
                if (publisher2 != null) {
                    // Audio on shows the active mic on a plain transparent circle; audio off shows
                    // the muted mic on a theme-coloured circle. The video button follows the same
                    // rule with its own icons.
                    this.muteButton.setImageResource(publisher2.getPublishAudio() ? R.drawable.mike_active_new : R.drawable.mike_mute_new);
                    this.playPublisherButton.setImageResource(publisher2.getPublishVideo() ? R.drawable.videoactive : R.drawable.video_inactive);
                    this.muteButton.setBackgroundResource(publisher2.getPublishAudio() ? R.drawable.circle_transparent : R.drawable.circle_transparent_themecolor);
                    this.playPublisherButton.setBackgroundResource(publisher2.getPublishVideo() ? R.drawable.circle_transparent : R.drawable.circle_transparent_themecolor);
                    updatePublisherIcons();
                }
                return null;
            case 11:
                updateMuteState(((Boolean) args[0]).booleanValue(), true);
                return null;
            case 12:
                boolean active = ((Boolean) args[0]).booleanValue();
                ((Boolean) args[1]).booleanValue();
                // Does nothing before onCreateView sets the container. clearAnimation stops any
                // running show or hide animation before the new state applies.
                if (this.controlsContainer != null) {
                    this.controlsContainer.clearAnimation();
                    this.controlsVisible = active;
                    if (active) {
                        // Visible controls get their end-call, swap and mute buttons made
                        // clickable again.
                        this.endCallButton.setClickable(true);
                        this.swapCameraButton.setClickable(true);
                        this.muteButton.setClickable(true);
                        this.controlsContainer.setVisibility(0);
                    } else {
                        this.endCallButton.setClickable(false);
                        this.swapCameraButton.setClickable(false);
                        this.muteButton.setClickable(false);
                        // 4 is View.INVISIBLE, which keeps the bar's layout space. The end-call,
                        // swap and mute buttons are made unclickable so hidden controls ignore
                        // taps.
                        this.controlsContainer.setVisibility(4);
                    }
                }
                return null;
            case 13:
                // The front-camera icon appears only when an activity is attached and its
                // participant count is zero; otherwise the back-camera icon is used.
                if (this.callActivity == null || this.callActivity.getParticipantCount() != 0) {
                    this.swapCameraButton.setImageResource(R.drawable.back_camera);
                } else {
                    this.swapCameraButton.setImageResource(R.drawable.front_camera);
                }
                return null;
            case 14:
                PublisherKit publisher3 = this.callActivity.getPublisher();
                if (publisher3 != null) {
                    this.muteButton.setImageResource(publisher3.getPublishAudio() ? R.drawable.mike_active_new : R.drawable.mike_mute_new);
                    this.muteButton.setBackgroundResource(publisher3.getPublishAudio() ? R.drawable.circle_transparent : R.drawable.circle_transparent_themecolor);
                }
                return null;
            case 15:
                this.raiseHandButton.setSelected(((Boolean) args[0]).booleanValue());
                return null;
            case 16:
                PublisherKit publisher4 = this.callActivity.getPublisher();
                if (publisher4 != null) {
                    this.playPublisherButton.setImageResource(publisher4.getPublishVideo() ? R.drawable.videoactive : R.drawable.video_inactive);
                    this.playPublisherButton.setBackgroundResource(publisher4.getPublishVideo() ? R.drawable.circle_transparent : R.drawable.circle_transparent_themecolor);
                }
                return null;
            case 19:
                View clickedView = (View) args[0];
                toggleAudioRoute();
                return null;
            case 20:
                Context context = (Context) args[0];
                // Fragment requires super.onAttach to run, and it runs before the host is
                // inspected.
                super.onAttach(context);
                if (context instanceof TelevisitCallActivity) {
                    this.callActivity = (TelevisitCallActivity) context;
                }
                if (context instanceof PublisherControlListener) {
                    this.listener = (PublisherControlListener) context;
                    return null;
                }
                // A host that is not a PublisherControlListener is rejected with this exception,
                // so the fragment cannot attach to such an activity.
                String message = ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0x5ada), (short) (TwisterRandom.getSeed() ^ 0x4259));
                throw new IllegalStateException(message);
            case 21:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                // attachToRoot is false because the Fragment framework adds the returned view to
                // the container itself.
                View rootView2 = inflater.inflate(R.layout.layout_fragment_pub_control, container, false);
                rootView = rootView2;
                // Needs callActivity, so this fails unless onAttach found a TelevisitCallActivity
                // host.
                this.controlsContainer = (RelativeLayout) this.callActivity.findViewById(R.id.fragmentPubContainer);
                this.muteButton = (ImageButton) rootView2.findViewById(R.id.mutePublisher);
                this.muteButton.setOnClickListener(this);
                this.swapCameraButton = (ImageButton) rootView2.findViewById(R.id.swapCamera);
                this.swapCameraButton.setOnClickListener(this);
                this.endCallButton = (ImageView) rootView2.findViewById(R.id.endCall);
                this.endCallButton.setOnClickListener(this);
                this.playPublisherButton = (ImageButton) rootView2.findViewById(R.id.playPublisher);
                this.playPublisherButton.setOnClickListener(this);
                this.raiseHandButton = (ImageView) rootView2.findViewById(R.id.ivRaiseHand);
                this.raiseHandButton.setOnClickListener(this);
                LinearLayout llRaiseHand = (LinearLayout) rootView2.findViewById(R.id.llRaiseHand);
                // The raise-hand row is shown only when an activity is attached and
                // isPublisherActive() is true; otherwise it is GONE.
                if (this.callActivity == null || !this.callActivity.isPublisherActive()) {
                    llRaiseHand.setVisibility(8);
                } else {
                    llRaiseHand.setVisibility(0);
                }
                ImageView addContactButton = (ImageView) rootView2.findViewById(R.id.ivAddContact);
                // The add-contact button gets its own ViewClickListener holding this fragment
                // rather than this fragment's onClick.
                addContactButton.setOnClickListener(new ViewClickListener(this));
                this.inviteContactLayout = (LinearLayout) rootView2.findViewById(R.id.llInviteContact);
                break;
            case 22:
                // super.onDetach must be called, as Fragment requires.
                super.onDetach();
                // Decode the log tag
                short seed1 = (short) (SeedSource.getSeed() ^ 0xffffd57c);
                int[] tagCodePoints = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagCodePointIndex = 0;
                while (tagCursor.hasNext()) {
                    int c3 = tagCursor.nextChar();
                    CodeStrategy tagStrategy = CodeStrategy.strategyFor(c3);
                    int tagDecoded = tagStrategy.decode(c3);
                    int tagShifted = seed1 + tagCodePointIndex;
                    int tagOriginal = tagDecoded + tagShifted;
                    tagCodePoints[tagCodePointIndex++] = tagStrategy.encode(tagOriginal);
                }
                String loggingTag = new String(tagCodePoints, 0, tagCodePointIndex);
                String logMessage = AppEnvironment.decodeString("", (short) (SeedStore.nextInt() ^ 0x279c));
                Log.i(loggingTag, logMessage);
                // Swapping back to the no-op listener keeps later control events from reaching the
                // detached activity.
                this.listener = noOpListener;
                return null;
            case 1604:
                // Routes by the clicked view's id; ids not listed do nothing.
                switch (((View) args[0]).getId()) {
                    case R.id.endCall:
                        openInviteContacts();
                        break;
                    case R.id.ivRaiseHand:
                        // A hand is raised only if an activity is attached, it allows raising and
                        // the hand is not already raised. The button is marked selected before the
                        // activity is told.
                        if (this.callActivity != null && this.callActivity.canRaiseHand() && !isHandRaised()) {
                            setRaiseHand(true);
                            this.callActivity.raiseHand();
                        }
                        break;
                    case R.id.mutePublisher:
                        toggleMute();
                        break;
                    case R.id.playPublisher:
                        toggleVideo();
                        break;
                    case R.id.swapCamera:
                        this.listener.onCameraSwapped();
                        break;
                }
                return null;
            default:
                return null;
        }
        return rootView;
    }

    private void handleViewClick(View v) {
        dispatchInternal(169291, v);
    }

    public void setControlsVisible(boolean visible) {
        dispatchInternal(199846, Boolean.valueOf(visible));
    }

    public void notifyCallStarted() {
        dispatchInternal(126955);
    }

    public void openInviteContacts() {
        dispatchInternal(7055);
    }

    public void notifyCameraSwapped() {
        dispatchInternal(164573);
    }

    public boolean isCallActive() {
        return ((Boolean) dispatchInternal(51726)).booleanValue();
    }

    public final void attachPublisher(Publisher p) {
        dispatchInternal(105805, p);
    }

    public void updatePublisherIcons() {
        dispatchInternal(115212);
    }

    public void finishCall() {
        dispatchInternal(122266);
    }

    public void disableVideo() {
        dispatchInternal(16473);
    }

    public final void updateMuteState(boolean mute, boolean publishAudio) {
        dispatchInternal(86999, Boolean.valueOf(mute), Boolean.valueOf(publishAudio));
    }

    public void toggleMute() {
        dispatchInternal(119908);
    }

    public final void toggleAudioRoute() {
        dispatchInternal(54081);
    }

    public final void toggleVideo() {
        dispatchInternal(141069);
    }

    public boolean isHandRaised() {
        return ((Boolean) dispatchInternal(96396)).booleanValue();
    }

    public void setRaiseHand(boolean handRaised) {
        dispatchInternal(47035, Boolean.valueOf(handRaised));
    }

    public void onViewClick(View view) {
        dispatchInternal(101099, view);
    }

    @Override
    public void onAttach(Context context) {
        dispatchInternal(61146, context);
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(25114, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchInternal(16478, inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        dispatchInternal(39989);
    }

    public Object dispatch(int seed, Object... args) {
        return dispatchInternal(seed, args);
    }
}
