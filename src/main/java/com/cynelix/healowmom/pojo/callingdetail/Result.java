package com.cynelix.healowmom.pojo.callingdetail;

import unnamed.vh1;
import unnamed.xh1;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedStore;
import integrity.StringCodec;

public class Result{

    public int success;
    public String message;
    public String apikey;
    @vh1
    @xh1("video_session")
    public VideoSession videoSession;
    @vh1
    @xh1("master_session")
    public MasterSession masterSession;

    @xh1("enable_invite_feature")
    public String enableInviteFeature;
    @xh1("enable_invite_feature_for_app")
    public String enableInviteFeatureForApp;

    public MasterSession getMasterSession() {
        return masterSession;
    }

    public void setMasterSession(MasterSession masterSession) {
        this.masterSession = masterSession;
    }

    public boolean isEnableInviteFeatureForApp() {
        // the expected flag value is decoded at runtime and compared case-insensitively
        return StringCodec.decode("Z\u0014e", (short) (Prng.value() ^ 0x1bff)).equalsIgnoreCase(enableInviteFeatureForApp);
    }

    public boolean isInviteFeatureEnable() {
        // the expected flag value is decoded character by character at runtime
        short key = (short) (SeedStore.value() ^ 0xffffe317);
        int[] codePoints = new int["!\u000e\u0019".length()];
        CharCursor cursor = new CharCursor("!\u000e\u0019");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            codePoints[index] = strategy.encode(strategy.decode(codePoint) - (key ^ index));
            index++;
        }
        return new String(codePoints, 0, index).equalsIgnoreCase(enableInviteFeature);
    }

    public VideoSession getVideoSession() {
        return videoSession;
    }

    public void setVideoSession(VideoSession videoSession) {
        this.videoSession = videoSession;
    }

    public String getEnableInviteFeature() {
        return enableInviteFeature;
    }

    public void setEnableInviteFeature(String enableInviteFeature) {
        this.enableInviteFeature = enableInviteFeature;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
