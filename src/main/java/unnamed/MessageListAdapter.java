/*
 * Turns a list of Messages into list rows, choosing one of three row layouts per item in
 * getItemViewType and filling a view holder cached in the row's tag in getView. The constructor
 * and addMessage each set a message's table-tag flag from CommonUtilities.isPhoneNumber on its
 * HTML body, and getView later reads that flag to choose between a WebView and a TextView for the
 * body. Several strings used here (user id, service name, date patterns, colour, HTML wrappers,
 * encoding) are built at run time by per-character loops keyed from seed sources. dispatch maps
 * integer codes onto the adapter's methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.messages.EcheckinDetails;
import com.cynelix.healowmom.pojo.messages.Messages;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utils.MessageListViewRowType;
import androidx.core.text.HtmlCompat;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.SaltSource;
import app.integrity.SeedSource;
import integrity.ShiftDecoder;
import integrity.TableDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class MessageListAdapter extends ArrayAdapter {

    /**
     * Obtained once in the constructor; getView uses it to inflate each of the three row layouts
     * when no recycled view is supplied.
     */
    public final LayoutInflater inflater;
    /**
     * The same list handed to the ArrayAdapter superclass. getCount, getMessage and getView read
     * it, while addMessage and clear change it in place; none of them calls notifyDataSetChanged.
     */
    public List<Messages> messages;
    /**
     * Compared with a target string computed per call, directly in getItemViewType and through
     * BitHash in getView. The constructor sets it and setUserId replaces it; if it is null,
     * getItemViewType throws for message types 'b' and 96 because equals is called on it.
     */
    public String userId;
    public Context context;
	/**
	 * Singleton used only to format the practice name of plain message rows.
	 */
	public final SessionManager sessionHelper;

	/**
	 * The list is passed to super before anything else. userId is built, each message is flagged,
	 * and the inflater is looked up last, so the adapter is complete when the constructor returns.
	 */
	public MessageListAdapter(Context context, List<Messages> messages) {
		super(context, 0, messages);
		// Key and step are the seed XORed with fixed masks and then cut to 16 bits; the loop below
		// depends on both.
		short userIdKey = (short) (SeedSource.seed() ^ 0xffffa179);
		short userIdStep = (short) (SeedSource.seed() ^ 0xffffc86b);
		// The buffer is sized from the literal's length, and userIdLength counts the entries
		// actually written, which is what the String constructor is given.
		int[] userIdCodes = new int["".length()];
		CharCursor userIdCursor = new CharCursor("");
		int userIdLength = 0;
		while (userIdCursor.hasNext()) {
			int code = userIdCursor.next();
			CodeStrategy strategy = CodeStrategy.of(code);
			// The shift for each position is (position * step) XOR key, added to the code's value.
			// For example, position 2 with step 3 and key 5 gives 6 XOR 5 = 3, so that code's
			// value rises by 3 before fromValue maps it back.
			userIdCodes[userIdLength] = strategy.fromValue((userIdLength * userIdStep ^ userIdKey) + strategy.toValue(code));
			userIdLength++;
		}
		userId = new String(userIdCodes, 0, userIdLength);
		this.context = context;
		this.messages = messages;
		for (Messages singleMessage : messages)
			singleMessage.setHtmlBodyContainsTableTag(CommonUtilities.isPhoneNumber(singleMessage.getHtml_body()));
		sessionHelper = SessionManager.getInstance();
		// Key and offset for the service-name loop, each derived from Entropy.seed().
		short serviceKey = (short) (Entropy.seed() ^ 0x1b6c);
		short serviceOffset = (short) (Entropy.seed() ^ 0x4541);
		int[] serviceCodes = new int["".length()];
		CharCursor serviceCursor = new CharCursor("");
		int serviceLength = 0;
		while (serviceCursor.hasNext()) {
			int code = serviceCursor.next();
			CodeStrategy strategy = CodeStrategy.of(code);
			// Each value is lowered by key plus position and then raised by the offset. With key
			// 4, position 1 and offset 10, that is minus 5 plus 10, a net rise of 5.
			serviceCodes[serviceLength] = strategy.fromValue(strategy.toValue(code) - (serviceKey + serviceLength) + serviceOffset);
			serviceLength++;
		}
		// The built string names the system service. If the call returns null, inflater stays null
		// and the first inflate in getView fails.
		inflater = (LayoutInflater) context.getSystemService(new String(serviceCodes, 0, serviceLength));
	}

    /**
     * Only stores the new id. Rows already on screen keep their type and state until the list
     * redraws them.
     */
    public void setUserId(String userId) {
        this.userId = userId;
	}

    /**
     * A null message is ignored. The flag is computed before the message is appended, so getView
     * never sees an unflagged entry.
     */
    public void addMessage(Messages message) {
        if (message != null) {
            message.setHtmlBodyContainsTableTag(CommonUtilities.isPhoneNumber(message.getHtml_body()));
            messages.add(message);
        }
    }

    /**
     * Overrides ArrayAdapter's clear and empties only the shared list; a null list is tolerated.
     */
    @Override
    public void clear() {
        if (messages != null) {
            messages.clear();
        }
    }

    @Override
    public void add(Object object) {
        // Casts to Messages, so an object of another type throws ClassCastException. A null passes
        // the cast and is then dropped by addMessage.
        addMessage((Messages) object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public Messages getMessage(int position) {
        // Returns null when the list is null; an index out of range throws from List.get.
        return messages != null ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move whenever items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns ordinals of the same enum, so each returned value must stay
        // below this count.
        return MessageListViewRowType.TOTAL_TYPES;
    }

    @Override
    public int getItemViewType(int position) {

        // Reads the list directly, so a null list or an out-of-range position throws here.
        Messages msg = messages.get(position);
        // Key and step for the target-id loop, both derived from Prng.seed().
        short targetKey = (short) (Prng.seed() ^ 0xffffc4e9);
        short targetStep = (short) (Prng.seed() ^ 0xffffb6c1);
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int code = targetCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            int value = strategy.toValue(code);
            short[] table = KeyTable.VALUES;
            // Because ^ binds more loosely than * and +, the subtrahend is table[i mod length] XOR
            // (i * step + key). For example, i = 1, step 2, key 3 and table entry 4 give 4 XOR 5 =
            // 1, so the value drops by 1. The modulo makes the table index wrap around.
            targetCodes[targetLength] = strategy.fromValue(value - (table[targetLength % table.length] ^ targetLength * targetStep + targetKey));
            targetLength++;
        }
        String targetUserId = new String(targetCodes, 0, targetLength);
        // Every row starts as a plain message row; only the two cases below can change it.
        int viewType = MessageListViewRowType.MESSAGE_ROW.ordinal();
        // Type 'b' becomes a check-in row, and type 96 becomes a televisit row, but only when
        // userId equals the computed target; otherwise both stay as message rows.
        if (msg.getType() == 'b') {
            if (this.userId.equals(targetUserId)) {
                viewType = MessageListViewRowType.CHECKIN_SECTION.ordinal();
            }
        } else if (msg.getType() == 96) {
            if (this.userId.equals(targetUserId)) {
                viewType = MessageListViewRowType.TELEVISIT_ROW.ordinal();
            }
        }

        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row type is recomputed here, so getView always agrees with the type the list used to
        // pick convertView. A null message returns convertView unchanged, even when it is null.
        Messages message = messages.get(position);
        View view = convertView;
        int nodeType = getItemViewType(position);

        if (message != null) {
            // Placed between the provider's first and last names in both appointment row kinds.
            String nameSeparator = TextDecoder.decode("", (short) (TwisterRandom.seed() ^ 0x50a4),
                    (short) (TwisterRandom.seed() ^ 0x5482));
            short targetKey = (short) (PcgRandom.seed() ^ 0x3e0c);
            int[] targetCodes = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext()) {
                int code = targetCursor.next();
                CodeStrategy strategy = CodeStrategy.of(code);
                // Each value is raised by key XOR position. With key 6 and position 3, that is a
                // rise of 5.
                targetCodes[targetLength] = strategy.fromValue((targetKey ^ targetLength) + strategy.toValue(code));
                targetLength++;
            }
            String targetUserId = new String(targetCodes, 0, targetLength);
            // A read or sent date equal to this marker, ignoring case, is treated the same as a
            // missing date.
            String noDateMarker = ShiftDecoder.decode("", (short) (Prng.seed() ^ 0xffffa4ce),
                    (short) (Prng.seed() ^ 0xffff98ba));

            if (nodeType == MessageListViewRowType.CHECKIN_SECTION.ordinal()) {
                CheckInHolder holder = null;
                if (view == null) {
                    // Inflating with a null parent means the root's layout params from XML are not
                    // applied.
                    view = inflater.inflate(R.layout.list_items_check_in_messages, null);

                    holder = new CheckInHolder((TextView) view
                            .findViewById(R.id.practiceaddress), (TextView) view
                            .findViewById(R.id.practiceName),
                            (RelativeLayout) view
                                    .findViewById(R.id.expandable_toggle_button), (TextView) view
                            .findViewById(R.id.providerName), (TextView) view
                            .findViewById(R.id.apptTime), (TextView) view
                            .findViewById(R.id.tvCheckInText), (ImageView) view
                            .findViewById(R.id.imgarrived), (ImageView) view
                            .findViewById(R.id.imgBlueDot));

                    // Caches the holder on the view, so a recycled view skips the findViewById
                    // lookups on later calls.
                    view.setTag(holder);
                } else {
                    holder = (CheckInHolder) view.getTag();
                }
                if (message.getEcheckin_details() != null) {
                    EcheckinDetails checkInDetails = message.getEcheckin_details();
                    // Address and name are written only when facility details exist.
                    if (message.getEcheckin_details().getFacility_details() != null) {
                        String practiceAddress = message.getEcheckin_details().getFacility_details().getFullAddress();
                        holder.practiceAddress.setText(practiceAddress);
                        String practiceName = message.getEcheckin_details().getFacility_details().getName();
                        holder.practiceName.setText(practiceName);
                    }
                    Calendar apptDate=checkInDetails.getApptDateTime();
                    holder.apptTime.setText(checkInDetails.getApptDateTimeText(apptDate));
                    holder.providerName.setText(message.getEcheckin_details().getProvider_fname() + nameSeparator
                            + message.getEcheckin_details().getProvider_lname());
                    Calendar calendar = new GregorianCalendar();
                    // When the appointment is not before today, the check-in text is shown. The
                    // arrived icon and text appear only when checked_in is 1 and the appointment
                    // is today; for example, a checked-in appointment tomorrow still shows the
                    // check-in arrow text.
                    if (!CalendarDateUtils.isBeforeDay(apptDate, calendar)) {
                        holder.tvCheckInText.setVisibility(View.VISIBLE);
                    if (message.getEcheckin_details().getChecked_in() == 1
                            && CalendarDateUtils.isSameDay(apptDate, calendar)) {
                        holder.tvCheckInText.setText(context.getString(R.string.arrived_text));
                        holder.imgArrived.setVisibility(View.VISIBLE);
                    } else {
                        holder.imgArrived.setVisibility(View.GONE);
                        holder.tvCheckInText
                                .setText(context.getString(R.string.check_in_text_with_arrow));
                    }
                    }else{
                        holder.tvCheckInText.setVisibility(View.GONE);
                        holder.imgArrived.setVisibility(View.GONE);
                    }
                } else {
                    // With no check-in details, both the check-in text and the arrived icon are
                    // hidden.
                    holder.tvCheckInText.setVisibility(View.GONE);
                    holder.imgArrived.setVisibility(View.GONE);
                }
                // The blue dot shows when the read date is null or equals the marker, and it is
                // hidden otherwise. When the hashes differ, its visibility is left as the layout
                // or recycled row had it.
                if (BitHash.of(this.userId) == BitHash.of(targetUserId)) {
                    if (message.getDate_read() != null
                            && !noDateMarker.equalsIgnoreCase(message.getDate_read())) {
                        holder.imgBlueDot.setVisibility(View.INVISIBLE);
                    } else {
                        holder.imgBlueDot.setVisibility(View.VISIBLE);
                    }
                }
            } else if (nodeType == MessageListViewRowType.TELEVISIT_ROW.ordinal()) {
                TelevisitHolder holder = null;
                if (view == null) {
                    view = inflater.inflate(R.layout.list_items_televisit_in_messages, null);

                    holder = new TelevisitHolder((TextView) view
                            .findViewById(R.id.practiceaddress), (TextView) view
                            .findViewById(R.id.practiceName),
                            (RelativeLayout) view
                                    .findViewById(R.id.expandable_toggle_button), (TextView) view
                            .findViewById(R.id.providerName), (TextView) view
                            .findViewById(R.id.apptTime), (TextView) view
                            .findViewById(R.id.tvTelevisit), (TextView) view
                            .findViewById(R.id.tvapptText), (ImageView) view
                            .findViewById(R.id.imgBlueDot), (LinearLayout) view
                            .findViewById(R.id.llGrouptv), (TextView) view
                            .findViewById(R.id.tvGroupName));

                    view.setTag(holder);
                } else {
                    holder = (TelevisitHolder) view.getTag();
                }
                if (message.getEcheckin_details() != null) {
                    EcheckinDetails checkInDetails = message.getEcheckin_details();
                    if (message.getEcheckin_details().getFacility_details() != null) {
                        String practiceAddress = message.getEcheckin_details().getFacility_details().getFullAddress();
                        holder.practiceAddress.setText(practiceAddress);
                        String practiceName = message.getEcheckin_details().getFacility_details().getName();
                        holder.practiceName.setText(practiceName);
                    }
                    // The date pattern depends on whether the appointment falls in the current
                    // calendar year.
                    Calendar apptDate=checkInDetails.getApptDateTime();
                    String datePattern;
                    if(apptDate.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)){
                        short patternKey = (short) (Entropy.seed() ^ 0x215f);
                        int[] patternCodes = new int["".length()];
                        CharCursor patternCursor = new CharCursor("");
                        int patternLength = 0;
                        while (patternCursor.hasNext()) {
                            int code = patternCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            // Each value is raised by key plus position. With key 2 and position
                            // 3, the rise is 5.
                            patternCodes[patternLength] = strategy.fromValue(patternKey + patternLength + strategy.toValue(code));
                            patternLength++;
                        }
                        datePattern = new String(patternCodes, 0, patternLength);
                    }else{
                        short patternKey = (short) (Prng.seed() ^ 0xffffcba2);
                        int[] patternCodes = new int["".length()];
                        CharCursor patternCursor = new CharCursor("");
                        int patternLength = 0;
                        while (patternCursor.hasNext()) {
                            int code = patternCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            // Each value is raised by three times the key plus position. With key
                            // 2 and position 1, the rise is 7.
                            patternCodes[patternLength] = strategy.fromValue(patternKey + patternKey + patternKey + patternLength + strategy.toValue(code));
                            patternLength++;
                        }
                        datePattern = new String(patternCodes, 0, patternLength);
                    }
                    holder.apptTime.setText(DateUtils.formatCalendar(apptDate, datePattern));
                    holder.providerName.setText(message.getEcheckin_details().getProvider_fname() + nameSeparator
                            + message.getEcheckin_details().getProvider_lname());

                    if (CalendarDateUtils.isBeforeDay(apptDate, new GregorianCalendar())) {
                        // past appointment
                        holder.tvApptText.setText(context.getText(R.string.past_televisit_appt_with_text));
                        holder.tvTelevisit.setVisibility(View.GONE);

                    } else {
                        holder.tvTelevisit.setVisibility(View.VISIBLE);
                        holder.tvApptText.setText(context.getText(R.string.televisit_appt_with_text));
                    }
                    // A group encounter id of 0 hides the group section; any other id shows it
                    // with the group's name.
                    if(message.getEcheckin_details().getGroupEncounterId()==0){
                        holder.llGroup.setVisibility(View.GONE);
                    }else{
                        holder.llGroup.setVisibility(View.VISIBLE);
                        holder.tvGroupName.setText(message.getEcheckin_details().getGroupEncounterName());
                    }

                } else {
                    // Without details, the row uses the past-appointment text and hides the
                    // televisit label.
                    holder.tvApptText.setText(context.getText(R.string.past_televisit_appt_with_text));
                    holder.tvTelevisit.setVisibility(View.GONE);
                }

                if (BitHash.of(this.userId) == BitHash.of(targetUserId)) {
                    if (message.getDate_read() != null
                            && !noDateMarker.equalsIgnoreCase(message.getDate_read())) {
                        holder.imgBlueDot.setVisibility(View.INVISIBLE);
                    } else {
                        holder.imgBlueDot.setVisibility(View.VISIBLE);
                    }
                }

            } else {

                // Plain message row, which also handles any type not matched in getItemViewType.
                MessageHolder holder = null;
                if (view == null) {
                    view = inflater.inflate(R.layout.list_items_messages, null);

                    holder = new MessageHolder((TextView) view.findViewById(R.id.fromName),
                            (TextView) view.findViewById(R.id.practiceName),
                            (TextView) view.findViewById(R.id.msgSubject), (TextView) view
                            .findViewById(R.id.msgBody), (TextView) view
                            .findViewById(R.id.msgReceivedDate), (ImageView) view
                            .findViewById(R.id.imgBlueDot),
                            (RelativeLayout) view.findViewById(R.id.expandable_toggle_button),
                            (WebView) view.findViewById(R.id.webviewMsgBody));

                    view.setTag(holder);
                } else {
                    holder = (MessageHolder) view.getTag();
                }
                holder.fromName.setText(message.getFrom_name()); // Get the
                // sender name
                // from the
                // message
                String practiceName = sessionHelper.formatName(
                        message.getPortal_id(), message.getApu_id());
                holder.practiceName.setText(practiceName);
                // Set the subject of the message
                holder.msgSubject.setText(message.getSubject() != null && !"".equals(message.getSubject()) ? message
                        .getSubject() : TableDecoder.decode("", (short) (XorShiftRandom.seed() ^ 0xffffb961),
                        (short) (XorShiftRandom.seed() ^ 0xffffc0e7)));

                // Set the Message Body
                String msgBody = message.getHtml_body() != null ? message
                        .getHtml_body() : StringUtils.EMPTY;
                String receivedDate = "";
                // One pattern formats both the received date and the sent date below.
                String dateFormat = TableDecoder.decodeSingleKey("", (short) (PcgRandom.seed() ^ 0x6899));
                short colorKey = (short) (Entropy.seed() ^ 0x11c2);
                int[] colorCodes = new int["".length()];
                CharCursor colorCursor = new CharCursor("");
                int colorLength = 0;
                while (colorCursor.hasNext()) {
                    int code = colorCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    int value = strategy.toValue(code);
                    short[] table = KeyTable.VALUES;
                    // The shift is table[i mod length] XOR (2 * key + i), added to the value. For
                    // example, table entry 1, key 2 and i = 0 give 1 XOR 4 = 5, so the value rises
                    // by 5.
                    colorCodes[colorLength] = strategy.fromValue((table[colorLength % table.length] ^ colorKey + colorKey + colorLength) + value);
                    colorLength++;
                }
                // Passed to Color.parseColor below, which throws IllegalArgumentException for a
                // string it cannot parse.
                String read_color = new String(colorCodes, 0, colorLength);
                // A hash match shows the received-message layout; otherwise the row shows the
                // sent-message layout in the else branch.
                if (BitHash.of(this.userId) == BitHash.of(targetUserId)) {
                    // The flag set from isPhoneNumber chooses the WebView path; otherwise the body
                    // is rendered as HTML in the TextView.
                    if (message.isHtmlBodyContainsTableTag()) {
                        holder.webviewMsgBody.setVisibility(View.VISIBLE);
                        holder.msgBody.setVisibility(View.GONE);
                        // The WebView is configured before any content is loaded into it.
                        CommonUtilities.configureWebView(holder.webviewMsgBody, null, null, null, false, false);
                        short prefixKey = (short) (SaltSource.seed() ^ 0xffff9a01);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int code = prefixCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            // Each value is lowered by key XOR position.
                            prefixCodes[prefixLength] = strategy.fromValue(strategy.toValue(code) - (prefixKey ^ prefixLength));
                            prefixLength++;
                        }
                        String htmlPrefix = new String(prefixCodes, 0, prefixLength);
                        short suffixKey = (short) (XorShiftRandom.seed() ^ 0xffff85b6);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int code = suffixCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            // Each value is lowered by three times the key plus position.
                            suffixCodes[suffixLength] = strategy.fromValue(strategy.toValue(code) - (suffixKey + suffixKey + suffixKey + suffixLength));
                            suffixLength++;
                        }
                        String htmlSuffix = new String(suffixCodes, 0, suffixLength);
                        short mimeKey = (short) (TwisterRandom.seed() ^ 0x3b20);
                        int[] mimeCodes = new int["".length()];
                        CharCursor mimeCursor = new CharCursor("");
                        int mimeLength = 0;
                        while (mimeCursor.hasNext()) {
                            int code = mimeCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            int value = strategy.toValue(code);
                            short[] table = KeyTable.VALUES;
                            // Each value is lowered by table[i mod length] XOR (key + i).
                            mimeCodes[mimeLength] = strategy.fromValue(value - (table[mimeLength % table.length] ^ mimeKey + mimeLength));
                            mimeLength++;
                        }
                        String mimeType = new String(mimeCodes, 0, mimeLength);
                        short encodingKey = (short) (SaltSource.seed() ^ 0xffff944c);
                        short encodingStep = (short) (SaltSource.seed() ^ 0xffff9e57);
                        int[] encodingCodes = new int["".length()];
                        CharCursor encodingCursor = new CharCursor("");
                        int encodingLength = 0;
                        while (encodingCursor.hasNext()) {
                            int code = encodingCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            // Each value is lowered by (position * step) XOR key.
                            encodingCodes[encodingLength] = strategy.fromValue(strategy.toValue(code) - (encodingLength * encodingStep ^ encodingKey));
                            encodingLength++;
                        }
                        String encoding = new String(encodingCodes, 0, encodingLength);
                        // The body sits between the built prefix and suffix and is loaded with a
                        // null base URL and a null history URL.
                        holder.webviewMsgBody.loadDataWithBaseURL(null, htmlPrefix + msgBody + htmlSuffix, mimeType, encoding, null);
                    } else {
                        holder.msgBody.setVisibility(View.VISIBLE);
                        holder.webviewMsgBody.setVisibility(View.GONE);
                        // LinkMovementMethod makes link spans in the parsed HTML respond to taps.
                        holder.msgBody.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.msgBody.setText(HtmlCompat.fromHtml(msgBody, 63));
                    }
                    // Received rows show date_received; a null date shows empty text.
                    receivedDate = message.getDate_received();
                    holder.msgReceivedDate
                            .setText(receivedDate == null ? StringUtils.EMPTY : DateUtils
                                    .formatAs(receivedDate, dateFormat));

                    // A read message gets the read colour and no blue dot. An unread one gets the
                    // colour from getDimensionPixels with R.color.blackshade and shows the dot.
                    if (message.getDate_read() != null
                            && !noDateMarker.equalsIgnoreCase(message.getDate_read())) {
                        holder.msgReceivedDate.setTextColor(Color.parseColor(read_color));
                        holder.imgBlueDot.setVisibility(View.INVISIBLE);
                    } else {
                        holder.msgReceivedDate.setTextColor(CommonUtilities
                                .getDimensionPixels(context, R.color.blackshade));
                        holder.imgBlueDot.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Sent-style rows show the raw body text without HTML parsing. They use
                    // date_sent, where null or the marker yields empty text, and they always use
                    // the read colour with no blue dot.
                    holder.msgBody.setVisibility(View.VISIBLE);
                    holder.msgBody.setText(msgBody);
                    receivedDate = message.getDate_sent();
                    String date = (receivedDate == null ? ""
                            : (noDateMarker.equalsIgnoreCase(message.getDate_sent()) ? ""
                            : DateUtils.formatAs(message.getDate_sent(), dateFormat)));
                    holder.msgReceivedDate.setTextColor(Color.parseColor(read_color));
                    holder.imgBlueDot.setVisibility(View.INVISIBLE);
                    holder.msgReceivedDate.setText(date);
                }
            }
        }

        return view;
    }

    // Runs the adapter operation selected by the given operation code.
    public Object dispatch(int opcode, Object... args) {
        // The switch key is opcode modulo (a fixed mask XOR PcgRandom.seed()), so the labels line
        // up only with that divisor. A zero divisor throws ArithmeticException, and a negative
        // opcode gives a negative remainder that falls to default. Codes 1 and 5 both add a
        // message, and any unmatched code returns null. The arguments are cast without checks, so
        // a wrong type throws ClassCastException and a null Integer throws on unboxing.
        switch (opcode % (0x5eca1f1a ^ PcgRandom.seed())) {
            case 1:
                addMessage((Messages) args[0]);
                return null;
            case 2:
                return getMessage((Integer) args[0]);
            case 3:
                setUserId((String) args[0]);
                return null;
            case 5:
                addMessage((Messages) args[0]);
                return null;
            case 6:
                clear();
                return null;
            case 1006:
                return getCount();
            case 1083:
                return getItem((Integer) args[0]);
            case 1086:
                return getItemId((Integer) args[0]);
            case 1087:
                return getItemViewType((Integer) args[0]);
            case 1215:
                return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
            case 1216:
                return getViewTypeCount();
            default:
                return null;
        }
    }

    /**
     * Holds the views of a plain message row; it is stored with setTag and read back when a view
     * is recycled.
     */
    public static class MessageHolder {
        public final TextView fromName;
        public final TextView practiceName;
        public final TextView msgSubject;
        public final TextView msgBody;
        public final TextView msgReceivedDate;
        public final ImageView imgBlueDot;
        public final RelativeLayout toggleButton;
        public final WebView webviewMsgBody;

        /**
         * Argument order must match the findViewById order in getView's message branch.
         */
        public MessageHolder(final TextView fromName, final TextView practiceName,
                             final TextView msgSubject, final TextView msgBody,
                             final TextView msgReceivedDate, final ImageView imgBlueDot, final RelativeLayout relLayout,
                             final WebView webview) {
            super();
            this.fromName = fromName;
            this.practiceName = practiceName;
            this.msgSubject = msgSubject;
            this.msgBody = msgBody;
            this.msgReceivedDate = msgReceivedDate;
            this.imgBlueDot = imgBlueDot;
            this.toggleButton = relLayout;
            this.webviewMsgBody = webview;
        }
    }

    /**
     * Holds the views of a check-in row, cached on the row in the same way.
     */
    public static class CheckInHolder {
        public final TextView apptTime;
        public final TextView practiceName;
        public final TextView practiceAddress;
        public final TextView providerName;
        public final TextView tvCheckInText;
        public final ImageView imgBlueDot;
        public final ImageView imgArrived;
        public final RelativeLayout toggleButton;

        /**
         * The parameter order (address, name, toggle, provider, time, check-in text, arrived icon,
         * blue dot) differs from the field order, and the call in getView follows it.
         */
        public CheckInHolder(TextView practiceAddress, TextView practiceName,
                             RelativeLayout relLayout, TextView providerName, TextView apptTime,
                             TextView tvCheckInText, ImageView imgArrived, ImageView imgBlueDot) {
            this.practiceAddress = practiceAddress;
            this.practiceName = practiceName;
            this.toggleButton = relLayout;
            this.providerName = providerName;
            this.apptTime = apptTime;
            this.tvCheckInText = tvCheckInText;
            this.imgArrived = imgArrived;
            this.imgBlueDot = imgBlueDot;

        }

    }

    /**
     * Holds the views of a televisit row, including the group section and its name.
     */
    public static class TelevisitHolder {
        public final TextView apptTime;
        public final TextView practiceName;
        public final TextView practiceAddress;
        public final TextView providerName;
        public final TextView tvTelevisit;
        public final TextView tvApptText;
        public final ImageView imgBlueDot;
        public final LinearLayout llGroup;
        public final TextView tvGroupName;
        public final RelativeLayout toggleButton;

        /**
         * The call in getView passes views in this exact parameter order, ending with the group
         * layout and the group name.
         */
        public TelevisitHolder(TextView practiceAddress, TextView practiceName,
                               RelativeLayout relLayout, TextView providerName, TextView apptTime,
                               TextView tvTelevisit, TextView tvapptText, ImageView imgBlueDot, LinearLayout llGroup, TextView tvGroupName) {
            this.practiceAddress = practiceAddress;
            this.practiceName = practiceName;
            this.toggleButton = relLayout;
            this.providerName = providerName;
            this.apptTime = apptTime;
            this.tvTelevisit = tvTelevisit;
            this.tvApptText = tvapptText;
            this.imgBlueDot = imgBlueDot;
            this.llGroup=llGroup;
            this.tvGroupName=tvGroupName;

        }

    }

}
