/*
 * Tracks animation records for list items: each holder key maps to a pooled AnimationInfo whose
 * bit flags and pre/post info fields build up as recording calls arrive, while a separate
 * long-keyed map keeps holders by item id. Every operation goes through invoke, which forwards to
 * a private dispatch that picks a branch from the remainder of the integer selector. Records are
 * taken from and given back to one static pool through poolAccess, and a released record is reset
 * first. The processing branch drains all records, reports each one to a ProcessCallback according
 * to its flags, and releases it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.RandomMixer;
import loader.StringDecoder;
import loader.KeyProvider;

public class ItemChangeStore {

    /**
     * The processing branch calls one of these per drained record, chosen by that record's flag
     * combination.
     */
    public interface ProcessCallback {
        void processRemoved(RecyclerView.b0 viewHolder);
        void processPreAndPost(RecyclerView.b0 viewHolder, RecyclerView.l.c info, RecyclerView.l.c postInfo);
        void processPreOnly(RecyclerView.b0 viewHolder, RecyclerView.l.c info, RecyclerView.l.c postInfo);
        void processPostOnly(RecyclerView.b0 viewHolder, RecyclerView.l.c info, RecyclerView.l.c postInfo);

        Object invoke(int i, Object... args);
    }

    public static class AnimationInfo {
        /**
         * A static field, so the same pool is used by every store; 20 is the argument given to
         * SimpleObjectPool.
         */
        public static ObjectPool<AnimationInfo> pool = new SimpleObjectPool<>(20);
        /**
         * Bitmask that the recording branches build with |= and the pop branch clears one bit at a
         * time.
         */
        public int flags;
        public RecyclerView.l.c preInfo;
        public RecyclerView.l.c postInfo;

        // Drains the pool, obtains a pooled instance, or resets and returns one to the pool.
        public static Object poolAccess(int i, Object... args) {
            AnimationInfo info = null;
            // The branch is the remainder of i modulo a divisor computed from
            // KeyProvider.getSeed(); any other remainder returns null without touching the pool.
            switch (i % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
                case 3:
                    // Keeps acquiring until the pool reports empty, discarding every instance it
                    // gets.
                    while (pool.acquire() != null) {}
                    break;
                case 4:
                    info = pool.acquire();
                    // A new instance is created when the pool is empty, so this branch never
                    // returns null.
                    if (info == null) {
                        info = new AnimationInfo();
                    }
                    break;
                case 5:
                    {
                        // Fields are cleared before release so the next acquirer starts with flags
                        // 0 and no info references.
                        AnimationInfo released = (AnimationInfo) args[0];
                        released.flags = 0;
                        released.preInfo = null;
                        released.postInfo = null;
                        pool.release(released);
                        break;
                    }
                default:
                    return null;
            }
            return info;
        }
    }


    /**
     * Entries are created lazily by the recording branches and leave the map when popped empty,
     * removed by holder, cleared, or drained.
     */
    public final AbstractArrayMap<RecyclerView.b0, AnimationInfo> animationInfos =
            new AbstractArrayMap<>();

    public final LongObjectMap<RecyclerView.b0> holdersByItemId = new LongObjectMap<>();


    // Flags: 1 = removed, 2 = pre-info from old position, 4 = pre-info, 8 = post-info.
    private Object dispatch(int i, Object... args) {
        // Each branch casts args by position, so callers must pass values of the expected types in
        // that order or get a ClassCastException.
        switch (i % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1: {
                RecyclerView.b0 holder = (RecyclerView.b0) args[0];
                RecyclerView.l.c info = (RecyclerView.l.c) args[1];
                AnimationInfo animationInfo = this.animationInfos.get(holder);
                // Creates the record from the pool when the holder has none yet; the other
                // recording branches repeat this get-or-create step.
                if (animationInfo == null) {
                    animationInfo = (AnimationInfo) AnimationInfo.poolAccess(2558);
                    this.animationInfos.put(holder, animationInfo);
                }
                // Shares the preInfo field with the flag-4 branch, so whichever of the two runs
                // last decides the stored pre-info.
                animationInfo.flags |= 2;
                animationInfo.preInfo = info;
                return null;
            }
            case 2: {
                RecyclerView.b0 holder = (RecyclerView.b0) args[0];
                AnimationInfo animationInfo = this.animationInfos.get(holder);
                if (animationInfo == null) {
                    animationInfo = (AnimationInfo) AnimationInfo.poolAccess(2558);
                    this.animationInfos.put(holder, animationInfo);
                }
                // Only the removed bit is set; preInfo and postInfo keep whatever they held.
                animationInfo.flags |= 1;
                return null;
            }
            case 3: {
                long itemId = ((Long) args[0]).longValue();
                RecyclerView.b0 holder = (RecyclerView.b0) args[1];
                this.holdersByItemId.append(itemId, holder);
                return null;
            }
            case 4: {
                RecyclerView.b0 holder = (RecyclerView.b0) args[0];
                RecyclerView.l.c info = (RecyclerView.l.c) args[1];
                AnimationInfo animationInfo = this.animationInfos.get(holder);
                if (animationInfo == null) {
                    animationInfo = (AnimationInfo) AnimationInfo.poolAccess(2558);
                    this.animationInfos.put(holder, animationInfo);
                }
                animationInfo.postInfo = info;
                animationInfo.flags |= 8;
                return null;
            }
            case 5: {
                RecyclerView.b0 holder = (RecyclerView.b0) args[0];
                RecyclerView.l.c info = (RecyclerView.l.c) args[1];
                AnimationInfo animationInfo = this.animationInfos.get(holder);
                if (animationInfo == null) {
                    animationInfo = (AnimationInfo) AnimationInfo.poolAccess(2558);
                    this.animationInfos.put(holder, animationInfo);
                }
                animationInfo.preInfo = info;
                animationInfo.flags |= 4;
                return null;
            }
            case 6:
                // Resets both maps; the id map is emptied through its own dispatch.
                this.animationInfos.clear();
                this.holdersByItemId.dispatch(109824);
                return null;
            case 7:
                return this.holdersByItemId.get(((Long) args[0]).longValue());
            case 8: {
                AnimationInfo animationInfo = this.animationInfos.get((RecyclerView.b0) args[0]);
                // True only when a record exists and bit 1 is set; a holder with no record counts
                // as false.
                return Boolean.valueOf(animationInfo != null && (animationInfo.flags & 1) != 0);
            }
            case 9: {
                AnimationInfo animationInfo = this.animationInfos.get((RecyclerView.b0) args[0]);
                // Same test as the previous branch, but for bit 4.
                if (animationInfo == null || (animationInfo.flags & 4) == 0) {
                    return false;
                }
                return true;
            }
            case 10:
                // Works on the static pool, so it affects every store rather than just this one.
                AnimationInfo.poolAccess(53637);
                return null;
            case 11:
                // Re-enters through invoke with the holder as the only argument.
                invoke(107284, (RecyclerView.b0) args[0]);
                return null;
            case 12: {
                RecyclerView.b0 holder = (RecyclerView.b0) args[0];
                int flag = ((Integer) args[1]).intValue();
                // The index comes from the map's own dispatch; a negative value means the holder
                // has no record, and null is returned.
                int index = ((Integer) this.animationInfos.dispatch(130258, holder)).intValue();
                if (index < 0) {
                    return null;
                }
                AnimationInfo animationInfo = this.animationInfos.valueAt(index);
                if (animationInfo != null) {
                    int oldFlags = animationInfo.flags;
                    // If the requested bit is not set, nothing changes and null is returned.
                    if ((oldFlags & flag) != 0) {
                        // Clears only the requested bit; for example flags 13 (1|4|8) with flag 4
                        // becomes 9.
                        animationInfo.flags = (~flag) & oldFlags;
                        RecyclerView.l.c info;
                        // Only 4 and 8 are accepted; any other flag that is set leads to an
                        // IllegalArgumentException.
                        if (flag == 4) {
                            info = animationInfo.preInfo;
                        } else {
                            if (flag != 8) {
                                throw new IllegalArgumentException(StringDecoder.decode("",
                                        (short) (RandomMixer.nextKey() ^ 0x30ad)));
                            }
                            info = animationInfo.postInfo;
                        }
                        // The record stays while bit 4 or 8 remains, whatever bits 1 and 2 hold;
                        // for example flags 12 popping 8 leaves 4 and keeps it, and then popping 4
                        // leaves 0 and releases it.
                        if ((animationInfo.flags & 12) == 0) {
                            this.animationInfos.removeAt(index);
                            AnimationInfo.poolAccess(114935, animationInfo);
                        }
                        // The info was read into a local before release, so resetting the record's
                        // fields does not affect the returned value.
                        return info;
                    }
                    return null;
                }
                return null;
            }
            case 13:
                // Forwards the holder with flag 8 back through invoke; the next branch does the
                // same with flag 4.
                return (RecyclerView.l.c) invoke(86848, (RecyclerView.b0) args[0], 8);
            case 14:
                return (RecyclerView.l.c) invoke(61308, (RecyclerView.b0) args[0], 4);
            case 15: {
                ProcessCallback processCallback = (ProcessCallback) args[0];
                // Walks from the end so that removeAt(index) never shifts an entry that has not
                // been visited yet.
                for (int index = this.animationInfos.size() - 1; index >= 0; index--) {
                    RecyclerView.b0 holder = this.animationInfos.keyAt(index);
                    AnimationInfo animationInfo = this.animationInfos.removeAt(index);
                    int flags = animationInfo.flags;
                    // Removed together with old-position pre-info (mask 3) is always reported as a
                    // removal, whatever other bits are set.
                    if ((flags & 3) == 3) {
                        processCallback.processRemoved(holder);
                    } else {
                        if ((flags & 1) != 0) {
                            // Removed without old-position pre-info reports a removal when no
                            // pre-info is stored, and pre-only with both infos otherwise.
                            if (animationInfo.preInfo == null) {
                                processCallback.processRemoved(holder);
                            } else {
                                processCallback.processPreOnly(holder, animationInfo.preInfo, animationInfo.postInfo);
                            }
                        } else if ((flags & 14) == 14) {
                            processCallback.processPreAndPost(holder, animationInfo.preInfo, animationInfo.postInfo);
                        } else if ((flags & 12) == 12) {
                            processCallback.processPostOnly(holder, animationInfo.preInfo, animationInfo.postInfo);
                        } else if ((flags & 4) != 0) {
                            processCallback.processPreOnly(holder, animationInfo.preInfo, null);
                        } else if ((flags & 8) != 0) {
                            processCallback.processPreAndPost(holder, animationInfo.preInfo, animationInfo.postInfo);
                        }
                    }
                    // Every drained record is released, whichever callback ran or none.
                    AnimationInfo.poolAccess(114935, animationInfo);
                }
                return null;
            }
            case 16: {
                RecyclerView.b0 holder = (RecyclerView.b0) args[0];
                AnimationInfo animationInfo = this.animationInfos.get(holder);
                if (animationInfo == null) {
                    return null;
                }
                // -2 has every bit set except bit 0, so only the removed flag is cleared.
                animationInfo.flags &= -2;
                return null;
            }
            case 17: {
                RecyclerView.b0 holder = (RecyclerView.b0) args[0];
                // Scans the id map from its last index downwards, using its dispatch for the count
                // and for the removal, and stops after the first match.
                for (int index = ((Integer) this.holdersByItemId.dispatch(224766)).intValue() - 1; index >= 0; index--) {
                    if (holder == this.holdersByItemId.valueAt(index)) {
                        this.holdersByItemId.dispatch(66417, index);
                        break;
                    }
                }
                // Then removes the holder's record, if any, and gives it back to the pool.
                AnimationInfo removed = this.animationInfos.remove(holder);
                if (removed != null) {
                    AnimationInfo.poolAccess(114935, removed);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point; every call goes through the private dispatch.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
