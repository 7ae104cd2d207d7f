package com.google.firebase.messaging;

import com.google.android.datatransport.TransportFactory;

/**
 * Firebase Cloud Messaging entry point.
 */
public class FirebaseMessaging {
    // The factory of the transport that carries delivery events, set when the messaging component starts.
    public static TransportFactory d;
}
