/*
 * Runs a full-screen, title-less screen with a navigation drawer and a container that starts with
 * a Webview fragment. Drawer taps arrive through onNavigationDrawerItemSelected and are routed by
 * onSectionAttached to rating, sharing, contact, an ad fragment or a store page. Text delivered
 * through GameDataListener is kept and prepended to the share message.
 */
package valdano.templatewebview.com.templatewebview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Window;
import android.view.WindowManager;

import com.module.palmeralabs.plgoogleservices.PLAdds.PLAdInterstitial;
import com.module.palmeralabs.plutil.PLAdView.PLAdViewFragment;
import com.module.palmeralabs.plutil.PLContactUs.ContactUs;
import com.module.palmeralabs.plutil.PLUtils.AppRater;
import com.module.palmeralabs.plutil.PLUtils.MUAndroid;

import valdano.templatewebview.com.templatewebview.interfaces.GameDataListener;

public class MainActivity extends ActionBarActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks, GameDataListener  {

	private NavigationDrawerFragment mNavigationDrawerFragment;

	private PLAdViewFragment adView;
    private String game_data = "";

	private CharSequence mTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

            // Window features must be requested before setContentView adds content, so this and
            // the fullscreen flags come first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_main);

            // Constructs a PLAdInterstitial for this activity on every creation; the instance
            // itself is not kept.
            new PLAdInterstitial(this,false);

            // One ad fragment instance per activity; it is only attached when drawer item 5 is
            // chosen.
            adView = PLAdViewFragment.newInstance(this.getResources().getString(R.string.PLM_url_add_view));

            mNavigationDrawerFragment = (NavigationDrawerFragment)
                        getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
            mTitle = getTitle();

            // Set up the drawer.
            mNavigationDrawerFragment.setUp(
                        R.id.navigation_drawer,
                        (DrawerLayout) findViewById(R.id.drawer_layout));

            // After recreation the fragment manager restores the Webview fragment itself, so
            // adding it again would stack a second copy.
            if (savedInstanceState != null) return;
            Fragment f = Webview.newInstance();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction t = fragmentManager.beginTransaction();
            t.add(R.id.container, f);

            t.commit();

    }

	@Override
	public void onNavigationDrawerItemSelected(int position) {
		// Drawer positions are zero-based while the switch cases start at 1, so position 0 maps to
		// case 1 and position 5 to case 6.
		onSectionAttached( position+1);
	}


	public void onSectionAttached(int number) {


		Intent i;
		FragmentManager fragmentManager;
		FragmentTransaction t;
		// Cases 1 to 4 first call AppRater.app_launched; numbers outside 1 to 6 do nothing.
		switch (number) {

			case 1:
				AppRater.app_launched(MainActivity.this, this.getResources().getString(R.string.app_name_plm));
				break;
			case 2:
				AppRater.app_launched(MainActivity.this,this.getResources().getString(R.string.app_name_plm));
				MUAndroid.rateApp(this);
				break;
			case 3:
				AppRater.app_launched(MainActivity.this,this.getResources().getString(R.string.app_name_plm));
                // With no game data yet, game_data is "" and the shared text is only the store
                // link for this package.
                MUAndroid.share(MainActivity.this, getString(R.string.app_name_plm),game_data + "https://play.google.com/store/apps/details?id="+this.getPackageName());
				break;
			case 4:
				AppRater.app_launched(MainActivity.this, this.getResources().getString(R.string.app_name_plm));
				i = new Intent(MainActivity.this, ContactUs.class);
				i.putExtra("url", this.getResources().getString(R.string.PLM_url_contact_us));
				startActivity(i);
				break;
			case 5:
				// Adding a fragment that is already added throws, so a repeated tap is ignored
				// while the ad view is showing.
				if (adView.isAdded()) break;
				fragmentManager = getSupportFragmentManager();
				t = fragmentManager.beginTransaction();
				t.add(R.id.container, adView);
				// Putting the transaction on the back stack lets Back remove the ad view again.
				t.addToBackStack(null);
				t.commit();
				break;
			case 6:
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=valdano.mapa_no_ads.com"));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				startActivity(intent);
				break;
		}
	}


	public void restoreActionBar() {
		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(android.support.v7.app.ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(false);
	}


	@Override
	public void onBackPressed() {
		// Default handling pops the ad fragment if it is on the back stack, and only then is the
		// ad fragment notified.
		super.onBackPressed();
		adView.onButtonPressed(null);
	}

    @Override
    public void GameData(String data) {
        // Only the latest value is kept; each call replaces the previous one.
        game_data = data;
    }
}
