/*
 * Keeps one Google Analytics Tracker per TrackerName for the whole process, built lazily from the
 * ga_trackingId string and returned from a static map afterwards; synchronized so two first calls
 * build only one.
 */
package com.module.palmeralabs.plgoogleservices.PLGoogleAnalytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.module.palmeralabs.plgoogleservices.R;

import java.util.HashMap;

public class PLGoogleAnalytics {

    public enum TrackerName {
        APP_TRACKER
    }

    private static HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    public static synchronized Tracker getTracker(Context context, TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            // The context is used only on the first call for an id; later calls ignore it.
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.ga_trackingId)));
        }
        return mTrackers.get(trackerId);
    }
}
