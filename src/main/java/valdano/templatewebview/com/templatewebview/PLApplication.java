/*
 * Stores itself and the application context in static fields when the process starts, then
 * initializes Parse and saves the current installation. The static helpers read resources and the
 * package name through that stored context, so they are usable only after onCreate has run;
 * getTracker passes the same context to PLGoogleAnalytics.
 */
package valdano.templatewebview.com.templatewebview;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.android.gms.analytics.Tracker;
import com.module.palmeralabs.plgoogleservices.PLGoogleAnalytics.PLGoogleAnalytics;
import com.parse.Parse;
import com.parse.ParseInstallation;

import java.util.HashMap;

public class PLApplication extends Application {

    private static PLApplication singleton;
    private static Context context;
    private static HashMap<PLGoogleAnalytics.TrackerName, Tracker> mTrackers = new HashMap<>();


    public PLApplication getInstance(){
        return singleton;
    }

    public static synchronized Tracker getTracker(PLGoogleAnalytics.TrackerName trackerId) {
        return PLGoogleAnalytics.getTracker(getAppContext(), trackerId);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        singleton = this;
		context = getApplicationContext();

        // Parse must be initialized with the id and key from resources before any
        // ParseInstallation call below.
        Parse.initialize(this, getResources().getString(R.string.APP_parse_id),getResources().getString(R.string.APP_parse_key));

        ParseInstallation.getCurrentInstallation().saveInBackground();

        // The extra field is set after a first save, so a second background save is needed to send
        // it.
        ParseInstallation.getCurrentInstallation().put("test", "Jordan");
        ParseInstallation.getCurrentInstallation().saveInBackground();

        Parse.setLogLevel(Parse.LOG_LEVEL_VERBOSE);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

	public static Context getAppContext() {

        return PLApplication.context;
    }

	public static String PackageName(){
		// Throws NullPointerException if called before onCreate has set the context.
		return PLApplication.context.getPackageName();
	}

	public static Resources getResourcesPL(){
		return getAppContext().getResources();
	}

	public static String getStringPL(int id){
		return getResourcesPL().getString(id);
	}

	public static int getIntegerPL(int id){
		return getResourcesPL().getInteger(id);
	}



}
