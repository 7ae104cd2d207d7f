/*
 * Shows practice messages during a televisit call as a header preview plus a list, and tracks
 * which messages are read. The list comes from the attached TelevisitCallActivity in onCreateView.
 * The inner adapter reads it through the fragment's messages field, so both work on the same list.
 * displayMessage puts a message in the bold preview and, while the list is visible, schedules
 * markVisibleRead; scrolling also calls it. markVisibleRead flags on-screen items read and later
 * posts clearHighlight to refresh the count and unbold the preview. Clicking the header toggles
 * between the list and the single-message view and notifies the activity.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;
import com.cynelix.healowmom.pojo.televisitchat.PracticeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * PracticeMessageFragment: Displays practice messages during a televisit call
 */
public class PracticeMessageFragment extends Fragment implements View.OnClickListener   {
    /**
     * View references are filled in onCreateView, so every method that touches them must run after
     * the view is created.
     */
    public TextView   messageTextView;
    public TextView   messageTimeView;
    public TextView   unreadCountView;
    public LinearLayout messageContainer;
    public LinearLayout   headerLayout;
    public ImageView    expandArrow;
    public RecyclerView messageList;

    public PracticeMessageAdapter      adapter;
    /**
     * Starts as an empty list so counts and the adapter work before onCreateView replaces it with
     * the activity's list.
     */
    public List<PracticeMessage>       messages     = new ArrayList<>();
    public TelevisitCallActivity       callActivity;

    /**
     * Delay in milliseconds for both posted tasks: the read refresh in displayMessage and
     * clearHighlight in markVisibleRead.
     */
    public final int delayMillis      = 500;
    public final int collapsedHeight = 180;
    /**
     * Runs on every scroll callback, so rows brought on screen by scrolling become read.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            markVisibleRead();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a TelevisitCallActivity host is kept. With any other host callActivity stays null,
        // the activity calls in expand and collapse are skipped, and messages stays empty.
        if (context instanceof TelevisitCallActivity) {
            this.callActivity = (TelevisitCallActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, 
                            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice_message, container, false);
        messageTextView  = view.findViewById(R.id.tvPracticeMessage);
        messageTimeView  = view.findViewById(R.id.tvPracticeMessageTime);
        unreadCountView  = view.findViewById(R.id.tvMessageCount);
        messageContainer = view.findViewById(R.id.llMessageView);
        expandArrow      = view.findViewById(R.id.ivExpandArrow);
        headerLayout     = view.findViewById(R.id.llPracticeMessage);
        // Header clicks go to onClick, which checks this same view id.
        headerLayout.setOnClickListener(this);
        messageList      = view.findViewById(R.id.rvPracticeMessage);
        // Must come after messageList is found, since setupRecyclerView configures it.
        setupRecyclerView();
        
        if (callActivity != null) {
            // The adapter was created before this assignment but still shows these messages,
            // because getItemCount and getMessage read the field at call time.
            messages = callActivity.getPracticeMessages();
        }
        
        return view;
    }

    private void updateReadState() {
        markVisibleRead();
    }

    /** Refreshes the unread count and list and shows the preview as read */
    private void showReadState() {
        updateUnreadCount();
        adapter.notifyDataSetChanged();
        // Unlike refreshPreview, this unbolds the preview without checking whether the first
        // message is read.
        messageTextView.setTypeface(null, android.graphics.Typeface.NORMAL);
        messageTimeView.setTypeface(null, android.graphics.Typeface.NORMAL);
    }

    /**
     * Each call builds a new fragment with no arguments; the message list is only linked after
     * attach and view creation.
     */
    public static PracticeMessageFragment getInstance() {
        return new PracticeMessageFragment();
    }

    /**
     * Only the preview views are set from the message; it is not added to messages, so the list
     * and count reflect whatever the shared list already holds.
     */
    public void displayMessage(PracticeMessage message) {
        messageTextView.setText(message.getMessage());
        messageTimeView.setText(message.getMessageTime());
        
        // Set bold for new message
        messageTextView.setTypeface(null, android.graphics.Typeface.BOLD);
        messageTimeView.setTypeface(null, android.graphics.Typeface.BOLD);
        
        // The adapter exists only after setupRecyclerView has run in onCreateView.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // The read marking waits delayMillis (500 ms) and runs only when the list is showing. In
        // the single-message view nothing is marked read here.
        if (messageList.getVisibility() == View.VISIBLE) {
        new Handler(Looper.getMainLooper()).postDelayed(this::refreshReadState, delayMillis);
        }
        
        // The count is taken now, so it still includes messages that the delayed task will mark
        // read a moment later.
        updateUnreadCount();
        updateArrowVisibility();
    }

