/*
 * Manages a per-user list of labor-announcement receivers and the announcement text, and launches
 * SMS and email apps to send it. onResume reads the stored receiver set and, when the permission
 * check passes, a background task loads device contacts. onPostExecute drops stored receivers that
 * no longer match a contact or lack both number and email, saves the result and binds it to the
 * list. Row listeners edit the Receiver objects shared by the list and the receivers set, then
 * save the whole set. Sending gathers checked receivers' numbers and emails, asks for
 * confirmation, then starts an SMS intent and/or an email intent.
 */
package com.cynelix.healowmom.mom.more;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import integrity.AppLockManager;
import app.integrity.BitHash;
import integrity.CharCodec;
import integrity.CharCursor;
import integrity.CipherText;
import integrity.EncodedText;
import app.integrity.Entropy;
import integrity.HiddenText;
import integrity.KeyTable;
import integrity.MaskedText;
import integrity.ObscuredText;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import integrity.Unscrambler;
import app.integrity.XorShiftRandom;

import unnamed.BaseViewHolder;
import unnamed.ContactLookup;
import unnamed.DialogHelper;
import unnamed.Dialogs;
import unnamed.JournalCache;
import unnamed.JsonConverter;
import unnamed.ListAdapterBase;
import unnamed.Prefs;
import unnamed.SessionManager;
import unnamed.UiHelper;

public class LaborAnnounceActivity extends BaseActivity implements OnClickListener {

	/**
	 * Saved receivers, replaced on each contact load by getSelectedReceivers and null when the
	 * stored JSON fails to parse, which is why sendAnnouncement checks it. The adapter's list
	 * holds these same Receiver objects, so row edits change the members of this set.
	 */
	public Set<Receiver> receivers;
	public ReceiverAdapter adapter;
	public ListView listView;
	public ImageView editImage;
	public ImageView addImage;
	public ImageView sendImage;
	public TextView announcementMessage;
	/**
	 * Hidden in onCreate when JournalCache.loaded is set.
	 */
	public RelativeLayout footerContainer;

