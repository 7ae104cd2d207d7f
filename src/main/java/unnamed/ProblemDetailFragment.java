/*
 * Shows one problem record at a time from a list and lets the user step through it with previous
 * and next arrows. newInstance stores the start index and the list, serialized to JSON, in the
 * fragment arguments. onCreate reads both back and parses the list using the type from
 * ProblemListTypeToken, so it must run before onCreateView calls showProblem, which in turn calls
 * updateArrows. onClick moves currentIndex with wrap-around and redisplays. Each method catches
 * RuntimeException and hands it to CommonUtilities.logException with two strings built at runtime,
 * rather than letting it propagate.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.record.ProblemList;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.Type;
import java.util.List;

import textcodec.ArrowSeed;
import textcodec.CodePointReader;
import textcodec.CoreSeed;
import textcodec.GlyphCodec;
import textcodec.IndexSeed;
import textcodec.KeyTable;
import textcodec.ListSeed;
import textcodec.LiteralDecoder;
import textcodec.LogSeed;
import textcodec.PairKeyDecoder;
import textcodec.PhraseDecoder;
import textcodec.ProblemSeed;
import textcodec.SymbolDecoder;
import textcodec.TextDecoder;
import textcodec.ViewSeed;

/**
 * This class represents the problem list item detail fragment view
 */
public class ProblemDetailFragment extends ActivityCallbacks implements View.OnClickListener {

    /**
     * The Problem list items.
     */
    public List<ProblemList> problems;

    /**
     * The Problem View.
     */
    public TextView problemView;

    /**
     * The Date View.
     */
    public TextView dateView;

    /**
     * The entered by view.
     */
    public TextView enteredByView;

    /**
     * The Status View.
     */
    public TextView statusView;

    /**
     * The Comments View.
     */
    public TextView commentsView;

    /**
     * The current position of the problem item.
     */
    public int currentIndex;

    /**
     * The previous arrow.
     */
    public ImageView previousArrow;

    /**
     * The next arrow.
     */
    public ImageView nextArrow;