    /** Marks the messages currently visible in the list as read */
    public void refreshReadState() {
        updateReadState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.llPracticeMessage) {
            return;
        }
        // The state is read from messageContainer: visible means the single-message view is open,
        // so a click switches back to the list.
        if (messageContainer.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * Hides the list, shows the single-message container and lets the header wrap its content. The
     * activity is told through onCallTimeout when one is attached.
     */
    public final void expand() {
        expandArrow.setRotation(180f);
        messageList.setVisibility(View.GONE);
        messageContainer.setVisibility(View.VISIBLE);
        
        if (callActivity != null) {
            callActivity.onCallTimeout();
        }
        
        ViewGroup.LayoutParams expandedParams = headerLayout.getLayoutParams();
        expandedParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headerLayout.setLayoutParams(expandedParams);
    }

    /**
     * Shows the list, lets the header fill its parent and asks the activity to enableCamera.
     */
    public final void collapse() {
        messageList.setVisibility(View.VISIBLE);
        messageContainer.setVisibility(View.GONE);
        expandArrow.setRotation(0f);
        // Setting the same adapter again makes the list bind its rows afresh, picking up read
        // flags changed while it was hidden.
        messageList.setAdapter(adapter);
        
        if (callActivity != null) {
            callActivity.enableCamera();
        }
        
        ViewGroup.LayoutParams collapsedParams = headerLayout.getLayoutParams();
        collapsedParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        headerLayout.setLayoutParams(collapsedParams);
    }

    /**
     * Refreshes the list and unread count after messages were marked read
     */
    public void clearHighlight() {
        showReadState();
    }

    /**
     * Refreshes the count and rows. The preview is unbolded only when the first message in the
     * list is read; an empty list leaves the typeface as it is.
     */
    public void refreshPreview() {
        updateUnreadCount();
        adapter.notifyDataSetChanged();
        
        // Show unbold text for read messages in the preview
        if (!messages.isEmpty() && messages.get(0).isRead()) {
            messageTextView.setTypeface(null, android.graphics.Typeface.NORMAL);
            messageTimeView.setTypeface(null, android.graphics.Typeface.NORMAL);
        }
    }

    /**
     * Marks every item between the first and last visible positions read. For example, if
     * positions 2 to 4 are visible and item 3 was unread, item 3 is flagged and clearHighlight is
     * posted; if all three were already read, nothing is posted.
     */
    public final void markVisibleRead() {
        LinearLayoutManager lm = (LinearLayoutManager)messageList.getLayoutManager();
        if (adapter == null || lm == null) return;

        boolean anyChanged = false;
        int start = lm.findFirstVisibleItemPosition();
        int end   = lm.findLastVisibleItemPosition();
        // Both positions are -1 when no item is laid out, such as for an empty list.
        if (start == -1 || end == -1) return;

        for (int i = start; i <= end; i++) {
            PracticeMessage m = adapter.getMessage(i);
            if (!m.isRead()) {
                m.setRead(true);
                anyChanged = true;
            }
        }
        // Posting only on a change keeps repeated scroll events over already-read rows from
        // queuing refreshes.
        if (anyChanged) {
            new Handler(Looper.getMainLooper())
                .postDelayed(this::clearHighlight, delayMillis);
        }
    }

    /**
     * Called from onCreateView. It wires the layout manager that markVisibleRead casts to
     * LinearLayoutManager, plus the scroll listener, and creates the adapter.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        messageList.setLayoutManager(manager);
        messageList.addOnScrollListener(scrollListener);

        adapter = new PracticeMessageAdapter(getContext());
        messageList.setAdapter(adapter);
    }

    /**
     * Counts unread items across the whole list, not just visible rows. For example, three
     * messages with one read show "2".
     */
    public final void updateUnreadCount() {
        int unreadCount = 0;
        for (PracticeMessage message : messages) {
            if (!message.isRead()) {
                unreadCount++;
            }
        }
        
        // With no unread messages the badge becomes INVISIBLE, which keeps its layout space.
        if (unreadCount > 0) {
            unreadCountView.setVisibility(View.VISIBLE);
            unreadCountView.setText(String.valueOf(unreadCount));
        } else {
            unreadCountView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The arrow is removed from layout entirely when there are no messages.
     */
    public final void updateArrowVisibility() {
        if (messages.size() > 0) {
            expandArrow.setVisibility(View.VISIBLE);
        } else {
            expandArrow.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is an inner class, so it reads the enclosing fragment's messages field directly
     * and always sees the current list reference.
     */
    public class PracticeMessageAdapter extends RecyclerView.Adapter<PracticeMessageAdapter.MessageViewHolder> {
        public Context context;

        public PracticeMessageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.practice_message_list_item, parent, false);
            return new MessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            PracticeMessage message = getMessage(position);
            holder.messageText.setText(message.getMessage());
            holder.timeText.setText(message.getMessageTime());
            
            // Show unbold text after marking as read, bold for unread
            if (message.isRead()) {
                // Both branches set the typeface on every bind, so a recycled holder never keeps
                // the previous row's bold or normal style.
                holder.messageText.setTypeface(null, android.graphics.Typeface.NORMAL);
                holder.timeText.setTypeface(null, android.graphics.Typeface.NORMAL);
            } else {
                holder.messageText.setTypeface(null, android.graphics.Typeface.BOLD);
                holder.timeText.setTypeface(null, android.graphics.Typeface.BOLD);
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * Public accessor for message at position
         */
        public PracticeMessage getMessage(int position) {
            return messages.get(position);
        }

        /**
         * Looks up the same view ids as the header preview, but inside each row's item layout.
         */
        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public TextView messageText;
            public TextView timeText;

            public MessageViewHolder(View itemView) {
                super(itemView);
                messageText = itemView.findViewById(R.id.tvPracticeMessage);
                timeText = itemView.findViewById(R.id.tvPracticeMessageTime);
            }
        }
    }
}
