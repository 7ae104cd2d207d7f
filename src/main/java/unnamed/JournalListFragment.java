/*
 * Shows the user's journal entries in a RecyclerView whose adapter reads the shared static list
 * JournalCache.weekEntries, filled page by page from a web service. fetchEntries builds the
 * request URL and hands apiCallback to BaseWebServiceTask. onResult merges each page through
 * onEntriesLoaded, which appends a load-more marker item when more pages exist, then copies the
 * list into the selected tag's cache and rebuilds the adapter in updateAdapter. The tag header
 * parks the full list in JournalCache.monthEntries and serves six per-tag lists, fetching again
 * when a tag's list is empty. savedLayoutState carries the scroll position across adapter
 * rebuilds, and setupViews relies on onCreate having set user first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;
import com.cynelix.healowmom.mom.journal.JournalEntryViewActivity;
import com.cynelix.healowmom.mom.pojo.journal.Data;
import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;
import com.cynelix.healowmom.mom.pojo.journal.JournalResponse;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCodec;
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

public class JournalListFragment extends ActivityCallbacks implements View.OnClickListener {
	public RecyclerView recyclerView;
	public TextView noDataMessage;

	/**
	 * Stays null until updateAdapter first builds a list; reloadEntries uses null to choose a
	 * fresh first-page fetch over a plain rebuild.
	 */
	public JournalAdapter adapter = null;
	/**
	 * Photos are loaded only while this is true; it is set when the permission helper returns
	 * false in onCreateView or when request 104 is granted.
	 */
	public boolean cameraPermissionGranted = false;
	public LocalHealowUser user;
	public ImageView addButton;
	public ImageView tagButton;
	public RelativeLayout noEntriesLayout;
	public RelativeLayout tagHeader;
	public RelativeLayout journalHeader;
	public RelativeLayout sectionReturn;
	public RadioButton tagAppointmentsButton, tagBellyPicsButton, tagTodoButton, tagDefaultButton, tagMemoriesButton, tagNameStormingButton;
	/**
	 * Copied from user in setupViews and filled into the endpoint template when fetchEntries
	 * builds a first-page URL.
	 */
	public int healowUid;
	/**
	 * Scroll state captured before leaving the list, adding an entry or loading more, and restored
	 * after updateAdapter installs a new adapter; switching into or out of tag mode sets it to
	 * null so the new list starts at the top.
	 */
	public Parcelable savedLayoutState;
	/**
	 * Static, so it outlives any single fragment instance, which is why setupViews resets it;
	 * together with selectedTag above 0 it adds the tag parameter to the request URL.
	 */
	public static boolean tagFilterActive = false;
	public static int selectedTag = 0;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		View view = inflater.inflate(R.layout.mom_new_journal_list, null);
		// A false return from the helper is taken as access already held; otherwise the answer
		// arrives in onRequestPermissionsResult under the same request code 104.
		if(! UiHelper.requestPermissionsWithRationale(getActivity(), getString(R.string.camera_permission_journal), new String[] {ApkUtils.decodeString("", (short)(Entropy.getSeed() ^ 0xffffcf28), (short)(Entropy.getSeed() ^ 0xffff9ac3)), AppEnvironment.decodeStringWithKeys("", (short)(Entropy.getSeed() ^ 0xffffb0ea), (short)(Entropy.getSeed() ^ 0xffffeef8))}, 104)){
			cameraPermissionGranted = true;
		}
		// The title bar is set in onCreate and again here, so it is restored each time the view is
		// rebuilt.
		onViewReady();
		// Must run after onCreate, because setupViews reads user to get healowUid.
		setupViews(view);
		return view;

	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		onViewReady();
		user = SessionManager.getInstance().getUser();
	}

	@Override
	public void onDestroy() {
		// Drops every view, the adapter and the user so the fragment keeps none of them after
		// destruction; a web-service result that arrives later reaches updateAdapter with
		// recyclerView null, and that method's catch logs the resulting exception.
		addButton = null;
		tagButton = null;
		tagHeader = null;
		journalHeader = null;
		sectionReturn = null;
		tagAppointmentsButton = null;
		tagBellyPicsButton = null;
		tagTodoButton = null;
		tagDefaultButton = null;
		tagMemoriesButton = null;
		tagNameStormingButton = null;

		user = null;
		noEntriesLayout = null;
		noDataMessage = null;
		adapter = null;
		recyclerView = null;
		super.onDestroy();
	}

	/**
	 * Binds the views, resets the shared tag state and prepares empty lists; the first fetch
	 * happens later, when onResume calls reloadEntries while adapter is still null.
	 */
	public final void setupViews(View container) {
		try {
			// The static tag state can survive from an earlier instance, so it is cleared before
			// any fetch can read it.
			tagFilterActive = false;
			selectedTag = 0;
			// A null user throws here; the catch below logs it and every later step in this method
			// is skipped, leaving the views unbound.
			healowUid = user.getHealowUid();
			recyclerView = container.findViewById(R.id.rvJournalList);
			noEntriesLayout = container.findViewById(R.id.rlNoEntries);
			noDataMessage = container.findViewById(R.id.tvNoDataMsg);
			addButton = container.findViewById(R.id.ivAdd);
			tagButton = container.findViewById(R.id.ivTag);
			tagHeader = container.findViewById(R.id.rlTagHeader);
			journalHeader = container.findViewById(R.id.rlJournalHeader);
			sectionReturn = container.findViewById(R.id.rlSectionReturn);
			tagAppointmentsButton = container.findViewById(R.id.rbTagAppointments);
			tagBellyPicsButton = container.findViewById(R.id.rbTagBellyPics);
			tagTodoButton = container.findViewById(R.id.rbTagTodo);
			tagDefaultButton = container.findViewById(R.id.rbTagDefault);
			tagMemoriesButton = container.findViewById(R.id.rbTagMemories);
			tagNameStormingButton = container.findViewById(R.id.rbTagNameStorming);
			tagButton.setOnClickListener(this);
			sectionReturn.setOnClickListener(this);
			// Hides or wires the add button depending on JournalCache.loaded.
			initialize(container);
			// A fresh empty list ensures the adapter never shows entries left over from an earlier
			// fragment.
			JournalCache.weekEntries = new ArrayList<>();
			// Each per-tag cache starts empty, so the first tap on any tag fetches from the
			// server.
			resetTagCaches();
			recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
			recyclerView.setOnClickListener(this);
		} catch (RuntimeException e) {
			// Any RuntimeException is logged through CrashHandler.logTagged with a runtime-built
			// tag and the exception message instead of being rethrown, so the fragment still shows
			// its view.
			String message = Utils.decode("", (short) (Prng.getSeed() ^ 0x797c)) + e.getMessage();
			short key = (short) (PcgRandom.getSeed() ^ 0x7ac2);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.toValue(ch);
				short[] keys = KeyTable.KEYS;
				codes[index] = codec.fromValue(value - (keys[index % keys.length] ^ key + index));
				index++;
			}
			CrashHandler.logTagged(new String(codes, 0, index), message);
		}
	}

	/**
	 * Called only when tag mode is entered from the ivTag click; every tag button then routes
	 * through tagClickListener to handleTagClick.
	 */
	public final void setupTagListeners() {
		tagAppointmentsButton.setOnClickListener(tagClickListener);
		tagBellyPicsButton.setOnClickListener(tagClickListener);
		tagTodoButton.setOnClickListener(tagClickListener);
		tagDefaultButton.setOnClickListener(tagClickListener);
		tagMemoriesButton.setOnClickListener(tagClickListener);
		tagNameStormingButton.setOnClickListener(tagClickListener);
	}

	/**
	 * When JournalCache.loaded is true, the add button and its divider are hidden and the header
	 * weight sum is set to 1 so the remaining item fills the row; otherwise the add button gets
	 * this fragment as click listener.
	 */
	public final void initialize(View container) {
		if (JournalCache.loaded) {
			addButton.setVisibility(View.GONE);
			container.findViewById(R.id.ivDivider).setVisibility(View.GONE);
			((LinearLayout)container.findViewById(R.id.llJournalHeader)).setWeightSum(1f);
		} else {
			addButton.setOnClickListener(this);
		}
	}

	/**
	 * Sets the journal title, removes title drawables, shows the back action and hides the first
	 * right-hand action of the host screen.
	 */
	public final void onViewReady() {
		setTitleRes(R.string.tab_journal);
		clearTitleDrawables();
		showBackToDial(getActivity());
		hideRightAction1();
	}

	/**
	 * ivAdd opens the add screen, rlSectionReturn leaves tag mode and ivTag enters it; the ivTag
	 * case falls through into the empty default, which does nothing.
	 */
	@Override
	public void onClick(View v) {
		final int vid = v.getId();
		switch (vid) {
			case R.id.ivAdd: {
				// The saved state is restored by updateAdapter when onResume rebuilds the list
				// after the add screen closes.
				savedLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
				Intent i = new Intent(getActivity(), JournalAddEntryActivity.class);
				i.putExtra(AppUtils.decodeText("", (short)(BitHash.getKey() ^ 0xffffe3de)), true);
				startActivity(i);
			}
			break;
			// Leaving tag mode restores the full list parked in monthEntries and rebuilds through
			// reloadEntries, which only fetches again if adapter is null.
			case R.id.rlSectionReturn:{
				savedLayoutState = null;
				tagFilterActive = false;
				selectedTag = 0;
				// The copy has to be taken before monthEntries is cleared on the next line;
				// filterByTag also drops repeated entries on the way.
				JournalCache.weekEntries = filterByTag(JournalCache.monthEntries);
				JournalCache.monthEntries = null;
				reloadEntries();
				tagHeader.setVisibility(View.GONE);
				journalHeader.setVisibility(View.VISIBLE);
			}
			break;
			// Entering tag mode parks the full list in monthEntries, empties the visible list,
			// wires the tag buttons and swaps the headers.
			case R.id.ivTag:{
				savedLayoutState = null;
				tagFilterActive = true;
				JournalCache.monthEntries = JournalCache.weekEntries;
				JournalCache.weekEntries = new ArrayList<>();
				setupTagListeners();
				tagHeader.setVisibility(View.VISIBLE);
				journalHeader.setVisibility(View.GONE);
				// Starts tag mode on the default tag through handleTagClick, which calls
				// selectDefault; that returns early if selectedTag is already 4.
				tagDefaultButton.performClick();
			}
			default:
		}
	}

	/**
	 * Runs on every resume and after leaving tag mode: with no adapter it starts over from the
	 * first page; with one it only re-sorts and rebuilds from the current list, so no network call
	 * is made.
	 */
	public final void reloadEntries() {
		try {
			if (adapter == null) {
				JournalCache.weekEntries = new ArrayList<>();
				fetchEntries(null);
			}
			else updateAdapter();
		} catch (RuntimeException e) {
			// A failure while fetching or rebuilding is logged with the exception message rather
			// than rethrown.
			short key = (short) (Prng.getSeed() ^ 0x14e2);
			short step = (short) (Prng.getSeed() ^ 0x4ff7);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromValue(codec.toValue(ch) - (index * step ^ key));
				index++;
			}
			String message = new String(codes, 0, index) + e.getMessage();
			CrashHandler.logTagged(ApkUtils.decodeShortKey("", (short)(BitHash.getKey() ^ 0xffffec89)), message);
		}
	}

	/**
	 * Reads JournalCache.weekEntries directly in every call, so the list and the adapter must stay
	 * in step; updateAdapter installs a new adapter after each change to the list.
	 */
	public class JournalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		/**
		 * The load-more type is used for the marker item that loadNextPage appends at the end of
		 * the list.
		 */
		private static final int VIEW_TYPE_ENTRY = 0;
		private static final int VIEW_TYPE_LOAD_MORE = 1;

		/**
		 * Stable ids are simply positions, as getItemId returns its argument.
		 */
		public JournalAdapter() {
			setHasStableIds(true);
		}

		/**
		 * The marker item keeps its place until the next page arrives and onEntriesLoaded removes
		 * it; an empty next URL makes the click do nothing.
		 */
		private void onLoadMoreClicked(JournalEntries item, View view) {
			// Save current scroll position for Load-More button
			savedLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
			String lastNextUrl = item.getNextUrl();
			if (!TextUtils.isEmpty(lastNextUrl)) {
				fetchEntries(lastNextUrl);
			}
		}

		/**
		 * Opens the entry screen with the tapped entry as an extra under a runtime-built key; the
		 * scroll state is saved first so the list returns to the same place on resume.
		 */
		private void onEntryClicked(JournalEntries entry, View view) {
			Intent intent = new Intent(JournalListFragment.this.getActivity(), JournalEntryViewActivity.class);
			short key = (short) (SeedStore.nextInt() ^ 0x7807);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.toValue(ch);
				short[] keys = KeyTable.KEYS;
				codes[index] = codec.fromValue(value - (keys[index % keys.length] ^ key + index));
				index++;
			}
			intent.putExtra(new String(codes, 0, index), entry);
			savedLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
			JournalListFragment.this.startActivity(intent);
		}

		public void onLoadMoreItemClick(JournalEntries item, View view) {
			onLoadMoreClicked(item, view);
		}

		public void onEntryItemClick(JournalEntries entry, View view) {
			onEntryClicked(entry, view);
		}

		/**
		 * The marker is looked up by the holder's current adapter position, and tapping anywhere
		 * on the row fetches its next URL.
		 */
		public final void bindLoadMore(RecyclerView.ViewHolder holder) {
			final JournalEntries entry = JournalCache.weekEntries.get(holder.getAdapterPosition());
			holder.itemView.setVisibility(View.VISIBLE);
			holder.itemView.setOnClickListener(v -> onLoadMoreItemClick(entry, v));
		}

		/**
		 * Any view type other than entry gets the load-more layout.
		 */
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGrp, int viewType) {
			if (viewType == VIEW_TYPE_ENTRY) {
				View itemView = LayoutInflater.from(viewGrp.getContext())
						.inflate(R.layout.mom_new_journal_list_item, viewGrp, false);
				return new EntryViewHolder(itemView);
			} else {
				View itemView = LayoutInflater.from(viewGrp.getContext())
						.inflate(R.layout.mom_load_more, viewGrp, false);
				return new LoadMoreViewHolder(itemView);
			}
		}

		/**
		 * Binds by the holder's adapter position rather than the passed index; an exception in any
		 * step is logged and leaves the row partly bound.
		 */
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
			try {
				// The entry is read before the type check, so a load-more row also indexes the
				// list here before bindLoadMore reads it again.
				final JournalEntries entry = JournalCache.weekEntries.get(holder.getAdapterPosition());
				if(holder.getItemViewType() != VIEW_TYPE_ENTRY) {
					bindLoadMore(holder);
					return;
				}
				EntryViewHolder entryHolder = (EntryViewHolder) holder;
				entryHolder.entryText.setText(entry.getTitle());
				// The entry date is preferred; when it is empty the created date is used instead,
				// for both the shown date and the week number.
				boolean noEntryDate = TextUtils.isEmpty(entry.getEntry_date());
				// The parse pattern for the date string is assembled at runtime and used only with
				// TimelineDateUtils.parseCalendar.
				short formatKey = (short) (TwisterRandom.getSeed() ^ 0x11cf);
				short formatStep = (short) (TwisterRandom.getSeed() ^ 0x33c0);
				int[] formatCodes = new int["".length()];
				CharCursor formatCursor = new CharCursor("");
				int formatIndex = 0;
				while (formatCursor.hasNext()) {
					int ch = formatCursor.next();
					CharCodec codec = CharCodec.of(ch);
					formatCodes[formatIndex] = codec.fromValue(codec.toValue(ch) - (formatIndex * formatStep ^ formatKey));
					formatIndex++;
				}
				String dateFormat = new String(formatCodes, 0, formatIndex);
				Calendar cal;
				int weeks;
				if(!noEntryDate){
					cal = TimelineDateUtils.parseCalendar(entry.getEntry_date(), dateFormat);
					weeks = TimelineDateUtils.parseWeekOffset(entry.getEntry_date());
				} else {
					cal = TimelineDateUtils.parseCalendar(entry.getCreated_date(), dateFormat);
					weeks = TimelineDateUtils.parseWeekOffset(entry.getCreated_date());
				}
				// Only a positive week count is shown; 0 or a negative value hides the label. For
				// example, 12 shows the R.string.week text, a space, then 12.
				if (weeks > 0) {
					entryHolder.weekText.setVisibility(View.VISIBLE);
					entryHolder.weekText.setText(JournalListFragment.this.getString(R.string.week)+" "+weeks);
				} else {
					entryHolder.weekText.setVisibility(View.GONE);
				}
				// A second pattern, also built at runtime, formats the parsed calendar for display
				// and replaces the parse pattern held in dateFormat.
				short displayKey = (short) (Entropy.getSeed() ^ 0xffffd97a);
				int[] displayCodes = new int["".length()];
				CharCursor displayCursor = new CharCursor("");
				int displayIndex = 0;
				while (displayCursor.hasNext()) {
					int ch = displayCursor.next();
					CharCodec codec = CharCodec.of(ch);
					displayCodes[displayIndex] = codec.fromValue(codec.toValue(ch) - (displayKey + displayKey + displayIndex));
					displayIndex++;
				}
				dateFormat = new String(displayCodes, 0, displayIndex);
				entryHolder.dateText.setText(TimelineDateUtils.formatCalendar(cal, dateFormat));
				// Hidden before loading so a recycled row does not keep the previous entry's
				// photo; BitmapTarget shows the view again when it gets a non-null bitmap.
				entryHolder.photoView.setVisibility(View.GONE);
				loadEntryPhoto(entry, entryHolder);
				// The icon is set only for a non-empty tag; loadTagIcon sets a null drawable when
				// the tag matches none of the six names.
				String tag = entry.getTag();
				if(!TextUtils.isEmpty(tag))
					loadTagIcon(tag, entryHolder.tagIcon);
				entryHolder.itemView.setOnClickListener(v -> onEntryItemClick(entry, v));
			} catch (RuntimeException e) {
				short key = (short) (TwisterRandom.getSeed() ^ 0xd3e);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.fromValue(key + key + index + codec.toValue(ch));
					index++;
				}
				String message = new String(codes, 0, index) + e.getMessage();
				CrashHandler.logTagged(ApkUtils.decodeString("", (short)(SeedSource.getSeed() ^ 0xffffe2fb), (short)(SeedSource.getSeed() ^ 0xffffdf60)), message);
			}

			
		}

		/**
		 * Any item flagged as load-more gets the second layout, wherever it sits in the list.
		 */
		@Override
		public int getItemViewType(int position) {
			if (JournalCache.weekEntries != null && JournalCache.weekEntries.get(position).isLoadMore()) {
				return VIEW_TYPE_LOAD_MORE;
			}
			return VIEW_TYPE_ENTRY;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public int getItemCount() {
			return JournalCache.weekEntries.size();
		}

		/**
		 * Does nothing until the photo permission is held. It asks ReportFileFactory for a file of
		 * kind 1 keyed by the entry's created date; if that file exists, its absolute path goes
		 * into the hf chain together with a BitmapTarget for this holder, and if it does not, the
		 * photo stays hidden.
		 */
		public final void loadEntryPhoto(JournalEntries entry, EntryViewHolder holder) {
			if(cameraPermissionGranted) {
				File imgFile = ReportFileFactory.buildReportFile(JournalListFragment.this.getActivity(), 1, entry.getCreatedDateCalendar());
				if (imgFile != null && imgFile.exists()) {
					// The hn value is built from the current time, so it differs on every bind.
					hf.u(HealowApplication.getContext())
							.m()
							.r(imgFile.getAbsolutePath())
							.a(new vm().Q(new hn(String.valueOf(System.currentTimeMillis()))))
							.m(new BitmapTarget(this, holder));
				} else {
					holder.photoView.setVisibility(View.GONE);
				}
			}
		}

		/**
		 * Holds the views of one entry row; photoView is also written by BitmapTarget.
		 */
		public class EntryViewHolder extends RecyclerView.ViewHolder{
			public TextView entryText;
			public TextView weekText;
			public TextView dateText;
			public ImageView photoView;
			public ImageView tagIcon;
			public EntryViewHolder(View itemView) {
				super(itemView);
				entryText = itemView.findViewById(R.id.tvJournalText);
				weekText = itemView.findViewById(R.id.tvJournalWeek);
				dateText = itemView.findViewById(R.id.tvJournalDate);
				photoView = itemView.findViewById(R.id.ivJournalPhoto);
				tagIcon = itemView.findViewById(R.id.ivTag);
			}
		}

		/**
		 * The click listener is set on the whole item view in bindLoadMore, not on loadMoreView.
		 */
		public class LoadMoreViewHolder extends RecyclerView.ViewHolder{
			public View loadMoreView;
			public LoadMoreViewHolder(View itemView) {
				super(itemView);
				loadMoreView = itemView.findViewById(R.id.llLoadMore);
			}
		}
	}

	/**
	 * Shows the list and hides the empty-state layout; showEmptyState does the reverse.
	 */
	public final void showList() {
		recyclerView.setVisibility(View.VISIBLE);
		noEntriesLayout.setVisibility(View.GONE);
	}

	/**
	 * Shows the no-entries layout. When JournalCache.loaded is false the message invites the user
	 * to tap an inline add icon; otherwise it is the plain no-entries text.
	 */
	public final void showEmptyState() {
		short key = (short) (Entropy.getSeed() ^ 0xffffeb62);
		short step = (short) (Entropy.getSeed() ^ 0xffff80e8);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[index] = codec.fromValue((index * step ^ key) + codec.toValue(ch));
			index++;
		}
		final String spanText = new String(codes, 0, index);
		try {
			recyclerView.setVisibility(View.GONE);
			noEntriesLayout.setVisibility(View.VISIBLE);

			if (!JournalCache.loaded) {
				ImageSpan imageSpan = new ImageSpan(getActivity(), R.drawable.mom_journal_add_icon, 0);
				SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append(getString(R.string.mom_journal_tap_the));
				builder.append(spanText);
				// The icon span covers the last character appended so far, so it replaces the
				// final character of spanText in the shown text.
				builder.setSpan(imageSpan, builder.length() - 1, builder.length(), 0);
				builder.append(spanText);
				builder.append(getString(R.string.mom_journal_start_journaling));
				noDataMessage.setText(builder);
			} else {
				noDataMessage.setText(getString(R.string.no_entries_to_display));
			}
		} catch (RuntimeException e) {
			short prefixKey = (short) (TwisterRandom.getSeed() ^ 0x3cc2);
			short prefixOffset = (short) (TwisterRandom.getSeed() ^ 0x2ae9);
			int[] prefixCodes = new int["".length()];
			CharCursor prefixCursor = new CharCursor("");
			int prefixIndex = 0;
			while (prefixCursor.hasNext()) {
				int ch = prefixCursor.next();
				CharCodec codec = CharCodec.of(ch);
				prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(ch) - (prefixKey + prefixIndex) + prefixOffset);
				prefixIndex++;
			}
			String message = new String(prefixCodes, 0, prefixIndex) + e.getMessage();
			short tagKey = (short) (Prng.getSeed() ^ 0x6dc7);
			short tagStep = (short) (Prng.getSeed() ^ 0x22f7);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagIndex = 0;
			while (tagCursor.hasNext()) {
				int ch = tagCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.toValue(ch);
				short[] keys = KeyTable.KEYS;
				tagCodes[tagIndex] = codec.fromValue(value - (keys[tagIndex % keys.length] ^ tagIndex * tagStep + tagKey));
				tagIndex++;
			}
			CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
		}
	}

	/**
	 * Builds the six tag names at runtime and compares them to the entry's tag without regard to
	 * case; the first match picks the drawable.
	 */
	public final void loadTagIcon(String tag, ImageView iconView) {
		Drawable drawable = null;
		try {
			short appointmentKey = (short) (Prng.getSeed() ^ 0x38dd);
			short appointmentOffset = (short) (Prng.getSeed() ^ 0x2eaa);
			int[] appointmentCodes = new int["".length()];
			CharCursor appointmentCursor = new CharCursor("");
			int appointmentIndex = 0;
			while (appointmentCursor.hasNext()) {
				int ch = appointmentCursor.next();
				CharCodec codec = CharCodec.of(ch);
				appointmentCodes[appointmentIndex] = codec.fromValue(appointmentKey + appointmentIndex + codec.toValue(ch) - appointmentOffset);
				appointmentIndex++;
			}
			String appointmentTag = new String(appointmentCodes, 0, appointmentIndex);

			short bellyKey = (short) (PcgRandom.getSeed() ^ 0x63d3);
			int[] bellyCodes = new int["".length()];
			CharCursor bellyCursor = new CharCursor("");
			int bellyIndex = 0;
			while (bellyCursor.hasNext()) {
				int ch = bellyCursor.next();
				CharCodec codec = CharCodec.of(ch);
				bellyCodes[bellyIndex] = codec.fromValue((bellyKey ^ bellyIndex) + codec.toValue(ch));
				bellyIndex++;
			}
			String bellyPicsTag = new String(bellyCodes, 0, bellyIndex);

			short todoKey = (short) (PcgRandom.getSeed() ^ 0x3f81);
			short todoStep = (short) (PcgRandom.getSeed() ^ 0x3d09);
			int[] todoCodes = new int["".length()];
			CharCursor todoCursor = new CharCursor("");
			int todoIndex = 0;
			while (todoCursor.hasNext()) {
				int ch = todoCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.toValue(ch);
				short[] keys = KeyTable.KEYS;
				todoCodes[todoIndex] = codec.fromValue((keys[todoIndex % keys.length] ^ todoKey + todoKey + todoIndex * todoStep) + value);
				todoIndex++;
			}
			String todoTag = new String(todoCodes, 0, todoIndex);

			short defaultKey = (short) (Prng.getSeed() ^ 0xdc6);
			int[] defaultCodes = new int["".length()];
			CharCursor defaultCursor = new CharCursor("");
			int defaultIndex = 0;
			while (defaultCursor.hasNext()) {
				int ch = defaultCursor.next();
				CharCodec codec = CharCodec.of(ch);
				defaultCodes[defaultIndex] = codec.fromValue(defaultKey + defaultIndex + codec.toValue(ch));
				defaultIndex++;
			}
			String defaultTag = new String(defaultCodes, 0, defaultIndex);

			short memoriesKey = (short) (XorShiftRandom.nextInt() ^ 0xffffcc17);
			int[] memoriesCodes = new int["".length()];
			CharCursor memoriesCursor = new CharCursor("");
			int memoriesIndex = 0;
			while (memoriesCursor.hasNext()) {
				int ch = memoriesCursor.next();
				CharCodec codec = CharCodec.of(ch);
				memoriesCodes[memoriesIndex] = codec.fromValue(memoriesKey + memoriesKey + memoriesKey + memoriesIndex + codec.toValue(ch));
				memoriesIndex++;
			}
			String memoriesTag = new String(memoriesCodes, 0, memoriesIndex);

			String nameStormingTag = SignatureUtil.decodeKeyed("", (short)(Entropy.getSeed() ^ 0xffff8216), (short)(Entropy.getSeed() ^ 0xffffafe4));

			if(appointmentTag.equalsIgnoreCase(tag))
				drawable = CommonUtilities.getThemeDrawable(getActivity(), R.drawable.tag_appointment_notes);
			else if(bellyPicsTag.equalsIgnoreCase(tag))
				drawable = CommonUtilities.getThemeDrawable(getActivity(), R.drawable.tag_belly_pics);
			else if(todoTag.equalsIgnoreCase(tag))
				drawable = CommonUtilities.getThemeDrawable(getActivity(), R.drawable.tag_todo);
			else if(defaultTag.equalsIgnoreCase(tag))
				drawable = CommonUtilities.getThemeDrawable(getActivity(), R.drawable.tag_default);
			else if(memoriesTag.equalsIgnoreCase(tag))
				drawable = CommonUtilities.getThemeDrawable(getActivity(), R.drawable.tag_memories);
			else if(nameStormingTag.equalsIgnoreCase(tag))
				drawable = CommonUtilities.getThemeDrawable(getActivity(), R.drawable.tag_namestorming);
			// With no match the drawable is still null, which clears any icon left on a recycled
			// row.
			iconView.setImageDrawable(drawable);
		} catch (RuntimeException e) {
			short key = (short) (Entropy.getSeed() ^ 0xffffd399);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromValue(codec.toValue(ch) - (key + index));
				index++;
			}
			String message = new String(codes, 0, index) + e.getMessage();
			CrashHandler.logTagged(SignatureUtil.decodeWithShift("", (short)(Entropy.getSeed() ^ 0xffffd9f3)), message);
		}
	}

	/**
	 * Created with the fragment, so every fetchEntries call shares this one callback; dispatch
	 * returns null and is not used by the shown code.
	 */
	public Callback5 apiCallback = new Callback5() {
	    @Override
	    public Object dispatch(int code, Object... args) {
	        return null;
	    }

		// Failure path: unchecks every tag button and shows the server message, or the default
		// failure text when the message is null. selectedTag itself is left unchanged.
		@Override
		public void onMessage(String message) {
			JournalListFragment.this.clearTagSelection();
			Dialog dialog = DialogHelper.createSimpleMessage(
					(message == null) ? JournalListFragment.this.getString(R.string.failed_to_get_journal_data) : message,
					JournalListFragment.this.getActivity());
			dialog.setOwnerActivity(JournalListFragment.this.getActivity());
			dialog.show();
		}

		// Success path; a response missing its inner response or data object is ignored without
		// any change to the screen.
		@Override
		public void onResult(Object result) {
			try {
				JournalResponse journalResponse = (JournalResponse) result;
				if (journalResponse != null && journalResponse.getResponse() != null && journalResponse.getResponse().getData() != null) {
					Data data = journalResponse.getResponse().getData();
					if (data == null) return;

					// The order matters: the page is merged first, then the merged list is cached
					// under the current tag, then the adapter is rebuilt from it.
					onEntriesLoaded(data);
					// The copy includes the load-more marker when one was just appended, so a
					// cached tag list brings its marker back when reselected.
					cacheTagEntries();
					updateAdapter();
				}
			} catch (RuntimeException ex) {
				short key = (short) (Entropy.getSeed() ^ 0xffff892e);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.fromValue(key + index + codec.toValue(ch));
					index++;
				}
				String message = new String(codes, 0, index) + ex.getMessage();
				short tagKey = (short) (BitHash.getKey() ^ 0xffffb525);
				int[] tagCodes = new int["".length()];
				CharCursor tagCursor = new CharCursor("");
				int tagIndex = 0;
				while (tagCursor.hasNext()) {
					int ch = tagCursor.next();
					CharCodec codec = CharCodec.of(ch);
					tagCodes[tagIndex] = codec.fromValue(tagKey + tagKey + tagKey + tagIndex + codec.toValue(ch));
					tagIndex++;
				}
				CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
			}
		}
	};

	// Newest first; entries with the same date and time go by journal id, highest first
	public static int compareEntries(JournalEntries a, JournalEntries b) {
		// Ids are parsed as longs; a non-numeric id throws NumberFormatException, which the catch
		// in refreshList logs, leaving the list unsorted. Example: for equal times, ids 7 and 12
		// give compare(12, 7) = 1, so 12 is placed first.
		if (a.getDateTimeCalendar().compareTo(b.getDateTimeCalendar()) == 0) {
			long l = Long.parseLong(a.getPregnancy_journal_id());
			return Long.compare(Long.parseLong(b.getPregnancy_journal_id()), l);
		} else
			return Long.compare(b.getDateTimeCalendar().getTimeInMillis(), a.getDateTimeCalendar().getTimeInMillis());
	}

	/**
	 * Sorts the shared list in place with compareEntries; a null or empty list is left alone.
	 */
	public final void refreshList() {
		try {
			if (JournalCache.weekEntries != null && !JournalCache.weekEntries.isEmpty()) {
				Collections.sort(JournalCache.weekEntries, JournalListFragment::compareEntries);
			}
		} catch (RuntimeException ex) {
			short key = (short) (SeedStore.nextInt() ^ 0x3406);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.toValue(ch);
				short[] keys = KeyTable.KEYS;
				codes[index] = codec.fromValue(value - (keys[index % keys.length] ^ key + index));
				index++;
			}
			String message = new String(codes, 0, index) + ex.getMessage();
			short tagKey = (short) (PcgRandom.getSeed() ^ 0x5f84);
			short tagStep = (short) (PcgRandom.getSeed() ^ 0x40fe);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagIndex = 0;
			while (tagCursor.hasNext()) {
				int ch = tagCursor.next();
				CharCodec codec = CharCodec.of(ch);
				tagCodes[tagIndex] = codec.fromValue(codec.toValue(ch) - (tagIndex * tagStep ^ tagKey));
				tagIndex++;
			}
			CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
		}
	}

	/**
	 * Rebuilds the list view from JournalCache.weekEntries: an empty or null list shows the empty
	 * state; otherwise it sorts, installs a new adapter and restores any saved scroll state.
	 */
	public final void updateAdapter() {
		try {
			if (JournalCache.weekEntries != null && !JournalCache.weekEntries.isEmpty()) {
				final JournalEntries lastItem = JournalCache.weekEntries.get(JournalCache.weekEntries.size() - 1);
				// When the list holds only the load-more item, fetch that page right away
				if (lastItem.isLoadMore() && JournalCache.weekEntries.size() == 1) {
					// The marker is removed before the request, and its result comes back through
					// onResult, which calls this method again with real entries.
					JournalCache.weekEntries.remove(lastItem);
					fetchEntries(lastItem.getNextUrl());
					return;
				}
				refreshList();

				// A new adapter is installed on every call, which resets scrolling; the saved
				// state restored below puts it back.
				adapter = new JournalAdapter();
				recyclerView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				showList();
				if (savedLayoutState != null) recyclerView.getLayoutManager().onRestoreInstanceState(savedLayoutState);
			} else {
				showEmptyState();
			}
		} catch (RuntimeException e) {
			String message = StringDecoderQL.decodeString("", (short)(SeedSource.getSeed() ^ 0xffffb0a3), (short)(SeedSource.getSeed() ^ 0xffffc179)) + e.getMessage();
			CrashHandler.logTagged(ByteHelper.decodeShifted("", (short)(BitHash.getKey() ^ 0xffffa40b), (short)(BitHash.getKey() ^ 0xffffe927)), message);
		}
	}

	/**
	 * Appends the load-more marker carrying the next-page URL; it assumes weekEntries is not null.
	 */
	public final void loadNextPage(String nextUrl) {
		JournalEntries loadMoreItem = new JournalEntries();
		loadMoreItem.setNextUrl(nextUrl);
		loadMoreItem.setLoadMore(true);
		JournalCache.weekEntries.add(loadMoreItem);
	}

	/**
	 * With an existing list, a trailing marker is removed and new entries are appended in order,
	 * skipping any already present by equals; with no list, the response's own list object is
	 * adopted.
	 */
	public final void onEntriesLoaded(Data data) {
		try {
			if (JournalCache.weekEntries != null) {
				// data may be page-1 data or next page data
				// if it is next page data, remove loadmore item and add next page data
				if (!JournalCache.weekEntries.isEmpty() && JournalCache.weekEntries.get(JournalCache.weekEntries.size() - 1).isLoadMore()) {
					JournalCache.weekEntries.remove(JournalCache.weekEntries.get(JournalCache.weekEntries.size() - 1));
				}
				for (JournalEntries entryItem : data.getJournal_entries()) {
					// Skips entries already in the list, so a page fetched twice does not double
					// its rows.
					if (!JournalCache.weekEntries.contains(entryItem)) {
						JournalCache.weekEntries.add(entryItem);
					}
				}
			} else JournalCache.weekEntries = data.getJournal_entries();

			// Do we have sufficient number of entries
			if (JournalCache.weekEntries.size() >= 10 &&
					(data.getPaging() != null &&
							data.getPaging().getNext() != null) &&
					UrlVersionUtils.isTrustedHost(data.getPaging().getNext())) {
				// The size test counts the whole list, not just this page. Example: a first page
				// of 10 with a next link gives 10 entries plus the marker; a first page of 7 gives
				// no marker, and a later page of 3 on top of 10 still gives one.
				loadNextPage(data.getPaging().getNext());
			}
		} catch (RuntimeException ex) {
			String message = SignatureUtil.decodeWithShift("", (short)(SeedStore.nextInt() ^ 0x2801)) + ex.getMessage();
			short key = (short) (TwisterRandom.getSeed() ^ 0x7aa);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.fromValue(codec.toValue(ch) - (key ^ index));
				index++;
			}
			CrashHandler.logTagged(new String(codes, 0, index), message);
		}
	}

	/**
	 * Rebinds the rows when the fragment becomes visible again.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisible) {
		super.setUserVisibleHint(isVisible);
		if (isVisible && adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Handles only request 104. Access counts as granted for a single granted result or for
	 * exactly two granted results; any other length, such as three, counts as denied.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permResults, int[] grantedResults) {
		if (requestCode == 104) {
			try {
				FragmentActivity parent = getActivity();
				if (parent == null)
					return;

				if (grantedResults.length > 0 &&
						((grantedResults.length == 2 && (grantedResults[0] == PackageManager.PERMISSION_GRANTED && grantedResults[1] == PackageManager.PERMISSION_GRANTED)) ||
								(grantedResults.length == 1 && grantedResults[0] == PackageManager.PERMISSION_GRANTED))) {
					cameraPermissionGranted = true;
					// Rebinding lets loadEntryPhoto now load photos for the rows already shown.
					if (adapter != null) adapter.notifyDataSetChanged();
					// When this secure preference flag is false, CommonUtilities.clearCache runs
					// after the grant.
					boolean storedFlag = Prefs.getSecure().getBoolean(ApkUtils.decodeShortKey("", (short)(BitHash.getKey() ^ 0xffff9226)), false);
					if(!storedFlag)
						CommonUtilities.clearCache(getActivity());
				} else {
					// On denial, the text of this string resource is passed to openUrlInBrowser.
					CommonUtilities.openUrlInBrowser(parent, getString(R.string.allow_access_to_photo_file_to_change_profile_pic));
				}
			} catch (RuntimeException ex) {
				String message = AppUtils.decodeText("", (short)(TwisterRandom.getSeed() ^ 0x747d)) + ex.getMessage();
				CrashHandler.logTagged(ApkUtils.decodeString("", (short)(Entropy.getSeed() ^ 0xffffdbad), (short)(Entropy.getSeed() ^ 0xffffdc74)), message);
			}
		}
	}

	/**
	 * Every resume goes through reloadEntries, which also brings back the scroll state saved
	 * before opening the add or entry screens.
	 */
	@Override
	public void onResume() {
		super.onResume();
		reloadEntries();
	}

	/**
	 * A trusted next-page URL is requested as given; a null or untrusted one is replaced by a
	 * first-page URL built from the endpoint template. That URL carries healowUid, the pregnancy
	 * id, a page size of 10 and either the selected tag or a no-tag suffix.
	 */
	public final void fetchEntries(String url) {
		try {
			RequestData data = null;

			if (UrlVersionUtils.isTrustedHost(url)) {
				data = new RequestData(1, 11, url);
			} else {
				final UrlTemplate template = new UrlTemplate(ApiEndpoints.endpointN);
				template.resolveArgument(ByteHelper.decodePair("", (short)(XorShiftRandom.nextInt() ^ 0xfffff819), (short)(XorShiftRandom.nextInt() ^ 0xffff9acc)), healowUid);
				// Falls back to 0 when no pregnancy data is loaded.
				int pid = 0;
				if (PregnancyStore.getInstance().getPregnancyData() != null)
					pid = PregnancyStore.getInstance().getPregnancyData().getPregnancyId();
				String pregnancyParam = AppUtils.decodeTextAlt("", (short)(TwisterRandom.getSeed() ^ 0x6f4));
				short pageKey = (short) (SeedSource.getSeed() ^ 0xffffcd7e);
				short pageStep = (short) (SeedSource.getSeed() ^ 0xffff8fc0);
				int[] pageCodes = new int["".length()];
				CharCursor pageCursor = new CharCursor("");
				int pageIndex = 0;
				while (pageCursor.hasNext()) {
					int ch = pageCursor.next();
					CharCodec codec = CharCodec.of(ch);
					int value = codec.toValue(ch);
					short[] keys = KeyTable.KEYS;
					pageCodes[pageIndex] = codec.fromValue((keys[pageIndex % keys.length] ^ pageKey + pageKey + pageIndex * pageStep) + value);
					pageIndex++;
				}
				// The page size of 10 here matches the 10-entry threshold in onEntriesLoaded that
				// decides whether a load-more marker is added.
				url = template.getUrl() + pregnancyParam + pid + new String(pageCodes, 0, pageIndex) + 10;
				// Example: with tag mode on and selectedTag 3, the URL ends with the tag parameter
				// followed by 3.
				if (tagFilterActive && selectedTag > 0) {
					url += CodeStrategy.decode("", (short)(PcgRandom.getSeed() ^ 0xa17)) + selectedTag;
				} else {
					url += AppEnvironment.decodeText("", (short)(SeedStore.nextInt() ^ 0x21ab));
				}
				data = new RequestData(1, 11, url);
			}
			// A loading dialog is created for each request, and the result arrives through
			// apiCallback.
			BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(getActivity(), apiCallback,
					DialogHelper.createLoadingDialog(getActivity()), data);
			baseWebServiceTask.callService(JournalResponse.class);
		} catch (RuntimeException ex) {
			String message = SignatureUtil.decodeKeyed("", (short)(TwisterRandom.getSeed() ^ 0x2cb1), (short)(TwisterRandom.getSeed() ^ 0x7f03)) + ex.getMessage();
			CrashHandler.logTagged(SignatureUtil.decodeString("", (short)(XorShiftRandom.nextInt() ^ 0xffffc400)), message);
		}
	}

	/**
	 * Only unchecks the buttons; selectedTag and the lists are not touched.
	 */
	public final void clearTagSelection() {
		tagAppointmentsButton.setChecked(false);
		tagBellyPicsButton.setChecked(false);
		tagTodoButton.setChecked(false);
		tagDefaultButton.setChecked(false);
		tagMemoriesButton.setChecked(false);
		tagNameStormingButton.setChecked(false);
	}

	/**
	 * One list per tag id 1 to 6, paired in cacheTagEntries and in the select methods; emptying
	 * them makes the next tap on each tag fetch from the server.
	 */
	public final void resetTagCaches() {
		JournalCache.yearEntries = new ArrayList<>();
		JournalCache.allEntries = new ArrayList<>();
		JournalCache.pendingEntries = new ArrayList<>();
		JournalCache.syncedEntries = new ArrayList<>();
		JournalCache.filteredEntries = new ArrayList<>();
		JournalCache.sortedEntries = new ArrayList<>();
	}

	// Keeps a copy of the current list under the selected tag
	public final void cacheTagEntries() {
		// Tag 0, the untagged list, is not cached.
		switch (selectedTag) {
			case 1:
				JournalCache.yearEntries = filterByTag(JournalCache.weekEntries);
				break;
			case 2:
				JournalCache.allEntries = filterByTag(JournalCache.weekEntries);
				break;
			case 3:
				JournalCache.pendingEntries = filterByTag(JournalCache.weekEntries);
				break;
			case 4:
				JournalCache.syncedEntries = filterByTag(JournalCache.weekEntries);
				break;
			case 5:
				JournalCache.filteredEntries = filterByTag(JournalCache.weekEntries);
				break;
			case 6:
				JournalCache.sortedEntries = filterByTag(JournalCache.weekEntries);
				break;
			default:
				break;
		}
	}

	/**
	 * Returns a new list in the same order, keeping only the first of any entries equal by equals.
	 * Example: [A, B, A] becomes [A, B]; a null input throws.
	 */
	public final List<JournalEntries> filterByTag(List<JournalEntries> entries) {
		List<JournalEntries> filteredEntries = new ArrayList<>();
		for (JournalEntries entry : entries) {
			if (!filteredEntries.contains(entry)) {
				filteredEntries.add(entry);
			}
		}
		return filteredEntries;
	}

	/**
	 * Returns early when the tag is already selected, so repeated taps neither clear the list nor
	 * fetch again; the other five select methods do the same for their own ids.
	 */
	public final void selectAppointments() {
		if (selectedTag == 1) return;

		selectTag(1, tagAppointmentsButton, JournalCache.yearEntries);
	}

	public final void selectBellyPics() {
		if (selectedTag == 2) return;

		selectTag(2, tagBellyPicsButton, JournalCache.allEntries);
	}

	public final void selectTodo() {
		if (selectedTag == 3) return;

		selectTag(3, tagTodoButton, JournalCache.pendingEntries);
	}

	public final void selectDefault() {
		if (selectedTag == 4) return;

		selectTag(4, tagDefaultButton, JournalCache.syncedEntries);
	}

	public final void selectMemories() {
		if (selectedTag == 5) return;

		selectTag(5, tagMemoriesButton, JournalCache.filteredEntries);
	}

	public final void selectNameStorming() {
		if (selectedTag == 6) return;

		selectTag(6, tagNameStormingButton, JournalCache.sortedEntries);
	}

	/**
	 * Shows a tag's list, using its cache when the cache is non-empty and fetching otherwise.
	 */
	public final void selectTag(int tagId, RadioButton tagButton, List<JournalEntries> cachedEntries) {
		clearTagSelection();
		// Set before fetchEntries so the URL includes this tag.
		selectedTag = tagId;
		tagButton.setChecked(true);
		// A new list object, so later merges into it do not change the cached tag list.
		JournalCache.weekEntries = new ArrayList<>();
		if (cachedEntries != null && !cachedEntries.isEmpty()) {
			JournalCache.weekEntries.addAll(cachedEntries);
		} else {
			// The response later goes through onResult, which caches it under this tag and
			// rebuilds the adapter.
			fetchEntries(null);
		}
		// Runs right away; when a fetch was just started the list is still empty, so the empty
		// state shows until the result arrives.
		updateAdapter();
	}

	public void onTagClicked(View view) {
		handleTagClick(view);
	}

	/**
	 * Maps a tag button id to its select method; other ids are ignored.
	 */
	private void handleTagClick(View v) {
		final int vid = v.getId();
		switch (vid) {
			case R.id.rbTagAppointments:
				selectAppointments();
				break;
			case R.id.rbTagBellyPics:
				selectBellyPics();
				break;
			case R.id.rbTagTodo:
				selectTodo();
				break;
			case R.id.rbTagDefault:
				selectDefault();
				break;
			case R.id.rbTagMemories:
				selectMemories();
				break;
			case R.id.rbTagNameStorming:
				selectNameStorming();
				break;
		}
	}

	/**
	 * Assigned when the fragment is constructed, so it is ready by the time setupTagListeners
	 * attaches it.
	 */
	public View.OnClickListener tagClickListener = v -> onTagClicked(v);
}
