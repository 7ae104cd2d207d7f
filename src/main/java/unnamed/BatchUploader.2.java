package unnamed;
import android.os.Bundle;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.LibraryLoader;
import app.loader.NoiseSource;
import app.loader.PcgRandom;
import app.loader.SaltSource;
import app.loader.SeedGenerator;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BatchUploader implements AppContext {
    public CacheStore database;
    public ConnectivityReceiver connectivityReceiver;
    public AlarmJobScheduler taskExecutor;
    public AdIdInfoProvider adIdInfoProvider;
    public List<Runnable> pendingRunnables;
    public int counter;
    public boolean isEnabled;
    public boolean initialized = false;
    public final MeasurementCore core;
    public final ProtoTextFormatter protoTextFormatter;

    private Object dispatch(int code, Object... args) {
        try {
            int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (op) {
                case 35:
                    {
                        zzas event = (zzas) args[0];
                        zzp appInfo = (zzp) args[1];
                        Preconditions2.checkNotNull(appInfo);
                        Preconditions2.checkNotEmpty(appInfo.j);
                        getConfig().invoke(217139);
                        invoke(112401);
                        String pkg = appInfo.j;
                        long timestamp = event.m;
                        checkNotNull(protoTextFormatter);
                        if (!(Boolean) ProtoTextFormatter.dispatchUtil(7685, event, appInfo)) {
                            break;
                        }
                        if (!appInfo.q) {
                            invoke(181385, appInfo);
                            break;
                        }
                        List<String> eventFilter = appInfo.C;
                        if (eventFilter != null) {
                            if (!eventFilter.contains(event.j)) {
                                Logger2 logger = (Logger2) getLogger().invoke(232422);
                                String eventName = event.j;
                                String origin = event.l;
                                logger.invoke(61300,
                                        LibraryLoader.decodeString("",
                                        (short) (PcgRandom.currentSeed() ^ 0xfffff7ec)), pkg, eventName, origin);
                                break;
                            }
                            Bundle bundle = event.k.x();
                            // Decode the key of the flag that is added to the event parameters
                            short mask = (short) (SeedGenerator.currentSeed() ^ 0x6445);
                            short step = (short) (SeedGenerator.currentSeed() ^ 0x79bd);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.select(ch);
                                int decoded = codec.decode(ch);
                                short[] table = KeyTable.values;
                                chars[index] = codec.encode((table[index % table.length] ^ mask + mask + index * step) + decoded);
                                index++;
                            }
                            bundle.putLong(new String(chars, 0, index), 1L);
                            event = new zzas(event.j, new zzaq(bundle), event.l, event.m);
                        }
                        CacheStore database = this.database;
                        checkNotNull(database);
                        database.invoke(61300);
                        List<zzaa> timedOutEntries;
                        Throwable error;
                        timedOutLoaded: {
                            Logger2 logger;
                            timedOutRejected: {
                                CacheStore store;
                                String[] selectionArgs;
                                try {
                                    store = this.database;
                                    checkNotNull(store);
                                    Preconditions2.checkNotEmpty(pkg);
                                    store.invoke(130303);
                                    store.invoke(125188);
                                    if (timestamp < 0L) {
                                        logger = (Logger2) store.owner.getLogger().invoke(2558);
                                        break timedOutRejected;
                                    }
                                    selectionArgs = new String[]{pkg, String.valueOf(timestamp)};
                                } catch (Throwable caught) {
                                    error = caught;
                                    CacheStore cleanupStore = this.database;
                                    checkNotNull(cleanupStore);
                                    cleanupStore.invoke(40870);
                                    throw error;
                                }
                                short mask = (short) (EntropyState.currentSeed() ^ 0xffff818e);
                                short step = (short) (EntropyState.currentSeed() ^ 0xffffdb27);
                                int[] chars = new int[""
                                        .length()];
                                CharStream stream = new CharStream("");
                                int index = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    chars[index] = codec.encode(codec.decode(ch) - (mask + index) + step);
                                    index++;
                                }
                                String query = new String(chars, 0, index);
                                try {
                                    timedOutEntries = store.loadAppEntriesByKeys(query, selectionArgs);
                                    break timedOutLoaded;
                                } catch (Throwable caught) {
                                    error = caught;
                                    CacheStore cleanupStore = this.database;
                                    checkNotNull(cleanupStore);
                                    cleanupStore.invoke(40870);
                                    throw error;
                                }
                            }
                            String message = TextDecoder.decode("",
                                    (short) (FastRandomSource.getSeed() ^ 0xffffdd4f), (short) (FastRandomSource.getSeed() ^ 0xffffb5fd));
                            try {
                                logger.invoke(79177, message, Ids.forKey(pkg), timestamp);
                                timedOutEntries = Collections.emptyList();
                            } catch (Throwable caught) {
                                error = caught;
                                CacheStore store = this.database;
                                checkNotNull(store);
                                store.invoke(40870);
                                throw error;
                            }
                        }
                        Iterator<zzaa> entryIterator;
                        try {
                            entryIterator = timedOutEntries.iterator();
                        } catch (Throwable caught) {
                            error = caught;
                            CacheStore store = this.database;
                            checkNotNull(store);
                            store.invoke(40870);
                            throw error;
                        }
                        while (true) {
                            zzaa entry;
                            Logger2 logger;
                            timedOutFound: {
                                List<zzaa> expiredEntries;
                                expiredLoaded: {
                                    Logger2 expiredLogger;
                                    expiredRejected: {
                                        CacheStore store;
                                        String[] selectionArgs;
                                        expiredQueryReady: {
                                            try {
                                                do {
                                                    if (!entryIterator.hasNext()) {
                                                        store = this.database;
                                                        checkNotNull(store);
                                                        Preconditions2.checkNotEmpty(pkg);
                                                        store.invoke(194153);
                                                        store.invoke(209470);
                                                        if (timestamp < 0L) {
                                                            expiredLogger = (Logger2) store.owner.getLogger().invoke(15328);
                                                            break expiredRejected;
                                                        }
                                                        selectionArgs = new String[]{pkg, String.valueOf(timestamp)};
                                                        break expiredQueryReady;
                                                    }
                                                    entry = entryIterator.next();
                                                } while (entry == null);
                                                logger = (Logger2) getLogger().invoke(2563);
                                                break timedOutFound;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                        }
                                        short mask = (short) (SeedGenerator.currentSeed() ^ 0x2bf4);
                                        int[] chars = new int[""
                                                .length()];
                                        CharStream stream = new CharStream("");
                                        int index = 0;
                                        while (stream.hasNext()) {
                                            int ch = stream.nextChar();
                                            Codec codec = Codec.select(ch);
                                            chars[index] = codec.encode(codec.decode(ch) - (mask + mask + mask + index));
                                            index++;
                                        }
                                        String query = new String(chars, 0, index);
                                        try {
                                            expiredEntries = store.loadAppEntriesByKeys(query, selectionArgs);
                                            break expiredLoaded;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break;
                                        }
                                    }
                                    short mask = (short) (NoiseSource.currentSeed() ^ 0xfffff277);
                                    int[] chars = new int[""
                                            .length()];
                                    CharStream stream = new CharStream("");
                                    int index = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextChar();
                                        Codec codec = Codec.select(ch);
                                        chars[index] = codec.encode(mask + mask + mask + index + codec.decode(ch));
                                        index++;
                                    }
                                    String message = new String(chars, 0, index);
                                    try {
                                        expiredLogger.invoke(71515, message, Ids.forKey(pkg), timestamp);
                                        expiredEntries = Collections.emptyList();
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                }
                                List expiryEvents;
                                Iterator<zzaa> expiredIterator;
                                try {
                                    expiryEvents = new ArrayList<>(expiredEntries.size());
                                    expiredIterator = expiredEntries.iterator();
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                                while (true) {
                                    zzaa expiredEntry;
                                    Logger2 expiredLogger;
                                    expiredFound: {
                                        Iterator eventIterator;
                                        expiredDone: {
                                            try {
                                                do {
                                                    if (!expiredIterator.hasNext()) {
                                                        eventIterator = expiryEvents.iterator();
                                                        break expiredDone;
                                                    }
                                                    expiredEntry = expiredIterator.next();
                                                } while (expiredEntry == null);
                                                expiredLogger = (Logger2) getLogger().invoke(68967);
                                                break expiredFound;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                        }
                                        List<zzaa> triggeredEntries;
                                        triggeredLoaded: {
                                            CacheStore store;
                                            String eventName;
                                            Logger2 triggeredLogger;
                                            triggeredRejected: {
                                                String[] selectionArgs;
                                                try {
                                                    while (eventIterator.hasNext()) {
                                                        zzas pendingEvent = (zzas) eventIterator.next();
                                                        invoke(127737, new zzas(pendingEvent, timestamp), appInfo);
                                                    }
                                                    store = this.database;
                                                    checkNotNull(store);
                                                    eventName = event.j;
                                                    Preconditions2.checkNotEmpty(pkg);
                                                    Preconditions2.checkNotEmpty(eventName);
                                                    store.invoke(240125);
                                                    store.invoke(209470);
                                                    if (timestamp < 0L) {
                                                        triggeredLogger = (Logger2) store.owner.getLogger().invoke(140474);
                                                        break triggeredRejected;
                                                    }
                                                    selectionArgs = new String[]{pkg, eventName, String.valueOf(timestamp)};
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break;
                                                }
                                                short mask = (short) (FastRandomSource.getSeed() ^ 0xffff9c59);
                                                short step = (short) (FastRandomSource.getSeed() ^ 0xffffe2af);
                                                int[] chars = new int[""
                                                        .length()];
                                                CharStream stream = new CharStream("");
                                                int index = 0;
                                                while (stream.hasNext()) {
                                                    int ch = stream.nextChar();
                                                    Codec codec = Codec.select(ch);
                                                    chars[index] = codec.encode(mask + index + codec.decode(ch) + step);
                                                    index++;
                                                }
                                                String query = new String(chars, 0, index);
                                                try {
                                                    triggeredEntries = store.loadAppEntriesByKeys(query, selectionArgs);
                                                    break triggeredLoaded;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break;
                                                }
                                            }
                                            short mask = (short) (FastRandomSource.getSeed() ^ 0xffffae86);
                                            short step = (short) (FastRandomSource.getSeed() ^ 0xffff8b60);
                                            int[] chars = new int[""
                                                    .length()];
                                            CharStream stream = new CharStream("");
                                            int index = 0;
                                            while (stream.hasNext()) {
                                                int ch = stream.nextChar();
                                                Codec codec = Codec.select(ch);
                                                chars[index] = codec.encode(codec.decode(ch) - (mask + index) - step);
                                                index++;
                                            }
                                            String message = new String(chars, 0, index);
                                            try {
                                                triggeredLogger.invoke(30652, message, Ids.forKey(pkg), (String) store.owner.getSessionHelper().invoke(114932, eventName), timestamp);
                                                triggeredEntries = Collections.emptyList();
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                        }
                                        List triggeredEvents;
                                        Iterator<zzaa> triggeredIterator;
                                        try {
                                            triggeredEvents = new ArrayList<>(triggeredEntries.size());
                                            triggeredIterator = triggeredEntries.iterator();
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break;
                                        }
                                        while (true) {
                                            zzaa triggeredEntry;
                                            UserPropertyRecord property;
                                            triggeredLogged: {
                                                Logger2 triggeredLogger;
                                                storedBranch: {
                                                    Logger2 failedLogger;
                                                    unstoredBranch: {
                                                        Iterator triggeredEventIterator;
                                                        triggeredDone: {
                                                            try {
                                                                do {
                                                                    if (!triggeredIterator.hasNext()) {
                                                                        invoke(122629, event, appInfo);
                                                                        triggeredEventIterator = triggeredEvents.iterator();
                                                                        break triggeredDone;
                                                                    }
                                                                    triggeredEntry = triggeredIterator.next();
                                                                } while (triggeredEntry == null);
                                                                zzkq userProperty = triggeredEntry.l;
                                                                property = new UserPropertyRecord(Preconditions2.checkNotNull(triggeredEntry.j), triggeredEntry.k, userProperty.k, timestamp,
                                                                        Preconditions2.checkNotNull(userProperty.b()));
                                                                CacheStore store = this.database;
                                                                checkNotNull(store);
                                                                if ((Boolean) store.invoke(145589, property)) {
                                                                    triggeredLogger = (Logger2) getLogger().invoke(201775);
                                                                    break storedBranch;
                                                                }
                                                                failedLogger = (Logger2) getLogger().invoke(102161);
                                                                break unstoredBranch;
                                                            } catch (Throwable caught) {
                                                                error = caught;
                                                                break;
                                                            }
                                                        }
                                                        try {
                                                            while (triggeredEventIterator.hasNext()) {
                                                                zzas pendingEvent = (zzas) triggeredEventIterator.next();
                                                                invoke(63887, new zzas(pendingEvent, timestamp), appInfo);
                                                            }
                                                            CacheStore store = this.database;
                                                            checkNotNull(store);
                                                            store.invoke(30653);
                                                        } catch (Throwable caught) {
                                                            error = caught;
                                                            break;
                                                        }
                                                        CacheStore store = this.database;
                                                        checkNotNull(store);
                                                        store.invoke(107274);
                                                        return null;
                                                    }
                                                    String message = LabelDecoder.decode("",
                                                            (short) (PcgRandom.currentSeed() ^ 0xffffb840),
                                                            (short) (PcgRandom.currentSeed() ^ 0xffff9f14));
                                                    try {
                                                        failedLogger.invoke(112380, message, Ids.forKey(triggeredEntry.j),
                                                                (String) this.core.getSessionHelper().invoke(153244, property.name), property.value);
                                                        break triggeredLogged;
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break;
                                                    }
                                                }
                                                short mask = (short) (PcgRandom.currentSeed() ^ 0xffffd527);
                                                int[] chars = new int[""
                                                        .length()];
                                                CharStream stream = new CharStream("");
                                                int index = 0;
                                                while (stream.hasNext()) {
                                                    int ch = stream.nextChar();
                                                    Codec codec = Codec.select(ch);
                                                    int decoded = codec.decode(ch);
                                                    short[] table = KeyTable.values;
                                                    chars[index] = codec.encode(decoded - (table[index % table.length] ^ mask + index));
                                                    index++;
                                                }
                                                String message = new String(chars, 0, index);
                                                try {
                                                    triggeredLogger.invoke(234972, message, triggeredEntry.j, (String) this.core.getSessionHelper().invoke(176230, property.name),
                                                            property.value);
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break;
                                                }
                                            }
                                            try {
                                                zzas triggeredEvent = triggeredEntry.r;
                                                if (triggeredEvent != null) {
                                                    triggeredEvents.add(triggeredEvent);
                                                }
                                                triggeredEntry.l = new zzkq(property);
                                                triggeredEntry.n = true;
                                                CacheStore store = this.database;
                                                checkNotNull(store);
                                                ((Boolean) store.invoke(104729, triggeredEntry)).booleanValue();
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                    short mask = (short) (SaltSource.currentSeed() ^ 0xffffda33);
                                    int[] chars = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int index = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.nextChar();
                                        Codec codec = Codec.select(ch);
                                        int decoded = codec.decode(ch);
                                        short[] table = KeyTable.values;
                                        chars[index] = codec.encode((table[index % table.length] ^ mask + mask + index) + decoded);
                                        index++;
                                    }
                                    String message = new String(chars, 0, index);
                                    try {
                                        expiredLogger.invoke(40868, message, expiredEntry.j, (String) this.core.getSessionHelper().invoke(196662, expiredEntry.l.k),
                                                expiredEntry.l.b());
                                        CacheStore store = this.database;
                                        checkNotNull(store);
                                        store.invoke(89400, pkg, expiredEntry.l.k);
                                        zzas expiryEvent = expiredEntry.t;
                                        if (expiryEvent != null) {
                                            expiryEvents.add(expiryEvent);
                                        }
                                        CacheStore propertyStore = this.database;
                                        checkNotNull(propertyStore);
                                        ((Integer) propertyStore.invoke(204337, pkg, expiredEntry.l.k)).intValue();
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break;
                                    }
                                }
                                break;
                            }
                            String message = StringDecoder.decode("",
                                    (short) (NoiseSource.currentSeed() ^ 0xffff9118));
                            try {
                                logger.invoke(201770, message, entry.j, (String) this.core.getSessionHelper().invoke(204324, entry.l.k), entry.l.b());
                                zzas timedOutEvent = entry.p;
                                if (timedOutEvent != null) {
                                    invoke(79211, new zzas(timedOutEvent, timestamp), appInfo);
                                }
                                CacheStore store = this.database;
                                checkNotNull(store);
                                ((Integer) store.invoke(38327, pkg, entry.l.k)).intValue();
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                        // Every failure above ends the transaction before it is rethrown
                        CacheStore store = this.database;
                        checkNotNull(store);
                        store.invoke(40870);
                        throw error;
                    }
                case 36:
                    {
                        Runnable runnable = (Runnable) args[0];
                        getConfig().invoke(217139);
                        if (this.pendingRunnables == null) {
                            this.pendingRunnables = new ArrayList<>();
                        }
                        this.pendingRunnables.add(runnable);
                        break;
                    }
                default:
                    return dispatchOther(op, args);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
