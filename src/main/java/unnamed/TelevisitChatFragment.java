/*
 * Shows a chat panel during a televisit call, reading entries from the hosting
 * TelevisitCallActivity and sending new messages through it. The activity reference set in
 * onAttach is shared state that every other method uses, so nothing works before attachment.
 * Sending trims and escapes the text, checks it with CommonUtilities.hasValidationErrors, and
 * forwards it to the activity when that returns true. showChatView and switchToMessageMode toggle
 * the panel, using the camera icon's tag to decide the next step. ChatAdapter renders each history
 * entry as an outgoing or incoming row.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.exception.DTSCValidationInput;
import com.cynelix.healowmom.pojo.televisitchat.TelevisitChatHistory;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class TelevisitChatFragment extends Fragment implements View.OnClickListener {

    public RelativeLayout chatLayout;
    public LinearLayout sendLayout;
    public EditText messageInput;
    public ListView chatList;
    public ChatAdapter chatAdapter;
    public LocalHealowUser user;
    /**
     * Falls back to -1 when no session user exists, and is then used for the second user lookup.
     */
    public int healowUid;
    /**
     * Set in onAttach; onCreateView and every click path dereference it.
     */
    public TelevisitCallActivity activity;

    public TelevisitChatFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chatscreen, container, false);

        // The chat container is looked up in the activity's layout, not this fragment's view, so
        // the activity must have it inflated.
        chatLayout = (RelativeLayout) activity.findViewById(R.id.chatView);
        sendLayout = (LinearLayout) rootView.findViewById(R.id.llsendmessage);

        messageInput = (EditText) rootView.findViewById(R.id.edttext);
        chatList = (ListView) rootView.findViewById(R.id.lvchatmessages);
        chatAdapter = new ChatAdapter();
        chatList.setAdapter(chatAdapter);

        sendLayout.setOnClickListener(this);

        user = SessionManager.getInstance().getUser();
        if (user != null) {
            healowUid = user.getHealowUid();
        } else {
            healowUid = -1;
        }
        // Replaces the user fetched above with the result of getUser for that uid, including the
        // -1 case.
        user = SessionManager.getInstance().getUser(healowUid, true);

        return rootView;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.llsendmessage) {

            // Whitespace-only input is treated as empty and never sent.
            if (!messageInput.getText().toString().trim().isEmpty()) {

                // The trimmed text is escaped by CommonUtilities.escapeForJson before validation
                // and sending.
                String message = CommonUtilities.escapeForJson(messageInput.getText().toString().trim());
                List<DTSCValidationInput> validationInputList = new ArrayList<DTSCValidationInput>();
                // Both the key and the offset for the label are read before its loop, so each
                // character uses the same pair.
                short labelKey = (short) (Entropy.value() ^ 0x21d);
                short labelOffset = (short) (Entropy.value() ^ 0x3f40);
                int[] labelChars = new int["".length()];
                CharCursor labelCursor = new CharCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    // Each code point is lowered by labelKey plus its index plus labelOffset; with
                    // key 3 and offset 4, index 2 drops by 9.
                    labelChars[labelLength] = strategy.encode(strategy.decode(ch) - (labelKey + labelLength) - labelOffset);
                    labelLength++;
                }
                String decodedLabel = new String(labelChars, 0, labelLength);
                short detailKey = (short) (PcgRandom.nextSeed() ^ 0xf46);
                int[] detailChars = new int["".length()];
                CharCursor detailCursor = new CharCursor("");
                int detailLength = 0;
                while (detailCursor.hasNext()) {
                    int ch = detailCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    // The detail text uses a single key: each code point drops by detailKey plus
                    // its index.
                    detailChars[detailLength] = strategy.encode(strategy.decode(ch) - (detailKey + detailLength));
                    detailLength++;
                }
                String decodedDetail = new String(detailChars, 0, detailLength);
                // Wraps the message with the limit 200, the built label and detail, and false as
                // the last flag.
                DTSCValidationInput input = new DTSCValidationInput(
                        message,
                        200,
                        decodedLabel,
                        decodedDetail,
                        false);
                validationInputList.add(input);
                // The message is sent only when hasValidationErrors returns true.
                boolean isValid = CommonUtilities.hasValidationErrors(getActivity(), validationInputList);

                if (isValid) {

                    activity.sendChatMessage(message);

                    // Clear the edit text
                    messageInput.setText(null);
                }

            } else {
                // Empty input calls CommonUtilities.setOrientation with the enter-text prompt
                // resource instead of sending.
                CommonUtilities.setOrientation(getActivity(), R.string.enter_text_to_send);
            }
        }
    }

    /**
     * Shows the chat view and switches the camera icon to the video call image.
     */
    public void showChatView() {
        chatLayout.setVisibility(View.VISIBLE);
        // The icon is fetched from the activity on each use, so these calls all act on the
        // activity's current icon.
        activity.getCameraIcon().setImageResource(R.drawable.whitevideo_call_icon);
        ImageView cameraIcon = activity.getCameraIcon();
        short tagKey = (short) (Prng.getSeed() ^ 0xffff9a83);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            // The tag text is built by raising each code point by three times tagKey plus its
            // index, e.g. tagKey 2 at index 1 rises by 7.
            tagChars[tagLength] = strategy.encode(tagKey + tagKey + tagKey + tagLength + strategy.decode(ch));
            tagLength++;
        }
        cameraIcon.setTag(new String(tagChars, 0, tagLength));
        // Replaces the icon's click listener with a ClickHandler2 built around this fragment.
        activity.getCameraIcon().setOnClickListener(new ClickHandler2(this));
    }

    /**
     * Ends the call when the camera icon has no tag, otherwise hides the chat view.
     */
    private void switchToMessageMode(View view) {
        // After this method has run, the tag is the empty string, so the next call shows the
        // end-call dialog unless showChatView has since set a tag that is not empty. A null tag
        // would throw here.
        if (activity.getCameraIcon().getTag().toString().isEmpty()) {
            activity.showEndCallDialog();
            return;
        }
        chatLayout.setVisibility(View.GONE);
        hideKeyboard(view);
        // Passes 0 to onSpeakerChanged when leaving the chat panel.
        activity.onSpeakerChanged(0);
        activity.getCameraIcon().setImageResource(R.drawable.message_icon);
        // Clearing the tag marks the icon so the following switch goes to showEndCallDialog.
        activity.getCameraIcon().setTag("");
        activity.getHintText().setVisibility(View.GONE);
        activity.getMuteIcon().setVisibility(View.GONE);
        activity.getLocalContainer().setVisibility(View.VISIBLE);
    }

    public void handleCameraIconClick(View view) {
        switchToMessageMode(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Any Activity that is not a TelevisitCallActivity fails this cast with
            // ClassCastException; a non-Activity context leaves activity unset.
            activity = (TelevisitCallActivity) context;
        }
    }

    /**
     * This method is used to hide the soft input keyboard.
     *
     */
    public void hideKeyboard(View view) {
        if (view != null) {
            // The window token of the given view identifies which window's keyboard to hide.
            InputMethodManager hideKeyboard = (InputMethodManager) activity.getSystemService(AppUtils.decodeRotated("", (short) (SeedStore.nextInt() ^ 0x6a21)));
            hideKeyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * This method used to refresh the chat list and set focus to the latest value from bottom.
     *
     */
    public void refreshChatList() {
        BaseAdapter adapter = chatAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();

            // Scrolls to the newest entry; with an empty history the position passed is -1.
            chatList.setSelection(activity.getChatHistory().size() - 1);
        }
    }

    public class ChatAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the activity's history list directly, so notifyDataSetChanged is needed after
            // it changes.
            return activity.getChatHistory().size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the chat entry.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A fresh holder is created on each call but replaced by the stored one when a row is
            // recycled.
            ChatViewHolder holder = new ChatViewHolder();
            final TelevisitChatHistory chatHistory = activity.getChatHistory().get(position);

            if (convertView == null) {
                convertView = TelevisitChatFragment.this.getActivity().getLayoutInflater().inflate(R.layout.chatitemview, null);
                holder.outgoingTime = (TextView) convertView.findViewById(R.id.tvoutgoingtime);
                holder.outgoingMessage = (TextView) convertView.findViewById(R.id.tvoutgoingmessage);
                holder.incomingTime = (TextView) convertView.findViewById(R.id.tvincomingtime);
                holder.incomingMessage = (TextView) convertView.findViewById(R.id.tvincomingmessage);
                holder.outgoingLayout = (LinearLayout) convertView.findViewById(R.id.lloutgoingmessage);
                holder.incomingLayout = (LinearLayout) convertView.findViewById(R.id.llincomingmessage);
                holder.senderImage = (ImageView) convertView.findViewById(R.id.imgsenderimage);
                holder.receiverImage = (ImageView) convertView.findViewById(R.id.imgreciverimage);
                // Stores the holder on the row so recycled rows skip the findViewById lookups.
                convertView.setTag(holder);
            } else {
                holder = (ChatViewHolder) convertView.getTag();
            }

            // Entries whose chat type equals the decoded string are shown as outgoing rows with
            // the patient icon; all other types are shown as incoming rows.
            if (chatHistory.getChatType().equals(SignatureUtil.decodeWithShift("", (short) (BitHash.getKey() ^ 0xffffbc01)))) {
                holder.outgoingLayout.setVisibility(LinearLayout.VISIBLE);
                holder.incomingLayout.setVisibility(LinearLayout.GONE);
                holder.outgoingMessage.setText(chatHistory.getChatMessage());
                holder.outgoingTime.setText(chatHistory.getChatTime());
                holder.senderImage.setImageResource(R.drawable.chat_patient_icon);
            } else {
                holder.outgoingLayout.setVisibility(LinearLayout.GONE);
                // Both layouts are set on every call because recycled rows may carry the other
                // direction's visibility.
                holder.incomingLayout.setVisibility(LinearLayout.VISIBLE);
                holder.incomingMessage.setText(chatHistory.getChatMessage());
                holder.incomingTime.setText(chatHistory.getChatTime());

            }
            return convertView;
        }

        /**
         * Caches one row's child views; receiverImage is looked up but never assigned an image in
         * getView.
         */
        public class ChatViewHolder {
            public TextView outgoingTime;
            public TextView outgoingMessage;
            public TextView incomingTime;
            public TextView incomingMessage;
            public LinearLayout incomingLayout;
            public LinearLayout outgoingLayout;
            public ImageView senderImage;
            public ImageView receiverImage;
        }
    }
}