	// Preference names and keys carry the user's id when one is set
	public static String getPrefsName() {
		// A uid of 0 counts as no id, so the bare name is returned without a suffix.
		int healowUid = SessionManager.getInstance().getUser().getHealowUid();
		// The base name is rebuilt one code point at a time: each code is shifted by key, its
		// index and offset, then mapped back through the same CharCodec; key and offset come from
		// XorShiftRandom.seed(), so the name depends on that seed.
		short key = (short) (XorShiftRandom.seed() ^ 0xffffdc58);
		short offset = (short) (XorShiftRandom.seed() ^ 0xffffa4a8);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int point = cursor.next();
			CharCodec codec = CharCodec.of(point);
			codes[count] = codec.fromValue(key + count + codec.toValue(point) + offset);
			count++;
		}
		String name = new String(codes, 0, count);
		// Suffixing the uid keeps each user's receivers and message in a separate preferences
		// file.
		if (healowUid != 0) {
			return name + healowUid;
		}
		return name;
	}

	/**
	 * Preference key under which saveReceivers stores the receiver set as JSON and
	 * getSelectedReceivers reads it back; it gets the same uid suffix rule as getPrefsName.
	 */
	public static String getReceiversKey() {
		int healowUid = SessionManager.getInstance().getUser().getHealowUid();
		String key = MaskedText.decode("", (short) (TwisterRandom.seed() ^ 0xffffe9c7),
				(short) (TwisterRandom.seed() ^ 0xffffa727));
		if (healowUid != 0) {
			return key + healowUid;
		}
		return key;
	}

	/**
	 * Preference key for the custom announcement text, read by loadAnnouncement, sendAnnouncement
	 * and the edit button, and written by setAnnouncementText.
	 */
	public static String getMessageKey() {
		int healowUid = SessionManager.getInstance().getUser().getHealowUid();
		String key = StringDecoder.decode("", (short) (Prng.seed() ^ 0x42a),
				(short) (Prng.seed() ^ 0x299d));
		if (healowUid != 0) {
			return key + healowUid;
		}
		return key;
	}

	/**
	 * Title first, then layout, then view lookup: initViews needs the inflated layout, and
	 * footerContainer must be found before it can be hidden. Any exception is caught and logged
	 * here, so a failed step leaves the screen partly set up instead of ending the activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setupTitle();
			setContentView(R.layout.mom_labor_announce_list_landing);
			initViews();
			// When JournalCache.loaded is true the footer container is hidden; the click listeners
			// set by initViews stay attached.
			if(JournalCache.loaded){
				footerContainer.setVisibility(View.GONE);}
		} catch (Exception e) {
			// The logged text is a decoded prefix followed by the exception message; the tag comes
			// from EncodedText.
			StringBuilder builder = new StringBuilder();
			short key = (short) (BitHash.seed() ^ 0xfffff844);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				codes[count] = codec.fromValue(codec.toValue(point) - (key + key + count));
				count++;
			}
			String errorMessage = builder.append(new String(codes, 0, count)).append(e.getMessage()).toString();
			CommonUtilities.logException(e, false,
					EncodedText.decode("", (short) (BitHash.seed() ^ 0xffffe079)), errorMessage);
		}
	}

	/**
	 * Both loads run on every resume, so the list and message are re-read from preferences
	 * whenever the screen returns; loadReceivers only starts the contact task, while
	 * loadAnnouncement finishes before this method returns.
	 */
	@Override
	public void onResume() {

		super.onResume();
		
		loadReceivers();
		loadAnnouncement();
	}

	/**
	 * titleBar comes from BaseActivity; refresh applies the new title.
	 */
	public final void setupTitle() {
		titleBar.setTitle(R.string.labor_announcement);
		titleBar.refresh();
	}

	/**
	 * receivers starts as an empty TreeSet, so it is non-null until the first contact load
	 * replaces it. The activity itself handles clicks for the add, send and edit images in
	 * onClick.
	 */
	public final void initViews() {
		receivers = new TreeSet<Receiver>();
		listView = (ListView) findViewById(R.id.laborAnnouncementList);
		editImage = (ImageView) findViewById(R.id.editImage);
		addImage = (ImageView) findViewById(R.id.addImage);
		sendImage = (ImageView) findViewById(R.id.sendImage);
		announcementMessage = (TextView) findViewById(R.id.announcementMessageId);
		footerContainer = (RelativeLayout) findViewById(R.id.footerImageContainer);
		addImage.setOnClickListener(this);
		sendImage.setOnClickListener(this);
		editImage.setOnClickListener(this);
	}

	/**
	 * Falls back to the labor_announcement_text resource when no message has been saved for this
	 * user.
	 */
	public final void loadAnnouncement() {
		String announceMessage = Prefs.forName(getPrefsName()).getString(getMessageKey(),
				getString(R.string.labor_announcement_text));
		// Only a shortened form is displayed: texts over 21 characters keep their first 20 plus
		// the ellipsis string, so a 25-character text shows 20 characters and the ellipsis, while
		// a text of exactly 21 is shown whole.
		if (announceMessage.length() > 21) {

			announceMessage = announceMessage.substring(0,
					20) + getString(R.string.ellipsize);
			announcementMessage.setText(announceMessage);
		} else
			announcementMessage.setText(announceMessage);
	}
	/**
	 * Builds the hint shown when the list is empty, the tap_the text, an inline plus icon and the
	 * to_add_contact text, and returns the llEmptyView layout for ListView.setEmptyView.
	 */
	public final View getEmptyView() {
		short key = (short) (TwisterRandom.seed() ^ 0xffffe2c1);
		short step = (short) (TwisterRandom.seed() ^ 0xffffc770);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int point = cursor.next();
			CharCodec codec = CharCodec.of(point);
			int value = codec.toValue(point);
			short[] keys = KeyTable.KEYS;
			codes[count] = codec.fromValue((keys[count % keys.length] ^ key + key + count * step) + value);
			count++;
		}
		// spanText is appended twice; the image span sits on the last character of the first copy.
		String spanText = new String(codes, 0, count);
		LinearLayout emptyView = (LinearLayout) findViewById(R.id.llEmptyView);
		try {
			TextView emptyMessage = (TextView) findViewById(R.id.emptyMessage);
			ImageSpan span = new ImageSpan(this,
					R.drawable.mom_labor_announce_list__landing_plus,
					ImageSpan.ALIGN_BOTTOM);
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append(getString(R.string.tap_the));
			ssb.append(spanText);
			// An ImageSpan draws the drawable in place of the characters it covers, here the
			// single last character appended so far, aligned to the text bottom.
			ssb.setSpan(span, ssb.length() - 1, ssb.length(), 0);
			ssb.append(spanText);
			String temp = getString(R.string.to_add_contact);
			ssb.append(temp);
			emptyMessage.setText(ssb);
			// Tapping the hint behaves like pressing the add button.
			emptyMessage.setOnClickListener(new EmptyViewClickListener(this));
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			short shift = (short) (PcgRandom.seed() ^ 0x3b3a);
			int[] prefixCodes = new int["".length()];
			CharCursor prefixCursor = new CharCursor("");
			int prefixCount = 0;
			while (prefixCursor.hasNext()) {
				int point = prefixCursor.next();
				CharCodec codec = CharCodec.of(point);
				prefixCodes[prefixCount] = codec.fromValue(shift + prefixCount + codec.toValue(point));
				prefixCount++;
			}
			String errorMessage = builder.append(new String(prefixCodes, 0, prefixCount)).append(e.getMessage())
					.toString();
			short tagKey = (short) (XorShiftRandom.seed() ^ 0xffffcb63);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagCount = 0;
			while (tagCursor.hasNext()) {
				int point = tagCursor.next();
				CharCodec codec = CharCodec.of(point);
				tagCodes[tagCount] = codec.fromValue(tagKey + tagKey + tagKey + tagCount + codec.toValue(point));
				tagCount++;
			}
			CommonUtilities.logException(e, true, new String(tagCodes, 0, tagCount), errorMessage);
		}

		// The layout is returned even if building the hint failed, so callers still get a view to
		// set.
		return emptyView;
	}
	/**
	 * Prunes the receivers field in place against the loaded device contacts and returns that same
	 * set; callers must ensure receivers is non-null. Matching uses contacts.indexOf, so it
	 * depends on Receiver.equals. For example, a saved receiver missing from contacts is removed,
	 * one whose contact now has neither number nor email is removed, and any other takes fresh
	 * details from the matched contact.
	 */
	public Set<Receiver> filterReceivers(List<Receiver> contacts) {
		try {
			// Removal goes through the iterator, since removing from the TreeSet directly while
			// iterating would throw ConcurrentModificationException.
			for (Iterator<Receiver> iterator = receivers.iterator(); iterator
					.hasNext();) {
				Receiver receiver = iterator.next();
				int index = contacts.indexOf(receiver);
				if (index != -1) {
					if (contacts.get(index) != null) {
						Receiver contact = contacts.get(index);
						if (TextUtils.isEmpty(contact.getReceiverNumber())
								&& TextUtils.isEmpty(contact
										.getReceiverEmailId())) {
							iterator.remove();
							continue;
						}
						// Copies the matched contact's current data onto the saved receiver
						// object.
						receiver.refreshFields(contacts.get(index));
					}
				} else {
					iterator.remove();
				}
			}
		} catch (Exception e) {
			// Reached when the pass fails midway: entries not yet visited stay unfiltered, the
			// error is logged, and the partly filtered set is still returned.
			StringBuilder builder = new StringBuilder();
			short key = (short) (BitHash.seed() ^ 0xfffff9f6);
			short offset = (short) (BitHash.seed() ^ 0xffffa4a7);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				codes[count] = codec.fromValue(key + count + codec.toValue(point) + offset);
				count++;
			}
			String errorMessage = builder.append(new String(codes, 0, count)).append(e.getMessage()).toString();
			short tagKey = (short) (XorShiftRandom.seed() ^ 0xffff897d);
			short tagStep = (short) (XorShiftRandom.seed() ^ 0xffffce85);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagCount = 0;
			while (tagCursor.hasNext()) {
				int point = tagCursor.next();
				CharCodec codec = CharCodec.of(point);
				tagCodes[tagCount] = codec.fromValue((tagCount * tagStep ^ tagKey) + codec.toValue(point));
				tagCount++;
			}
			CommonUtilities.logException(e, false, new String(tagCodes, 0, tagCount), errorMessage);
		}
		return receivers;
	}

	/**
	 * Checks a permission whose name is rebuilt at the top, then either starts the contact load or
	 * shows only the empty hint.
	 */
	public final void loadReceivers() {
		short key = (short) (SeedSource.seed() ^ 0x687);
		short step = (short) (SeedSource.seed() ^ 0x4270);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int point = cursor.next();
			CharCodec codec = CharCodec.of(point);
			int value = codec.toValue(point);
			short[] keys = KeyTable.KEYS;
			codes[count] = codec.fromValue(value - (keys[count % keys.length] ^ count * step + key));
			count++;
		}
		String required = new String(codes, 0, count);
		try {
			// contacts are only loaded when access is available
			if (CommonUtilities.checkPermission(this, required)) {
				// A new task is created on each call, since an AsyncTask instance can execute only
				// once.
				new LoadContactsTask().execute();
			} else {
				// On this path no contacts are loaded and no adapter is set; the empty hint
				// becomes the list's empty view.
				listView.setEmptyView(getEmptyView());
			}
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			short prefixKey = (short) (Prng.seed() ^ 0x7a35);
			short prefixOffset = (short) (Prng.seed() ^ 0x42da);
			int[] prefixCodes = new int["".length()];
			CharCursor prefixCursor = new CharCursor("");
			int prefixCount = 0;
			while (prefixCursor.hasNext()) {
				int point = prefixCursor.next();
				CharCodec codec = CharCodec.of(point);
				prefixCodes[prefixCount] = codec.fromValue(prefixKey + prefixCount + codec.toValue(point) - prefixOffset);
				prefixCount++;
			}
			String errorMessage = builder.append(new String(prefixCodes, 0, prefixCount)).append(e.getMessage())
					.toString();
			short tagKey = (short) (Prng.seed() ^ 0x3a97);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagCount = 0;
			while (tagCursor.hasNext()) {
				int point = tagCursor.next();
				CharCodec codec = CharCodec.of(point);
				tagCodes[tagCount] = codec.fromValue((tagKey ^ tagCount) + codec.toValue(point));
				tagCount++;
			}
			CommonUtilities.logException(e, true, new String(tagCodes, 0, tagCount), errorMessage);
		}

	}

	/**
	 * Loads device contacts off the UI thread, then back on it restores the saved receivers,
	 * prunes and saves them, and binds the list. contacts is written in doInBackground and read
	 * only in onPostExecute, which AsyncTask runs after the background work completes.
	 */
	public class LoadContactsTask extends AsyncTask<String, Void, String> {

		public Dialog progressDialog;
		public ArrayList<Receiver> contacts;

		@Override
		public void onPreExecute() {
			// The loading dialog is created and shown before background work begins and is
			// dismissed at the end of onPostExecute.
			progressDialog = DialogHelper.createLoadingDialog(LaborAnnounceActivity.this);
			CommonUtilities.showDialogSafely(LaborAnnounceActivity.this, progressDialog);
		}

		@Override
		public String doInBackground(String... params) {
			// Only this step runs off the UI thread, and it touches no views.
			contacts = ContactLookup.loadContacts(LaborAnnounceActivity.this);
			return MaskedText.decode("", (short) (PcgRandom.seed() ^ 0x6793), (short) (PcgRandom.seed() ^ 0x78e9));
		}

		@Override
		public void onPostExecute(String result) {

			try {
			// The field is replaced with a fresh parse each time, so Receiver objects from a
			// previous load are no longer part of receivers.
			receivers = getSelectedReceivers();
			if (receivers != null) {
				// Pruning and then saving writes the filtered set back, so receivers dropped here
				// do not return on the next load.
				filterReceivers(contacts);
				saveReceivers();
				// The adapter gets its own ArrayList in the set's iteration order, but it holds
				// the same Receiver objects, so listener edits to a row's receiver are edits to
				// the set's member.
				adapter = new ReceiverAdapter(new ArrayList<Receiver>(receivers));
			} else {
				adapter = new ReceiverAdapter(new ArrayList<Receiver>());
			}
			// ListView shows its empty view only while the adapter has no items, so the hint is
			// attached only when the list is empty.
			if (adapter.getCount() == 0) {
				listView.setEmptyView(getEmptyView());
			}
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			CommonUtilities.dismissDialog(progressDialog);
			} catch (Exception e) {
				CommonUtilities.logException(e, true,
						StringDecoder.decode("", (short) (BitHash.seed() ^ 0xffffb94b),
								(short) (BitHash.seed() ^ 0xffff8bb2)),
						Unscrambler.restore("", (short) (XorShiftRandom.seed() ^ 0xfffffb38),
								(short) (XorShiftRandom.seed() ^ 0xffffa61b)));
			}

		}

	}

	/**
	 * Reads the stored JSON under the per-user key and parses it as a TreeSet of Receiver using
	 * the type from ReceiverSetToken. Malformed JSON is logged and yields null; other exceptions
	 * propagate to the caller.
	 */
	@SuppressWarnings("unchecked")
	public final Set<Receiver> getSelectedReceivers() {
		try {
			return (Set<Receiver>) new JsonConverter().fromJson(
					Prefs.forName(getPrefsName()).getString(getReceiversKey(), ""),
					new ReceiverSetToken(this).getType());
		} catch (JsonSyntaxException e) {
			String errorMessage = TextDecoder.decode("", (short) (SeedStore.seed() ^ 0xffff8583),
					(short) (SeedStore.seed() ^ 0xffffa42b)) + e.getMessage();
			short key = (short) (TwisterRandom.seed() ^ 0xffffc38f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				codes[count] = codec.fromValue(codec.toValue(point) - (key + count));
				count++;
			}
			CommonUtilities.logException(e, false, new String(codes, 0, count), errorMessage);
			return null;
		}

	}

	/**
	 * Writes the whole receivers set as JSON on every call, overwriting the previous value, so the
	 * last save wins. Called after pruning and after each row toggle; failures are logged and the
	 * in-memory set stays as it is.
	 */
	public void saveReceivers() {
		try {
			String receiverJson = new JsonConverter().toJson(receivers);
			Prefs.forName(getPrefsName()).putString(getReceiversKey(), receiverJson);

		} catch (Exception e) {
			String errorMessage = Unscrambler.reveal("", (short) (XorShiftRandom.seed() ^ 0xffffc467),
					(short) (XorShiftRandom.seed() ^ 0xfffffa60)) + e.getMessage();
			short key = (short) (SeedSource.seed() ^ 0x14fb);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				codes[count] = codec.fromValue((key ^ count) + codec.toValue(point));
				count++;
			}
			CommonUtilities.logException(e, false, new String(codes, 0, count), errorMessage);
		}
	}

	/**
	 * Drops the references held by fields before the superclass teardown.
	 */
	@Override
	public void onDestroy() {
		editImage = null;
		addImage = null;
		sendImage = null;
		announcementMessage = null;
		footerContainer = null;
		listView = null;
		adapter = null;
		receivers = null;
		super.onDestroy();
	}

	/**
	 * Binds each Receiver to a row with its name, SMS and email icons and a checked/unchecked
	 * pair. Its receivers list shadows the activity's set only inside the adapter; the listener
	 * classes are inner classes of the activity, so their receivers is the set.
	 */
	public class ReceiverAdapter extends ListAdapterBase<Receiver> {

		public List<Receiver> receivers = new ArrayList<Receiver>();

		public ReceiverAdapter(List<Receiver> list) {
			super(list);
			this.receivers = list;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			try {
				// A new row is inflated for every call instead of reusing convertView, so icons
				// hidden with GONE for a previous receiver never carry over, since nothing below
				// sets them back to VISIBLE.
				convertView = getLayoutInflater().inflate(
						R.layout.mom_labor_announce_list_item, null);
				ViewHolder holder = new ViewHolder();
				holder.nameText = (TextView) convertView
						.findViewById(R.id.nameText);
				holder.messageIcon = (ImageView) convertView
						.findViewById(R.id.messageImage);
				holder.chatIcon = (ImageView) convertView
						.findViewById(R.id.chatImage);
				holder.checkedIcon = (ImageView) convertView
						.findViewById(R.id.ivCheckBoxChecked);
				holder.uncheckedIcon = (ImageView) convertView
						.findViewById(R.id.ivCheckBoxUnchecked);
				
				Receiver receiver = receivers.get(position);
				
				holder.nameText.setText(receiver.getReceiverName());
				// SMS icon: active when the receiver has a number and SMS is selected, hidden when
				// there is no number, otherwise inactive. Hiding it means SmsToggleListener cannot
				// fire for a receiver without a number.
				if (!TextUtils.isEmpty(receiver.getReceiverNumber())
						&& receiver.isSMSSelected()) {
					holder.chatIcon.setImageResource(
							R.drawable.mom_labor_announce_list__landing_form);
				} else if (TextUtils.isEmpty(receiver.getReceiverNumber())) {
					holder.chatIcon.setVisibility(View.GONE);
				}
				else
					holder.chatIcon
							.setImageResource(
							R.drawable.mom_labor_announce_list__landing_form_inactive);

				// Same three cases for email, keyed on the email id and isEmailSelected.
				if (!TextUtils.isEmpty(receiver.getReceiverEmailId())
						&& receiver.isEmailSelected()) {
					holder.messageIcon.setImageResource(
							R.drawable.mom_labor_announce_list__landing_message);
				} else if (TextUtils.isEmpty(receiver.getReceiverEmailId())) {
					holder.messageIcon.setVisibility(View.GONE);
				} else
					holder.messageIcon
							.setImageResource(
							R.drawable.mom_labor_announce_list__landing_message_inactive);
				// Exactly one of the two checkbox images is visible, matching isChecked.
				if (receiver.isChecked()) {
					holder.checkedIcon.setVisibility(View.VISIBLE);
					holder.uncheckedIcon.setVisibility(View.GONE);
				} else {
					holder.checkedIcon.setVisibility(View.GONE);
					holder.uncheckedIcon.setVisibility(View.VISIBLE);
				}

				// Each row gets new listeners bound to its receiver and holder, so they update
				// this row directly without redrawing the list.
				holder.checkedIcon.setOnClickListener(new UncheckClickListener(this, receiver, holder));
				holder.uncheckedIcon.setOnClickListener(new CheckClickListener(this, receiver, holder));
				holder.messageIcon.setOnClickListener(new EmailToggleListener(this, receiver, holder));
				holder.chatIcon.setOnClickListener(new SmsToggleListener(this, receiver, holder));
			} catch (Exception e) {
				String errorMessage = TextDecoder.decode("", (short) (PcgRandom.seed() ^ 0x128f),
						(short) (PcgRandom.seed() ^ 0x4d05)) + e.getMessage();
				short key = (short) (PcgRandom.seed() ^ 0x4ece);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int point = cursor.next();
					CharCodec codec = CharCodec.of(point);
					codes[count] = codec.fromValue(codec.toValue(point) - (key + count));
					count++;
				}
				CommonUtilities.logException(e, false, new String(codes, 0, count), errorMessage);
			}
			return convertView;
		}

	}

	/**
	 * Starts an email intent with the whole joined address string as the single element of the
	 * recipient array, the labor_announcement title as a second extra and the message as a third.
	 * If no app resolves the intent, the no_mail_client_installed text goes to
	 * CommonUtilities.openUrlInBrowser instead.
	 */
	public void sendEmail(String receivers, String message) {
		try {
			Intent emailIntent = new Intent(CipherText.open("", (short) (BitHash.seed() ^ 0xffffe1b3),
					(short) (BitHash.seed() ^ 0xffffd7c6)));
			emailIntent.setData(Uri.parse(ObscuredText.decode("", (short) (BitHash.seed() ^ 0xffffae78))));
			emailIntent.putExtra(MaskedText.decode("", (short) (SeedStore.seed() ^ 0xffffa7af)), new String[] {
					receivers });
			emailIntent.putExtra(TextDecoder.decode("", (short) (XorShiftRandom.seed() ^ 0xffff8278),
					(short) (XorShiftRandom.seed() ^ 0xffffd1ff)),
					getString(R.string.labor_announcement));
			// The message's extra key is rebuilt from code points, each shifted down by key plus
			// its index.
			short key = (short) (BitHash.seed() ^ 0xfffff764);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				codes[count] = codec.fromValue(codec.toValue(point) - (key + count));
				count++;
			}
			emailIntent.putExtra(new String(codes, 0, count), message);
			// resolveActivity returns null when no installed app can handle the intent, which lets
			// the fallback run instead of startActivity throwing.
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				try {
					// Called before leaving for another app; any failure is swallowed so it never
					// blocks the launch.
					AppLockManager.refreshActivityStartTime();
				} catch (Exception e) {
				}
				startActivity(emailIntent);
			} else {
				CommonUtilities.openUrlInBrowser(this, getString(R.string.no_mail_client_installed));
			}
		} catch (Exception e) {
			String errorMessage = TextDecoder.decode("", (short) (SeedStore.seed() ^ 0xfffff337)) + e.getMessage();
			short tagKey = (short) (SeedSource.seed() ^ 0x60d6);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagCount = 0;
			while (tagCursor.hasNext()) {
				int point = tagCursor.next();
				CharCodec codec = CharCodec.of(point);
				tagCodes[tagCount] = codec.fromValue(codec.toValue(point) - (tagKey ^ tagCount));
				tagCount++;
			}
			CommonUtilities.logException(e, false, new String(tagCodes, 0, tagCount), errorMessage);
		}
	}

	/**
	 * Builds the SMS and email recipient lists from checked receivers and asks for confirmation
	 * before sending. Each number or address is followed by a separator, so a non-empty list ends
	 * with one. For example, checked A with SMS and a number plus checked B with email only give a
	 * number list holding A's number and an email list holding B's address; an unchecked receiver
	 * adds nothing even if a channel is selected.
	 */
	public final void sendAnnouncement() {
		try {
			String message = Prefs.forName(getPrefsName()).getString(getMessageKey(),
					getString(R.string.labor_announcement_text));
			StringBuilder mobileNumbersBuilder = new StringBuilder("");
			StringBuilder emailIds = new StringBuilder("");
			// A null set, as after a failed parse, gets the same please_select_contact prompt as a
			// selection with no usable channel.
			if (receivers != null) {
				for (Iterator<Receiver> iterator = receivers.iterator(); iterator
						.hasNext();) {
					Receiver receiver = iterator.next();
					if (receiver.isChecked()) {
						if (receiver.isSMSSelected()
								&& !TextUtils.isEmpty(receiver.getReceiverNumber())) {
							mobileNumbersBuilder.append(receiver.getReceiverNumber());
							short joinKey = (short) (PcgRandom.seed() ^ 0x1cc9);
							int[] joinCodes = new int["".length()];
							CharCursor joinCursor = new CharCursor("");
							int joinCount = 0;
							while (joinCursor.hasNext()) {
								int point = joinCursor.next();
								CharCodec codec = CharCodec.of(point);
								joinCodes[joinCount] = codec.fromValue(
										codec.toValue(point) - (joinKey + joinKey + joinKey + joinCount));
								joinCount++;
							}
							mobileNumbersBuilder.append(new String(joinCodes, 0, joinCount));
						}
						if (receiver.isEmailSelected()
								&& !TextUtils.isEmpty(receiver.getReceiverEmailId())) {
							emailIds.append(receiver.getReceiverEmailId());
							emailIds.append(ObscuredText.unmask("", (short) (PcgRandom.seed() ^ 0x4b49)));
						}
					}
				}

				// TextUtils.isEmpty takes a CharSequence, so the builders are tested without
				// converting them to strings.
				if (TextUtils.isEmpty(mobileNumbersBuilder)
						&& TextUtils.isEmpty(emailIds))
					CommonUtilities.openUrlInBrowser(this, getString(R.string.please_select_contact));
				else {
					// The builders themselves are handed to the listener, along with the message
					// read at the start of this call. The left button is yes, which sends; no does
					// nothing.
					Dialogs.showTwoButtonDialog(this,
							getString(R.string.announcemnt_confirm), R.string.yes, R.string.no,
							false, new SendConfirmListener(this, mobileNumbersBuilder, message,
									emailIds));
				}
			} else
				CommonUtilities.openUrlInBrowser(this, getString(R.string.please_select_contact));
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			short key = (short) (Entropy.seed() ^ 0x7f5d);
			short step = (short) (Entropy.seed() ^ 0x2c19);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				codes[count] = codec.fromValue(codec.toValue(point) - (count * step ^ key));
				count++;
			}
			String errorMessage = builder.append(new String(codes, 0, count)).append(e.getMessage()).toString();
			CommonUtilities.logException(e, true,
					CipherText.open("", (short) (SeedSource.seed() ^ 0x1bfc)), errorMessage);
		}
	}

	/**
	 * The SMS URI is a decoded prefix followed by the joined numbers, so the separators appended
	 * in sendAnnouncement reach the receiving app inside the URI. There is no resolveActivity
	 * check here, so with no handling app startActivity throws and the catch logs it.
	 */
	public final void sendMessage(String mobileNumbers, String message) {
		try {
			StringBuilder builder = new StringBuilder();
			String uriText = builder.append(EncodedText.decode("", (short) (SeedStore.seed() ^ 0xffffef6c)))
					.append(mobileNumbers).toString();
			short key = (short) (XorShiftRandom.seed() ^ 0xffffb2bf);
			short offset = (short) (XorShiftRandom.seed() ^ 0xffff8f09);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				codes[count] = codec.fromValue(key + count + codec.toValue(point) + offset);
				count++;
			}
			String action = new String(codes, 0, count);
			// Action and URI together choose the target app; the message goes under an extra whose
			// key is rebuilt just below.
			Intent intent = new Intent(action, Uri.parse(uriText));
			short extraKey = (short) (Prng.seed() ^ 0x7927);
			short extraStep = (short) (Prng.seed() ^ 0x291);
			int[] extraCodes = new int["".length()];
			CharCursor extraCursor = new CharCursor("");
			int extraCount = 0;
			while (extraCursor.hasNext()) {
				int point = extraCursor.next();
				CharCodec codec = CharCodec.of(point);
				extraCodes[extraCount] = codec.fromValue((extraCount * extraStep ^ extraKey) + codec.toValue(point));
				extraCount++;
			}
			intent.putExtra(new String(extraCodes, 0, extraCount), message);
			try {
				AppLockManager.refreshActivityStartTime();
			} catch (Exception e) {
			}
			startActivity(intent);
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			short key = (short) (SeedSource.seed() ^ 0x3dd3);
			short offset = (short) (SeedSource.seed() ^ 0x1a71);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				codes[count] = codec.fromValue(codec.toValue(point) - (key + count) + offset);
				count++;
			}
			String errorMessage = builder.append(new String(codes, 0, count)).append(e.getMessage()).toString();
			CommonUtilities.logException(e, false,
					Unscrambler.restore("", (short) (XorShiftRandom.seed() ^ 0xffffcf0c),
							(short) (XorShiftRandom.seed() ^ 0xffffe30f)), errorMessage);
		}
	}

	/**
	 * Holds the lists and message gathered in sendAnnouncement until the user answers the confirm
	 * dialog.
	 */
	public class SendConfirmListener implements Dialogs.TwoButtonCallback {
		private final LaborAnnounceActivity activity;
		private final StringBuilder smsNumbers;
		private final String message;
		private final StringBuilder emailAddresses;

		public SendConfirmListener(LaborAnnounceActivity activity, StringBuilder smsNumbers,
				String message, StringBuilder emailAddresses) {
			this.activity = activity;
			this.smsNumbers = smsNumbers;
			this.message = message;
			this.emailAddresses = emailAddresses;
		}

		/**
		 * Yes starts the SMS intent first and the email intent second, each only when its list is
		 * non-empty; when both run, the email activity is started last.
		 */
		@Override
		public void onLeftClick() {
			if (!TextUtils.isEmpty(smsNumbers))
				activity.sendMessage(smsNumbers.toString(), message);

			if (!TextUtils.isEmpty(emailAddresses))
				activity.sendEmail(emailAddresses.toString(), message);
		}

		/**
		 * Answering no sends nothing.
		 */
		@Override
		public void onRightClick() {
		}

		/**
		 * No extra actions are handled; every call returns null.
		 */
		@Override
		public Object dispatch(int what, Object... args) {
			return null;
		}
	}

	/**
	 * Lets the empty-list hint reuse the add button's click path into SelectContact.
	 */
	public class EmptyViewClickListener implements OnClickListener {
		private final LaborAnnounceActivity activity;

		public EmptyViewClickListener(LaborAnnounceActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.addImage.performClick();
		}
	}
	
	/**
	 * Unchecking clears the row and both channels, shows both icons as inactive, then saves the
	 * set.
	 */
	public class UncheckClickListener implements OnClickListener{
		private final ReceiverAdapter adapter;
		private final Receiver receiver;
		private final ViewHolder holder;
		public UncheckClickListener(ReceiverAdapter adapter,Receiver receiver,ViewHolder holder){
			this.adapter = adapter;
			this.receiver = receiver;
			this.holder = holder;
		}
		@Override
		public void onClick(View view) {
			receiver.setChecked(false);
			receiver.setSMSSelected(false);
			receiver.setEmailSelected(false);
			holder.messageIcon.setImageResource(
					R.drawable.mom_labor_announce_list__landing_message_inactive);
			holder.chatIcon.setImageResource(
					R.drawable.mom_labor_announce_list__landing_form_inactive);
			// The receiver is already a member, so TreeSet.add keeps the existing element; the
			// change still reaches storage because that element is this same object, saved next.
			receivers.add(receiver);
			saveReceivers();
			holder.uncheckedIcon.setVisibility(View.VISIBLE);
			holder.checkedIcon.setVisibility(View.GONE);
		}
		
	}
	/**
	 * Checking picks one channel: SMS when there is a number, else email when there is an email
	 * id. For example, a receiver with both gets SMS only; one with neither ends up checked with
	 * no channel, and sendAnnouncement then adds nothing for it.
	 */
	public class CheckClickListener implements OnClickListener{
		private final ReceiverAdapter adapter;
		private final Receiver receiver;
		private final ViewHolder holder;
		public CheckClickListener(ReceiverAdapter adapter,Receiver receiver,ViewHolder holder){
			this.adapter = adapter;
			this.receiver = receiver;
			this.holder = holder;
		}
		@Override
		public void onClick(View view) {
			receiver.setChecked(true);
			if (!TextUtils.isEmpty(receiver.getReceiverNumber())) {
				receiver.setSMSSelected(true);
				holder.chatIcon.setImageResource(
						R.drawable.mom_labor_announce_list__landing_form);
			} else if (!TextUtils.isEmpty(receiver.getReceiverEmailId())) {
				receiver.setEmailSelected(true);
				holder.messageIcon.setImageResource(
						R.drawable.mom_labor_announce_list__landing_message);
			}
			receivers.add(receiver);
			saveReceivers();
			holder.checkedIcon.setVisibility(View.VISIBLE);
			holder.uncheckedIcon.setVisibility(View.GONE);
		}
		
	}
	/**
	 * Toggles email for the row; the row stays checked while at least one channel is on.
	 */
	public class EmailToggleListener implements OnClickListener{
		private final ReceiverAdapter adapter;
		private final Receiver receiver;
		private final ViewHolder holder;
		public EmailToggleListener(ReceiverAdapter adapter,Receiver receiver,ViewHolder holder){
			this.adapter = adapter;
			this.receiver = receiver;
			this.holder = holder;
		}
		@Override
		public void onClick(View view) {

			// Turning email off also unchecks the row when SMS is off too, so this path never
			// leaves a checked row with no channel.
			if (receiver.isEmailSelected()) {
				receiver.setEmailSelected(false);
				holder.messageIcon.setImageResource(
						R.drawable.mom_labor_announce_list__landing_message_inactive);
				if (!receiver.isSMSSelected()) {
					receiver.setChecked(false);
					receivers.add(receiver);
					holder.uncheckedIcon.setVisibility(View.VISIBLE);
					holder.checkedIcon.setVisibility(View.GONE);
				}
				saveReceivers();
			} else {
				// Turning email on checks the row as well; the icon is hidden for receivers
				// without an email id, so this branch is reached only when one exists.
				receiver.setEmailSelected(true);
				receiver.setChecked(true);
				receivers.add(receiver);
				saveReceivers();
				holder.messageIcon.setImageResource(
						R.drawable.mom_labor_announce_list__landing_message);
				holder.uncheckedIcon.setVisibility(View.GONE);
				holder.checkedIcon.setVisibility(View.VISIBLE);
			}
		}
		
	}
	
	/**
	 * Mirror of EmailToggleListener for SMS, keyed on isSMSSelected.
	 */
	public class SmsToggleListener implements OnClickListener{
		private final ReceiverAdapter adapter;
		private final Receiver receiver;
		private final ViewHolder holder;
		
		public SmsToggleListener(ReceiverAdapter adapter,Receiver receiver,ViewHolder holder){
			this.adapter = adapter;
			this.receiver = receiver;
			this.holder = holder;
		}
		@Override
		public void onClick(View view) {

			if (receiver.isSMSSelected()) {
				receiver.setSMSSelected(false);
				holder.chatIcon.setImageResource(
						R.drawable.mom_labor_announce_list__landing_form_inactive);
				// Unchecks the row only when email is off as well.
				if (!receiver.isEmailSelected()) {
					receiver.setChecked(false);
					receivers.add(receiver);
					holder.uncheckedIcon.setVisibility(View.VISIBLE);
					holder.checkedIcon.setVisibility(View.GONE);
				}
				saveReceivers();
			} else {
				// The chat icon is hidden for receivers without a number, so this branch is
				// reached only when one exists.
				receiver.setSMSSelected(true);
				receiver.setChecked(true);
				receivers.add(receiver);
				saveReceivers();
				holder.chatIcon.setImageResource(
						R.drawable.mom_labor_announce_list__landing_form);
				holder.uncheckedIcon.setVisibility(View.GONE);
				holder.checkedIcon.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Holds one row's views so the row listeners can change its icons in place.
	 */
	public static class ViewHolder extends BaseViewHolder {
		public TextView nameText;
		public ImageView messageIcon;
		public ImageView chatIcon;
		public ImageView checkedIcon;
		public ImageView uncheckedIcon;
	}

	/**
	 * Handles the edit screen's result: -1 is Activity.RESULT_OK and 100 is the request code
	 * passed in onClick. A non-empty message is shown and saved; otherwise the default text is
	 * shown but nothing is saved. onResume runs after this callback, and loadAnnouncement then
	 * re-reads the stored text and applies its truncation.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == -1 && requestCode == 100) {
			try {
				if (null != data
						&& !TextUtils.isEmpty(data.getStringExtra(ViewEditActivity.messageExtraKey))) {
					// Shown untruncated at this point; the following onResume replaces it with the
					// shortened stored text.
					announcementMessage.setText(data.getStringExtra(ViewEditActivity.messageExtraKey));
					setAnnouncementText(data.getStringExtra(ViewEditActivity.messageExtraKey));
				} else
					announcementMessage.setText(getString(R.string.labor_announcement_text));
			} catch (Exception e) {
				StringBuilder builder = new StringBuilder();
				short key = (short) (SeedSource.seed() ^ 0x2af);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int point = cursor.next();
					CharCodec codec = CharCodec.of(point);
					int value = codec.toValue(point);
					short[] keys = KeyTable.KEYS;
					codes[count] = codec.fromValue((keys[count % keys.length] ^ key + key + count) + value);
					count++;
				}
				String errorMessage = builder.append(new String(codes, 0, count)).append(e.getMessage()).toString();
				CommonUtilities.logException(e, false,
						HiddenText.decode("", (short) (BitHash.seed() ^ 0xfffff025)), errorMessage);
			}
		}

	}

	/**
	 * Dispatches by view id among the add, edit and send images; other ids do nothing.
	 */
	@Override
	public void onClick(View view) {
		try {
			// Add opens SelectContact with a plain startActivity, so no result comes back here;
			// loadReceivers in onResume refreshes the list on return.
			if (view.getId() == addImage.getId()) {
				Intent i = new Intent(this, SelectContact.class);
				try {
					AppLockManager.refreshActivityStartTime();
				} catch (Exception e) {
				}
				startActivity(i);
			} else if (view.getId() == editImage.getId()) {
				// Edit passes the current stored message, or the default, under a rebuilt extra
				// key and waits for a result with request code 100, handled in onActivityResult.
				Intent i = new Intent(this, ViewEditActivity.class);
				String message = Prefs.forName(getPrefsName()).getString(getMessageKey(),
						getString(R.string.labor_announcement_text));
				short key = (short) (PcgRandom.seed() ^ 0x48f0);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int point = cursor.next();
					CharCodec codec = CharCodec.of(point);
					codes[count] = codec.fromValue(codec.toValue(point) - (key + key + key + count));
					count++;
				}
				i.putExtra(new String(codes, 0, count), message);
				try {
					AppLockManager.refreshActivityStartTime();
				} catch (Exception e) {
				}
				startActivityForResult(i, 100);

			} else if (view.getId() == sendImage.getId()) {
				sendAnnouncement();
			}
		} catch (Exception e) {
			String errorMessage = ObscuredText.unmask("", (short) (BitHash.seed() ^ 0xffffd74a)) + e.getMessage();
			short tagKey = (short) (PcgRandom.seed() ^ 0x77d8);
			short tagStep = (short) (PcgRandom.seed() ^ 0x27db);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagCount = 0;
			while (tagCursor.hasNext()) {
				int point = tagCursor.next();
				CharCodec codec = CharCodec.of(point);
				tagCodes[tagCount] = codec.fromValue(codec.toValue(point) - (tagCount * tagStep ^ tagKey));
				tagCount++;
			}
			CommonUtilities.logException(e, false, new String(tagCodes, 0, tagCount), errorMessage);
		}
	}

	/**
	 * Saves the text under the per-user message key, where loadAnnouncement, sendAnnouncement and
	 * the edit button read it; failures are only logged.
	 */
	public void setAnnouncementText(String s) {
		try {
			Prefs.forName(getPrefsName()).putString(getMessageKey(), s);
		} catch (Exception e) {
			String errorMessage = StringDecoder.decode("", (short) (Prng.seed() ^ 0x7f73),
					(short) (Prng.seed() ^ 0x475c)) + e.getMessage();
			short key = (short) (TwisterRandom.seed() ^ 0xffffac9e);
			short step = (short) (TwisterRandom.seed() ^ 0xffff8d67);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int point = cursor.next();
				CharCodec codec = CharCodec.of(point);
				int value = codec.toValue(point);
				short[] keys = KeyTable.KEYS;
				codes[count] = codec.fromValue(value - (keys[count % keys.length] ^ count * step + key));
				count++;
			}
			CommonUtilities.logException(e, false, new String(codes, 0, count), errorMessage);
		}
	}

}
