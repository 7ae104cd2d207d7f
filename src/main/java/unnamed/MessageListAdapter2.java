/*
 * Turns a list of Message objects into list rows of three kinds: check-in rows, televisit rows and
 * ordinary message rows. Each ArrayAdapter override forwards a code to the private dispatch, which
 * reduces it modulo a RuntimeSeed-derived key and runs the matching case. The row-building case
 * takes the row kind from getItemViewType, inflates a layout and caches its views in a holder tag
 * when no view is recycled, then fills the views. viewMode, changed through setMode, decides both
 * which row kinds appear and whether received or sent dates and read markers are shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.messages.EcheckinDetails;
import com.cynelix.healowmom.pojo.messages.Message;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utils.MessageListViewRowType;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import integrity.CharCodec;
import integrity.CodePointReader;
import integrity.KeyTable;
import integrity.MaskSeed;
import integrity.OffsetSeed;
import integrity.RuntimeSeed;
import integrity.SaltSeed;
import integrity.ShiftSeed;
import integrity.StringDecoder;
import integrity.TextDecoder;

public class MessageListAdapter2 extends ArrayAdapter
{
	public Context context;
	/**
	 * A null list counts as empty for the count and item lookups.
	 */
	public List<Message> messages;
	/**
	 * Mode 1 turns on check-in and televisit rows, blue dots and received dates; any other value
	 * gives only message rows, which show sent dates.
	 */
	public int viewMode = 1;
	/**
	 * Fetched once here and reused for every row inflation in the row-building case.
	 */
	public final LayoutInflater inflater;
	  
	public MessageListAdapter2(Context context, List<Message> messages) {

		super(context, 0, messages);

		this.context = context;
		this.messages = messages;

		// the service name is decoded at runtime
		short key = (short) (RuntimeSeed.get() ^ 0x73d8);
		// The array is sized by the source's char length, which is enough because each code point
		// read fills one slot; count records how many slots were used.
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each code point is shifted by key XOR its index, so equal characters at different
			// positions shift differently; at index 3 the added amount is key ^ 3.
			codes[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
			count++;
		}
		// The built string names the system service, and the returned object is kept as the
		// inflater.
		inflater = (LayoutInflater) context
				.getSystemService(new String(codes, 0, count));

	}

	
	// Holds the reference of View
	public static class MessageViewHolder {

		/**
		 * All six views are looked up once when the message layout is inflated and then reused
		 * through the view's tag.
		 */
		public final TextView fromView;
		public final TextView subjectView;
		public final TextView bodyView;
		public final TextView dateView;
		public final ImageView blueDot;
		public final LinearLayout container;

		public MessageViewHolder(TextView fromView, TextView subjectView,
				TextView bodyView, TextView dateView, ImageView blueDot, LinearLayout container) {
			this.fromView = fromView;
			this.subjectView = subjectView;
			this.bodyView = bodyView;
			this.dateView = dateView;
			this.blueDot = blueDot;
			this.container = container;
		}

	}

	/**
	 * Cached views of a check-in row; the check-in label and arrived icon have their visibility
	 * set on every bind because recycled rows keep their earlier state.
	 */
	public static class CheckInViewHolder {
		public final TextView address;
		public final TextView practiceName;
		public final RelativeLayout toggleButton;
		public final TextView providerName;
		public final TextView apptTime;
		public final TextView checkInText;
		public final ImageView arrivedIcon;
		public final ImageView blueDot;
		
		public CheckInViewHolder(TextView address, TextView practiceName, RelativeLayout toggleButton,
				TextView providerName, TextView apptTime,
				TextView checkInText, ImageView arrivedIcon, ImageView blueDot) {
			this.address = address;
			this.practiceName = practiceName;
			this.toggleButton = toggleButton;
			this.providerName = providerName;
			this.apptTime = apptTime;
			this.checkInText = checkInText;
			this.arrivedIcon = arrivedIcon;
			this.blueDot = blueDot;
		}
	}
	
	/**
	 * Cached views of a televisit row, filled the same way as CheckInViewHolder but with a
	 * televisit label and an appointment text instead of an arrived icon.
	 */
	public static class TelevisitViewHolder {
		public final TextView address;
		public final TextView practiceName;
		public final RelativeLayout toggleButton;
		public final TextView providerName;
		public final TextView apptTime;
		public final TextView televisitText;
		public final TextView apptText;
		public final ImageView blueDot;
		
		public TelevisitViewHolder(TextView address, TextView practiceName, RelativeLayout toggleButton,
				TextView providerName, TextView apptTime,
				TextView televisitText, TextView apptText,ImageView blueDot) {
			this.address = address;
			this.practiceName = practiceName;
			this.toggleButton = toggleButton;
			this.providerName = providerName;
			this.apptTime = apptTime;
			this.televisitText = televisitText;
			this.apptText = apptText;
			this.blueDot = blueDot;
		}
	}

	// The case numbers are taken modulo a key supplied at runtime
	private Object dispatch(int i, Object... args) {
		// Stays null for cases that only change state, such as the one that stores the view mode.
		Object result = null;
		switch (i % (0x5eca1f1a ^ RuntimeSeed.get())) {
		case 1: {
			int position = (Integer) args[0];
			List<Message> list = this.messages;
			// A null list yields null instead of an exception; an out-of-range position still
			// throws from List.get.
			if (list != null) {
				result = list.get(position);
				break;
			}
			result = null;
			break;
		}
		case 2:
			// Only stores the mode; nothing here refreshes the list, so rows change only when they
			// are next bound.
			this.viewMode = (Integer) args[0];
			break;
		case 1006: {
			// A null list reports zero rows.
			int size = 0;
			if (messages != null) {
				size = messages.size();
			}
			result = size;
			break;
		}
		case 1083:
			// Goes through getMessage, which re-enters dispatch with its own code.
			result = getMessage((Integer) args[0]);
			break;
		case 1086:
			// The row id is the position widened to long, so an id follows the slot, not the
			// message.
			result = (long) ((Integer) args[0]).intValue();
			break;
		case 1087: {
			int position = (Integer) args[0];
			// Type 98 becomes a check-in row and type 96 a televisit row, but only in mode 1; for
			// example, a type-96 message with viewMode 2 becomes MESSAGE_ROW.
			result = (messages.get(position).getType() == 98 && viewMode == 1) ? 
					MessageListViewRowType.CHECKIN_SECTION.ordinal() : 
						(messages.get(position).getType() == 96 && viewMode == 1) ? 
								MessageListViewRowType.TELEVISIT_ROW.ordinal() : MessageListViewRowType.MESSAGE_ROW.ordinal();
			break;
		}
		case 1215: {
			int position = (Integer) args[0];
			View convertView = (View) args[1];
			ViewGroup parent = (ViewGroup) args[2];
			// The holder class chosen below follows this view type, which keeps each recycled
			// view's tag cast matching the layout it was inflated with.
			int viewType = getItemViewType(position);
			Message p = getMessage(position);
			// A null message skips all binding, so convertView is returned as given, possibly
			// null.
			if (p != null) {
				int checkInType = MessageListViewRowType.CHECKIN_SECTION.ordinal();

				short nameKey = (short) (SaltSeed.get() ^ 0x1ee9);
				short nameStep = (short) (SaltSeed.get() ^ 0x4d45);
				int[] nameCodes = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameCount = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					short[] table = KeyTable.KEYS;
					// Java precedence applies the XOR to the whole sum, so the offset is table[i %
					// len] ^ (2 * nameKey + i * nameStep); at index 2 that is table[2 % len] ^ (2
					// * nameKey + 2 * nameStep).
					nameCodes[nameCount] = codec.fromValue((table[nameCount % table.length] ^ nameKey + nameKey + nameCount * nameStep) + value);
					nameCount++;
				}
				// Placed between the provider's first and last names in both appointment row
				// kinds.
				String separator = new String(nameCodes, 0, nameCount);

				short markerKey = (short) (ShiftSeed.get() ^ 0xffff9623);
				int[] markerCodes = new int["".length()];
				CodePointReader markerReader = new CodePointReader("");
				int markerCount = 0;
				while (markerReader.hasNext()) {
					int codePoint = markerReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					// The offset is markerKey plus the index, so each later character shifts by
					// one more.
					markerCodes[markerCount] = codec.fromValue(markerKey + markerCount + codec.toValue(codePoint));
					markerCount++;
				}
				// Date fields are compared to this case-insensitively; a date equal to it is
				// handled like a missing date.
				String dateMarker = new String(markerCodes, 0, markerCount);

				if (viewType == checkInType) {
					EcheckinDetails eCheckinDetails = null;
					CheckInViewHolder holder;
					// A null convertView means there is nothing to recycle, so the layout is
					// inflated and its views are stored as the tag; a recycled view reuses that
					// tag.
					if (convertView == null) {
						
						convertView = inflater.inflate(
								R.layout.list_items_check_in_messages, null);

						// Creating Holders
						holder = new CheckInViewHolder(
								(TextView) convertView.findViewById(R.id.practiceaddress),
								(TextView) convertView.findViewById(R.id.practiceName),
								(RelativeLayout) convertView.findViewById(R.id.expandable_toggle_button), 
								(TextView) convertView.findViewById(R.id.providerName),
								(TextView) convertView.findViewById(R.id.apptTime),
								(TextView) convertView.findViewById(R.id.tvCheckInText),
								(ImageView) convertView.findViewById(R.id.imgarrived),
								(ImageView) convertView.findViewById(R.id.imgBlueDot)
								);

						// setting holder to convertView
						convertView.setTag(holder);
					} else {
						holder = (CheckInViewHolder) convertView.getTag();
					}

					// Without check-in details only the check-in label and icon are hidden;
					// address, names and time stay as the view last showed them.
					if (p.getEcheckin_details() != null) {
						eCheckinDetails = p.getEcheckin_details();
						// Address and practice name are set only when facility details exist.
						if(p.getEcheckin_details().getFacility_details()!=null){
							holder.address.setText((p.getEcheckin_details()
									.getFacility_details().getFullAddress()));
							holder.practiceName.setText((p.getEcheckin_details()
									.getFacility_details().getName()));
						}

						Calendar c1 = eCheckinDetails.getApptDateTime();

						holder.apptTime.setText(eCheckinDetails
								.getApptDateTimeText(c1));
						holder.providerName.setText(p.getEcheckin_details()
								.getProvider_fname()
								+ separator
								+ p.getEcheckin_details().getProvider_lname());

						GregorianCalendar today = new GregorianCalendar();

						// An appointment today or later shows the check-in label; a past day hides
						// both label and icon.
						if (!CalendarDateUtils.isBeforeDay(c1, today)) {
							holder.checkInText.setVisibility(View.VISIBLE);

							// Arrived needs checked_in == 1 and an appointment on today's date; a
							// checked-in appointment on a later day still shows the check-in
							// prompt.
							if (p.getEcheckin_details().getChecked_in() == 1 &&
									CalendarDateUtils.isSameDay(c1,today)) {
								holder.checkInText.setText(context.getString(R.string.arrived_text));
								holder.arrivedIcon.setVisibility(View.VISIBLE);
							} else {
								holder.arrivedIcon.setVisibility(View.GONE);
								holder.checkInText.setText(context.getString(R.string.check_in_text_with_arrow));
							}
						} else {
							holder.checkInText.setVisibility(View.GONE);
							holder.arrivedIcon.setVisibility(View.GONE);
						}
					} else {
						holder.checkInText.setVisibility(View.GONE);
						holder.arrivedIcon.setVisibility(View.GONE);
					}
					//Blue dot settings
					if(viewMode==1){
						// The dot is hidden when a read date is present and differs from
						// dateMarker; a missing read date or one equal to dateMarker shows it.
						String dateRead = p.getDate_read();
						if(TextUtil.isNotEmpty(dateRead) && !dateMarker.equalsIgnoreCase(dateRead)){
							holder.blueDot.setVisibility(View.INVISIBLE);
						}else{
							holder.blueDot.setVisibility(View.VISIBLE);
						}
					}
					
				}  else if (viewType == MessageListViewRowType.TELEVISIT_ROW.ordinal()) {
						EcheckinDetails televisitDetails = null;
						TelevisitViewHolder holder;
						if (convertView == null) {
							
							convertView = inflater.inflate(
									R.layout.list_items_televisit_in_messages, null);

							// Creating Holders
							holder = new TelevisitViewHolder(
									(TextView) convertView.findViewById(R.id.practiceaddress),
									(TextView) convertView.findViewById(R.id.practiceName),
									(RelativeLayout) convertView.findViewById(R.id.expandable_toggle_button), 
									(TextView) convertView.findViewById(R.id.providerName),
									(TextView) convertView.findViewById(R.id.apptTime),
									(TextView) convertView.findViewById(R.id.tvTelevisit),
									(TextView) convertView.findViewById(R.id.tvapptText),
									(ImageView) convertView.findViewById(R.id.imgBlueDot)
									);

							// setting holder to convertView
							convertView.setTag(holder);
						} else {
							holder = (TelevisitViewHolder) convertView.getTag();
						}

						// Bound like a check-in row, except that the label depends only on whether
						// the appointment day has passed, not on check-in status.
						if (p.getEcheckin_details() != null) {
							televisitDetails = p.getEcheckin_details();
							if(p.getEcheckin_details().getFacility_details()!=null){
								holder.address.setText((p.getEcheckin_details()
										.getFacility_details().getFullAddress()));
								holder.practiceName.setText((p.getEcheckin_details()
										.getFacility_details().getName()));
							}

							Calendar c1 = televisitDetails.getApptDateTime();

							// the date format depends on whether the appointment is in the current year
							String dt;
							// Compares the appointment year with the current year taken from
							// Calendar.getInstance to choose which of the two patterns to build.
							if (c1.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)) {
								short formatKey = (short) (RuntimeSeed.get() ^ 0x456);
								int[] formatCodes = new int["".length()];
								CodePointReader formatReader = new CodePointReader("");
								int formatCount = 0;
								while (formatReader.hasNext()) {
									int codePoint = formatReader.next();
									CharCodec codec = CharCodec.of(codePoint);
									// The offset is three times formatKey plus the index.
									formatCodes[formatCount] = codec.fromValue(formatKey + formatKey + formatKey + formatCount + codec.toValue(codePoint));
									formatCount++;
								}
								dt = new String(formatCodes, 0, formatCount);
							} else {
								// The other-year pattern comes from StringDecoder with two
								// OffsetSeed-derived keys.
								dt = StringDecoder.decodeTwoKey("",
										(short) (OffsetSeed.get() ^ 0xfffffa30), (short) (OffsetSeed.get() ^ 0xffff8198));
							}

							// Check-in rows use getApptDateTimeText, but televisit rows format the
							// time with the pattern chosen above.
							holder.apptTime.setText(DateUtils.formatCalendar(c1,dt));
							holder.providerName.setText(p.getEcheckin_details()
									.getProvider_fname()
									+ separator
									+ p.getEcheckin_details().getProvider_lname());

							// A past day hides the televisit label and shows the past-appointment
							// text; today or later shows the label and the upcoming text.
							if (CalendarDateUtils.isBeforeDay(c1, new GregorianCalendar())) {
								holder.televisitText.setVisibility(View.GONE);
								holder.apptText.setText((context.getText(R.string.past_televisit_appt_with_text)));
							} else {
								holder.televisitText.setVisibility(View.VISIBLE);
								holder.apptText.setText(context.getText(R.string.televisit_appt_with_text));
							}
						} else {
							// With no details the row is shown as a past televisit with the label
							// hidden.
							holder.televisitText.setVisibility(View.GONE);
							holder.apptText.setText(context.getText(R.string.past_televisit_appt_with_text));
						}
						//Blue dot settings
						if(viewMode==1){
							String dateRead = p.getDate_read();
							if(TextUtil.isNotEmpty(dateRead) && !dateMarker.equalsIgnoreCase(dateRead)){
								holder.blueDot.setVisibility(View.INVISIBLE);
							}else{
								holder.blueDot.setVisibility(View.VISIBLE);
							}
						}
						
					}else {
					MessageViewHolder holder;
					// View inflating steps
					if (convertView == null) {
						
						convertView = inflater.inflate(
								R.layout.list_items_message_center, null);

						// Creating Holders
						holder = new MessageViewHolder(
								(TextView) convertView.findViewById(R.id.msgFrom),
								(TextView) convertView
										.findViewById(R.id.msgSubject),
								(TextView) convertView
										.findViewById(R.id.msgBodyPart),
								(TextView) convertView
										.findViewById(R.id.msgReceivedDate),
								(ImageView) convertView
										.findViewById(R.id.imgBlueDot),
										(LinearLayout) convertView.findViewById(R.id.mainContainer));

						// setting holder to convertView
						convertView.setTag(holder);
					} else {
						holder = (MessageViewHolder) convertView.getTag();
					}

					// from is shown by default; fromName is what gets compared with the
					// runtime-built string, and both start as the same sender name.
					final String from = p.getFrom_name();
					String fromName = p.getFrom_name();

					short fromKey = (short) (ShiftSeed.get() ^ 0xffffb434);
					int[] fromCodes = new int["".length()];
					CodePointReader fromReader = new CodePointReader("");
					int fromCount = 0;
					while (fromReader.hasNext()) {
						int codePoint = fromReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						// Unlike the other loops, this one subtracts the offset fromKey + index
						// from each code point.
						fromCodes[fromCount] = codec.fromValue(codec.toValue(codePoint) - (fromKey + fromCount));
						fromCount++;
					}

					// A sender name that matches the built string, ignoring case, is replaced by a
					// MaskSeed-decoded text; any other name is shown as it is.
					String fromText = new String(fromCodes, 0, fromCount).equalsIgnoreCase(fromName)
							? StringDecoder.decodeOneKey("", (short) (MaskSeed.get() ^ 0xffffca76)) : from;
					holder.fromView.setText(fromText);

					// setting the subject
					holder.subjectView.setText((p.getSubject() != null && !""
							.equals(p.getSubject())) ? p.getSubject()
							: TextDecoder.unmask("", (short) (MaskSeed.get() ^ 0xffffb72d)));

					// setting the body part
					if (p.getType()!= 99) {
						// Bodies are set only for types other than 99.
						final String body = p.getBody();
						if (body == null) {
							// A null body shows TextUtil.EMPTY_VALUE; otherwise Html.fromHtml
							// parses the body so its markup renders as styled text.
							holder.bodyView.setText(TextUtil.EMPTY_VALUE);
						} else {
							holder.bodyView.setText(Html.fromHtml(body));
						}
					}

					// setting external view
					int notificationType = viewMode;

					// The pattern DateUtils.formatAs uses for both received and sent dates.
					String dateFormat = TextDecoder.unshift("", (short) (SaltSeed.get() ^ 0x2da7));

					short colorKey = (short) (SaltSeed.get() ^ 0x2407);
					int[] colorCodes = new int["".length()];
					CodePointReader colorReader = new CodePointReader("");
					int colorCount = 0;
					while (colorReader.hasNext()) {
						int codePoint = colorReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						int value = codec.toValue(codePoint);
						short[] table = KeyTable.KEYS;
						// The KeyTable entry is XORed with colorKey + index, the whole sum by
						// precedence, and then subtracted from each code point.
						colorCodes[colorCount] = codec.fromValue(value - (table[colorCount % table.length] ^ colorKey + colorCount));
						colorCount++;
					}
					// Color.parseColor throws IllegalArgumentException for a string it cannot
					// parse, so this must decode to a valid colour for the read and sent branches.
					String color = new String(colorCodes, 0, colorCount);

					switch (notificationType) {

					case 1:

						// Mode 1 shows the received date, left blank when it is missing or equals
						// dateMarker.
						String messageReceivedDate = ((p.getDate_received() != null && !dateMarker
								.equalsIgnoreCase(p.getDate_received())) ? DateUtils.formatAs(p.getDate_received(),
								dateFormat) : "");

						holder.dateView.setText(messageReceivedDate);

						String s_readFlag = p.getDate_read();

						if (TextUtil.isNotEmpty(s_readFlag) && !dateMarker
								.equalsIgnoreCase(s_readFlag)) {

							// A read message gets the decoded date colour, no dot and the lighter
							// bordered background; an unread one gets blackshade text, a visible
							// dot and the plain bordered background.
							holder.dateView.setTextColor(Color.parseColor(color));
							holder.blueDot.setVisibility(View.INVISIBLE);
							UiHelper.setBackgroundCompat(holder.container, CommonUtilities.getThemeDrawable(context,
									R.drawable.all_rounded_message_with_border_fafbfd));
						} else {
							final TextView mtextView = holder.dateView;
							mtextView.setTextColor(CommonUtilities.getDimensionPixels(context, 
									R.color.blackshade));
							holder.blueDot.setVisibility(View.VISIBLE);
							UiHelper.setBackgroundCompat(holder.container, CommonUtilities.getThemeDrawable(context, 
									R.drawable.all_rounded_message_with_border));
						}

						break;

					default:

						// Any other mode shows the sent date and always renders the row as read:
						// normal typefaces, decoded colour, no dot.
						String messageSentDate = ((p.getDate_sent() != null && !dateMarker
								.equalsIgnoreCase(p.getDate_sent())) ? DateUtils.formatAs(p.getDate_sent(),
								dateFormat) : "");

						holder.dateView.setText(messageSentDate);

						holder.fromView.setTypeface(null, Typeface.NORMAL);
						holder.subjectView.setTypeface(null, Typeface.NORMAL);

						holder.dateView.setTextColor(Color.parseColor(color));
						holder.blueDot.setVisibility(View.INVISIBLE);
						UiHelper.setBackgroundCompat(holder.container, CommonUtilities.getThemeDrawable(context, 
								R.drawable.all_rounded_message_with_border_fafbfd));
						break;

					}

				}
			}
			// Returns the bound view, or the unchanged convertView when the message was null.
			result = convertView;
			break;
		}
		case 1216:
			// Android needs every ordinal the row-type case returns to be below this count, since
			// it sizes the recycled-view pools from it.
			result = MessageListViewRowType.TOTAL_TYPES;
			break;
		default:
			// Unknown codes return null, which makes the Integer- and Long-unboxing callers below
			// throw NullPointerException.
			return null;
		}
		return result;
	}

	/**
	 * Returns the message at position, or null when the list is null.
	 */
	public Message getMessage(int position) {

		return (Message) dispatch(70531, position);

	}

	/**
	 * Stores mode as viewMode for rows bound after this call.
	 */
	public void setMode(int mode) {
		dispatch(117552, mode);
	}

	@Override
	public int getCount() {
		// Unboxes the count, so dispatch must return an Integer for this code.
		return (Integer) dispatch(226702);
	}

	@Override
	public Object getItem(int position) {
		return dispatch(48103, position);
	}

	@Override
	public long getItemId(int position) {
		// Unboxes the position-based id returned by dispatch.
		return (Long) dispatch(203272, position);
	}

	@Override
	public int getItemViewType(int position) {
		return (Integer) dispatch(95127, position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// All three arguments are passed in order because the row-building case reads them as
		// args[0], args[1] and args[2].
		return (View) dispatch(107010, position, convertView, parent);
	}

	@Override
	public int getViewTypeCount() {
		return (Integer) dispatch(76448);
	}

	/**
	 * Lets other code run any dispatch case by its code; args becomes dispatch's argument array.
	 */
	public Object invoke(int i, Object... args) {
		return dispatch(i, args);
	}

}