    /**
     * Creates a new instance of {@link ProblemDetailFragment}.
     *
     * @param currentIndex The current index value.
     * @param problems     The list of problem items
     * @return {@link ProblemDetailFragment}
     */
    public static ProblemDetailFragment newInstance(int currentIndex, List<ProblemList> problems) {
        // Create a new Fragment instance
        ProblemDetailFragment fragment = new ProblemDetailFragment();
        // set arguments to the fragment
        Bundle args = new Bundle();
        // The Bundle key for the index is built at runtime: each code point of the source string
        // is shifted by the seed plus its position, using the GlyphCodec chosen for that code
        // point.
        short seed = (short) (IndexSeed.get() ^ 0xffff8d37);
        // The loop writes one entry per code point, so the array sized to the source length always
        // has room, and only the first length entries are used.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec glyph = GlyphCodec.of(codePoint);
            chars[length] = glyph.fromCode(seed + length + glyph.toCode(codePoint));
            length++;
        }
        args.putInt(new String(chars, 0, length), currentIndex);
        GsonBuilderWrapper builder = new GsonBuilderWrapper();
        builder.setSerializeNulls();
        hh1 gson = builder.create();
        // The list is stored as a JSON string from gson.r, so the arguments hold text rather than
        // the objects, and onCreate has to parse it back with the matching list type.
        String problem = gson.r(problems);
        args.putString(LiteralDecoder.decode("", (short) (ListSeed.get() ^ 0x5c1e)), problem);
        // Arguments are attached before the fragment is returned, so they are present when
        // onCreate reads them.
        fragment.setArguments(args);
        return fragment;
    }


    /*
     * (non-Javadoc)
     *
     * @see androidx.fragment.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The title is set first, so it is applied even if reading the arguments below throws
            // and the catch logs the failure.
            setTitleRes(R.string.pregnancy_risks_details);
            // Read the current index of the list item
            if (getArguments() != null) {
                Bundle args = getArguments();
                // Bundle.getInt returns 0 when the key is absent, so in that case the display
                // starts at the first item.
                currentIndex = args.getInt(SymbolDecoder.decode("", (short) (IndexSeed.get() ^ 0xffffb5f5)));
                // Type token to get the type of the problem list
                Type type = new ProblemListTypeToken(this).e();
                hh1 parser = new hh1();
                short seed = (short) (ProblemSeed.get() ^ 0xffffb17d);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec glyph = GlyphCodec.of(codePoint);
                    int code = glyph.toCode(codePoint);
                    short[] table = KeyTable.entries;
                    // Because ^ binds looser than +, each code point is reduced by table[length %
                    // table.length] ^ (seed + length), and the modulo cycles through KeyTable
                    // entries when the key is longer than the table.
                    chars[length] = glyph.fromCode(code - (table[length % table.length] ^ seed + length));
                    length++;
                }
                // parse back the problem list from json to type of List<ProblemList>
                problems = parser.j(args.getString(new String(chars, 0, length)), type);
            }
            clearTitleDrawables();
            hideBackToDial();
        } catch (RuntimeException e) {
            // Any failure above is logged with the flag false instead of ending fragment creation.
            CommonUtilities.logException(e, false,
                    PairKeyDecoder.decode("", (short) (LogSeed.get() ^ 0xffff802a),
                            (short) (LogSeed.get() ^ 0xffffced4)),
                    PhraseDecoder.decode("", (short) (CoreSeed.get() ^ 0x34df)));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see androidx.fragment.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's own root layout parameters are not applied against
        // container.
        View view = inflater.inflate(R.layout.mom_problem_detail, null);
        try {
            previousArrow = view.findViewById(R.id.previousArrow);
            nextArrow = view.findViewById(R.id.nextArrow);
            previousArrow.setOnClickListener(this);
            nextArrow.setOnClickListener(this);
            problemView = view.findViewById(R.id.tvRecordItemDate);
            dateView = view.findViewById(R.id.identifiedDateValueId);
            enteredByView = view.findViewById(R.id.enteredByValueId);
            statusView = view.findViewById(R.id.statusValueId);
            commentsView = view.findViewById(R.id.tvCommentsValue);
            // Display runs only after every view is bound, and it also depends on problems having
            // been parsed in onCreate.
            showProblem(currentIndex);
        } catch (RuntimeException e) {
            short seed = (short) (ArrowSeed.get() ^ 0xffff9a09);
            short step = (short) (ArrowSeed.get() ^ 0xffffa6e4);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec glyph = GlyphCodec.of(codePoint);
                // Here the shift is (length * step) ^ seed, because * binds before ^ and ^ before
                // the addition.
                chars[length] = glyph.fromCode((length * step ^ seed) + glyph.toCode(codePoint));
                length++;
            }
            CommonUtilities.logException(e, false, new String(chars, 0, length),
                    PairKeyDecoder.decodeAlternate("",
                            (short) (ViewSeed.get() ^ 0x3f79), (short) (ViewSeed.get() ^ 0x2ce7)));
        }
        // The view is returned even when binding or display failed, so the screen still shows the
        // inflated layout.
        return view;
    }

    /**
     * Display the problems item detail ui
     *
     * @param count The current position of item
     */
    public final void showProblem(int count) {
        try {
            //Updates the arrows for the size of the list
            updateArrows(problems.size());
            //Gets the particular position list item
            ProblemList problem = problems.get(count);
            problemView.setText(problem.getProblem());
            dateView.setText(problem.getCreatedDate());
            enteredByView.setText(problem.getCreatedBy());

            statusView.setText(problem.getStatus());
            String comments = problem.getPlan();
            // The plan text is the comment shown; a null or empty plan shows the placeholder
            // string, otherwise it is shown trimmed.
            if (!TextUtils.isEmpty(comments)) {
                commentsView.setText(comments.trim());
            } else {
                commentsView.setText(getString(R.string.no_comments_to_display));
            }
        } catch (RuntimeException e) {
            String first = TextDecoder.decodeAlternate("", (short) (ViewSeed.get() ^ 0x6f34));
            short seed = (short) (ProblemSeed.get() ^ 0xffffe72c);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec glyph = GlyphCodec.of(codePoint);
                // Each code point is lowered by seed ^ length, so the amount changes with
                // position.
                chars[length] = glyph.fromCode(glyph.toCode(codePoint) - (seed ^ length));
                length++;
            }
            // Unlike onCreate and updateArrows, this catch passes true as the second argument.
            CommonUtilities.logException(e, true, first, new String(chars, 0, length));
        }

    }

    /**
     * Update the arrows
     *
     * @param size The size of the list
     */
    public final void updateArrows(int size) {
        try {
            // Cases are checked in order, so size 1 hides both arrows whatever the index; for size
            // 3, index 0 shows only next, 2 shows only previous, and 1 shows both.
            if (size == 1) {
                previousArrow.setVisibility(View.INVISIBLE);
                nextArrow.setVisibility(View.INVISIBLE);
            } else if (currentIndex == 0) {
                previousArrow.setVisibility(View.INVISIBLE);
                nextArrow.setVisibility(View.VISIBLE);
            } else if (currentIndex == size - 1) {
                previousArrow.setVisibility(View.VISIBLE);
                nextArrow.setVisibility(View.INVISIBLE);
            } else {
                previousArrow.setVisibility(View.VISIBLE);
                nextArrow.setVisibility(View.VISIBLE);
            }
        } catch (RuntimeException e) {
            short seed = (short) (ArrowSeed.get() ^ 0xffffbadf);
            short offset = (short) (ArrowSeed.get() ^ 0xffffdae8);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec glyph = GlyphCodec.of(codePoint);
                // Both seed + length and offset are subtracted from each code point.
                chars[length] = glyph.fromCode(glyph.toCode(codePoint) - (seed + length) - offset);
                length++;
            }
            CommonUtilities.logException(e, false, new String(chars, 0, length),
                    TextDecoder.decode("", (short) (LogSeed.get() ^ 0xffffefe0)));
        }

    }


    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.previousArrow) {
                // Guard the arrows
                if (currentIndex == 0) {
                    // From the first item, previous wraps to the last: for size 4, the index goes
                    // 0 to 4 and then to 3 after the decrement.
                    currentIndex = problems.size();
                }
                currentIndex = currentIndex - 1;
                showProblem(currentIndex);
            } else if (v.getId() == R.id.nextArrow) {
                // Guard the arrow
                currentIndex = (currentIndex == problems.size() - 1) ? 0 : currentIndex + 1;
                showProblem(currentIndex);
            }
        } catch (RuntimeException e) {
            short seed = (short) (ViewSeed.get() ^ 0x770e);
            int[] firstChars = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.next();
                GlyphCodec glyph = GlyphCodec.of(codePoint);
                // The seed is added twice, together with the position, to each code point.
                firstChars[firstLength] = glyph.fromCode(seed + seed + firstLength + glyph.toCode(codePoint));
                firstLength++;
            }
            String first = new String(firstChars, 0, firstLength);
            short start = (short) (LogSeed.get() ^ 0xffffe30d);
            short offset = (short) (LogSeed.get() ^ 0xffffcab5);
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                GlyphCodec glyph = GlyphCodec.of(codePoint);
                // Each code point is raised by start, offset and its position.
                secondChars[secondLength] = glyph.fromCode(start + secondLength + glyph.toCode(codePoint) + offset);
                secondLength++;
            }
            CommonUtilities.logException(e, true, first, new String(secondChars, 0, secondLength));
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see androidx.fragment.app.Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {
        // The list and every view reference are dropped so the fragment keeps nothing from the
        // destroyed view; any showProblem call after this throws and is logged.
        problems = null;
        problemView = null;
        dateView = null;
        enteredByView = null;
        statusView = null;
        commentsView = null;
        previousArrow = null;
        nextArrow = null;
        super.onDestroyView();
    }

}
