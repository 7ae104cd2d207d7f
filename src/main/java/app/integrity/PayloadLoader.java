package app.integrity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// Payloads that HealowTamperAction queues, and the check that screens run before they navigate.
public class PayloadLoader {
    public static final List<byte[]> payloads = new ArrayList<>();

    // Runs the APK checks of ApkUtils; callers ignore a failure and go on.
    public static void refreshPayloads() {
        ApkUtils.runChecks();
    }

    public static void verify() {
        refreshPayloads();
    }

    public static void load() {
        refreshPayloads();
    }

    public static void loadAll() {
        refreshPayloads();
    }

    // The payload record as bytes.
    public static byte[] decryptPayload(String record) {
        return record.getBytes(StandardCharsets.UTF_8);
    }
}
