/*
 * WorkContinuation node holding a list of work requests, an optional name and policy, and optional
 * parent chains. The constructor collects the requests' IDs into workSpecIds and, after every
 * parent's IDs, into allWorkSpecIds. Instance accessors and enqueueing go through handle by
 * opcode. The static resolveStatic follows parent links to collect parent IDs and to test whether
 * any ID on the current path reappears among a chain's parent IDs. Enqueueing is guarded by the
 * initialized flag.
 */
package unnamed;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.work.WorkContinuation;

public class WorkRequestChain extends WorkContinuation {
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // The first enqueue builds an EnqueueTask for this chain, hands it to the object
                // the work manager returns, and keeps the task's outcome. Once initialized is set,
                // the request is only logged, with the chain's IDs joined into the message.
                if (!this.initialized) {
                    final EnqueueTask task = new EnqueueTask(this);
                    ((Settings2) this.workManager.dispatch(132819)).dispatch(227958, task);
                    this.result = (Outcomes) task.dispatch(112378);
                } else {
                    final StaticLogSink logger = (StaticLogSink) StaticLogSink.staticDispatch(250300);
                    logger.dispatch(56193, WorkRequestChain.TAG, String.format(
                            SecurityUtils.decodeWithKey("", (short) (SeedGenerator.getValue() ^ 0x2052)),
                            new Object[] { TextUtils.join(ApkSignatures.decodeString("", (short) (RandomSource2.getValue() ^ 0xffffe002)), this.workSpecIds) }), new Throwable[0]);
                }
                // Both branches return the stored result. It is null if no EnqueueTask has stored
                // one yet.
                return this.result;
            }
            case 2: {
                return this.existingWorkPolicy;
            }
            case 3: {
                return this.workSpecIds;
            }
            case 4: {
                return this.workSpecId;
            }
            case 5: {
                return this.parents;
            }
            case 6: {
                return this.requests;
            }
            case 7: {
                return this.workManager;
            }
            case 8: {
                return hasPendingDependency(this, new HashSet<>());
            }
            case 9: {
                return this.initialized;
            }
            case 10: {
                // Within this class, this is the one place that sets the flag; case 1 reads it but
                // does not set it.
                this.initialized = true;
                return null;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // Builds the log tag once at class load. Each character is decoded, reduced by key plus
        // its index, and re-encoded, and the string is then passed through StaticLogSink.
        short key = (short) (EntropyState.getCachedValue() ^ 0xffff8f11);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            chars[count] = codec.encode(codec.decode(ch) - (key + count));
            count++;
        }
        TAG = (String) StaticLogSink.staticDispatch(155804, new String(chars, 0, count));
    }

    public static final String TAG;
    public final WorkManagerImpl workManager;
    public final String workSpecId;
    public final ExistingWorkPolicy existingWorkPolicy;
    public final List<? extends WorkRequest> requests;
    public final List<WorkRequestChain> parents;
    public final List<String> workSpecIds;
    public final List<String> allWorkSpecIds;
    /**
     * Public and non-final, so code outside this class can also change it.
     */
    public boolean initialized;
    public Outcomes result;

    public WorkRequestChain(final WorkManagerImpl workManagerImpl, final List<? extends WorkRequest> list) {
        // This short form has no name and no parents, and uses the KEEP policy.
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, list, null);
    }

    public WorkRequestChain(final WorkManagerImpl workManager, final String workSpecId, final ExistingWorkPolicy existingWorkPolicy, final List<? extends WorkRequest> requests, final List<WorkRequestChain> parents) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.existingWorkPolicy = existingWorkPolicy;
        this.requests = requests;
        this.parents = parents;
        // Sized for one ID per request. requests must be non-null, or size() throws here.
        this.workSpecIds = new ArrayList<String>(requests.size());
        this.allWorkSpecIds = new ArrayList<String>();
        // A null parent list is allowed and contributes nothing.
        if (parents != null) {
            final Iterator<WorkRequestChain> iterator = parents.iterator();
            while (iterator.hasNext()) {
                // Parents' full ID lists go in first, so allWorkSpecIds holds ancestor IDs
                // followed by this chain's own. Duplicates are kept: two parents that share
                // ancestor A put A in twice.
                this.allWorkSpecIds.addAll(iterator.next().allWorkSpecIds);
            }
        }
        for (int i = 0; i < requests.size(); ++i) {
            // Each request supplies its ID by dispatch, and the same ID goes into both lists in
            // request order.
            final String s = (String) ((WorkRequest) requests.get(i)).dispatch(155795);
            this.workSpecIds.add(s);
            this.allWorkSpecIds.add(s);
        }
    }

    public static boolean hasPendingDependency(final WorkRequestChain n, final Set<String> set) {
        return (boolean) resolveStatic(194119, n, set);
    }

    public static Object resolveStatic(final int n, final Object... array) {
        // Static counterpart of handle, reducing the opcode by the same seed-derived modulus.
        // Remainders other than 15 and 16 return null.
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 15: {
                final WorkRequestChain workRequestChain = (WorkRequestChain) array[0];
                final Set<String> set = (Set<String>) array[1];
                // The set is the path of IDs shared across the recursive calls. This chain's IDs
                // are added on entry and removed only before a false return, so after a true
                // result the caller's set still holds them.
                set.addAll(workRequestChain.getWorkSpecIds());
                final Set<String> parentIds = getParentIds(workRequestChain);
                final Iterator<String> iterator2 = set.iterator();
                // The loop scans every ID on the path and stops with true at the first one that is
                // also a parent ID; continue jumps to the while test, which advances the iterator.
                // Example: empty set, chain IDs {a}, parent IDs {a}; the set becomes {a}, a is a
                // parent ID, result true.
                do {
                    if (iterator2.hasNext()) {
                        continue;
                    }
                    // Parents are checked only when no path ID matched. Each parent gets the same
                    // set, and the first true answer returns at once.
                    final List<WorkRequestChain> parents = workRequestChain.getParents();
                    Label_0168: {
                        if (parents != null && !parents.isEmpty()) {
                            final Iterator<WorkRequestChain> iterator3 = parents.iterator();
                            while (iterator3.hasNext()) {
                                if (hasPendingDependency(iterator3.next(), set)) {
                                    return true;
                                }
                            }
                            break Label_0168;
                        }
                        break Label_0168;
                    }
                    set.removeAll(workRequestChain.getWorkSpecIds());
                    return false;
                } while (!parentIds.contains(iterator2.next()));
                return true;
            }
            case 16: {
                final WorkRequestChain workRequestChain = (WorkRequestChain) array[0];
                // Union of the direct parents' own workSpecIds, not their ancestors'. The HashSet
                // drops IDs shared between parents, and a chain with no parents gives an empty
                // set.
                final HashSet<String> set = new HashSet<String>();
                final List<WorkRequestChain> parents = workRequestChain.getParents();
                if (parents != null && !parents.isEmpty()) {
                    final Iterator<WorkRequestChain> iterator = parents.iterator();
                    while (iterator.hasNext()) {
                        set.addAll(iterator.next().getWorkSpecIds());
                    }
                }
                return set;
            }
            default: {
                return null;
            }
        }
    }

    public static Set<String> getParentIds(final WorkRequestChain workRequestChain) {
        return (Set<String>) resolveStatic(5124, workRequestChain);
    }

    public List<String> getWorkSpecIds() {
        return (List<String>) this.handle(143027);
    }

    public List<WorkRequestChain> getParents() {
        return (List<WorkRequestChain>) this.handle(91949);
    }

    public List<? extends WorkRequest> getWorkRequests() {
        return (List<? extends WorkRequest>) this.handle(237528);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
